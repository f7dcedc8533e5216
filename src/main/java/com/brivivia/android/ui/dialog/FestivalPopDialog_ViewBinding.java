/*
 * Binds FestivalPopDialog's three views by id and routes their clicks to the dialog's onClick
 * through ButterKnife's debouncing listener. It keeps each bound view so that unbind can detach
 * the listeners and null out the dialog's fields. Unbinding a second time throws.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FestivalPopDialog_ViewBinding implements Unbinder
{
    public FestivalPopDialog target;

    /**
     * Kept only so unbind can remove the click listener from the image view.
     */
    public View imageView;

    public View closeView;

    public View chooseView;

    @UiThread
    public FestivalPopDialog_ViewBinding(FestivalPopDialog target)
    {
        // Uses the dialog window's decor view as the search root, so the content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FestivalPopDialog_ViewBinding(final FestivalPopDialog target, View source)
    {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and the message string names the field
        // and method so the error points to them.
        view = Utils.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
        target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        imageView = view;
        // The debouncing wrapper drops rapid repeated taps before forwarding a click to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // The checkbox gets a listener too; the dialog's onClick ignores it, and the tick state
        // itself is toggled by the CheckBox as usual.
        view = Utils.findRequiredView(source, R.id.cb_choose, "field 'mCbChoose' and method 'onClick'");
        target.mCbChoose = Utils.castView(view, R.id.cb_choose, "field 'mCbChoose'", CheckBox.class);
        chooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FestivalPopDialog target = this.target;
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mIvClose = null;
        target.mCbChoose = null;

        // Removing the listeners drops the anonymous classes that hold target, and the view fields
        // are then cleared.
        imageView.setOnClickListener(null);
        imageView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        chooseView.setOnClickListener(null);
        chooseView = null;
    }
}
