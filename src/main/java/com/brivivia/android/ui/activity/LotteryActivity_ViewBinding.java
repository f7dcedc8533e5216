/*
 * Connects LotteryActivity's view fields to the views under a root view, and disconnects them
 * again. The constructor finds each id under the source view, checks its type and assigns it to
 * the activity. The sign-rule view is also kept here so its debounced click can go to
 * onViewClicked and be detached later. unbind works once: it clears the activity's fields and that
 * click listener, and a second call throws.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.lottery.LotteryPanelView;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;
import butterknife.internal.Utils;

public class LotteryActivity_ViewBinding implements Unbinder {
    public LotteryActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    public View signRuleView;

    @UiThread
    public LotteryActivity_ViewBinding(LotteryActivity target) {
        // Searches from the window's decor view, which holds the layout only after the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
        this.target = target;

        View view;
        target.mIvHead = ViewFinder.findViewAsType(source, R.id.iv_head, "field 'mIvHead'", SyritiaUserImageView.class);
        target.mIvGradeCrown = ViewFinder.findViewAsType(source, R.id.iv_grade_crown, "field 'mIvGradeCrown'", ImageView.class);
        target.mTvScore = ViewFinder.findViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mLotteryPanel = ViewFinder.findViewAsType(source, R.id.lottery_panel, "field 'mLotteryPanel'", LotteryPanelView.class);
        // Found untyped first because the same view both fills mIvSignRule and gets the click
        // listener; the cast to ImageView is a separate step.
        view = ViewFinder.findView(source, R.id.iv_sign_rule, "field 'mIvSignRule' and method 'onViewClicked'");
        target.mIvSignRule = Utils.castView(view, R.id.iv_sign_rule, "field 'mIvSignRule'", ImageView.class);
        signRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutScrollview = ViewFinder.findViewAsType(source, R.id.layout_scrollview, "field 'mLayoutScrollview'", ScrollView.class);
        target.mTvLotteryRule = ViewFinder.findViewAsType(source, R.id.tv_lottery_rule, "field 'mTvLotteryRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind fails here instead of
        // touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHead = null;
        target.mIvGradeCrown = null;
        target.mTvScore = null;
        target.mLotteryPanel = null;
        target.mIvSignRule = null;
        target.mLayoutScrollview = null;
        target.mTvLotteryRule = null;

        // The listener keeps a reference to the activity, so removing it lets the activity be
        // released.
        signRuleView.setOnClickListener(null);
        signRuleView = null;
    }
}
