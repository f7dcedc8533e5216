/*
 * Shows one user's personal center page: header with avatar, nickname, grade and certification, a
 * medal row, a horizontal list of recently played games and three horizontal user ranking lists.
 * initViews reads the user id from the launching intent and wires views and adapters, then calls
 * requestData; the presenter answers through onLoadStart, onLoadSuccess or onLoadFailed. The
 * scroll listener keeps scrollProgress between 0 and 1, and applyTitleBarAlpha turns that one
 * value into the title bar's opacity, back icon and status bar style. Click handling opens other
 * pages for the same userId.
 */
package com.brivivia.android.ui.activity;

import app.overlay.StateViewHelper;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.UserRankingInfo;
import com.brivivia.android.ui.adapter.MineUserRankingListAdapter;
import com.brivivia.android.ui.adapter.PersonalCenterPlayingLatelyListAdapter;
import com.brivivia.android.ui.widget.ScrollIndicator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import java.util.List;

import com.brivivia.sdk.common.user.UserSession;

import app.common.StatusBarHelper;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;

import util.UiUtil;

import app.presenter2.PersonalCenterPresenter;

/**
 * Acts as the presenter's view callback and as the click listener for the bound layouts; the title
 * bar fields titleText, titleBar and backButton come from the base activity.
 */
public class PersonalCenterActivity extends BaseTitleActivity<PersonalCenterPresenter> implements PersonalCenterPresenter.ViewCallback, View.OnClickListener {
    @BindView(R.id.iv_grade)
    public ImageView mIvGrade;

    @BindView(R.id.iv_head)
    public RoundedImageView mIvHead;
    @BindView(R.id.iv_medal_comment)
    public ImageView mIvMedalComment;
    @BindView(R.id.iv_medal_game)
    public ImageView mIvMedalGame;
    @BindView(R.id.iv_medal_rich)
    public ImageView mIvMedalRich;
    @BindView(R.id.iv_medal_sign)
    public ImageView mIvMedalSign;
    @BindView(R.id.iv_official_certification)
    public ImageView mIvOfficialCertification;
    @BindView(R.id.layout_ask_and_answer)
    public LinearLayout mLayoutAskAndAnswer;

    @BindView(R.id.layout_comment)
    public LinearLayout mLayoutComment;
    @BindView(R.id.layout_game_order)
    public LinearLayout mLayoutGameOrder;
    @BindView(R.id.layout_integral_ranking)
    public LinearLayout mLayoutIntegralRanking;
    @BindView(R.id.layout_integral_ranking_more)
    public LinearLayout mLayoutIntegralRankingMore;

    @BindView(R.id.layout_interact)
    public LinearLayout mLayoutInteract;
    @BindView(R.id.layout_money_ranking)
    public LinearLayout mLayoutMoneyRanking;
    @BindView(R.id.layout_money_ranking_more)
    public LinearLayout mLayoutMoneyRankingMore;

    @BindView(R.id.layout_official_certification)
    public LinearLayout mLayoutOfficialCertification;
    @BindView(R.id.layout_playing_lately)
    public LinearLayout mLayoutPlayingLately;
    @BindView(R.id.layout_sign_ranking)
    public LinearLayout mLayoutSignRanking;

    @BindView(R.id.layout_sign_ranking_more)
    public LinearLayout mLayoutSignRankingMore;
    @BindView(R.id.layout_strategy_collect)
    public LinearLayout mLayoutStrategyCollect;
    @BindView(R.id.layout_top)
    public View mLayoutTop;
    @BindView(R.id.layout_user_info)
    public RelativeLayout mLayoutUserInfo;
    @BindView(R.id.ll_medal)
    public LinearLayout mLlMedal;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView mNestedScrollView;
    @BindView(R.id.recycler_view_integral_ranking)
    public RecyclerView mRecyclerViewIntegralRanking;
    @BindView(R.id.recycler_view_money_ranking)
    public RecyclerView mRecyclerViewMoneyRanking;
    @BindView(R.id.recycler_view_playing_lately)
    public RecyclerView mRecyclerViewPlayingLately;

    @BindView(R.id.recycler_view_sign_ranking)
    public RecyclerView mRecyclerViewSignRanking;

    @BindView(R.id.rl_header)
    public RelativeLayout mRlHeader;

    @BindView(R.id.space_medal_game)
    public Space mSpaceMedalGame;

    @BindView(R.id.tv_integral_ranking_more)
    public TextView mTvIntegralRankingMore;
    @BindView(R.id.tv_money_ranking_more)
    public TextView mTvMoneyRankingMore;
    @BindView(R.id.tv_nickname)
    public TextView mTvNickname;
    @BindView(R.id.tv_official_certification)
    public TextView mTvOfficialCertification;

    @BindView(R.id.tv_sign_ranking_more)
    public TextView mTvSignRankingMore;

    @BindView(R.id.tv_txt_ask_and_answer)
    public TextView mTvTxtAskAndAnswer;
    @BindView(R.id.tv_txt_comment)
    public TextView mTvTxtComment;
    @BindView(R.id.tv_txt_interact)
    public TextView mTvTxtInteract;
    @BindView(R.id.tv_txt_lately_playing)
    public TextView mTvTxtLatelyPlaying;
    @BindView(R.id.view_divider_title_bar)
    public View mViewDividerTitleBar;
    @BindView(R.id.view_status)
    public View mViewStatus;
    public MineUserRankingListAdapter moneyRankingAdapter;
    public StateViewHelper nestedScrollHelper;
    public MineUserRankingListAdapter signRankingAdapter;
    /**
     * Measured once per initViews call and added to the fixed top bar height so the bar covers the
     * status bar area.
     */
    public int statusBarHeight;
    /**
     * Mutated copy of the white color drawable installed as the top bar background;
     * applyTitleBarAlpha changes its alpha through mLayoutTop.getBackground().
     */
    public Drawable titleBackground;
    /**
     * Read from the intent on every initViews call; null or empty counts as the logged-in user's
     * own page when isSelf is computed, and it is passed as is to the presenter and every
     * navigation call.
     */
    public String userId;

    @BindView(R.id.alpha_image_view_close_open_vip_tip)
    public AlphaImageView mAlphaImageViewCloseOpenVipTip;
    @BindView(R.id.layout_open_vip_tip)
    public LinearLayout mLayoutOpenVipTip;
    @BindView(R.id.tv_open_vip_tip)
    public TextView mTvOpenVipTip;
    public MineUserRankingListAdapter integralRankingAdapter;
    public PersonalCenterPlayingLatelyListAdapter playingLatelyAdapter;
    /**
     * Fraction of the 80dp fade distance scrolled, capped at 1; it stays 0 until the first scroll
     * event, so the bar starts fully transparent.
     */
    public float scrollProgress = 0.0F;
    /**
     * Only drives the first-person or "Ta" labels in initViews.
     */
    public boolean isSelf;
    //用于Adapter中的点击事件监听
    public BaseRecyclerAdapter.OnItemClickListener<UserRankingInfo> rankingItemListener = new BaseRecyclerAdapter.OnItemClickListener<UserRankingInfo>() {
        @Override
        public void onItemClick(int position, UserRankingInfo item) {
            // Ranking items without data are ignored; otherwise the tapped user's own personal
            // center opens.
            if (item != null) {
                ActivityNavigator.openPersonalCenter(item.getUserId());
            }
        }
    };

    /**
     * Turns scrollProgress into the whole title bar look, so it must run after every change of
     * that value and again once data arrives.
     */
    public final void applyTitleBarAlpha() {
        //改变标题栏下面的线
        mViewDividerTitleBar.setVisibility(scrollProgress >= 1 ? View.VISIBLE : View.GONE);

        //改变标题栏的透明度
        Drawable drawable = mLayoutTop.getBackground();
        if (drawable != null) {
            // Background alpha scales linearly; for example progress 0.5 gives (int)(127.5) = 127.
            drawable.setAlpha((int) (255 * scrollProgress));
        }

        //改变标题
        titleText.setAlpha(scrollProgress);

        //切换返回按钮图标并调整透明度
        backButton.setImageResource((scrollProgress > 0.5) ? R.drawable.app_ic_title_back : R.drawable.app_ic_title_white);
        // The back icon dips and recovers around the icon swap: at 0 it is 1.0, just below 0.5 it
        // is near 0.25, at 0.5 the dark icon appears at 0.25, and at 1 it is 0.25 + 0.75 = 1.0,
        // which hides the swap.
        if (scrollProgress < 0.5) {    //返回按钮渐隐
            backButton.setAlpha((float) (1 - scrollProgress * 1.5));
        } else {                    //返回按钮渐显
            backButton.setAlpha((float) (0.25 + (scrollProgress - 0.5) * 1.5));
        }
        //状态栏处理
        boolean lightMode = scrollProgress >= 0.5;
        // From half progress on, the status bar turns white with the light-status-bar flag to
        // match the opaque bar; below that it is black.
        setStatusBarTheme(lightMode);
    }

    @Override
    public PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter(this);
    }

    @Override
    public void onLoadSuccess(UserInfo mine, List<AppInfo> playingLateLyList,
                   List<UserRankingInfo> moneyRankingInfoList,
                   List<UserRankingInfo> integralRankingInfoList,
                   List<UserRankingInfo> signRankingInfoList) {
        // The answer carries no user when nobody is logged in; the page then shows its error state.
        if (mine == null) {
            // Treats a missing user the same as a failed request, so the retry view is shown and
            // nothing below runs.
            onLoadFailed();
            return;
        }
        // Removes the loading or error overlay before the content is filled in.
        nestedScrollHelper.clearState();

        // onLoadStart forced the bar fully opaque while loading; this puts it back in line with
        // the current scroll position.
        applyTitleBarAlpha();

        //标题栏分割线
        mViewDividerTitleBar.setVisibility(scrollProgress >= 1 ? View.VISIBLE : View.GONE);

        //更新用户基本信息
        updateHeader(mine);

        //更新勋章
        updateMedals(mine);

        //更新最近在玩列表
        mLayoutPlayingLately.setVisibility((playingLateLyList == null || playingLateLyList.size() == 0
                || mine.getIsOfficialCertification() == 1) ? View.GONE : View.VISIBLE);
        // The playing lately adapter is cleared even when the new list is null, so stale games
        // from an earlier user never remain.
        playingLatelyAdapter.clearItems();
        if (playingLateLyList != null) {
            playingLatelyAdapter.appendItems(playingLateLyList);
            playingLatelyAdapter.notifyDataSetChanged();
        }

        //更新土豪榜
        //官方账号或无数据时隐藏
        mLayoutMoneyRanking.setVisibility((moneyRankingInfoList == null || moneyRankingInfoList.size() == 0
                || mine.getIsOfficialCertification() == 1) ? View.GONE : View.VISIBLE);

        //更新历史积分榜
        //官方账号或无数据时隐藏
        mLayoutIntegralRanking.setVisibility((integralRankingInfoList == null || integralRankingInfoList.size() == 0
                || mine.getIsOfficialCertification() == 1) ? View.GONE : View.VISIBLE);

        //更新历史签到排行
        //官方账号或无数据时隐藏
        mLayoutSignRanking.setVisibility((signRankingInfoList == null || signRankingInfoList.size() == 0
                || mine.getIsOfficialCertification() == 1) ? View.GONE : View.VISIBLE);

        //更多按钮是否显示
        mTvMoneyRankingMore.setVisibility((moneyRankingInfoList != null && moneyRankingInfoList.size() > 3) ? View.VISIBLE : View.GONE);
        // A "more" link appears only when a list has more than three entries; with exactly 3 it
        // stays hidden.
        mTvIntegralRankingMore.setVisibility((integralRankingInfoList != null && integralRankingInfoList.size() > 3) ? View.VISIBLE : View.GONE);
        mTvSignRankingMore.setVisibility((signRankingInfoList != null && signRankingInfoList.size() > 3) ? View.VISIBLE : View.GONE);

        //更新土豪榜Adapter
        moneyRankingAdapter.clearItems();
        if (moneyRankingInfoList != null) {
            moneyRankingAdapter.appendItems(moneyRankingInfoList);
        }
        // Each ranking adapter is cleared and notified even for a null list, so an empty answer
        // empties the list on screen.
        moneyRankingAdapter.notifyDataSetChanged();

        //更新历史积分榜Adapter
        integralRankingAdapter.clearItems();
        if (integralRankingInfoList != null) {
            integralRankingAdapter.appendItems(integralRankingInfoList);
        }
        integralRankingAdapter.notifyDataSetChanged();

        //更新历史签到榜Adapter
        signRankingAdapter.clearItems();
        if (signRankingInfoList != null) {
            signRankingAdapter.appendItems(signRankingInfoList);
        }
        signRankingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadStart() {
        // nestedScrollHelper is created in initViews, so a load start that comes before it exists
        // is skipped.
        if (nestedScrollHelper != null) {
            nestedScrollHelper.showLoading();
            Drawable drawable = mLayoutTop.getBackground();
            if (drawable != null) {
                // Forces the bar opaque while loading, whatever the scroll position is;
                // onLoadSuccess restores the scroll-based alpha.
                drawable.setAlpha(255);
            }
            titleText.setAlpha(1f);
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {
        // Each entry opens the matching page for the shown userId, not for the logged-in user.
        switch (v.getId()) {
            case R.id.layout_ask_and_answer:
                //问答
                ActivityNavigator.openMyQa(userId);
                break;
            case R.id.layout_comment:
                //点评
                ActivityNavigator.openMyComments(userId);
                break;
            case R.id.layout_game_order:
                //订单
                ActivityNavigator.openSubscribeGames(userId);
                break;
            case R.id.layout_integral_ranking_more:
                //历史积分榜
                ActivityNavigator.openUserRanking(2, userId);
                break;
            case R.id.layout_money_ranking_more:
                //土豪榜
                ActivityNavigator.openUserRanking(1, userId);
                break;
            case R.id.layout_sign_ranking_more:
                //历史签到榜
                ActivityNavigator.openUserRanking(3, userId);
                break;
            case R.id.layout_strategy_collect:
                //攻略/收藏
                ActivityNavigator.openFavorStrategy(userId);
                break;
            case R.id.alpha_image_view_close_open_vip_tip:
                // Dismissing the tip stores the shown flag, so updateGradeAndVip keeps it hidden
                // from then on.
                mLayoutOpenVipTip.setVisibility(View.GONE);
                BtgoPreferenceHelper.getInstance().setHasShowedOpenVipTip(true);
                break;
            case R.id.layout_open_vip_tip:
                // Logged-out users get a toast and the login page; the method returns early, so
                // the tip stays visible and is not marked as shown.
                if (!UserSession.isLoggedIn()) {
                    showToast2("请先登录");
                    ActivityNavigator.openLogin();
                    return;
                }
                ActivityNavigator.openAppVip();
                // Opening the VIP page also counts as having seen the tip.
                mLayoutOpenVipTip.setVisibility(View.GONE);
                BtgoPreferenceHelper.getInstance().setHasShowedOpenVipTip(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadFailed() {
        // Retry runs the same request path, so onLoadStart shows the loading state again.
        nestedScrollHelper.showError(v -> requestData());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置标题栏
        showMessage("个人中心");

        //初始化Views，包括（监听、Adapter）
        initViews();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so initViews reads the new user id through getIntent();
        // without it the page would reload the earlier user.
        setIntent(intent);
        // Rebuilds the adapters and reloads, so a reused activity shows the newly requested user.
        initViews();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_personal_center;
    }

    /**
     * Runs on create and on every new intent, so everything here is set up from scratch each time
     * and must be safe to repeat.
     */
    public final void initViews() {
        StatusBarHelper.setImmersiveStatusBar(this, true);

        userId = getIntent().getStringExtra("INTENT_KEY_USER_ID");
        // The presenter has to know the user id before requestData at the end of this method.
        presenter.setUserId(userId);

        // The page counts as the visitor's own only when someone is logged in and the id is empty
        // or equals the session uid.
        isSelf = UserSession.isLoggedIn() && (TextUtils.isEmpty(userId) || TextUtils.equals(UserSession.getUserUid(), userId));

        mTvTxtLatelyPlaying.setText((isSelf ? "我" : "Ta") + "最近在玩");
        mTvTxtInteract.setText((isSelf ? "我" : "Ta") + "的互动");
        mTvTxtComment.setText((isSelf ? "我" : "Ta") + "的点评");
        mTvTxtAskAndAnswer.setText((isSelf ? "我" : "Ta") + "的问答");

        statusBarHeight = SdkUtils.getStatusBarHeight(this);
        mViewStatus.getLayoutParams().height = statusBarHeight;
        // Top bar height is 49dp plus the status bar height, matching the immersive status bar set
        // above.
        mLayoutTop.getLayoutParams().height = DeviceInfoUtils.dpToPx(49f) + statusBarHeight;

        //NestedScrollView辅助初始化。辅助类，包括：加载状态
        nestedScrollHelper = new StateViewHelper(mNestedScrollView);

        //初始化标题栏
        titleBackground = getResources().getDrawable(R.color.ppx_view_white).mutate();
        // mutate() gives this drawable its own state, so later alpha changes do not reach other
        // drawables loaded from the same color.
        mLayoutTop.setBackgroundDrawable(titleBackground);
        // The inherited title bar is made transparent so the fading mLayoutTop background shows
        // through behind it.
        titleBar.setBackgroundResource(android.R.color.transparent);
        titleText.setVisibility(View.VISIBLE);

        //监听NestedScrollView的滚动事件
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int halfHeight = DeviceInfoUtils.dpToPx(80f);
                // Example: on a 3x density screen the distance is 240px, so scrollY 120 gives 0.5
                // and scrollY 480 is capped at 1.
                scrollProgress = scrollY * 1f / halfHeight;
                if (scrollProgress > 1) {
                    scrollProgress = 1;
                }
                applyTitleBarAlpha();
            }
        });
        //**********************初始化最近在玩列表**********************
        //列表为水平滑动
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewPlayingLately.setLayoutManager(manager);
        playingLatelyAdapter = new PersonalCenterPlayingLatelyListAdapter();
        mRecyclerViewPlayingLately.setAdapter(playingLatelyAdapter);
        //点击事件
        playingLatelyAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AppInfo>() {
            @Override
            public void onItemClick(int position, AppInfo appInfo) {
                // Opens the game detail with its id and name, passing this page's source.
                ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageSource());
            }
        });

        //加载数据的布局设置
        getContainerLayout().setRecyclerView(mRecyclerViewPlayingLately);
        mRecyclerViewPlayingLately.setHasFixedSize(false);
        // Nested scrolling is turned off on the horizontal lists so they do not take part in
        // nested scrolling with the enclosing NestedScrollView.
        mRecyclerViewPlayingLately.setNestedScrollingEnabled(false);

        //**********************初始化历史积分列表**********************
        mRecyclerViewIntegralRanking.setHasFixedSize(false);
        mRecyclerViewIntegralRanking.setNestedScrollingEnabled(false);

        //**********************初始化土豪列表**********************
        mRecyclerViewMoneyRanking.setHasFixedSize(false);
        mRecyclerViewMoneyRanking.setNestedScrollingEnabled(false);

        mRecyclerViewSignRanking.setHasFixedSize(false);
        mRecyclerViewSignRanking.setNestedScrollingEnabled(false);

        //**********************初始化土豪列表**********************
        //列表为水平滑动
        LinearLayoutManager mMoneyManager = new LinearLayoutManager(this);
        mMoneyManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewMoneyRanking.setLayoutManager(mMoneyManager);
        // All three ranking adapters are built with the same argument 1, whatever kind of ranking
        // they show.
        moneyRankingAdapter = new MineUserRankingListAdapter(1);
        mRecyclerViewMoneyRanking.setAdapter(moneyRankingAdapter);
        //设置点击事件
        moneyRankingAdapter.setItemClickListener(rankingItemListener);

        //**********************初始化历史积分列表**********************
        //列表为水平滑动
        LinearLayoutManager mIntegralManager = new LinearLayoutManager(this);
        mIntegralManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewIntegralRanking.setLayoutManager(mIntegralManager);
        integralRankingAdapter = new MineUserRankingListAdapter(1);
        mRecyclerViewIntegralRanking.setAdapter(integralRankingAdapter);
        //设置点击事件
        integralRankingAdapter.setItemClickListener(rankingItemListener);

        //**********************初始化签到列表**********************
        //列表为水平滑动
        LinearLayoutManager mSignManager = new LinearLayoutManager(this);
        mSignManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewSignRanking.setLayoutManager(mSignManager);
        signRankingAdapter = new MineUserRankingListAdapter(1);
        mRecyclerViewSignRanking.setAdapter(signRankingAdapter);
        //设置点击事件
        signRankingAdapter.setItemClickListener(rankingItemListener);

        //**********************获取数据**********************
        requestData();
    }

    /**
     * The scroll bar under the horizontal list of recently played games.
     */
    public ScrollIndicator getContainerLayout() {
        // Looked up on each call rather than bound once.
        return findViewById(R.id.view_scroll_indicator);
    }

    public final void requestData() {
        presenter.loadData();
    }

    /**
     * True selects a white status bar with the light-status-bar flag; false selects a black bar
     * with the immersive flag, which clears the light flag.
     */
    public final void setStatusBarTheme(boolean isDark) {
        if (isDark) {
            SdkUtils.setStatusBarColor(R.color.ppx_view_white, this);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            SdkUtils.setStatusBarColor(R.color.ppx_view_black, this);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /*
        刷新勋章
    */
    public final void updateMedals(UserInfo mineInfo) {
        try {
            List<MedalInfo> medalList = mineInfo.getMedalList();
            // Medals are drawn only when at least four exist; with fewer, the four views keep
            // whatever they showed before. Positions 0 to 3 map to the rich, game, sign and
            // comment views.
            if (medalList != null && medalList.size() >= 4) {
                // Loads go through the application context, so they are not tied to this
                // activity's lifecycle, and only the source data is kept in the disk cache.
                Glide.with(BaseApplication.getAppContext()).load(medalList.get(0).getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_medal_rich)
                        .into(mIvMedalRich);

                Glide.with(BaseApplication.getAppContext()).load(medalList.get(1).getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_medal_game)
                        .into(mIvMedalGame);

                Glide.with(BaseApplication.getAppContext()).load(medalList.get(2).getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_medal_sign)
                        .into(mIvMedalSign);

                Glide.with(BaseApplication.getAppContext()).load(medalList.get(3).getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_medal_comment)
                        .into(mIvMedalComment);
            }

            // Certified accounts never show the medal row, whatever medals they have.
            if (mineInfo.getIsOfficialCertification() == 1) {
                mLlMedal.setVisibility(View.GONE);
            } else {
                mLlMedal.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any failure while reading medals is only printed, so the rest of onLoadSuccess still
            // runs.
            e.printStackTrace();
        }
    }

    public final void updateOfficialCertification(UserInfo mineInfo) {
        // Null-safe: a null user simply hides the certification block.
        if (mineInfo != null && mineInfo.getIsOfficialCertification() == 1) {
            mLayoutOfficialCertification.setVisibility(View.VISIBLE);
            mTvOfficialCertification.setText(mineInfo.getOfficialCertificationContent());
            // The default certification icon is used both while loading and when the image fails.
            Glide.with(BaseApplication.getAppContext()).load(mineInfo.getOfficialCertificationImgUrl())
                    .placeholder(R.drawable.app_ic_official_certification)
                    .error(R.drawable.app_ic_official_certification)
                    .into(mIvOfficialCertification);
        } else {
            mLayoutOfficialCertification.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新头部信息
     */
    public final void updateHeader(UserInfo mine) {
        //标题显示昵称
        titleText.setText(mine.getNickName());

        //刷新用户头像和昵称
        Glide.with(this)
                .asBitmap()
                .load(mine.getUserHeadUrl())
                .placeholder(R.drawable.app_ic_head_default)
                .error(R.drawable.app_ic_head_default)
                .centerCrop()
                .into(mIvHead);
        // The nickname is shown both in the fading title and in the header.
        mTvNickname.setText(mine.getNickName());

        //刷新用户等级和VIP开关
        updateGradeAndVip(mine);

        //更新官方认证
        updateOfficialCertification(mine);
    }

    /**
     * 刷新用户等级和VIP开关
     */
    public final void updateGradeAndVip(UserInfo mine) {
        if (UserSession.getUserInfo() == null || UserSession.getUserInfo().getShowVipIcon() == 0 || mine.getIsOfficialCertification() != 0) {
            mIvGrade.setVisibility(View.GONE);
        } else {
            //等级图标
            mIvGrade.setVisibility(View.VISIBLE);
            // The grade icon appears only when the session user info exists with its VIP icon
            // switch on and the shown user is not certified.
            mIvGrade.setImageResource(UiUtil.getGradeIcon(mine.getGrade()));
        }

        //VIP开启提示
        if (BtgoPreferenceHelper.getInstance().hasShowedOpenVipTip() || mIvGrade.getVisibility() != View.VISIBLE) {
            mLayoutOpenVipTip.setVisibility(View.GONE);
            return;
        }

        // The VIP level is read from UserSession, while the grade comes from the shown user's
        // info.
        if (UserSession.getVipLevel() < 1 && mine.getGrade() > 0) {
            // Example: session VIP level 0 with a shown grade of 2 shows the tip; VIP level 1 or
            // grade 0 hides it.
            mLayoutOpenVipTip.setVisibility(View.VISIBLE);
        } else {
            mLayoutOpenVipTip.setVisibility(View.GONE);
        }
    }


}
