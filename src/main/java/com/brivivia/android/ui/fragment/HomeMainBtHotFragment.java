/*
 * Builds a home page of optional game modules inside one NestedScrollView and fills it in two
 * presenter stages. onViewCreated wires the rank and H5 tab switchers, the scroll and touch
 * listeners, then calls reloadData, which asks the presenter for part one. onPartOneLoaded fills
 * the banner, hot and new-game modules and chains loadPartTwo, whose callback fills the rest and
 * ends with the bottom tip. Each module is shown only when its data is non-null and non-empty,
 * otherwise its title and collection are hidden together. The tab listeners read rankInfo,
 * h5AppList and recentAppList, which only onPartTwoLoaded stores, and a Handler polls the scroll
 * position to autoplay a video once scrolling stops.
 */
package com.brivivia.android.ui.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AllRankAppInfo;
import com.brivivia.android.data.bean.HomeHotPartOneResp;
import com.brivivia.android.data.bean.HomeHotPartTwoResp;
import com.brivivia.android.ui.adapter.BestGameListAdapter;
import com.brivivia.android.ui.widget.HomeModuleIndicator;
import com.brivivia.android.ui.widget.HomeModuleTab;
import com.brivivia.android.ui.widget.container.HomeAmwayHView;
import com.brivivia.android.ui.widget.container.HomeClassAppListView;
import com.brivivia.android.ui.widget.container.HomeClassView;
import com.brivivia.android.ui.widget.container.HomeCommonGameHView;
import com.brivivia.android.ui.widget.container.HomeNewGameHView;
import com.brivivia.android.ui.widget.container.HomeNewServerHView;
import com.brivivia.android.ui.widget.container.HomePageGameHView;
import com.brivivia.android.ui.widget.container.HomeRankGameHView;
import com.brivivia.android.ui.widget.container.HomeSaleRoleHView;
import com.brivivia.android.ui.widget.container.HomeTopicBannerHView;
import com.brivivia.android.ui.widget.container.HomeTopicGameHView;
import com.brivivia.android.ui.widget.container.HomeVideoGameHView;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bumptech.glide.Glide;

import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.helper.ActivityNavigator;

import analytics.AnalyticsEvents;

import app.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

import app.overlay.StateViewHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import mvp.HomeHotPresenter;

import com.brivivia.sdk.common.user.UserSession;

/**
 * Serves as the presenter's view: createPresenter hands this fragment to HomeHotPresenter, and the
 * loading, part-one, part-two and error callbacks below are how the presenter's results reach the
 * screen.
 */
public class HomeMainBtHotFragment extends BaseMvpFragment<HomeHotPresenter> implements HomeHotPresenter.HomeHotView {
    /**
     * ButterKnife binds each field below by view id from R.layout.app_fragment_game_hot; most
     * modules come as a title row plus a collection view that are shown or hidden as a pair.
     */
    @BindView(R.id.banner1)
    public AutoFitLayout mLayoutBanner1;
    @BindView(R.id.iv_banner1)
    public RoundedImageView mIvBanner1;
    @BindView(R.id.title_new)
    public LinearLayout mLayoutTitleNew;
    @BindView(R.id.tv_title_new)
    public TextView mTvTitleNew;

    @BindView(R.id.view_collection_new)
    public HomeNewGameHView mViewCollectionNew;
    @BindView(R.id.layout_title_video)
    public LinearLayout mLayoutTitleVideo;
    @BindView(R.id.tv_title_video)
    public TextView mTvTitleVideo;
    @BindView(R.id.view_collection_video)
    public HomeVideoGameHView mViewCollectionVideo;
    @BindView(R.id.layout_title_rank)
    public LinearLayout mLayoutTitleRank;
    @BindView(R.id.view_collection_rank)
    public HomeRankGameHView mViewCollectionRank;
    @BindView(R.id.title_amway)
    public LinearLayout mLayoutTitleAmway;
    @BindView(R.id.tv_title_amway)
    public TextView mTvTitleAmway;
    @BindView(R.id.view_collection_amway)
    public HomeAmwayHView mViewCollectionAmway;
    @BindView(R.id.title_sale_role)
    public LinearLayout mLayoutTitleSaleRole;
    @BindView(R.id.tv_title_sale_role)
    public TextView mTvTitleSaleRole;
    @BindView(R.id.view_collection_sale_role)
    public HomeSaleRoleHView mViewCollectionSaleRole;
    /**
     * Used only in best-quality mode, where initBestGameList gives it an adapter and
     * onPartOneLoaded fills it instead of the other modules.
     */
    @BindView(R.id.view_collection_new_user_best_quality)
    public RecyclerView mRvNewUserBestQuality;
    @BindView(R.id.title_h5)
    public LinearLayout mLayoutTitleH5;
    @BindView(R.id.view_module_tab_h5)
    public HomeModuleTab mModuleTabH5;
    @BindView(R.id.view_collection_h5)
    public HomeCommonGameHView mViewCollectionH5;

    @BindView(R.id.title_topic_game)
    public LinearLayout mLayoutTitleTopicGame;
    @BindView(R.id.tv_title_topic_game)
    public TextView mTvTitleTopicGame;
    @BindView(R.id.banner2)
    public AutoFitLayout mLayoutBanner2;
    @BindView(R.id.iv_banner2)
    public RoundedImageView mIvBanner2;
    @BindView(R.id.view_collection_topic_banner)
    public HomeTopicBannerHView mViewCollectionTopicBanner;
    @BindView(R.id.view_collection_topic_game)
    public HomeTopicGameHView mViewCollectionTopicGame;

    @BindView(R.id.title_classic)
    public LinearLayout mLayoutTitleClassic;
    @BindView(R.id.tv_title_classic)
    public TextView mTvTitleClassic;
    @BindView(R.id.view_collection_classic)
    public HomePageGameHView mViewCollectionClassic;
    @BindView(R.id.view_indicator_classic)
    public HomeModuleIndicator mViewIndicatorClassic;

    @BindView(R.id.title_rec)
    public LinearLayout mLayoutTitleRec;
    @BindView(R.id.tv_title_rec)
    public TextView mTvTitleRec;
    @BindView(R.id.view_collection_rec)
    public HomePageGameHView mViewCollectionRec;
    @BindView(R.id.view_indicator_rec)
    public HomeModuleIndicator mViewIndicatorRec;

    @BindView(R.id.title_new_server)
    public LinearLayout mLayoutTitleNewServer;
    @BindView(R.id.view_collection_new_server)
    public HomeNewServerHView mViewCollectionNewServer;
    @BindView(R.id.title_class)
    public LinearLayout mLayoutTitleClass;
    @BindView(R.id.view_collection_class_app_list)
    public HomeClassAppListView mViewCollectionClassAppList;
    @BindView(R.id.view_collection_special_class)
    public HomeClassView mCollectionSpecialClass;

    @BindView(R.id.tv_bottom_tips)
    public TextView mTvBottomTips;

    @BindView(R.id.view_collection_hot)
    public HomePageGameHView mViewCollectionHot;
    @BindView(R.id.view_indicator_hot)
    public HomeModuleIndicator mViewIndicatorHot;

    @BindView(R.id.view_module_tab_rank)
    public HomeModuleTab mModuleTabRank;
    @BindView(R.id.tv_h5_empty_tips)
    public TextView mTvH5EmptyTips;
    @BindView(R.id.layout_all_h5)
    public LinearLayout mLayoutAllH5;
    @BindView(R.id.layout_all_new_server)
    public LinearLayout mLayoutAllNewServer;
    @BindView(R.id.layout_all_sale_role)
    public LinearLayout mLayoutAllSaleRole;

    /**
     * Overlay for loading and error states on top of the scroll view; created in onViewCreated
     * before reloadData, because onLoadingStart and onLoadError use it straight away.
     */
    public StateViewHelper statusHelper;
    /**
     * Rank lists kept from part two so a rank tab switch can pick another list without a reload;
     * stays null until part two returns rank data, and until then the rank tab listener ignores
     * taps.
     */
    public AllRankAppInfo rankInfo;
    /**
     * One-based rank id passed to openGameRank: tab 0 sets 1, tab 1 sets 2, tab 2 sets 3; the
     * default of 1 matches tab 0.
     */
    public int rankTabIndex = 1;
    /**
     * Set after the first successful part one; from then on the loading and error overlays are
     * skipped, so a failed or slow reload leaves the shown content in place.
     */
    public boolean hasLoaded = false;
    /**
     * The two H5 tab lists, stored together in onPartTwoLoaded; if either is null the H5 tab
     * listener does nothing.
     */
    public List<AppInfo> h5AppList;
    public List<AppInfo> recentAppList;

    @BindView(R.id.scroll_view)
    public NestedScrollView mViewScroll;


    /**
     * Stays null unless best-quality mode is on, since initBestGameList returns early otherwise;
     * checkScroll null-checks it for that reason.
     */
    public BestGameListAdapter bestGameAdapter;
    /**
     * Guards against starting a second polling chain while one is still pending; set by
     * startScrollPolling and cleared when the handler sees scrolling has stopped.
     */
    public boolean scrollTaskRunning = false;
    /**
     * Latest scroll offset, written by the scroll listener; prevScrollY holds the value seen at
     * the previous 300 ms check.
     */
    public float currentScrollY = 0;
    public float prevScrollY = 0;
    /**
     * Polling loop that decides when scrolling has ended. Trace: the user scrolls to 1200, the
     * first check finds prev 0 and current 1200, stores 1200 and reschedules; the next check finds
     * 1200 twice, stops polling, resets prev to 0 and 500 ms later asks the adapter to autoplay at
     * 1200.
     */
    public Handler scrollHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // 10001 is the message code that scheduleScrollCheck sends; no other code is handled
            // here.
            if (msg.what == 10001) {
                // 两次检查位置相同，视为滚动停止
                if (prevScrollY == currentScrollY) {
                    // Drops any further pending check so the chain ends here; resetting
                    // prevScrollY and the flag lets the next scroll start a fresh chain.
                    scrollHandler.removeMessages(10001);
                    prevScrollY = 0;
                    scrollTaskRunning = false;
                    new Handler().postDelayed(this::checkScroll, 500);
                } else {
                    // Offset still changing: remember it and check again after another 300 ms.
                    prevScrollY = currentScrollY;
                    scheduleScrollCheck();
                }
            }
            // Returning false lets the Handler also run its own handleMessage, which for a plain
            // Handler does nothing.
            return false;
        }

        // Starts autoplay for the best-game list at the position where scrolling settled; skipped
        // when the adapter was never created.
        private void checkScroll() {
            if (bestGameAdapter != null) {
                bestGameAdapter.autoPlayTopVideo(currentScrollY);
            }
        }
    });

    /**
     * Routes each "see all" header tap to its full page.
     */
    @OnClick({R.id.layout_all_new, R.id.layout_all_rank, R.id.layout_all_h5, R.id.layout_all_new_server, R.id.layout_all_sale_role})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 更多最新新游
            case R.id.layout_all_new:
                ActivityNavigator.openNewGame(2, getPageSource());
                break;
            case R.id.layout_all_rank:
                // Opens the full ranking on the same list the user last chose here, using
                // rankTabIndex rather than the tab position.
                ActivityNavigator.openGameRank(rankTabIndex);
                break;
            // h5
            case R.id.layout_all_h5:
                ActivityNavigator.openMainTab(2, 4, null);
                break;
            // 新服
            case R.id.layout_all_new_server:
                ActivityNavigator.openOpenServer();
                break;
            //卖号
            case R.id.layout_all_sale_role:
                // Two navigations in a row: first switch the main tab, then open the market page.
                ActivityNavigator.openMainTab(3, null);
                ActivityNavigator.openMarketMain();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_game_hot;
    }

    /**
     * Gives callers the bound scroll view; it is null before binding.
     */
    public NestedScrollView getScrollView() {
        return mViewScroll;
    }

    public static HomeMainBtHotFragment newInstance() {
        return new HomeMainBtHotFragment();
    }

    /**
     * Order matters here: statusHelper and the best-game adapter must exist before the listeners
     * and reloadData use them.
     */
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        this.statusHelper = new StateViewHelper(mViewScroll);
        initBestGameList();
        // 最近热玩，精彩推荐，必玩经典游戏
        mViewCollectionHot.setHomeModuleIndicator(mViewIndicatorHot);
        mViewCollectionHot.setType(HomePageGameHView.defaultType);
        mViewCollectionRec.setHomeModuleIndicator(mViewIndicatorRec);
        mViewCollectionClassic.setHomeModuleIndicator(mViewIndicatorClassic);
        // Only the first rank label depends on the flag; whichever text it shows, tab 0 still
        // shows the pay list.
        List<String> strings = new ArrayList<>();
        if (FeatureFlags.isExtendedUser()) {
            strings.add("主播热播榜");
        } else {
            strings.add("畅销榜");
        }
        strings.add("新游榜");
        strings.add("下载榜");
        mModuleTabRank.setTabs(strings, new HomeModuleTab.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Taps before part two has delivered rank data, or after the view is gone, are
                // ignored.
                if (mViewCollectionRank == null || rankInfo == null) {
                    return;
                }
                switch (index) {
                    case 0:
                        // 畅销游戏
                        mViewCollectionRank.setDatas(rankInfo.getPayAppList());
                        rankTabIndex = 1;
                        AnalyticsEvents.trackEvent("OPEN_CLICK_HOME_SELL_WELL_RANKING");
                        break;
                    case 1:
                        // 新游游戏
                        mViewCollectionRank.setDatas(rankInfo.getNewAppList());
                        rankTabIndex = 2;
                        AnalyticsEvents.trackEvent("OPEN_CLICK_HOME_NEW_GAME_RANKING");
                        break;
                    case 2:
                        // 下载榜
                        mViewCollectionRank.setDatas(rankInfo.getDownAppList());
                        rankTabIndex = 3;
                        AnalyticsEvents.trackEvent("OPEN_CLICK_HOME_DOWNLOAD_RANKING");
                        break;
                }
            }
        });
        List<String> h5Tabs = new ArrayList<>();
        h5Tabs.add("精选H5");
        h5Tabs.add("最近在玩");
        mModuleTabH5.setTabs(h5Tabs, new HomeModuleTab.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

                // H5 tabs stay inert until part two stores both lists; if the response had no
                // recent list, recentAppList stays null and neither tab reacts.
                if (mViewCollectionH5 == null || h5AppList == null || recentAppList == null) {
                    return;
                }
                switch (index) {
                    case 0:
                        // 精选H5
                        mViewCollectionH5.setVisibility(View.VISIBLE);
                        mTvH5EmptyTips.setVisibility(View.GONE);
                        mViewCollectionH5.setDatas(h5AppList);
                        break;
                    case 1:
                        // 最近在玩
                        if (!UserSession.isLoggedIn()) {
                            mModuleTabH5.setCurrentTab(0);
                            ActivityNavigator.openLogin();
                            return;
                        }
                        // An empty recent list swaps the collection for the empty-tips text rather
                        // than showing a blank row.
                        if (isNotEmpty(recentAppList)) {
                            mViewCollectionH5.setVisibility(View.VISIBLE);
                            mTvH5EmptyTips.setVisibility(View.GONE);
                            mViewCollectionH5.setDatas(recentAppList);
                        } else {
                            mViewCollectionH5.setVisibility(View.GONE);
                            mTvH5EmptyTips.setVisibility(View.VISIBLE);
                        }
                        break;

                }
            }
        });


        // Scroll tracking exists only in best-quality mode, because only that mode has an adapter
        // that can autoplay.
        if (FeatureFlags.isBestQualityMode()) {
            mViewScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    currentScrollY = v.getScrollY();
                    // Every scroll event updates currentScrollY, but polling is started only if no
                    // chain is already running.
                    startScrollPolling();
                }
            });
        }

        // On finger lift, plays videos in the video module if any part of it is still on screen,
        // otherwise pauses every playing video.
        mViewScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Rect rect = new Rect();
                        mViewCollectionVideo.getHitRect(rect);
                        //是否还在显示内
                        if (mViewCollectionVideo.getLocalVisibleRect(rect)) {
                            mViewCollectionVideo.autoPlayVisibleVideo();
                        } else {
                            VideoPlayerView.pauseAllPlaying();
                        }
                        break;
                }
                // Returning false leaves the touch to the scroll view, so scrolling works as
                // normal.
                return false;
            }
        });
        reloadData();
    }

    /**
     * Starts stage one only; stage two is requested from onPartOneLoaded, and the error overlay's
     * retry also comes back here.
     */
    public void reloadData() {
        presenter.loadPartOne();
    }

    /**
     * Sets up the best-quality list; does nothing outside that mode, which keeps bestGameAdapter
     * null there.
     */
    public final void initBestGameList() {
        if (!FeatureFlags.isBestQualityMode()) {
            return;
        }
        bestGameAdapter = new BestGameListAdapter(mRvNewUserBestQuality, this, false);
        bestGameAdapter.setItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AppInfo>() {
            @Override
            public void onItemClick(int position, AppInfo data) {
                if (data != null) {
                    ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getPageSource());
                }
            }
        });
        mRvNewUserBestQuality.setAdapter(bestGameAdapter);
        // Item count varies per response, so the list may not assume a fixed size.
        mRvNewUserBestQuality.setHasFixedSize(false);
        // Nested scrolling is off so the outer NestedScrollView scrolls this list as part of the
        // page and reports the offsets the polling relies on.
        mRvNewUserBestQuality.setNestedScrollingEnabled(false);
        //设置线性布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvNewUserBestQuality.setLayoutManager(layoutManager);
    }

    /**
     * Starts the polling chain once per scroll burst; the handler clears scrollTaskRunning when
     * two checks in a row see the same offset.
     */
    public final void startScrollPolling() {
        if (!scrollTaskRunning) {
            scrollTaskRunning = true;
            scheduleScrollCheck();
        }
    }


    /**
     * Each check runs 300 ms after the last, so scrolling counts as stopped after one unchanged
     * 300 ms interval.
     */
    public final void scheduleScrollCheck() {
        scrollHandler.sendEmptyMessageDelayed(10001, 300);
    }

    @Override
    public HomeHotPresenter createPresenter() {
        return new HomeHotPresenter(this);
    }

    /**
     * Each time the page becomes visible again it logs a page view and returns to the top.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AnalyticsEvents.trackPage("OPEN_HOT_REC");
            scrollToTop();
        }
    }

    /**
     * Posting lets the scroll run after pending layout; the view and the fragment are checked
     * again inside, since by then the fragment may be gone.
     */
    public final void scrollToTop() {
        if (mViewScroll != null) {
            mViewScroll.post(new Runnable() {
                @Override
                public void run() {
                    if (mViewScroll != null && SdkUtils.isFragmentAlive(HomeMainBtHotFragment.this)) {
                        mViewScroll.scrollTo(0, 0);
                    }
                }
            });
        }
    }

    /**
     * The full-page loading overlay shows only before the first success; later reloads keep
     * current content visible.
     */
    @Override
    public void onLoadingStart() {
        if (!hasLoaded) {
            statusHelper.showLoading();
        }
    }

    /**
     * Clears the overlay and marks the page loaded before filling modules, so later loading or
     * error callbacks no longer cover the content.
     */
    @Override
    public void onPartOneLoaded(HomeHotPartOneResp resp) {
        statusHelper.clearState();
        hasLoaded = true;
        // 滚到顶部
        scrollToTop();
        // Best-quality mode fills only the recycler list and returns before any other module is
        // touched and before loadPartTwo, so part two is never requested in this mode. It relies
        // on the flag giving the same answer as in initBestGameList, where the adapter was
        // created.
        if (FeatureFlags.isBestQualityMode()) {
            if (resp.getHomeCommonModInfo() != null && isNotEmpty(resp.getHomeCommonModInfo().getHotAppInfos())) {
                updateParentTab(resp.getHomeCommonModInfo().getHotAppTitle());
                mRvNewUserBestQuality.setVisibility(View.VISIBLE);
                // Items are cleared first so a reload replaces the list instead of appending to
                // it.
                bestGameAdapter.clearItems();
                bestGameAdapter.setItems(resp.getHomeCommonModInfo().getHotAppInfos());
            } else {
                mRvNewUserBestQuality.setVisibility(View.GONE);
            }
            return;
        }
        // The hot module's title also names this page's tab in the parent; updateParentTab ignores
        // an empty title.
        if (resp.getHomeModuleWeekHotInfo() != null) {
            updateParentTab(resp.getHomeModuleWeekHotInfo().getHotAppTitle());
        }
        // The parent is cast only after an instanceof check, so the parent title row is toggled
        // only when hosted by HomeMainFragment.
        Fragment parentFragment = getParentFragment();
        HomeMainFragment homeMainFragment = null;
        if (parentFragment instanceof HomeMainFragment) {
            homeMainFragment = (HomeMainFragment) parentFragment;
        }

        if (resp.getHomeModuleWeekHotInfo() != null && isNotEmpty(resp.getHomeModuleWeekHotInfo().getHotAppInfos())) {
            mViewCollectionHot.setVisibility(View.VISIBLE);
            mViewCollectionHot.setDatas(resp.getHomeModuleWeekHotInfo().getHotAppInfos());
            // For extended users, the parent's hot title row follows the hot module, shown or
            // hidden with it.
            if (FeatureFlags.isExtendedUser() && homeMainFragment != null) {
                homeMainFragment.mLayoutTitleHotRec.setVisibility(View.VISIBLE);
            }
        } else {
            mViewCollectionHot.setVisibility(View.GONE);
            if (FeatureFlags.isExtendedUser() && homeMainFragment != null) {
                homeMainFragment.mLayoutTitleHotRec.setVisibility(View.GONE);
            }
        }

        if (resp.getHomeBannerListInfo() != null && resp.getHomeBannerListInfo().getBannerInfo() != null) {
            mLayoutBanner1.setVisibility(View.VISIBLE);
            String src = resp.getHomeBannerListInfo().getBannerInfo().getImageUrl();
            Glide.with(BaseApplication.getAppContext())
                    .load(src)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ppx_img_default_image)
                    .into(mIvBanner1);
            // The click listener reads the response again at tap time to get the jump target from
            // the same banner.
            mIvBanner1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.handleJump(resp.getHomeBannerListInfo().getBannerInfo().getJumpData());
                }
            });
        } else {
            mLayoutBanner1.setVisibility(View.GONE);
        }
        if (resp.getHomeModuleNewAppInfo() != null && isNotEmpty(resp.getHomeModuleNewAppInfo().getNewAppInfos())) {
            mLayoutTitleNew.setVisibility(View.VISIBLE);
            mViewCollectionNew.setVisibility(View.VISIBLE);
            mTvTitleNew.setText(resp.getHomeModuleNewAppInfo().getNewAppTitle());
            mViewCollectionNew.setDatas(resp.getHomeModuleNewAppInfo().getNewAppInfos());
        } else {
            mLayoutTitleNew.setVisibility(View.GONE);
            mViewCollectionNew.setVisibility(View.GONE);
        }
        // Tells the user more content is coming; onPartTwoLoaded replaces this text when the
        // second stage arrives.
        mTvBottomTips.setVisibility(View.VISIBLE);
        mTvBottomTips.setText("正在加载中…");

        // Part two is requested only after part one succeeds, so its modules never appear without
        // the top of the page.
        presenter.loadPartTwo();
    }

    @Override
    public void onPartTwoLoaded(HomeHotPartTwoResp resp) {
        if (resp.getHomeVideoAppInfo() != null && isNotEmpty(resp.getHomeVideoAppInfo().getAppInfos())) {
            mLayoutTitleVideo.setVisibility(View.VISIBLE);
            mViewCollectionVideo.setVisibility(View.VISIBLE);
            mViewCollectionVideo.setCurrBaseLifeCycleFragment(this);
            mTvTitleVideo.setText(resp.getHomeVideoAppInfo().getAppTitle());
            mViewCollectionVideo.setDatas(resp.getHomeVideoAppInfo().getAppInfos());
        } else {
            mLayoutTitleVideo.setVisibility(View.GONE);
            mViewCollectionVideo.setVisibility(View.GONE);
        }

        // Unlike the other modules, the rank module needs only a non-null object; its lists may
        // still be empty.
        if (resp.getAllRankAppInfo() != null) {
            rankInfo = resp.getAllRankAppInfo();
            mLayoutTitleRank.setVisibility(View.VISIBLE);
            mViewCollectionRank.setVisibility(View.VISIBLE);
            // Every new response resets the switcher to tab 0 and shows the pay list, matching the
            // tab it selects.
            mModuleTabRank.setCurrentTab(0);
            mViewCollectionRank.setDatas(resp.getAllRankAppInfo().getPayAppList());
        } else {
            mLayoutTitleRank.setVisibility(View.GONE);
            mViewCollectionRank.setVisibility(View.GONE);
        }

        // 为您推荐
        if (resp.getHomeRecAppInfo() != null && isNotEmpty(resp.getHomeRecAppInfo().getAppInfos())) {
            mLayoutTitleRec.setVisibility(View.VISIBLE);
            mViewCollectionRec.setVisibility(View.VISIBLE);
            mTvTitleRec.setText(resp.getHomeRecAppInfo().getAppTitle());
            mViewCollectionRec.setDatas(resp.getHomeRecAppInfo().getAppInfos());
        } else {
            mLayoutTitleRec.setVisibility(View.GONE);
            mViewCollectionRec.setVisibility(View.GONE);
        }

        // 新服推荐
        if (resp.getHomeNewServerAppInfo() != null && isNotEmpty(resp.getHomeNewServerAppInfo().getNewServerAppInfos())) {
            mLayoutTitleNewServer.setVisibility(View.VISIBLE);
            mViewCollectionNewServer.setVisibility(View.VISIBLE);
            mViewCollectionNewServer.setServerTime(resp.getHomeNewServerAppInfo().getServerTime());
            mViewCollectionNewServer.setDatas(resp.getHomeNewServerAppInfo().getNewServerAppInfos());
        } else {
            mLayoutTitleNewServer.setVisibility(View.GONE);
            mViewCollectionNewServer.setVisibility(View.GONE);
        }

        if (isNotEmpty(resp.getAmwayInfos())) {
            mLayoutTitleAmway.setVisibility(View.VISIBLE);
            mViewCollectionAmway.setVisibility(View.VISIBLE);
            mViewCollectionAmway.setDatas(resp.getAmwayInfos());
        } else {
            mLayoutTitleAmway.setVisibility(View.GONE);
            mViewCollectionAmway.setVisibility(View.GONE);
        }

        // 售卖账号
        if (resp.getHomeGoodsInfo() != null && isNotEmpty(resp.getHomeGoodsInfo().getGoodsInfos())) {
            mLayoutTitleSaleRole.setVisibility(View.VISIBLE);
            mViewCollectionSaleRole.setVisibility(View.VISIBLE);
            mViewCollectionSaleRole.setDatas(resp.getHomeGoodsInfo().getGoodsInfos());
            // The page source is passed after the data has been set.
            mViewCollectionSaleRole.setPageSource(getPageSource());

        } else {
            mLayoutTitleSaleRole.setVisibility(View.GONE);
            mViewCollectionSaleRole.setVisibility(View.GONE);
        }

        //必玩经典
        if (resp.getHomeClassAppInfo() != null && isNotEmpty(resp.getHomeClassAppInfo().getAppInfos())) {
            mLayoutTitleClassic.setVisibility(View.VISIBLE);
            mViewCollectionClassic.setVisibility(View.VISIBLE);
            mTvTitleClassic.setText(resp.getHomeClassAppInfo().getAppTitle());
            mViewCollectionClassic.setDatas(resp.getHomeClassAppInfo().getAppInfos());
        } else {
            mLayoutTitleClassic.setVisibility(View.GONE);
            mViewCollectionClassic.setVisibility(View.GONE);
        }

        // 首屏话题横幅
        if (isNotEmpty(resp.getBannerInfos()) && !AppUtils.isHideFunctionEnabled()) {
            mViewCollectionTopicBanner.setVisibility(View.VISIBLE);
            mViewCollectionTopicBanner.setDatas(resp.getBannerInfos());
        } else {
            mViewCollectionTopicBanner.setVisibility(View.GONE);
        }

        // H5
        if (resp.getHomeH5GoodAppInfo() != null && isNotEmpty(resp.getHomeH5GoodAppInfo().getH5GoodAppInfos())) {
            // Both H5 lists are stored only when the featured list is non-empty, and the switcher
            // returns to the featured tab so the shown list matches the highlighted tab.
            h5AppList = resp.getHomeH5GoodAppInfo().getH5GoodAppInfos();
            recentAppList = resp.getH5RecentlyAppInfos();
            mLayoutTitleH5.setVisibility(View.VISIBLE);
            mViewCollectionH5.setVisibility(View.VISIBLE);
            mTvH5EmptyTips.setVisibility(View.GONE);
            mModuleTabH5.setCurrentTab(0);
            mViewCollectionH5.setH5Module(true);
            mViewCollectionH5.setDatas(resp.getHomeH5GoodAppInfo().getH5GoodAppInfos());
        } else {
            mLayoutTitleH5.setVisibility(View.GONE);
            mViewCollectionH5.setVisibility(View.GONE);
        }


        // The second banner repeats the first banner's checks using the banner info from part
        // two's response, with its own image and click target.
        if (resp.getHomeBannerListInfo() != null && resp.getHomeBannerListInfo().getBannerInfo() != null) {
            mLayoutBanner2.setVisibility(View.VISIBLE);
            String src = resp.getHomeBannerListInfo().getBannerInfo().getImageUrl();

            Glide.with(BaseApplication.getAppContext())
                    .load(src)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ppx_img_default_image)
                    .into(mIvBanner2);

            mIvBanner2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.handleJump(resp.getHomeBannerListInfo().getBannerInfo().getJumpData());
                }
            });
        } else {
            mLayoutBanner2.setVisibility(View.GONE);
        }

        if (resp.getHomeTopicAppInfo() != null && isNotEmpty(resp.getHomeTopicAppInfo().getTopicAppInfos())) {
            mLayoutTitleTopicGame.setVisibility(View.VISIBLE);
            mViewCollectionTopicGame.setVisibility(View.VISIBLE);
            mTvTitleTopicGame.setText(resp.getHomeTopicAppInfo().getTopicAppTitle());
            mViewCollectionTopicGame.setDatas(resp.getHomeTopicAppInfo().getTopicAppInfos());
        } else {
            mLayoutTitleTopicGame.setVisibility(View.GONE);
            mViewCollectionTopicGame.setVisibility(View.GONE);
        }

        // This module has no title row here, so only the list view is toggled.
        if (isNotEmpty(resp.getClassAppListInfos())) {
            mViewCollectionClassAppList.setVisibility(View.VISIBLE);
            mViewCollectionClassAppList.setDatas(resp.getClassAppListInfos());
        } else {
            mViewCollectionClassAppList.setVisibility(View.GONE);
        }

        if (resp.getHomeClassInfo() != null && isNotEmpty(resp.getHomeClassInfo().getClassInfos())) {
            mLayoutTitleClass.setVisibility(View.VISIBLE);
            mCollectionSpecialClass.setVisibility(View.VISIBLE);
            mCollectionSpecialClass.setDatas(resp.getHomeClassInfo().getClassInfos());
        } else {
            mLayoutTitleClass.setVisibility(View.GONE);
            mCollectionSpecialClass.setVisibility(View.GONE);
        }

        // Marks the end of the page once every part-two module has been filled.
        mTvBottomTips.setVisibility(View.VISIBLE);
        mTvBottomTips.setText("已经到底啦");

    }

    /**
     * The error overlay with its retry shows only before the first success; later failures leave
     * the current content as it is.
     */
    @Override
    public void onLoadError() {
        if (!hasLoaded) {
            statusHelper.showError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadData();
                }
            });
        }

    }

    /**
     * Null or empty titles are ignored; any parent must be a HomeMainFragment, since the cast here
     * has no instanceof check.
     */
    public void updateParentTab(String tabTitle) {
        if (TextUtils.isEmpty(tabTitle)) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            ((HomeMainFragment) parentFragment).setHotRecTitle(tabTitle);
        }
    }

    /**
     * False for both null and an empty list, so every module check above treats missing and empty
     * data the same way.
     */
    public final boolean isNotEmpty(List<?> data) {
        return data != null && data.size() > 0;
    }
}
