/*
 * Binds CollectStrategyActivity's views, in the Butter Knife style. The constructor finds ten
 * required views under the root and stores them in the activity's fields. Only layout_show_tips
 * gets a debouncing click listener, which forwards to onClick. unbind clears the fields and that
 * listener, and may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.CollectStrategyMyGameHView;
import com.brivivia.android.ui.widget.container.CollectStrategyRecGameVView;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

/**
 * viewShowTips is kept so unbind can remove the one listener this binding installs.
 */
public class CollectStrategyActivity_ViewBinding implements Unbinder {
    public CollectStrategyActivity target;

    public View viewShowTips;

    @UiThread
    public CollectStrategyActivity_ViewBinding(CollectStrategyActivity target) {
        // The window's decor view is the lookup root, so the layout's ids must be in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectStrategyActivity_ViewBinding(final CollectStrategyActivity target, View source) {
        this.target = target;

        View view;
        // view_status is bound as a plain View; its height is set from the status bar height in
        // initView.
        target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
        target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
        target.mViewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mViewScroll'", NestedScrollView.class);
        target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", LinearLayout.class);
        target.mCollectionMyGame = Utils.findRequiredViewAsType(source, R.id.collection_my_game, "field 'mCollectionMyGame'", CollectStrategyMyGameHView.class);
        target.mCollectionRecGame = Utils.findRequiredViewAsType(source, R.id.collection_rec_game, "field 'mCollectionRecGame'", CollectStrategyRecGameVView.class);
        target.mLayoutMyGameEmpty = Utils.findRequiredViewAsType(source, R.id.layout_my_game_empty, "field 'mLayoutMyGameEmpty'", LinearLayout.class);
        target.mLayoutRecGame = Utils.findRequiredViewAsType(source, R.id.layout_rec_game, "field 'mLayoutRecGame'", LinearLayout.class);
        target.mTvAwardTips = Utils.findRequiredViewAsType(source, R.id.tv_award_tips, "field 'mTvAwardTips'", TextView.class);
        // The same lookup feeds both the typed field and the click target; castView fails if the
        // view isn't an AlphaLinearLaoyut.
        view = Utils.findRequiredView(source, R.id.layout_show_tips, "field 'mLayoutShowTips' and method 'onClick'");
        target.mLayoutShowTips = Utils.castView(view, R.id.layout_show_tips, "field 'mLayoutShowTips'", AlphaLinearLaoyut.class);
        viewShowTips = view;
        // Debouncing drops rapid repeat taps, so fast double taps open the contribution page once.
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
        // Nulling target before clearing the fields makes a second unbind throw.
        CollectStrategyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewStatus = null;
        target.mLayoutTitle = null;
        target.mViewScroll = null;
        target.mViewContent = null;
        target.mCollectionMyGame = null;
        target.mCollectionRecGame = null;
        target.mLayoutMyGameEmpty = null;
        target.mLayoutRecGame = null;
        target.mTvAwardTips = null;
        target.mLayoutShowTips = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewShowTips.setOnClickListener(null);
        viewShowTips = null;
    }
}
