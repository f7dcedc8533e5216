/*
 * Binds the views of a MakeMoneyActivity layout to the activity's fields and routes nine of them
 * to its onClick, then undoes that on unbind. The two-argument constructor looks up each view by
 * id in the given root, casts it to the field's type and stores it on the activity. Clickable
 * views are also kept on this binder so their listeners can be removed later. unbind clears every
 * activity field, detaches each stored listener and drops the target, and may be called only once
 * per binder.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TimerTextView;
import com.brivivia.sdk.ui.widget.button.AlphaFrameLayout;

public class MakeMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    public MakeMoneyActivity target;
    /**
     * References to the nine clickable views, held only so unbind can detach their click
     * listeners. The activity's own fields for the same views are nulled separately.
     */
    public View viewIvAchievementTask;
    public View viewIvEveryDayTask;
    public View viewIvNewUserTask;
    public View viewIvTrialTask;
    public View viewIvReturnTask;
    public View viewLayoutSaveMoneyCard;
    public View viewLayoutShop;
    public View viewIvInviteTask;
    public View viewTvQuestion;

    /**
     * Binds against the activity's window decor view, so every id below must be present somewhere
     * in the activity's whole view tree.
     */
    @UiThread
    public MakeMoneyActivity_ViewBinding(MakeMoneyActivity makeMoneyActivity) {
        this(makeMoneyActivity, makeMoneyActivity.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws an exception naming the field when its id is absent, and
     * the cast helpers throw when the view has a different type. A layout change that drops or
     * retypes one of these ids therefore fails here, while the activity is being set up.
     */
    @UiThread
    public MakeMoneyActivity_ViewBinding(final MakeMoneyActivity makeMoneyActivity, View view) {
        this.target = makeMoneyActivity;
        makeMoneyActivity.mIvBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        // Clickable views are first found as plain View, then cast for the activity field and also
        // kept raw in viewTvQuestion. The same view object serves both purposes.
        View view1 = Utils.findRequiredView(view, R.id.tv_question, "field 'mTvQuestion' and method 'onClick'");
        makeMoneyActivity.mTvQuestion = Utils.castView(view1, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
        this.viewTvQuestion = view1;
        // The debouncing listener filters rapid repeat taps before forwarding to onClick. onClick
        // receives the tapped view, so it can tell the nine sources apart.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        makeMoneyActivity.mTvMyIntegral = Utils.findRequiredViewAsType(view, R.id.tv_my_integral, "field 'mTvMyIntegral'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.layout_shop, "field 'mLayoutShop' and method 'onClick'");
        makeMoneyActivity.mLayoutShop = Utils.castView(view2, R.id.layout_shop, "field 'mLayoutShop'", ConstraintLayout.class);
        this.viewLayoutShop = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.layout_save_money_card, "field 'mLayoutSaveMoneyCard' and method 'onClick'");
        makeMoneyActivity.mLayoutSaveMoneyCard = Utils.castView(view3, R.id.layout_save_money_card, "field 'mLayoutSaveMoneyCard'", ConstraintLayout.class);
        this.viewLayoutSaveMoneyCard = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        // Same pattern for the task icons: each icon is clickable. Its surrounding layout, for
        // example mLayoutNewUserTask, is bound only as a field and gets no listener.
        View view4 = Utils.findRequiredView(view, R.id.iv_new_user_task, "field 'mIvNewUserTask' and method 'onClick'");
        makeMoneyActivity.mIvNewUserTask = Utils.castView(view4, R.id.iv_new_user_task, "field 'mIvNewUserTask'", ImageView.class);
        this.viewIvNewUserTask = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        makeMoneyActivity.mLayoutNewUserTask = Utils.findRequiredViewAsType(view, R.id.layout_new_user_task, "field 'mLayoutNewUserTask'", ConstraintLayout.class);
        View view5 = Utils.findRequiredView(view, R.id.iv_return_task, "field 'mIvReturnTask' and method 'onClick'");
        makeMoneyActivity.mIvReturnTask = Utils.castView(view5, R.id.iv_return_task, "field 'mIvReturnTask'", ImageView.class);
        this.viewIvReturnTask = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        makeMoneyActivity.mLayoutReturnTask = Utils.findRequiredViewAsType(view, R.id.layout_return_task, "field 'mLayoutReturnTask'", ConstraintLayout.class);
        View view6 = Utils.findRequiredView(view, R.id.iv_trial_task, "field 'mIvTrialTask' and method 'onClick'");
        makeMoneyActivity.mIvTrialTask = Utils.castView(view6, R.id.iv_trial_task, "field 'mIvTrialTask'", ImageView.class);
        this.viewIvTrialTask = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.iv_every_day_task, "field 'mIvEveryDayTask' and method 'onClick'");
        makeMoneyActivity.mIvEveryDayTask = Utils.castView(view7, R.id.iv_every_day_task, "field 'mIvEveryDayTask'", ImageView.class);
        this.viewIvEveryDayTask = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.iv_achievement_task, "field 'mIvAchievementTask' and method 'onClick'");
        makeMoneyActivity.mIvAchievementTask = Utils.castView(view8, R.id.iv_achievement_task, "field 'mIvAchievementTask'", ImageView.class);
        this.viewIvAchievementTask = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        View view9 = Utils.findRequiredView(view, R.id.iv_invite_task, "field 'mIvInviteTask' and method 'onClick'");
        makeMoneyActivity.mIvInviteTask = Utils.castView(view9, R.id.iv_invite_task, "field 'mIvInviteTask'", ImageView.class);
        this.viewIvInviteTask = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                makeMoneyActivity.onClick(view2);
            }
        });
        // The remaining views are bound as fields only and get no listener. mViewStatus and
        // mViewTitleGiftRedDot are kept as plain View, so no type cast is checked for them.
        makeMoneyActivity.mLayoutOtherTask = Utils.findRequiredViewAsType(view, R.id.layout_other_task, "field 'mLayoutOtherTask'", ConstraintLayout.class);
        makeMoneyActivity.mAppContentLayout = Utils.findRequiredViewAsType(view, R.id.app_content_layout, "field 'mAppContentLayout'", LinearLayout.class);
        makeMoneyActivity.mViewScroll = Utils.findRequiredViewAsType(view, R.id.view_scroll, "field 'mViewScroll'", NestedScrollView.class);
        makeMoneyActivity.mViewStatus = Utils.findRequiredView(view, R.id.view_status, "field 'mViewStatus'");
        makeMoneyActivity.mIvTitleGift = Utils.findRequiredViewAsType(view, R.id.iv_title_gift, "field 'mIvTitleGift'", ImageView.class);
        makeMoneyActivity.mViewTitleGiftRedDot = Utils.findRequiredView(view, R.id.view_title_gift_red_dot, "field 'mViewTitleGiftRedDot'");
        makeMoneyActivity.mLayoutTitleGift = Utils.findRequiredViewAsType(view, R.id.layout_title_gift, "field 'mLayoutTitleGift'", AlphaFrameLayout.class);
        makeMoneyActivity.mTvTitleTextSubmit = Utils.findRequiredViewAsType(view, R.id.tv_title_text_submit, "field 'mTvTitleTextSubmit'", Button.class);
        makeMoneyActivity.mLayoutRight = Utils.findRequiredViewAsType(view, R.id.layout_right, "field 'mLayoutRight'", LinearLayout.class);
        makeMoneyActivity.mLayoutTitle = Utils.findRequiredViewAsType(view, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
        // TimerTextView and AlphaFrameLayout are project widgets, so the layout must declare these
        // classes or subclasses of them for the cast to pass.
        makeMoneyActivity.mTvTimer = Utils.findRequiredViewAsType(view, R.id.tv_timer, "field 'mTvTimer'", TimerTextView.class);
        makeMoneyActivity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    /**
     * Works only on a binder that still has its target. The target is cleared first, so a second
     * call skips the body and reaches the exception at the end.
     */
    @Override
    @CallSuper
    public void unbind() {
        MakeMoneyActivity makeMoneyActivity = this.target;
        if (makeMoneyActivity != null) {
            this.target = null;
            // Nulling these fields drops the activity's references to the view tree. Any activity
            // code that runs after unbind must therefore cope with these fields being null.
            makeMoneyActivity.mIvBg = null;
            makeMoneyActivity.mTvQuestion = null;
            makeMoneyActivity.mTvMyIntegral = null;
            makeMoneyActivity.mLayoutShop = null;
            makeMoneyActivity.mLayoutSaveMoneyCard = null;
            makeMoneyActivity.mIvNewUserTask = null;
            makeMoneyActivity.mLayoutNewUserTask = null;
            makeMoneyActivity.mIvReturnTask = null;
            makeMoneyActivity.mLayoutReturnTask = null;
            makeMoneyActivity.mIvTrialTask = null;
            makeMoneyActivity.mIvEveryDayTask = null;
            makeMoneyActivity.mIvAchievementTask = null;
            makeMoneyActivity.mIvInviteTask = null;
            makeMoneyActivity.mLayoutOtherTask = null;
            makeMoneyActivity.mAppContentLayout = null;
            makeMoneyActivity.mViewScroll = null;
            makeMoneyActivity.mViewStatus = null;
            makeMoneyActivity.mIvTitleGift = null;
            makeMoneyActivity.mViewTitleGiftRedDot = null;
            makeMoneyActivity.mLayoutTitleGift = null;
            makeMoneyActivity.mTvTitleTextSubmit = null;
            makeMoneyActivity.mLayoutRight = null;
            makeMoneyActivity.mLayoutTitle = null;
            makeMoneyActivity.mTvTimer = null;
            makeMoneyActivity.mSwipeRefreshLayout = null;
            // Listeners are detached through the views stored on this binder, because the
            // activity's fields were already nulled above. Each anonymous listener captures the
            // activity, so leaving it attached would keep the activity reachable from the view.
            this.viewTvQuestion.setOnClickListener(null);
            this.viewTvQuestion = null;
            this.viewLayoutShop.setOnClickListener(null);
            this.viewLayoutShop = null;
            this.viewLayoutSaveMoneyCard.setOnClickListener(null);
            this.viewLayoutSaveMoneyCard = null;
            this.viewIvNewUserTask.setOnClickListener(null);
            this.viewIvNewUserTask = null;
            this.viewIvReturnTask.setOnClickListener(null);
            this.viewIvReturnTask = null;
            this.viewIvTrialTask.setOnClickListener(null);
            this.viewIvTrialTask = null;
            this.viewIvEveryDayTask.setOnClickListener(null);
            this.viewIvEveryDayTask = null;
            this.viewIvAchievementTask.setOnClickListener(null);
            this.viewIvAchievementTask = null;
            this.viewIvInviteTask.setOnClickListener(null);
            this.viewIvInviteTask = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind is called twice on this
        // binder.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
