/*
 * Builds the home screen: it asks the presenter for home data and, through showHomeData, fills the
 * top banner, the scrolling entrance strip, the small banner or rolling messages, and either one
 * recommended game or a welfare-game collection. Below the header, a StickyNavLayout hosts two
 * child fragments, hot and new, kept in the child fragment manager under fixed tags and switched
 * by hiding one and showing the other. Scroll position drives the title bar's background alpha,
 * icon tint, pull-to-refresh and the activity's back-to-top state. onViewCreated registers for the
 * auto-download bus event and initViews registers with RedDotManager, and onDestroyView removes
 * both. initViews must run before any data callback, because it creates statusView, which the
 * loading, error and data paths all use.
 */
package com.brivivia.android.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.android.data.bean.HomeMainResp;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui.widget.FitGridRelativeLayout;
import com.brivivia.android.ui.widget.ScrollIndicator;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.bgbanner.BgBanner;
import com.brivivia.android.ui.widget.button.BigMagicButton;
import com.brivivia.android.ui.widget.container.HomeHeadRecGameHView;
import com.brivivia.android.ui.widget.container.HomeTopEntranceView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import com.brivivia.android.common.helper.RedDotManager;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.helper.ActivityNavigator;

import app.util.EventBus;

import analytics.AnalyticsEvents;
import analytics.Analytics;

import app.common.ViewAnimationHelper;
import app.common.AppAutoDownload;
import app.common.TextViewHelper;
import app.guide.GuideManager;

import java.util.HashMap;
import java.util.List;

import app.overlay.StateViewHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import mvp.HomeMainPresenter;

import com.brivivia.sdk.common.utils.StatUtils;

import app.log.Logger2;

import app.download.DownloadHelper;

import com.brivivia.android.common.core.AppConfig;

/**
 * 首页Fragment
 */
public class HomeMainFragment extends BaseMvpFragment<HomeMainPresenter>
        implements HomeMainPresenter.HomeMainView, View.OnClickListener, RedDotManager.RedDotListener,
        EventBus.Subscriber {
    // 控件-开始-----------------------------------------------
    // 滚动粘性导航相关
    @BindView(R.id.stickynavlayout)
    public StickyNavLayout mStickynavlayout;
    @BindView(R.id.id_stickynavlayout_indicator)
    public LinearLayout mIdStickynavlayoutIndicator;
    /**
     * Container into which initViews adds both tab fragments.
     */
    @BindView(R.id.id_stickynavlayout_viewgroup)
    public FrameLayout mIdStickynavlayoutViewgroup;

    // 刷新控件
    @BindView(R.id.swipe_refresh_layout)
    public CanControlScrollSwipeRefreshLayout mSwipeRefreshLayout;
    // 加载视图辅助类
    public StateViewHelper statusView;

    // BtHot内滑动列表
    public HomeMainBtHotFragment hotFragment;
    // 最新列表
    public HomeMainBtNewListFragment newFragment;
    // BtHot Tag
    public final String hotTag = "hot";
    // 最新 Tag
    public final String newTag = "new";

    /**
     * Header part above the sticky tabs, passed to GuideManager for the top tip.
     */
    @BindView(R.id.id_stickynavlayout_topview)
    public LinearLayout mIdStickynavlayoutTopview;
    // 热门推荐控件
    @BindView(R.id.layout_title_bar)
    public LinearLayout mLayoutTitleBar;
    /**
     * Spacer whose height initViews sets to the status bar height; updateTitleAlpha also subtracts
     * its height from the fade range.
     */
    @BindView(R.id.view_status)
    public View mViewStatus;
    /**
     * Wrapper of the top banner, hidden when the response has no banners.
     */
    @BindView(R.id.layout_banner)
    public FitGridRelativeLayout mLayoutBanner;
    /**
     * Its height is the base of the title-bar fade range in updateTitleAlpha.
     */
    @BindView(R.id.bg_banner)
    public BgBanner mBgBanner;
    /**
     * Host view handed to StateViewHelper for loading and error states; showHomeData hides it once
     * data is shown.
     */
    @BindView(R.id.view_cover)
    public View mViewCover;

    @BindView(R.id.layout_search)
    public LinearLayout mLayoutSearch;
    @BindView(R.id.tv_search_hot_key)
    public TextView mTvSearchHotKey;

    // 滚动
    @BindView(R.id.scrollview_entrance)
    public HorizontalScrollView mScrollviewEntrance;
    /**
     * Content width of the entrance strip, used to compute the right-most scroll position.
     */
    @BindView(R.id.home_top_entrance_view)
    public HomeTopEntranceView mHomeTopEntranceView;
    @BindView(R.id.view_scroll_indicator)
    public ScrollIndicator mViewScrollIndicator;
    /**
     * Its height is subtracted from the fade range in updateTitleAlpha.
     */
    @BindView(R.id.view_title_bg_banner_bar)
    public View mViewBgBannerBar;

    @BindView(R.id.layout_message)
    public RelativeLayout mLayoutMessage;
    /**
     * Holds one inflated row per rolling message; showRollMessages clears and refills it on each
     * data load.
     */
    @BindView(R.id.view_flipper)
    public ViewFlipper mVfFlipper;

    // 合集推荐
    @BindView(R.id.view_collection_rec)
    public HomeHeadRecGameHView mViewCollectionRec;

    // 小banner 热门推荐
    @BindView(R.id.small_banner_layout)
    public SmallBannerLayout mSmallBannerLayout;
    // 推荐游戏
    @BindView(R.id.layout_rec_game)
    public CardView mLayoutRecGame;
    @BindView(R.id.iv_rec_app_icon)
    public ImageView mIvRecAppIcon;
    @BindView(R.id.tv_rec_one_title)
    public TextView mTvRecOneTitle;
    @BindView(R.id.tv_rec_one_btn_flag)
    public TextView mTvRecOneBtnFlag;
    @BindView(R.id.tv_rec_app_name)
    public TextView mTvRecAppName;
    @BindView(R.id.tv_rec_app_info)
    public TextView mTvRecAppInfo;
    @BindView(R.id.tv_rec_intro)
    public TextView mTvRecIntro;
    @BindView(R.id.tags_layout)
    public TagsLayout mTagsLayout;
    /**
     * Download button used when the recommended app has no try task; its tag holds the AppInfo.
     */
    @BindView(R.id.btn_rec_magic)
    public BigMagicButton mBtnRecMagic;
    /**
     * Try-task button; its tag holds the app id string that onClick reads back.
     */
    @BindView(R.id.btn_rec_try)
    public AlphaButton mBtnRecTry;

    // 福利游戏标题栏
    @BindView(R.id.layout_welfare_games_title)
    public LinearLayout mLayoutWelfareGamesTitle;
    @BindView(R.id.tv_welfare_games_title)
    public TextView mTvWelfareGamesTitle;

    // 标题栏
    @BindView(R.id.layout_title_download)
    public FrameLayout mLayoutTitleDownload;
    /**
     * Shown instead of the plain download icon while AppAutoDownload has a current app.
     */
    @BindView(R.id.iv_title_auto_download)
    public RoundedImageView mViewTitleAutoDownload;
    @BindView(R.id.view_title_download)
    public AlphaImageView mViewTitleDownload;
    /**
     * Badge with the download task count, set in updateDownloadCount.
     */
    @BindView(R.id.tv_title_download_num)
    public TextView mTvTitleDownloadNum;
    @BindView(R.id.iv_title_service)
    public AlphaImageView mViewTitleService;

    // 热门和最新按钮
    @BindView(R.id.btn_hot_rec)
    public RelativeLayout mBtnHotRec;
    @BindView(R.id.tv_hot_rec)
    public TextView mTvHotRec;
    @BindView(R.id.iv_hot_rec)
    public ImageView mIvHotRec;
    /**
     * Marker of the selected tab; onClick shows exactly one of this and mIvNewNow.
     */
    @BindView(R.id.iv_hot_rec_now)
    public ImageView mIvHotRecNow;

    @BindView(R.id.btn_new)
    public RelativeLayout mBtnNew;
    @BindView(R.id.tv_new)
    public TextView mTvNew;
    @BindView(R.id.iv_new)
    public ImageView mIvNew;
    @BindView(R.id.iv_new_now)
    public ImageView mIvNewNow;
    /**
     * Bound to red-dot id 22 by updateRedDot; the new-tab click clears that id.
     */
    @BindView(R.id.view_red_dot_new)
    public View mViewRedDotNew;
    @BindView(R.id.iv_arrow)
    public ImageView mIvArrow;
    // Tab区域
    @BindView(R.id.rl_home_main_tab)
    public RelativeLayout mRlHomeMainTab;
    @BindView(R.id.view_line_hot_rec)
    public View mLineHotRec;
    @BindView(R.id.layout_title_hot_rec)
    public LinearLayout mLayoutTitleHotRec;
    @BindView(R.id.tv_title_video)
    public TextView mTvTitleVideo;
    @BindView(R.id.rl_root_container)
    public RelativeLayout mRlRootContainer;
    @BindView(R.id.tv_suffix_tag)
    public TextView mTvSuffixTag;
    // 首页数据
    public HomeMainResp homeResp;
    // 首页数据是否已显示
    public boolean dataLoaded;

    // 控件-结束-----------------------------------------------

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_home_main;
    }

    @Override
    public HomeMainPresenter createPresenter() {
        // The presenter gets this fragment as its view and calls back showLoadingView,
        // showHomeData and loadCachedData.
        return new HomeMainPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matched by onBusCall and removed in onDestroyView.
        EventBus.register(this, "BUS_AUTO_DOWNLOAD_INSERT");
        // Must come before the first load, since statusView and the tab fragments are created
        // here.
        initViews();
        onRefreshData();
    }

    @Override
    public void onRefreshData() {
        // Loads only the header data; refreshData also reloads the child tabs.
        presenter.loadHomeData();
    }

    @Override
    public void showLoadingView() {
        // The full-screen loading state is skipped while the pull-to-refresh spinner already shows
        // progress.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            statusView.showLoading();
        }
    }

    @Override
    public void showHomeData(HomeMainResp homeResp) {
        // The data arrives asynchronously, so the fragment may no longer be alive; in that case
        // nothing is touched.
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        this.homeResp = homeResp;
        // 首页Banner
        final List<BannerInfo> bannerList = homeResp.getBannerInfos();
        if (SdkUtils.isAlive(this)) {
            if (bannerList != null && bannerList.size() > 0) {
                mLayoutBanner.setVisibility(View.VISIBLE);
                mBgBanner.setBannerInfos(bannerList);
                // Clicks go to onBannerClicked with the position and the BannerInfo.
                mBgBanner.setOnItemClickListener(HomeMainFragment.this::onBannerClicked);
            } else {
                mLayoutBanner.setVisibility(View.GONE);
            }
        }
        // 首页导航栏入口
        List<TopEntranceInfo> topEntranceInfos = homeResp.getTopEntranceInfo();
        // Builds a log line of title=type pairs for entries with jump info; e.g. entries A (type
        // 1) and B (type 11) append "A=1.B=11." after the prefix. The loop and the size check
        // below both dereference the list, so it must not be null.
        StringBuilder buf = new StringBuilder();
        buf.append("首页导航栏入口：");
        for (TopEntranceInfo info : topEntranceInfos) {
            if (info.getJumpInfo() != null) {
                buf.append(info.getJumpInfo().getTitle());
                buf.append("=");
                buf.append(info.getJumpInfo().getType());
                buf.append(".");
            }
        }
        Logger2.logMessage(buf.toString());
        if (topEntranceInfos.size() > 0) {
            mScrollviewEntrance.setVisibility(View.VISIBLE);
            mViewScrollIndicator.setVisibility(View.VISIBLE);
            mHomeTopEntranceView.setDatas(topEntranceInfos);
            mViewScrollIndicator.setScrollView(mScrollviewEntrance);
            // 首次显示时，延迟滑动到最右边，再滑回最左边
            if (!HomeTopEntranceView.hasAutoScrolled) {
                // hasAutoScrolled is static, so the strip scrolls right at 3.5 s and back at 4 s
                // only on the first showing; setting it right away stops later refreshes from
                // repeating it.
                new Handler().postDelayed(HomeMainFragment.this::scrollEntranceToEnd, 3500);
                new Handler().postDelayed(HomeMainFragment.this::scrollEntranceToStart, 4000);
                HomeTopEntranceView.hasAutoScrolled = true;
            }
        } else {
            mScrollviewEntrance.setVisibility(View.GONE);
            mViewScrollIndicator.setVisibility(View.GONE);
        }

        // The small banner list takes precedence over rolling messages inside showRollMessages.
        showRollMessages(homeResp.getMsgInfos(), homeResp.getMsgBannerInfos());

        // 推荐游戏，没有时显示福利游戏合集
        if (homeResp.getHomeRecOneInfo() != null && homeResp.getHomeRecOneInfo().getRecOneApp() != null) {
            // A recommended app hides both the welfare title and the collection.
            mViewCollectionRec.setVisibility(View.GONE);
            mLayoutWelfareGamesTitle.setVisibility(View.GONE);
            mLayoutRecGame.setVisibility(View.VISIBLE);
            AppInfo info = homeResp.getHomeRecOneInfo().getRecOneApp();
            // Read back by onClick for the layout_rec_game case.
            mLayoutRecGame.setTag(info);
            // The icon load uses the application context rather than this fragment.
            Glide.with(BaseApplication.getAppContext())
                    .load(info.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(mIvRecAppIcon);
            // A value of 1 shows the try button; any other value shows the download button.
            if (info.getIsHasTryTask() == 1) {
                mBtnRecMagic.setVisibility(View.GONE);
                mBtnRecTry.setVisibility(View.VISIBLE);
                mBtnRecTry.setTag(info.getAppId());
            } else {
                mBtnRecMagic.setVisibility(View.VISIBLE);
                mBtnRecTry.setVisibility(View.GONE);
                mBtnRecMagic.setShowSize(false);
                // The AppInfo tag is set before refreshButtonState, and the callback reports the
                // welfare download for analytics.
                mBtnRecMagic.setTag(info);
                mBtnRecMagic.refreshButtonState();
                mBtnRecMagic.setDownLoadButtonStateCallBack(() -> reportWelfareDownload(info));

            }
            mTvRecOneTitle.setText(homeResp.getHomeRecOneInfo().getRecOneTitle());
            // The coupon flag shows only when the value equals 1.
            mTvRecOneBtnFlag.setVisibility(homeResp.getHomeRecOneInfo().getRecOneShowCoupon() == 1 ? View.VISIBLE : View.GONE);
            mTvRecAppName.setText(info.getAppName());

            TextViewHelper.setTextHideIfEllipsized(mTvSuffixTag, info.getGameSuffixLabel());

            // E.g. class "RPG" and a formatted size of "120MB" give "RPG  120MB", with two spaces
            // between them.
            mTvRecAppInfo.setText(info.getClassName() + "  " + SdkUtils.formatSize(info.getSize()));
            mTagsLayout.setTags(info.getRebateTag());
            mTvRecIntro.setText(info.getSimpleIntro());
        } else {
            // Without a recommended app, the welfare collection is the fallback; with no
            // collection data, both of its views are hidden.
            mLayoutRecGame.setVisibility(View.GONE);
            String collectionRecListTitle = "";
            List<AppInfo> collectionRecList = null;
            if (homeResp.getHomeWelfareGamesInfo() != null) {
                collectionRecList = homeResp.getHomeWelfareGamesInfo().getWelfareGames();
                collectionRecListTitle = homeResp.getHomeWelfareGamesInfo().getWelfareGamesTitle();
            }
            if (collectionRecList != null && collectionRecList.size() > 0) {
                mLayoutWelfareGamesTitle.setVisibility(View.VISIBLE);
                mViewCollectionRec.setVisibility(View.VISIBLE);
                // An empty title leaves the title text the layout already has.
                if (!TextUtils.isEmpty(collectionRecListTitle)) {
                    mTvWelfareGamesTitle.setText(collectionRecListTitle);
                }
                mViewCollectionRec.setDatas(collectionRecList);
            } else {
                mLayoutWelfareGamesTitle.setVisibility(View.GONE);
                mViewCollectionRec.setVisibility(View.GONE);
            }
        }

        // Data is shown, so the cover, the refresh spinner and any loading or error state are
        // cleared.
        mViewCover.setVisibility(View.GONE);
        mSwipeRefreshLayout.setRefreshing(false);
        statusView.clearState();
        // Marks that home data has been shown at least once.
        dataLoaded = true;
    }

    /**
     * 【首页-福利游戏下载】统计
     */
    public static void reportWelfareDownload(AppInfo info) {
        // Sent with the app id and name; used as the download callback of the recommended-game
        // button.
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("appID", info.getAppId());
        mParams.put("appName", info.getAppName());
        Analytics.trackWithParams("NEW_ACTION_CLICK_DOWNLOAD_HOME_WELFARE_GAMES", mParams);
    }

    /**
     * 入口栏滚动到最右边
     */
    private void scrollEntranceToEnd() {
        // Both views are checked because this runs 3.5 s after posting.
        if (mScrollviewEntrance != null && mHomeTopEntranceView != null) {
            // Target x is content width minus viewport width; e.g. 1500 - 1080 = 420 px, the
            // right-most offset.
            mScrollviewEntrance.smoothScrollTo(mHomeTopEntranceView.getWidth() - mScrollviewEntrance.getWidth(), 0);
        }
    }

    private void scrollEntranceToStart() {
        // Runs 4 s after posting, half a second after the scroll to the end.
        if (mScrollviewEntrance != null) {
            mScrollviewEntrance.smoothScrollTo(0, 0);
        }
    }

    /**
     * 切换首页热门推荐导航栏名称
     */
    public void setHotRecTitle(String title) {
        // mBtnHotRec being non-null is used as the sign that views are bound before both title
        // texts are set.
        if (mBtnHotRec != null) {
            mTvHotRec.setText(title);
            mTvTitleVideo.setText(title);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Both page events are tracked each time the tab becomes visible.
            AnalyticsEvents.trackPage("OPEN_TAB_HOME");
            AnalyticsEvents.trackPage("OPEN_TAB_GAME");
            // Lists are reset only while the header is not stuck, and only when both tab fragments
            // exist, since scrollListsToTop uses both.
            if (mStickynavlayout != null && !mStickynavlayout.isSticky()) {
                if (hotFragment != null && newFragment != null) {
                    mStickynavlayout.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollListsToTop();
                        }
                    });
                }
            }
        }
    }

    public final void initViews() {
        // Extended users get a single title instead of the hot/new tab row.
        if (FeatureFlags.isExtendedUser()) {
            mRlHomeMainTab.setVisibility(View.GONE);
            mLineHotRec.setVisibility(View.GONE);
            mLayoutTitleHotRec.setVisibility(View.VISIBLE);
        } else {
            mRlHomeMainTab.setVisibility(View.VISIBLE);
            mLineHotRec.setVisibility(View.VISIBLE);
            mLayoutTitleHotRec.setVisibility(View.GONE);
        }
        // Must exist before showLoadingView, loadCachedData or showHomeData run.
        statusView = new StateViewHelper(mViewCover);
        int statusHeight = SdkUtils.getStatusBarHeight(getActivity());
        mViewStatus.getLayoutParams().height = statusHeight;
        // 设置导航栏背景色和透明度
        final Drawable drawable = getResources().getDrawable(R.color.ppx_view_white).mutate();
        mLayoutTitleBar.setBackground(drawable);
        // Starts transparent; before layout all heights are 0, so 0/0 gives NaN, which the int
        // cast turns into alpha 0.
        updateTitleAlpha(0);
        // 更新最新下载数量
        updateDownloadCount();
        // 设置首页推荐搜索热词
        TextView mTvSearchHotKey = mLayoutSearch.findViewById(R.id.tv_search_hot_key);
        // The hot search text comes from AppConfig; with none, the hint line is hidden.
        if (!TextUtils.isEmpty(AppConfig.hotSearchApp)) {
            mTvSearchHotKey.setVisibility(View.VISIBLE);
            mTvSearchHotKey.setText("大家都在搜 " + AppConfig.hotSearchApp);
        } else {
            mTvSearchHotKey.setVisibility(View.GONE);
        }

        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        // The spinner appears up to 250 px down, and a 100 px pull triggers a refresh.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        mSwipeRefreshLayout.setDistanceToTriggerSync(100);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh is ignored if the activity is gone, finishing or the fragment is
                // detached.
                if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
                    return;
                }
                // 下拉刷新
                refreshData();
            }
        });

        // 监听滑动事件
        mStickynavlayout.setOnStickyNavLayoutListener(new StickyNavLayout.OnStickyNavLayoutListener() {
            @Override
            public void onStickyChanged(boolean isLoadMoreContent) {
            }

            @Override
            public void onScrollChanged(int scrollY) {
                // 根据滑动距离设置 透明度
                mSwipeRefreshLayout.setCanChildScrollUp(scrollY > 0);
                updateTitleAlpha(scrollY);
                MainActivity mainActivity = (MainActivity) getActivity();
                // The activity switches its bottom bar into back-to-top mode whenever the page is
                // scrolled down.
                if (mainActivity != null) mainActivity.setBottomBarBackToTop(scrollY > 0);
                // Near the top (under 50 px), all playing videos are paused 300 ms later.
                if (scrollY < 50) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VideoPlayerView.pauseAllPlaying();
                        }
                    }, 300);
                }
            }
        });
        mStickynavlayout.setDisableScoll(false);
        mStickynavlayout.setHasSpecifyNestedScrollingChildView(true);
        // 设置滚动广告的 动画
        Animation animIn = AnimationUtils.loadAnimation(getContext(), R.anim.app_marquee_in);
        Animation animOut = AnimationUtils.loadAnimation(getContext(), R.anim.app_marquee_out);
        mVfFlipper.setInAnimation(animIn);
        mVfFlipper.setOutAnimation(animOut);

        // Delivers onRedDotChanged; removed in onDestroyView.
        RedDotManager.getInstance().addListener(this);

        // 更新“最新”标签红点
        updateRedDot();

        // Tab区域片段
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // 一、如果Tab，不存在，则创建
        if (fm.findFragmentByTag(newTag) == null) {
            newFragment = HomeMainBtNewListFragment.newInstance();
            ft.add(R.id.id_stickynavlayout_viewgroup, newFragment, newTag);
        } else if (newFragment == null && fm.findFragmentByTag(newTag) instanceof HomeMainBtNewListFragment) {
            newFragment = (HomeMainBtNewListFragment) fm.findFragmentByTag(newTag);
        }
        if (fm.findFragmentByTag(hotTag) == null) {
            hotFragment = HomeMainBtHotFragment.newInstance();
            ft.add(R.id.id_stickynavlayout_viewgroup, hotFragment, hotTag);
        } else if (hotFragment == null && fm.findFragmentByTag(hotTag) instanceof HomeMainBtHotFragment) {
            hotFragment = (HomeMainBtHotFragment) fm.findFragmentByTag(hotTag);
        }

        // The new tab starts hidden, so hot is the visible one.
        ft.hide(newFragment);
        // The state-loss variant commits even if the fragment's state was already saved.
        ft.commitAllowingStateLoss();
        // 页面创建时，点击下热门推荐按钮
        mBtnHotRec.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!SdkUtils.isAlive(HomeMainFragment.this)) {
                    return;
                }
                mBtnHotRec.performClick();
            }
        }, 2000);
        // 显示topview顶部提示
        showTopviewTip();
    }

    /**
     * 两个Tab列表滚动到顶部
     */
    public void scrollListsToTop() {
        // Both tab fragments must be non-null; setUserVisibleHint checks this before calling.
        final NestedScrollView hotScrollView = hotFragment.getScrollView();
        final RecyclerView mRecyclerke = newFragment.findRecyclerView();
        if (mRecyclerke != null) {
            // After jumping to item 0, an offset of 0 puts that item's top flush with the list
            // top.
            mRecyclerke.scrollToPosition(0);
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) mRecyclerke.getLayoutManager();
            if (mLayoutManager != null) {
                mLayoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
        if (hotScrollView != null) {
            // The immediate scrollTo and then smoothScrollTo both target 0,0 on the hot tab's
            // scroll view.
            hotScrollView.scrollTo(0, 0);
            hotScrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * 显示滚动广告
     */
    public final void showRollMessages(List<RollMsgInfo> rollMsgList, final List<RollMsgInfo> smallBannerList) {
        // When both lists are present, the small banner wins and the rolling messages are hidden.
        if (smallBannerList != null && smallBannerList.size() > 0) {
            mSmallBannerLayout.setVisibility(View.VISIBLE);
            mLayoutMessage.setVisibility(View.GONE);
            mSmallBannerLayout.setViewBannerInfos(smallBannerList);
            mSmallBannerLayout.setOnBannerItemClickListener(pos -> {
                onSmallBannerClicked(smallBannerList, pos);
            });
        } else if (rollMsgList != null && rollMsgList.size() > 0) {
            mLayoutMessage.setVisibility(View.VISIBLE);
            mSmallBannerLayout.setVisibility(View.GONE);
            // Clears the rows from the previous load so a refresh does not duplicate them.
            mVfFlipper.removeAllViews();
            for (RollMsgInfo msg : rollMsgList) {
                // 公告
                View rollMsgView = LayoutInflater.from(getActivity()).inflate(R.layout.app_item_roll_msg, null);
                ImageView ivIcon = rollMsgView.findViewById(R.id.iv_icon);
                TextView tvTitle = rollMsgView.findViewById(R.id.tv_title);
                rollMsgView.setOnClickListener(this);
                // The jump data is stored under a key equal to the row's own id, and onClick reads
                // it back with view.getTag(view.getId()).
                rollMsgView.setTag(rollMsgView.getId(), msg.getJumpData());
                Glide.with(getActivity())
                        .load(msg.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(ivIcon);
                if (!TextUtils.isEmpty(msg.getTitle())) {
                    // Titles are parsed as HTML; an empty title leaves the row's default text.
                    tvTitle.setText(Html.fromHtml(msg.getTitle()));
                }
                mVfFlipper.addView(rollMsgView);
            }
            // A single message stays still; flipping starts only with two or more.
            if (rollMsgList.size() > 1) {
                // 开始滚动
                mVfFlipper.startFlipping();
            }
        } else {
            mLayoutMessage.setVisibility(View.GONE);
            mSmallBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 小banner 点击进行跳转
     */
    public static void onSmallBannerClicked(List<RollMsgInfo> smallBannerList, int pos) {
        // pos must be a valid index of the list the banner was given.
        RollMsgInfo rollMsgInfo = smallBannerList.get(pos);
        if (rollMsgInfo == null || rollMsgInfo.getJumpData() == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The jump id is reported as topicID before the jump is handled.
        map.put("topicID", String.valueOf(rollMsgInfo.getJumpData().getId()));
        Analytics.trackWithParams("NEW_ACTION_CLICK_HOME_SMALL_BANNER", map);
        ActivityNavigator.handleJump(rollMsgInfo.getJumpData());
    }

    /**
     * 顶部 banner 点击
     */
    private void onBannerClicked(int pos, BannerInfo info) {
        if (info == null) {
            return;
        }
        // The click is counted by banner name even when the banner has no jump data.
        AnalyticsEvents.trackEventWithId("ACTION_CLICK_HOME_BANNER", info.getName());
        JumpInfo jumpInfo = info.getJumpData();
        if (jumpInfo == null) {
            return;
        }
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("bannerID", String.valueOf(jumpInfo.getId()));
        Analytics.trackWithParams("NEW_ACTION_CLICK_HOME_TOP_BANNER", mParams);
        // Type 11 opens game detail by id, with a null or empty title passed as "". An empty id
        // does nothing, and other types go to the generic jump handler.
        if (jumpInfo.getType() == 11) {
            if (!TextUtils.isEmpty(jumpInfo.getId())) {
                ActivityNavigator.openGameDetail(jumpInfo.getId(), TextUtils.isEmpty(jumpInfo.getTitle()) ? "" : jumpInfo.getTitle(),
                        getPageSource(), 0, false, "NEW_ACTION_CLICK_HOME_TOP_BANNER");
            }
        } else {
            ActivityNavigator.handleJump(jumpInfo);
        }
    }

    public final void refreshData() {
        // Pull-to-refresh and the error retry both come here: header data, then the hot tab reload
        // and the new tab cache clear, each skipped while its fragment is null.
        presenter.loadHomeData();
        if (hotFragment != null) {
            hotFragment.reloadData();
        }
        if (newFragment != null) {
            newFragment.clearAppCache();
        }
    }

    /**
     * 根据滑动距离更新标题栏透明度和按钮颜色
     */
    public final void updateTitleAlpha(int progress) {
        // 根据滑动距离设置 透明度
        int alpha = (int) Math.min(255f, progress * 255f / (mBgBanner.getHeight() - mViewStatus.getHeight() - mLayoutTitleBar.getHeight() - mViewBgBannerBar.getHeight()));
        // Fade range = banner height - status - title bar - banner bar; e.g. 600 - 60 - 120 - 20 =
        // 400, so scrollY 200 gives (int)127.5 = 127 and scrollY 400 or more gives 255. Icons lose
        // their white tint only at 255.
        if (alpha == 255) {
            ImageViewCompat.setImageTintList(mViewTitleDownload, null);
            ImageViewCompat.setImageTintList(mViewTitleService, null);
        } else {
            ImageViewCompat.setImageTintList(mViewTitleDownload, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
            ImageViewCompat.setImageTintList(mViewTitleService, ColorStateList.valueOf(getResources().getColor(R.color.ppx_view_white)));
        }
        // Acts on the mutated drawable set in initViews.
        mLayoutTitleBar.getBackground().setAlpha(alpha);
    }

    /**
     * 更新最新下载数量
     */
    @Override
    public void updateDownloadCount() {
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        if (mTvTitleDownloadNum != null) {
            // The badge shows the task count but is hidden while the auto-download icon replaces
            // the download icon.
            int count = DownloadHelper.getTaskList().size();
            mTvTitleDownloadNum.setVisibility(count > 0 && !AppAutoDownload.hasCurrentApp() ? View.VISIBLE : View.GONE);
            mTvTitleDownloadNum.setText(String.valueOf(count));
        }
    }

    /**
     * 使用缓存数据显示首屏
     */
    @Override
    public void loadCachedData() {
        // Skipped when the activity is gone, finishing or the fragment is detached.
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        Logger2.logMessage("=== HomeMainFragment第一屏使用缓存");
        // Rebuilds the last cached response from its Parcel; on success it is shown like fresh
        // data.
        Parcel parcel = StatUtils.getInstance(getContext()).getParcel("KEY_HOME_MAIN_FRAGMENT_CONFIG");
        if (parcel != null) {
            HomeMainResp resp = HomeMainResp.CREATOR.createFromParcel(parcel);
            if (resp != null) {
                Logger2.logMessage("=== HomeMainFragment第一屏使用缓存成功。===");
                showHomeData(resp);
                return;
            }
        }
        // With no usable cache, an error state is shown whose retry runs refreshData.
        statusView.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });
    }

    /**
     * 更新“最新”标签红点
     */
    public final void updateRedDot() {
        if (mViewRedDotNew != null) {
            // Red-dot id 22 marks the new tab; the new-tab click clears it.
            RedDotManager.getInstance().bindRedDotView(22, mViewRedDotNew);
        }
    }


    /**
     * 处理自动下载事件
     */
    @Override
    public void onBusCall(String msg, Object... arg) {
        if ("BUS_AUTO_DOWNLOAD_INSERT".equals(msg)) {
            // A current auto-download app swaps in its icon with a breathing animation; otherwise
            // the plain icon returns and the animation stops.
            if (AppAutoDownload.hasCurrentApp()) {
                mViewTitleAutoDownload.setVisibility(View.VISIBLE);
                mViewTitleDownload.setVisibility(View.GONE);
                AppInfo spAppInfo = AppAutoDownload.getCurrentApp();
                Glide.with(BaseApplication.getAppContext())
                        .load(spAppInfo.getIcon())
                        .placeholder(R.drawable.app_ic_title_download)
                        .error(R.drawable.app_ic_title_download)
                        .into(mViewTitleAutoDownload);
                ViewAnimationHelper.startAnimation(mViewTitleAutoDownload,R.anim.app_wifidownload_breathe);
            } else {
                mViewTitleAutoDownload.setVisibility(View.GONE);
                mViewTitleDownload.setVisibility(View.VISIBLE);
                ViewAnimationHelper.cancelAnimation(mViewTitleAutoDownload);
            }
        }
    }

    /**
     * 控件点击
     */
    @OnClick({R.id.layout_title_download, R.id.layout_search, R.id.view_flipper_item, R.id.btn_hot_rec,
            R.id.btn_new, R.id.iv_title_service, R.id.btn_rec_try,R.id.layout_rec_game,R.id.iv_title_auto_download})
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids not listed do nothing.
        switch (view.getId()) {
            case R.id.iv_title_auto_download:
                // Clears the current auto-download app and posts the insert event, so registered
                // subscribers re-check AppAutoDownload, then opens download management.
                AppAutoDownload.clearCurrentApp();
                EventBus.post("BUS_AUTO_DOWNLOAD_INSERT", false, null);
                ActivityNavigator.openDownloadManager();
                break;
            case R.id.btn_rec_try:
                // The tag was set to the app id in showHomeData; an empty id does nothing.
                String appID = (String) view.getTag();
                if (!TextUtils.isEmpty(appID)) {
                    ActivityNavigator.openTrialTaskDetail(appID, getPageSource());
                }
                break;
            case R.id.layout_rec_game:
                AppInfo info = (AppInfo) view.getTag();
                if (info != null) {
                    HashMap<String, String> mParams = new HashMap<>();
                    mParams.put("appID", info.getAppId());
                    mParams.put("appName", info.getAppName());
                    Analytics.trackWithParams("NEW_ACTION_CLICK_HOME_WELFARE_GAMES", mParams);
                    ActivityNavigator.openGameDetail(info.getAppId(), info.getAppName(), getPageSource(), 0, false, "NEW_ACTION_CLICK_HOME_WELFARE_GAMES");
                }
                break;
            case R.id.layout_search:
                // 启动搜索页
                ActivityNavigator.openSearchApp(getPageSource());
                break;
            case R.id.layout_title_download:
                // 打开下载管理界面
                ActivityNavigator.openDownloadManager();
                break;
            case R.id.view_flipper_item:
                // 跳转页面
                JumpInfo infoJump = (JumpInfo) view.getTag(view.getId());
                ActivityNavigator.handleJump(infoJump);
                AnalyticsEvents.trackEvent("ACTION_CLICK_ROLL_MSG");
                break;
            case R.id.btn_hot_rec:
                // 首页推荐
                if (mBtnHotRec == null) {
                    return;
                }
                if (!SdkUtils.isAlive(this)) {
                    return;
                }
                Analytics.track("NEW_ACTION_CLICK_HOMEMAIN_BTHOT_TAB");
                switchTab(hotTag);
                mBtnHotRec.setSelected(true);
                mBtnNew.setSelected(false);
                mIvHotRecNow.setVisibility(View.VISIBLE);
                mIvNewNow.setVisibility(View.GONE);
                mTvHotRec.getPaint().setFakeBoldText(true);
                mTvNew.getPaint().setFakeBoldText(false);
                if (hotFragment != null) {
                    // The sticky layout forwards nested scrolling to the hot tab's scroll view, or
                    // to none if the tab is missing.
                    mStickynavlayout.setSpecifyNestedScrollingChildView(hotFragment.getScrollView());
                } else {
                    mStickynavlayout.setSpecifyNestedScrollingChildView(null);
                }
                break;
            case R.id.btn_new:
                // 首页最新
                if (mBtnHotRec == null) {
                    return;
                }
                if (!SdkUtils.isAlive(this)) {
                    return;
                }
                Analytics.track("NEW_ACTION_CLICK_HOMEMAIN_BTNEW_TAB");
                switchTab(newTag);
                mBtnHotRec.setSelected(false);
                mBtnNew.setSelected(true);
                mIvHotRecNow.setVisibility(View.GONE);
                mIvNewNow.setVisibility(View.VISIBLE);
                mTvHotRec.getPaint().setFakeBoldText(false);
                mTvNew.getPaint().setFakeBoldText(true);
                if (newFragment != null) {
                    // For the new tab, the nested scroll child is its RecyclerView.
                    mStickynavlayout.setSpecifyNestedScrollingChildView(newFragment.findRecyclerView());
                } else {
                    mStickynavlayout.setSpecifyNestedScrollingChildView(null);
                }
                // Opening the new tab clears red-dot 22, which RedDotManager then reports through
                // onRedDotChanged.
                RedDotManager.getInstance().clearRedDot(22);
                break;
            case R.id.iv_title_service:
                // 客服中心
                ActivityNavigator.openServiceCenter(getPageSource());
                AnalyticsEvents.trackEvent("ACTION_CLICK_HOME_SERVICE_CENTER");
                Analytics.track("NEW_ACTION_CLICK_SERVICE_MAIN_PAGE");
                break;
        }
    }

    public final void switchTab(String tag) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hides both tabs, then shows the requested one; both tags must already be added by
        // initViews, since each lookup result is passed straight to the transaction.
        ft.hide(fm.findFragmentByTag(hotTag));
        ft.hide(fm.findFragmentByTag(newTag));
        ft.show(fm.findFragmentByTag(tag));
        ft.commitAllowingStateLoss();
    }

    /**
     * RedDotManager calls this when dots change, and the new-tab dot is rebound.
     */
    @Override
    public void onRedDotChanged() {
        // 更新“最新”标签红点显示
        updateRedDot();
    }

    @Override
    public void onResume() {
        // The count is refreshed on each resume, as tasks may change while the fragment is away.
        super.onResume();
        // 更新最新下载数量
        updateDownloadCount();
    }

    @Override
    public void onDestroyView() {
        // Undoes the bus and red-dot registrations made in onViewCreated and initViews.
        EventBus.unregister(this);
        RedDotManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    /**
     * 显示topview顶部提示
     */
    public final void showTopviewTip() {
        // Shows the top guide over the header's top view.
        GuideManager.showTopGuide(mIdStickynavlayoutTopview);
    }
}
