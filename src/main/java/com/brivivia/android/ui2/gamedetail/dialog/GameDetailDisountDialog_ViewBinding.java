/*
 * Links GameDetailDisountDialog to its views. It finds the tip TextView and the confirm button in
 * the given view tree, routes confirm clicks to onViewClicked, and clears these links on unbind.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

public class GameDetailDisountDialog_ViewBinding implements Unbinder {
    public GameDetailDisountDialog target;

    public View confirmButton;

    @UiThread
    public GameDetailDisountDialog_ViewBinding(GameDetailDisountDialog target) {
        // Uses the window's decor view as the search root. That view already holds the layout,
        // because the dialog sets its content in its constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameDetailDisountDialog_ViewBinding(final GameDetailDisountDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // names the field in the message.
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_discount_tips, "field 'mTvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmButton = view;
        // DebouncingOnClickListener ignores a click that follows another one too quickly, so a
        // double tap calls onViewClicked once.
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
        GameDetailDisountDialog target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of touching
        // released views.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTvTips = null;
            this.confirmButton.setOnClickListener(null);
            this.confirmButton = null;
        }
    }
}
