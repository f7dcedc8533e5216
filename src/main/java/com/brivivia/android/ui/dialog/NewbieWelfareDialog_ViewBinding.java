/*
 * Binds a NewbieWelfareDialog's views to its fields and routes clicks on the image and close views
 * to the dialog's onClick, then undoes all of it in unbind. The one-argument constructor searches
 * the dialog window's decor view, while the two-argument one accepts any root view. The image and
 * close views get both a field and a listener, and the other seven views get only a field. unbind
 * may run once, because it nulls target and a second call throws.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewbieWelfareDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value marks a binding that is already
     * cleared.
     */
    public NewbieWelfareDialog target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    public View ivImageView;

    public View ivCloseView;

    @UiThread
    public NewbieWelfareDialog_ViewBinding(NewbieWelfareDialog target) {
        // The decor view is the root of the dialog's whole window, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewbieWelfareDialog_ViewBinding(final NewbieWelfareDialog target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error message thrown when no view with this
        // id exists under source.
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
        target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        ivImageView = view;
        // The debouncing listener ignores a second click that comes before the first has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are bound as fields only, with no listeners, so unbind just nulls them.
        target.mPpxTvNoRemind = Utils.findRequiredViewAsType(source, R.id.ppx_tv_no_remind, "field 'mPpxTvNoRemind'", TextView.class);
        target.mPpxCbNoRemind = Utils.findRequiredViewAsType(source, R.id.ppx_cb_no_remind, "field 'mPpxCbNoRemind'", CheckBox.class);
        target.mTvTimerHour = Utils.findRequiredViewAsType(source, R.id.tv_timer_hour, "field 'mTvTimerHour'", TextView.class);
        target.mTvTimerMinute = Utils.findRequiredViewAsType(source, R.id.tv_timer_minute, "field 'mTvTimerMinute'", TextView.class);
        target.mTvTimerSecond = Utils.findRequiredViewAsType(source, R.id.tv_timer_second, "field 'mTvTimerSecond'", TextView.class);
        target.mPpxBaseFl = Utils.findRequiredViewAsType(source, R.id.ppx_base_fl, "field 'mPpxBaseFl'", RelativeLayout.class);
        target.mTimeCountdownLayout = Utils.findRequiredViewAsType(source, R.id.time_countdown, "field 'mTimeCountdownLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewbieWelfareDialog target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvImage = null;
        target.mIvClose = null;
        target.mPpxTvNoRemind = null;
        target.mPpxCbNoRemind = null;
        target.mTvTimerHour = null;
        target.mTvTimerMinute = null;
        target.mTvTimerSecond = null;
        target.mPpxBaseFl = null;
        target.mTimeCountdownLayout = null;

        // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
        // longer keep it reachable.
        ivImageView.setOnClickListener(null);
        ivImageView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
