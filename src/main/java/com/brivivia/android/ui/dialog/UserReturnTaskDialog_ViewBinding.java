/*
 * Binds UserReturnTaskDialog to its views with ButterKnife. The constructor looks up the timer and
 * title fields and sends both the close icon and the confirm button to onViewClicked. unbind
 * clears what the constructor set, and it may run only once.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TimerTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UserReturnTaskDialog_ViewBinding implements Unbinder {
    public UserReturnTaskDialog target;
    /**
     * Both clickable views are kept so that unbind can detach their listeners.
     */
    public View closeView;
    public View confirmView;

    /**
     * Uses the dialog's decor view as the search root, so the content view must be set before this
     * runs.
     */
    @UiThread
    public UserReturnTaskDialog_ViewBinding(UserReturnTaskDialog userReturnTaskDialog) {
        this(userReturnTaskDialog, userReturnTaskDialog.getWindow().getDecorView());
    }

    @UiThread
    public UserReturnTaskDialog_ViewBinding(final UserReturnTaskDialog userReturnTaskDialog, View view) {
        this.target = userReturnTaskDialog;
        // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout
        // change shows up here.
        userReturnTaskDialog.mTvTimer = Utils.findRequiredViewAsType(view, R.id.tv_timer, "field 'mTvTimer'", TimerTextView.class);
        userReturnTaskDialog.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.iv_close, "method 'onViewClicked'");
        this.closeView = view2;
        // DebouncingOnClickListener drops a click that lands while an earlier debounced click is
        // still being handled, so a double tap calls onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                userReturnTaskDialog.onViewClicked(view3);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.btn_confirm, "method 'onViewClicked'");
        this.confirmView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view4) {
                userReturnTaskDialog.onViewClicked(view4);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        UserReturnTaskDialog userReturnTaskDialog = this.target;
        // A second call throws, because target is already null.
        if (userReturnTaskDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        userReturnTaskDialog.mTvTimer = null;
        userReturnTaskDialog.mTvTitle = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
