/*
 * Runs the lottery draw screen. initView shows a loading state and asks the presenter for the
 * lottery info. showLotteryInfo then fills in the avatar, the VIP crown, the score, the panel
 * icons, the cost tips and the rules, while onLotteryInfoFailed offers a retry instead. A tap on
 * the panel sends a draw request. showDrawResult stores the new score, starts the spin and posts a
 * DrawResultRunnable 3000 ms later with the item id, score and message. userScore and drawCost are
 * the shared state that updateDrawTips compares each time it runs.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.LotteryItemInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.lottery.LotteryPanelView;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import analytics.AnalyticsEvents;

import app.common.UserViewHelper;
import app.dialog5.ConfirmDialog;
import app.overlay.StateViewHelper;
import app.presenter2.LotteryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖界面
 */
public class LotteryActivity extends BaseTitleActivity<LotteryPresenter> implements LotteryPresenter.LotteryView {


    @BindView(R.id.iv_head)
    public SyritiaUserImageView mIvHead;

    @BindView(R.id.iv_grade_crown)
    public ImageView mIvGradeCrown;

    @BindView(R.id.tv_score)
    public TextView mTvScore;

    @BindView(R.id.lottery_panel)
    public LotteryPanelView mLotteryPanel;

    @BindView(R.id.iv_sign_rule)
    public ImageView mIvSignRule;

    @BindView(R.id.layout_scrollview)
    public ScrollView mLayoutScrollview;

    @BindView(R.id.tv_lottery_rule)
    public TextView mTvLotteryRule;


    /**
     * The latest known score. It is set by showLotteryInfo, by each draw result and by
     * updateUserId, and updateDrawTips compares it with drawCost.
     */
    public int userScore;
    /**
     * The points one draw costs. Only showLotteryInfo sets it, so it stays 0 until lottery info
     * with items has loaded.
     */
    public int drawCost;
    /**
     * Overlay on the scroll view that shows loading, error-with-retry, or nothing. It is created
     * in initView before the first request, so the presenter callbacks that clear or replace it
     * have it ready.
     */
    public StateViewHelper loadingView;


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_lottery;
    }


    @Override
    public LotteryPresenter createPresenter() {
        return new LotteryPresenter(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("抽奖");
        initView();

        //统计 - 打开抽奖界面
        AnalyticsEvents.trackPage("OPEN_LOTTERY_PAGE");
    }


    /**
     * Wires the rule icon, the service button and the panel's start callback. It then creates the
     * loading overlay and shows it before the presenter call that follows.
     */
    public final void initView() {

        // The rule icon appears only when there is score-description text; onViewClicked checks
        // the same condition again before opening the dialog.
        mIvSignRule.setVisibility(TextUtils.isEmpty(AppConfig.scoreDesc) ? View.GONE : View.VISIBLE);

        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openServiceCenter(getFullPageSource());
            }
        });

        //设置点击转盘事件
        mLotteryPanel.setStartCallback(new LotteryPanelView.StartCallback() {
            // A tap only requests a draw and records the event. The panel is not spun here;
            // spinning starts in showDrawResult.
            @Override
            public void onStart() {
                //抽奖请求
                presenter.requestLotteryInfo();

                //统计：用户执行转盘抽奖
                AnalyticsEvents.trackEvent("ACTION_CLICK_DRAW_LOTTERY");
            }
        });

        loadingView = new StateViewHelper(mLayoutScrollview);
        loadingView.showLoading();

        //加载抽奖信息
        presenter.release();
    }


    /**
     * Reached through the generated binding's debounced listener. It shows the score description
     * as left-aligned HTML in a titled confirm dialog.
     */
    @OnClick(R.id.iv_sign_rule)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_sign_rule && !TextUtils.isEmpty(AppConfig.scoreDesc)) {
            //显示积分介绍弹窗
            ConfirmDialog dialog = new ConfirmDialog(this,
                    AppConfig.scoreDesc);
            dialog.setTitleText("积分介绍");
            dialog.setPositiveText("确定");
            dialog.setGravity(Gravity.LEFT);
            dialog.setHtml(true);
            dialog.show();
        }
    }


    /**
     * Clears the loading overlay first. With a null or empty item list it returns at once and
     * renders nothing, leaving userScore and drawCost unchanged. Otherwise it stores both numbers,
     * draws the user header, passes one icon URL per item to the panel, and refreshes the cost
     * tips.
     */
    @Override
    public void showLotteryInfo(int userScore, String lotteryDesc, int drawCost, List<LotteryItemInfo> itemList) {
        loadingView.clearState();
        if (itemList == null || itemList.size() <= 0) {
            return;
        }

        this.userScore = userScore;
        this.drawCost = drawCost;
        //用户头像和用户等级渲染
        UserViewHelper.bindImageUrls(mIvHead, UserSession.getUserAvatarTag(), UserSession.getAvatarUrl());
        // The crown is visible only when the user is logged in, the user info allows the VIP icon,
        // and isVip is above zero. INVISIBLE keeps its layout space, and the image is set from the
        // VIP level either way.
        mIvGradeCrown.setVisibility(UserSession.isLoggedIn() && UserSession.getUserInfo().getShowVipIcon() != 0 && UserSession.getUserInfo().getIsVip() > 0? View.VISIBLE:View.INVISIBLE);
        mIvGradeCrown.setImageResource(SdkUtils.getSpeedStringRes(UserSession.getVipLevel()));
        mTvScore.setText(String.valueOf(userScore));


        // Icons keep the order of itemList, so panel slots follow the list order.
        List<String> imgUrlList = new ArrayList<>();
        for (LotteryItemInfo itemInfo : itemList) {
            imgUrlList.add(itemInfo.getIcon());
        }
        mLotteryPanel.setImgUrlList(imgUrlList);

        updateDrawTips();

        // String.valueOf avoids a throw on a null description; it is shown as the text "null".
        mTvLotteryRule.setText(String.valueOf(lotteryDesc));
    }


    /**
     * Drawing is enabled when the score is at least the cost, and equal is enough. Example: cost
     * 50 and score 40 gives "(不足50积分)" with drawing disabled; score 50 gives "(消耗50积分)" with
     * drawing enabled.
     */
    public final void updateDrawTips() {
        if (drawCost > userScore) {
            mLotteryPanel.setTips(String.format("(不足%d积分)", drawCost));
            mLotteryPanel.setDrawEnable(false);
        } else {
            mLotteryPanel.setTips(String.format("(消耗%d积分)", drawCost));
            mLotteryPanel.setDrawEnable(true);
        }
    }


    /**
     * Stores the new score at once but leaves the score text for later. It starts the panel spin
     * and posts a DrawResultRunnable 3000 ms later. The new Handler binds to the calling thread's
     * looper, so this must be called on a looper thread such as the main thread.
     */
    @Override
    public void showDrawResult(int itemId, int userScore, String message) {
        this.userScore = userScore;
        //指向抽到的礼物
        mLotteryPanel.tryStart();
        new Handler().postDelayed(new DrawResultRunnable(this, itemId, userScore, message), 3000);
    }


    /**
     * The argument is a score: it is narrowed to int for the field, and values outside the int
     * range wrap, while the text shows the full long. The null check covers calls after unbind has
     * cleared the bound views. The text update also waits on SdkUtils.isAlive.
     */
    @Override
    public void updateUserId(long userScore) {
        this.userScore = (int) userScore;
        //防止空指针
        if (mTvScore == null) {
            return;
        }
        if (SdkUtils.isAlive(this)) {
            mTvScore.setText(String.valueOf(userScore));
        }
    }


    /**
     * Replaces the loading overlay with an error state. Its retry listener shows loading again and
     * repeats the same presenter call that initView makes.
     */
    @Override
    public void onLotteryInfoFailed() {
        loadingView.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingView.showLoading();
                presenter.release();
            }
        });
    }
}
