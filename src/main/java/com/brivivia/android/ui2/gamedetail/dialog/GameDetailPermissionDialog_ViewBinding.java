/*
 * Binds GameDetailPermissionDialog's text view, scroll view and confirm click, and clears all
 * three on unbind.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class GameDetailPermissionDialog_ViewBinding implements Unbinder {
    public GameDetailPermissionDialog target;

    public View confirmButton;

    @UiThread
    public GameDetailPermissionDialog_ViewBinding(GameDetailPermissionDialog target) {
        // Uses the decor view as the search root, which holds the layout the dialog set in its
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameDetailPermissionDialog_ViewBinding(final GameDetailPermissionDialog target, View source) {
        this.target = target;

        View view;
        // Both lookups throw when an id is missing or the view has a different type, naming the
        // field in the message.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmButton = view;
        // A debouncing listener, so rapid repeat taps on confirm reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameDetailPermissionDialog target = this.target;
        // A second unbind throws, because the first one set target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvTips = null;
            target.mScrollView = null;
            this.confirmButton.setOnClickListener(null);
            this.confirmButton = null;
        }
    }
}
