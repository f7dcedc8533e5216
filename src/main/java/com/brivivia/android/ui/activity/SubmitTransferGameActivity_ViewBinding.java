/*
 * Attaches click handling for SubmitTransferGameActivity. Four views, the submit button and the
 * game, account and scheme rows, are found by id, and each gets a debouncing listener that calls
 * onViewClicked. No activity fields are assigned, since that screen reads its views through its
 * own view binding. Each view is stored so unbind can remove its listener, and unbind throws if
 * called again.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;

public class SubmitTransferGameActivity_ViewBinding implements Unbinder {

    public SubmitTransferGameActivity target;

    public View submitView;

    public View exitGameView;

    public View exitAccountView;

    public View schemeView;
    @UiThread
    public SubmitTransferGameActivity_ViewBinding(SubmitTransferGameActivity target) {
        // With no root given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitTransferGameActivity_ViewBinding(final SubmitTransferGameActivity target, View source) {
        this.target = target;


        View view;
        // Each lookup is followed by saving the view and setting a listener; all four route to the
        // same onViewClicked, which tells them apart by id.
        view = ViewFinder.findView(source, R.id.btn_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findView(source, R.id.layout_exit_game, "method 'onViewClicked'");
        exitGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findView(source, R.id.layout_exit_chl_account, "method 'onViewClicked'");
        exitAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findView(source, R.id.layout_scheme, "method 'onViewClicked'");
        schemeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitTransferGameActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the views so a repeated unbind stops at the check above; only
        // listeners need clearing here, since no fields were bound on the activity.
        this.target = null;


        submitView.setOnClickListener(null);
        submitView = null;
        exitGameView.setOnClickListener(null);
        exitGameView = null;
        exitAccountView.setOnClickListener(null);
        exitAccountView = null;
        schemeView.setOnClickListener(null);
        schemeView = null;
    }
}
