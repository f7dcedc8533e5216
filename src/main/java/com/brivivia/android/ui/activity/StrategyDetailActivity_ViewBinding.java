/*
 * Wires the activity's bottom-bar views. The constructor finds four required views, stores them on
 * the activity, and gives each a debouncing click listener that forwards to the activity's
 * onClick. It also looks up the bottom layout as an optional view. unbind reverses this: it nulls
 * the activity fields, detaches the listeners, and may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind. That null value is what makes a second unbind throw.
     */
    public StrategyDetailActivity target;

    public View viewBtnFavor;

    public View viewBtnPraise;

    public View viewBtnShare;

    public View viewLayoutComment;

    @UiThread
    public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and uses the description string in the
        // error message.
        view = Utils.findRequiredView(source, R.id.btn_favor, "field 'mBtnFavor' and method 'onClick'");
        target.mBtnFavor = Utils.castView(view, R.id.btn_favor, "field 'mBtnFavor'", AlphaButton.class);
        viewBtnFavor = view;
        // The debouncing listener ignores rapid repeat taps before forwarding to the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_praise, "field 'mBtnPraise' and method 'onClick'");
        target.mBtnPraise = Utils.castView(view, R.id.btn_praise, "field 'mBtnPraise'", AlphaButton.class);
        viewBtnPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onClick'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", AlphaButton.class);
        viewBtnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment' and method 'onClick'");
        target.mLayoutComment = Utils.castView(view, R.id.layout_comment, "field 'mLayoutComment'", LinearLayout.class);
        viewLayoutComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // An optional lookup leaves the field null when the layout has no such view, instead of
        // throwing.
        target.mLayoutBottom = Utils.findOptionalViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyDetailActivity target = this.target;
        // Guards against a double unbind, because the views below are already nulled after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnFavor = null;
        target.mBtnPraise = null;
        target.mBtnShare = null;
        target.mLayoutComment = null;
        target.mLayoutBottom = null;

        // Detaching the listeners drops their captured reference to the activity.
        viewBtnFavor.setOnClickListener(null);
        viewBtnFavor = null;
        viewBtnPraise.setOnClickListener(null);
        viewBtnPraise = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
        viewLayoutComment.setOnClickListener(null);
        viewLayoutComment = null;
    }
}
