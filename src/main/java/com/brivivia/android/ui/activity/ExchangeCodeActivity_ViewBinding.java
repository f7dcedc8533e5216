/*
 * Binds the submit button of an ExchangeCodeActivity to its onViewClicked method and removes that
 * binding again. The activity and the button are held until unbind clears both, and unbind may run
 * only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExchangeCodeActivity_ViewBinding implements Unbinder {

    public ExchangeCodeActivity target;

    public View submitView;

    @UiThread
    public ExchangeCodeActivity_ViewBinding(ExchangeCodeActivity activity) {
        // The window's decor view is the search root, so the button must be part of the activity's
        // window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeCodeActivity_ViewBinding(final ExchangeCodeActivity activity, View source) {
        target = activity;
        View view;
        // findRequiredView throws if the id is missing; the description string names the target
        // method in that error.
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        // DebouncingOnClickListener ignores clicks that come in rapid succession, so a double tap
        // sends one exchange request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            submitView.setOnClickListener(null);
            submitView = null;
        }
    }
}
