/*
 * Attaches MainActivity's onViewClicked to three views under a root view: the countdown text, the
 * confirm button and the splash layout. Each gets a debounced click listener, and each view is
 * kept so unbind can detach it. No activity fields are assigned. unbind clears the target,
 * throwing if it was already cleared, and then removes each listener.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View confirmButtonView;

    public View splashLayoutView;

    public View countDownView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, which holds the layout only once the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // All three listeners call the same method, which gets the clicked view so it can tell
        // them apart by id.
        view = ViewFinder.findView(source, R.id.tv_count_down, "method 'onViewClicked'");
        countDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.tv_confirm_button, "method 'onViewClicked'");
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findView(source, R.id.layout_splash, "method 'onViewClicked'");
        splashLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Only listeners are detached here, because no activity fields were bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        countDownView.setOnClickListener(null);
        countDownView = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        splashLayoutView.setOnClickListener(null);
        splashLayoutView = null;
    }
}
