/*
 * Runs the task-earning page. onCreate makes the status bar immersive, sizes the status spacer and
 * the header, and ties the header's opacity to scrolling. initView adds or reuses the sign-in
 * fragment and sets up pull-to-refresh. refresh reloads the presenter's recommendation list and
 * the sign-in info. onRecommendLoaded shows the points, reveals the new-user and return-task
 * banners by task key, and keeps the invite jump info that onClick reads later. onDestroy stops
 * the return-task countdown.
 */
package com.brivivia.android.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MakeMoneyOptionInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.TimerTextView;
import com.brivivia.android.ui2.welfare.SignInFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import analytics.Analytics;
import analytics.AnalyticsEvents;

import app.model.RecommendTaskList;

import app.common.AppUtils;
import app.common.StatusBarHelper;

import app.presenter2.MakeMoneyRecommendPresenter;

import app.util.ToastUtils;

import java.util.HashMap;

public class MakeMoneyActivity extends BaseTitleActivity<MakeMoneyRecommendPresenter>
        implements MakeMoneyRecommendPresenter.View2 {

    @BindView(R.id.iv_bg)
    public ImageView mIvBg;

    @BindView(R.id.view_status)
    public View mViewStatus;

    @BindView(R.id.tv_my_integral)
    public TextView mTvMyIntegral;

    @BindView(R.id.layout_shop)
    public ConstraintLayout mLayoutShop;

    @BindView(R.id.layout_new_user_task)
    public ConstraintLayout mLayoutNewUserTask;

    @BindView(R.id.iv_new_user_task)
    public ImageView mIvNewUserTask;

    @BindView(R.id.layout_return_task)
    public ConstraintLayout mLayoutReturnTask;

    @BindView(R.id.iv_return_task)
    public ImageView mIvReturnTask;

    @BindView(R.id.tv_timer)
    public TimerTextView mTvTimer;

    @BindView(R.id.layout_other_task)
    public ConstraintLayout mLayoutOtherTask;

    @BindView(R.id.iv_every_day_task)
    public ImageView mIvEveryDayTask;

    @BindView(R.id.iv_achievement_task)
    public ImageView mIvAchievementTask;

    @BindView(R.id.iv_trial_task)
    public ImageView mIvTrialTask;

    @BindView(R.id.iv_invite_task)
    public ImageView mIvInviteTask;

    @BindView(R.id.layout_save_money_card)
    public ConstraintLayout mLayoutSaveMoneyCard;

    @BindView(R.id.app_content_layout)
    public LinearLayout mAppContentLayout;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_question)
    public TextView mTvQuestion;

    @BindView(R.id.view_scroll)
    public NestedScrollView mViewScroll;

    @BindView(R.id.layout_title_gift)
    public AlphaFrameLayout mLayoutTitleGift;

    @BindView(R.id.iv_title_gift)
    public ImageView mIvTitleGift;

    @BindView(R.id.tv_title_text_submit)
    public Button mTvTitleTextSubmit;

    @BindView(R.id.view_title_gift_red_dot)
    public View mViewTitleGiftRedDot;

    @BindView(R.id.layout_title)
    public LinearLayout mLayoutTitle;

    @BindView(R.id.layout_right)
    public LinearLayout mLayoutRight;

    /**
     * Tag used to find a sign-in fragment that is already attached, so a recreated activity reuses
     * it instead of adding a second one.
     */
    public final String signInTag = "FRAGMENT_SIGN_IN_TAG";


    /**
     * Measured in onCreate. The status spacer takes this height, and the header takes this plus 49
     * dp.
     */
    public int statusBarHeight;

    /**
     * Set true when a loaded list has a usable banner for the task. Nothing here sets them back to
     * false, so once a section is shown it stays shown on later loads.
     */
    public boolean hasNewUserTask = false;
    public boolean hasReturnTask = false;

    /**
     * Null until a list with an invite_task entry loads; until then, tapping the invite entry only
     * shows a toast.
     */
    public JumpInfo inviteJumpInfo; //邀请活动任务的跳转信息


    /**
     * 签到fragment
     */
    public SignInFragment signInFragment = null;

    /**
     * A mutated copy of the white color drawable, so the scroll fade's alpha changes do not reach
     * other users of that resource.
     */
    public Drawable titleBackground;


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_make_money;
    }


    /**
     * Runs the base step first, then logs this page's stay as home-navigation entrance 28, with
     * the inherited durationSeconds sent as text.
     */
    @Override
    public void recordDuration() {

        super.recordDuration();

        //统计：首页导航入口 - 页面停留时长
        HashMap<String, String> params = new HashMap<>();
        params.put("entranceID", "28");
        params.put("entranceName", "任务赚金");
        params.put("duration", String.valueOf(durationSeconds));
        Analytics.logEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", params);
    }


    @Override
    public MakeMoneyRecommendPresenter createPresenter() {
        return new MakeMoneyRecommendPresenter(this);
    }

    /**
     * Sends each bound view to its page. openMakeMoneyTaskList takes 3 for new-user, 2 for daily
     * and 4 for achievement tasks. Only the invite entry depends on loaded data.
     */
    @OnClick({R.id.tv_question, R.id.layout_shop, R.id.layout_save_money_card, R.id.iv_new_user_task, R.id.iv_return_task, R.id.iv_every_day_task, R.id.iv_achievement_task, R.id.iv_trial_task, R.id.iv_invite_task})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_shop:
                ActivityNavigator.openIntegralMall();

                //统计：任务赚金页面 - 兑好礼按钮 - 点击率
                AnalyticsEvents.trackEvent("ACTION_CLICK_INTEGRAL_MALL");
                break;
            case R.id.iv_return_task:
                // 回归任务入口点击
                ActivityNavigator.openUserReturnTaskList();
                break;

            case R.id.tv_question:
                ActivityNavigator.openIntegralDetail(0);
                break;

            //充值卡券
            case R.id.layout_save_money_card:
                ActivityNavigator.openSaveMoneyCardDefault();
                break;

            // 新手任务
            case R.id.iv_new_user_task:
                AnalyticsEvents.trackEvent("ACTION_CLICK_NEW_USER_TASK");
                ActivityNavigator.openMakeMoneyTaskList(3);
                break;

            // 每日任务
            case R.id.iv_every_day_task:
                ActivityNavigator.openMakeMoneyTaskList(2);
                break;

            // 成就任务
            case R.id.iv_achievement_task:
                ActivityNavigator.openMakeMoneyTaskList(4);
                break;

            // 试玩任务
            case R.id.iv_trial_task:
                ActivityNavigator.openTrialTaskList();
                break;

            // 邀请活动
            case R.id.iv_invite_task:
                // Opens the page only when both the jump info and its URL are present; otherwise
                // it shows the not-yet-open toast.
                if (inviteJumpInfo != null && inviteJumpInfo.getUrl() != null) {
                    ActivityNavigator.openWeb(inviteJumpInfo.getUrl(), inviteJumpInfo.getTitle(), getFullPageSource());
                } else {
                    ToastUtils.showShortToast("活动暂未开放");
                }
                break;
        }
    }


    /**
     * Order matters. The status height is measured before the spacer and header are sized. The
     * header background is installed before updateTitleAlpha(0) sets its starting look. initView
     * assigns signInFragment before refresh reads it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //开启沉浸式状态栏
        StatusBarHelper.setImmersiveStatusBar(this, false);
        //获取状态栏高度
        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        //设置各个组件的高度
        mViewStatus.getLayoutParams().height = statusBarHeight;
        // Header height is the status bar height plus 49 dp, so its content sits below the status
        // bar area.
        mLayoutTitle.getLayoutParams().height = statusBarHeight + DeviceInfoUtils.dpToPx(49.0f);

        titleBar.setBackgroundResource(android.R.color.transparent);

        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        mLayoutTitle.setBackground(titleBackground);

        mViewScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleAlpha(scrollY);
            }
        });

        // Applies the at-top look before any scroll event arrives.
        updateTitleAlpha(0);

        showMessage("任务赚金");
        initView();
        refresh();
    }


    /**
     * Maps scroll distance to header opacity over the first 73 dp: alpha = min(1, scrollY /
     * maxDx), and the background gets alpha times 255. Example: if maxDx is 146 px, scrollY 73
     * gives alpha 0.5 and background 127, and scrollY 146 or more gives 1 and 255.
     */
    public final void updateTitleAlpha(float scrollY) {
        float maxDx = AppUtils.dpToPx(73.0f);
        // 最大透明度255，最小透明度0，根据滚动的距离设置透明度
        float alpha = Math.min(1, scrollY / maxDx);
        int alPha = (int) Math.min(255, alpha * 255);
        Drawable background = mLayoutTitle.getBackground();
        if (background != null) {
            background.setAlpha(alPha);
        }

        // Under one pixel of scroll the back icon is tinted white; once scrolled, the tint is
        // removed and the icon's own color returns.
        if (scrollY < 1f) {
            ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
        } else {
            ImageViewCompat.setImageTintList(backButton, null);
        }

        titleText.setAlpha(alpha);

        // Right at the top, the title and question text turn white and fully opaque, overriding
        // the 0 alpha just set. Any scroll switches both to the title color: the title then fades
        // in with alpha, while mTvQuestion stays opaque.
        if (alpha == 0.0f) {
            titleText.setTextColor(getResources().getColor(android.R.color.white));
            titleText.setAlpha(1);

            mTvQuestion.setTextColor(getResources().getColor(android.R.color.white));
            mTvQuestion.setAlpha(1);
        } else {
            titleText.setTextColor(getResources().getColor(R.color.ppx_text_title));
            mTvQuestion.setTextColor(getResources().getColor(R.color.ppx_text_title));
        }
    }


    /**
     * Sets up pull-to-refresh with its spinner offsets and a 100-pixel trigger distance, calling
     * refresh on each pull. It then finds or adds the sign-in fragment.
     */
    public final void initView() {
        mSwipeRefreshLayout.setProgressViewEndTarget(false, 100);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        // 触发刷新的位置
        mSwipeRefreshLayout.setDistanceToTriggerSync(100);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragmentFind = fm.findFragmentByTag(signInTag);
        // After recreation the fragment manager already holds the fragment under signInTag. That
        // fragment is picked up instead of adding a new one, but only if it is a SignInFragment.
        if (fragmentFind == null) {
            signInFragment = SignInFragment.newInstance();
            ft.add(R.id.layout_sign_in, signInFragment, signInTag);
        } else {
            if (signInFragment == null && fragmentFind instanceof SignInFragment) {
                signInFragment = (SignInFragment) fm.findFragmentByTag(signInTag);
            }
        }

        // Allowing state loss means the commit is not rejected even if the activity's state was
        // already saved.
        ft.commitAllowingStateLoss();
    }

    /**
     * Called on create and on each pull. A sign-in reload happens only when signInFragment is
     * known.
     */
    public final void refresh() {
        presenter.reloadRecommendList();

        if (signInFragment != null) {
            signInFragment.loadSignInInfo();
        }
    }


    @Override
    public void onUserCoinChanged(long userCoin) {
        mTvMyIntegral.setText(String.valueOf(userCoin));
    }

    /**
     * Stops the refresh spinner and shows the points, then scans the options by task key. Entries
     * without a key are skipped, and keys other than the three handled here are ignored.
     */
    @Override
    public void onRecommendLoaded(RecommendTaskList model) {
        mSwipeRefreshLayout.setRefreshing(false);
        mTvMyIntegral.setText(String.valueOf(model.getIntegral()));

        for (MakeMoneyOptionInfo makeMoneyOptionInfo : model.getOptionList()) {
            if (TextUtils.isEmpty(makeMoneyOptionInfo.getTaskKey())) {
                continue;
            }
            switch (makeMoneyOptionInfo.getTaskKey()) {
                // 邀请活动
                case "invite_task":
                    inviteJumpInfo = makeMoneyOptionInfo.getJumpInfo();
                    break;
                case "newuser_task": {
                    if (!TextUtils.isEmpty(makeMoneyOptionInfo.getBanner())) {
                        hasNewUserTask = true;
                        mLayoutNewUserTask.setVisibility(View.VISIBLE);
                        Glide.with(this).load(makeMoneyOptionInfo.getBanner())
                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(mIvNewUserTask);
                    }
                    break;
                }
                case "goback_task": {
                    // The return task needs both a banner and remaining time above zero. The
                    // countdown gets that remaining time and is started.
                    if (!TextUtils.isEmpty(makeMoneyOptionInfo.getBanner()) && makeMoneyOptionInfo.getRemainingTime() > 0) {
                        hasReturnTask = true;
                        mLayoutReturnTask.setVisibility(View.VISIBLE);
                        Glide.with(this).load(makeMoneyOptionInfo.getBanner())
                                .diskCacheStrategy(DiskCacheStrategy.DATA).into(mIvReturnTask);
                        mTvTimer.setEndTime(makeMoneyOptionInfo.getRemainingTime());
                        mTvTimer.start2();
                    }
                    break;
                }

                default:
                    break;
            }
        }

        // Final visibility comes from the flags, so a section shown during the loop stays visible,
        // and sections that never had a banner are hidden.
        mLayoutNewUserTask.setVisibility(hasNewUserTask ? View.VISIBLE : View.GONE);
        mLayoutReturnTask.setVisibility(hasReturnTask ? View.VISIBLE : View.GONE);
    }




    @Override
    public void onRecommendFailed() {
        // Only the spinner stops; data already on screen stays.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Stops the return-task countdown started in onRecommendLoaded. mTvTimer is checked for null
     * first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mTvTimer != null) {
            mTvTimer.stopTimer();
        }
    }
}
