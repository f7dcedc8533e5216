/*
 * Connects a GroupChatDateSelectDialog to its layout. It looks up the three picker wheels and the
 * confirm and cancel text views by id and stores them in the dialog's public fields. It routes
 * both clicks to the dialog's onClick through debouncing listeners. unbind undoes this once,
 * clearing those fields and listeners.
 */
package com.brivivia.android.ui2.im_group.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupChatDateSelectDialog_ViewBinding implements Unbinder {
    public GroupChatDateSelectDialog target;
    public View confirmView;
    public View cancelView;

    @UiThread
    public GroupChatDateSelectDialog_ViewBinding(GroupChatDateSelectDialog target) {
        // With no explicit root, the search runs over the dialog window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupChatDateSelectDialog_ViewBinding(final GroupChatDateSelectDialog target, View source) {
        this.target = target;

        View view;
        // A lookup fails with the quoted field name if an id is missing or the view has the wrong
        // type.
        target.year_pv = Utils.findRequiredViewAsType(source, R.id.year_pv, "field 'year_pv'", PickerView.class);
        target.month_pv = Utils.findRequiredViewAsType(source, R.id.month_pv, "field 'month_pv'", PickerView.class);
        target.day_pv = Utils.findRequiredViewAsType(source, R.id.day_pv, "field 'day_pv'", PickerView.class);

        view = Utils.findRequiredView(source, R.id.app_tv_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = Utils.castView(view, R.id.app_tv_confirm, "field 'mTvConfirm'", TextView.class);
        confirmView = view;
        // The debouncing listener drops rapid repeat taps, so one confirm tap delivers the date
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.app_tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.app_tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupChatDateSelectDialog target = this.target;
        if (target == null) {
            // A second unbind is rejected because target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.year_pv = null;
        target.month_pv = null;
        target.day_pv = null;
        target.mTvConfirm = null;
        target.mTvCancel = null;

        // Detaching the listeners stops the views from calling into the dialog after unbinding.
        confirmView.setOnClickListener(null);
        confirmView = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
