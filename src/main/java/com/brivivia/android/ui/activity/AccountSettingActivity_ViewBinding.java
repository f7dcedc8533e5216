/*
 * Binds AccountSettingActivity's annotated views and its click handler. The constructor looks up
 * each required view in the source and stores it on the activity. For each of the three clickable
 * rows it also keeps its own reference and installs a debouncing listener that calls onClick.
 * unbind reverses all of this once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountSettingActivity_ViewBinding implements Unbinder {

    public AccountSettingActivity target;
    public View view2131296398;
    public View view2131296400;
    public View view2131296412;

    @UiThread
    public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent, so a layout that drops any of these ids
        // fails here.
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.app_tv_phone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.app_layout_bindphone, "field 'mLayoutBindPhone' and method 'onClick'");
        target.mLayoutBindPhone = view;
        view2131296412 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_layout_pwd, "field 'mLayoutPwd' and method 'onClick'");
        target.mLayoutPwd = view;
        view2131296400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.app_layout_cancellation, "field 'mLayoutCancellation' and method 'onClick'");
        target.mLayoutCancellation = view;
        view2131296398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSettingActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTvPhone = null;
        target.mLayoutBindPhone = null;
        target.mLayoutPwd = null;
        target.mLayoutCancellation = null;

        // Detaching the listeners drops their references to the activity.
        view2131296412.setOnClickListener(null);
        view2131296412 = null;
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
        view2131296398.setOnClickListener(null);
        view2131296398 = null;

    }
}
