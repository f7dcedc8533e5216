/*
 * Shows the home recommendation feed as a stack of card views inside a scrollable, pull-to-refresh
 * page. HomeRecommendPresenter delivers card lists through the show* callbacks. onViewCreated runs
 * initView, which either asks the presenter for the first page or rebinds cards held by a
 * surviving CardListManager. A first page is followed by a request for the next page, and that
 * answer finishes the refresh and chooses between list, empty message and error overlay. A
 * TextVideoScrollHelper drives timed callbacks that switch auto-scroll and stacking on the child
 * cards; it is stopped on scroll state 1 and when hidden, and restarted on state 0 and when
 * visible.
 */
package com.brivivia.android.ui2.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentHomeRecommendBinding;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.HomeRecommendMoreFooter;
import com.brivivia.android.ui2.home.widget.StateListenerNestedScrollView;
import com.brivivia.android.ui2.home.widget.cardview.CalendarGameListCardView;
import com.brivivia.android.ui2.home.widget.cardview.NewGameOrderCardView;
import com.brivivia.android.ui2.home.widget.cardview.NewGameOrderNoBtnCardView;
import com.brivivia.android.ui2.home.widget.cardview.RankGameCardView;
import com.brivivia.android.ui2.home.widget.cardview.VerticalPicCardView;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StatUtils;
import com.scwang.smart.refresh.header.MaterialHeader;

import app.exposure.FragmentExposureBinder;

import app.common.GrayscaleHelper;

import app.report.CommEvents;

import app.log.Logger2;

import app.overlay.StateViewHelper;

import app.util.EventBus;
import app.util.NetworkUtils;
import app.util.ToastUtils;

import app.home.CardListManager;
import app.home.TextVideoScrollHelper;

import app.home.card.CardBuilder;
import card.CardVisibilityHelper;

import app.home2.HomeRecommendPresenter;

import app.support.AdNotifier;
import app.support.AppContext;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐
 */
public class HomeRecommendFragment extends BaseMvpFragment<HomeRecommendPresenter>
        implements View.OnClickListener,
        HomeRecommendPresenter.View2, EventBus.Subscriber,
        TextVideoScrollHelper.ScrollListener, TextVideoScrollHelper.TimerListener {

    /**
     * View binding created in createContentView; everything else here reads its views, so none of
     * it may run before that.
     */
    public AppFragmentHomeRecommendBinding binding;
    /**
     * Holds the card list across view recreation: onDestroyView keeps it while an update is
     * running, and initView then rebinds its cardData instead of loading again.
     */
    public CardListManager cardAdapter;
    /**
     * Overlay for the loading, empty and error states, built on binding.d in initView.
     */
    public StateViewHelper pageStateHelper;
    /**
     * Timer helper whose onVideo* and onText* callbacks drive the cards; null before initView and
     * after onDestroyView, which is why every caller checks it.
     */
    public TextVideoScrollHelper exposureTracker;

    /**
     * Whether the last scroll event was away from offset 0; syncTopBar applies it to MainActivity
     * once and clears it.
     */
    public boolean barPending = false;
    /**
     * True between dispatchVisible and dispatchInvisible; the scroll listener only touches
     * MainActivity's bottom bar while this is set.
     */
    public boolean resumed2 = false;
    /**
     * Last back-to-top value pushed for a non-zero offset, so the true call is made once per
     * departure from offset 0, not on every event. It starts true, so scrolling before ever
     * reaching offset 0 makes no call.
     */
    public boolean topBarShown = true;

    /**
     * Lets repeated state-1 reports stop the tracker and flag the cards only once; state 0 sets it
     * back.
     */
    public boolean cardsActive = true;

    public static HomeRecommendFragment newInstance(String param1, String param2) {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.newArguments(param1, param2);
        return fragment;
    }

    /**
     * Posted through scheduleLimitFull, one second after each updateEmptyState call.
     */
    public static void notifyViewPagerLimitFull() {
        EventBus.post("BUS_CHANGE_HOME_VIEWPAGER_LIMIT_FULL");
    }

    public final void initView() {
        // Each of these five events is dispatched by name in onBusCall; onDestroyView unregisters
        // the subscriber, so each new view registers again here.
        EventBus.registerOnMain(this, "BUS_TOPGAME_SCROLL_START");
        EventBus.registerOnMain(this, "BUS_CARDVIEW_CHANGE_RANK_TYPE");
        EventBus.registerOnMain(this, "BUS_NEW_GAME_ORDER_CARD_SWITCH_TYPE");
        EventBus.registerOnMain(this, "BUS_NEW_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE");
        EventBus.registerOnMain(this, "BUS_CALENDAR_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE");

        GrayscaleHelper.getInstance().setViewGray(binding.b, true);

        // A new tracker per view, because onDestroyView releases and nulls the previous one.
        exposureTracker = new TextVideoScrollHelper(this, HomeRecommendFragment.class.getSimpleName(), this);
        // Created only when none survived onDestroyView; a surviving adapter keeps its cards for
        // the rebind below.
        if (cardAdapter == null) {
            cardAdapter = new CardListManager(true);
        }

        SdkUtils.getStatusBarHeight(getActivity());

        pageStateHelper = new StateViewHelper(binding.d);

        // Auto load-more is off but load-more is on, so the footer reacts only to an explicit
        // pull, which onFooterPull turns into a tab switch instead of a page load.
        binding.e.setEnableAutoLoadMore(false);
        binding.e.setEnableLoadMore(true);
        MaterialHeader materialHeader = new MaterialHeader(getContext());
        materialHeader.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light, android.R.color.holo_purple);
        binding.e.setRefreshHeader(materialHeader);
        binding.e.setRefreshFooter(HomeRecommendMoreFooter.createFooter());
        binding.e.setOnLoadMoreListener(this::onFooterPull);
        binding.e.setOnRefreshListener(this::onRefresh);


        // 滚动监听器
        binding.g.setScrollStateChangeListener(this::onScrollStateChange);
        // At offset 0 back-to-top is set false on every event; away from 0 it is set true only
        // while topBarShown is false. Events at 0, 120 and 300 give false, then true, then no
        // call. The cast is inside the try, so a host other than MainActivity raises
        // ClassCastException, which is only logged.
        binding.g.setOnScrollChangeListener(new StateListenerNestedScrollView.ScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (resumed2) {
                    try {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        if (mainActivity != null) {
                            if (scrollY == 0) {
                                mainActivity.setBottomBarBackToTop(false);
                                topBarShown = false;
                            } else {
                                if (!topBarShown) {
                                    mainActivity.setBottomBarBackToTop(true);
                                    topBarShown = true;
                                }
                            }
                        }

                        // Set after the bar update, so if the cast throws the previous value is
                        // kept.
                        barPending = scrollY > 0;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        // One-shot listener: after the first layout binding.b gets binding.e's height as its
        // minimum height, then it removes itself so later layouts do not reset it.
        binding.e.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.b.setMinimumHeight(binding.e.getHeight());
                        binding.e.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        // Shown in both branches below; showFirstPage, updateEmptyState or showErrorState later
        // replaces it.
        pageStateHelper.showLoading();

        // Rebind path: a new ArrayList holding the surviving cards is passed with loadCache true,
        // so updateCards is not handed cardData itself.
        if (cardAdapter.cardData.isEmpty()) {
            presenter.loadFirstPage();
        } else {
            List<HomeCard> cardItemList = cardAdapter.cardData;
            ArrayList<HomeCard> tempList = new ArrayList<>();
            if (cardItemList != null && cardItemList.size() > 0) {
                for (int i = 0; i < cardItemList.size(); i++) {
                    tempList.add(cardItemList.get(i));
                }
            }
            bindCards(tempList, true);
        }
    }

    /**
     * Only states 1 and 0 are handled; any other value changes nothing. State 1 stops both tracker
     * loops and tells each BaseCardView child its parent is scrolling; state 0 restarts both loops
     * and clears that flag, even when no state 1 preceded it.
     */
    private void onScrollStateChange(int state) {
        if (state == 1) {
            if (cardsActive) {
                cardsActive = false;
                pauseExposure();
                stopExposure();
                for (int i = 0; i < binding.c.getChildCount(); i++) {
                    View contentView = binding.c.getChildAt(i);
                    if (contentView instanceof BaseCardView) {
                        BaseCardView card = (BaseCardView) contentView;
                        card.setParentScrollState(true);
                    }
                }
            }
        } else if (state == 0) {
            cardsActive = true;
            startExposure();
            resumeExposure();

            for (int i = 0; i < binding.c.getChildCount(); i++) {
                View contentView = binding.c.getChildAt(i);
                if (contentView instanceof BaseCardView) {
                    BaseCardView card = (BaseCardView) contentView;
                    card.setParentScrollState(false);
                }
            }
        }
    }

    /**
     * finishLoadMore comes first so the footer does not stay in its loading state; the pull is
     * tracked as a click and main tab 2 is opened, so no further page is fetched here.
     */
    private void onFooterPull(RefreshLayout refreshLayout) {
        binding.e.finishLoadMore();
        CommEvents.trackClick("主界面", "游戏大厅", "首页底部向上滑动");
        ActivityNavigator.openMainTab(2, null);
    }

    /**
     * Ignored when the activity is missing or finishing or the fragment is detached, so neither
     * the request nor the bus event is sent then.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
            return;
        }
        loadData();
        EventBus.post("MSG_REFRESH_APP_DATA");
    }

    /**
     * Retry handler given to the error overlay by showErrorState: shows loading again and repeats
     * the pull-to-refresh request.
     */
    private void onCardPageReset(View view) {
        pageStateHelper.showLoading();
        loadData();
    }

    public final void loadData() {
        presenter.refreshRecommend();
    }

    @Override
    public void showRefresh(List<HomeCard> cardItemList) {
        // A refresh result replaces all cards through bindCards with loadCache false, which also
        // settles the list or empty state and restarts the tracker.
        bindCards(cardItemList, false);
    }

    @Override
    public void showNextPage(List<HomeCard> cardItemList) {
        // Appends to the current cards instead of replacing them, then finishes the refresh left
        // open by showFirstPage and restarts the tracker.
        if (cardAdapter != null) {
            cardAdapter.appendCards(getContext(), cardItemList, binding.c, this.getClass().getSimpleName(), getPageSource());
        }

        updateEmptyState();
        startExposure();
        resumeExposure();
    }

    @Override
    public void showFirstError() {
        // Falls back to cached text parsed by CardBuilder in two steps: the full cached list goes
        // to showRefresh; failing that, the cached first page goes to showFirstPage, which also
        // requests the next page. With neither, the next page is still requested with an empty key
        // and the error overlay is shown.
        Logger2.logMessage("==>首页推荐页数据为空，尝试获取缓存。");

        // isOk marks a cached list as handed off; isShowing marks that a non-empty cached list was
        // parsed and display began, which decides whether the catch block returns.
        boolean isOk = false;
        boolean isShowing = false;
        try {
            String allRecommendData = StatUtils.getInstance(AppContext.getContext())
                    .getString("KEY_HOME_LOAD_HOME_RECOMMEND_REFRESH_ALL_DATA");
            // Missing or empty strings, and text that parses to null or an empty list, fall
            // through to the next step.
            if (!TextUtils.isEmpty(allRecommendData)) {
                List<HomeCard> cardItemList = CardBuilder.parseCardList(allRecommendData);
                if (cardItemList != null && cardItemList.size() > 0) {
                    isShowing = true;

                    Logger2.logMessage("==>首页推荐页数据为空，获取全部缓存 成功。");

                    showRefresh(cardItemList);
                    isOk = true;
                }
            }

            if (!isOk) {

                String partOneRecommendData = StatUtils.getInstance(AppContext.getContext())
                        .getString("KEY_HOME_LOAD_HOME_RECOMMEND_PART_ONE_DATA");
                if (!TextUtils.isEmpty(partOneRecommendData)) {
                    List<HomeCard> cardItemList = CardBuilder.parseCardList(partOneRecommendData);
                    if (cardItemList != null && cardItemList.size() > 0) {
                        isShowing = true;

                        Logger2.logMessage("==>首页推荐页数据为空，获取第一页缓存 成功。");


                        // An empty cache key makes showFirstPage request the next page with "" as
                        // its key.
                        showFirstPage(cardItemList, "");
                        isOk = true;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

            Logger2.logMessage("==>首页推荐页数据获取缓存异常， e=" + e.getMessage());

            // Before deciding whether to stop, the next page is requested with an empty key and
            // the error overlay shown.
            presenter.loadNextPage("");

            showErrorState();
            // 读取缓存出错时继续按无缓存处理，展示缓存出错时直接结束
            if (isShowing) {
                return;
            }
        }

        // Reached when neither cache produced cards, including after an exception thrown before
        // any display began.
        if (!isOk) {

            Logger2.logMessage("==>首页推荐页数据为空，没有缓存 showPageError。");

            presenter.loadNextPage("");
            showErrorState();
        }
    }

    @Override
    public void showFirstPage(List<HomeCard> cardItemList, String listCacheKey) {
        // Resets this fragment's exposure records, replaces all cards and clears the loading
        // overlay. Finishing the refresh is left to showNextPage or showNextError, reached once
        // the next-page request below answers.
        FragmentExposureBinder.resetFragmentExposure(this);
        if (cardAdapter != null) {
            cardAdapter.replaceCards(getContext(), cardItemList, binding.c, this.getClass().getSimpleName(), getPageSource());
            CardVisibilityHelper.checkVisible();
        }

        pageStateHelper.clearState();

        // 加载更多
        presenter.loadNextPage(listCacheKey);
    }

    @Override
    public void showNextError(boolean isNeedShowPageError) {
        // With the flag set the whole page switches to the error overlay. Otherwise appendCards is
        // called with a null list and updateEmptyState settles the page, without restarting the
        // tracker.
        if (isNeedShowPageError) {
            Logger2.logMessage("==>首页推荐页onLoadOtherPageFailed  showPageError。");

            // 获取分页失败，展示出错状态
            showErrorState();
        } else {
            if (cardAdapter != null) {
                cardAdapter.appendCards(getContext(), null, binding.c, this.getClass().getSimpleName(), getPageSource());
            }

            updateEmptyState();
        }
    }

    @Override
    public void showError() {
        // Without a known network only the refresh is finished and a toast shown, leaving the
        // cards and overlay as they were; otherwise the error overlay is shown.
        if (!NetworkUtils.isNetworkKnown()) {
            binding.e.finishRefresh();
            ToastUtils.showShortToast("无法连接网络，请检查您的网络设置");
            return;
        }
        showErrorState();
    }

    /**
     * 显示或者隐藏列表
     */
    public final void updateEmptyState() {
        // The choice rests on binding.c's child count: one or more children clear the overlay and
        // show binding.f, none shows the empty message and hides binding.f. Every call ends by
        // scheduling the delayed limit-full event.
        binding.e.finishRefresh();

        if (binding.c.getChildCount() > 0) {
            pageStateHelper.clearState();
            // 显示列表项
            binding.f.setVisibility(View.VISIBLE);
        } else {
            pageStateHelper.showEmptyMessage("界面搭建中，敬请期待");

            binding.f.setVisibility(View.GONE);
        }

        scheduleLimitFull();
    }

    /**
     * loadCache is forwarded to updateCards: initView passes true when rebinding surviving cards,
     * showRefresh passes false. checkVisible runs only when an adapter exists; the empty check and
     * tracker restart always run.
     */
    public final void bindCards(List<HomeCard> cardItemList, boolean loadCache) {

        FragmentExposureBinder.resetFragmentExposure(this);

        if (cardAdapter != null) {
            cardAdapter.updateCards(getContext(), cardItemList, binding.c,
                    this.getClass().getSimpleName(), loadCache, getPageSource());
            CardVisibilityHelper.checkVisible();
        }
        updateEmptyState();
        startExposure();
        resumeExposure();
    }

    /**
     * Reached from onTextLoopEnd and onAccountChanged; does nothing until presenter and adapter
     * exist, and otherwise sends the same refreshRecommend request as loadData.
     */
    public final void loadNextPage() {
        if (presenter == null) {
            return;
        }

        if (cardAdapter == null) {
            return;
        }

        // While an update is running, the text loop end is rescheduled instead of reloading, so
        // the request is retried later (as BaseCardViewFragment.requestNextPage).
        if (cardAdapter.isUpdating()) {
            if (exposureTracker != null) {
                exposureTracker.scheduleTextLoopEnd();
            }
            return;
        }
        presenter.refreshRecommend();
    }

    @Override
    public View createContentView() {
        binding = AppFragmentHomeRecommendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Stops both tracker loops and clears resumed2, so card callbacks and bottom-bar updates cease
     * while the page is hidden.
     */
    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        pauseExposure();
        stopExposure();
        resumed2 = false;
    }

    /**
     * Mirror of dispatchInvisible; resumed2 is set after the loops restart, so later scroll events
     * update the bottom bar.
     */
    @Override
    public void dispatchVisible(boolean isFirstVisible, boolean isUserSwitch) {
        super.dispatchVisible(isFirstVisible, isUserSwitch);

        startExposure();
        resumeExposure();
        resumed2 = true;
    }

    /**
     * Turns stacking off on every card; onVideoSwitch and onVideoScrollTick turn it back on for
     * selected cards. As in each card callback, an exception from one card ends that pass and is
     * only logged.
     */
    @Override
    public void onVideoStart() {
        try {
            for (int i = 0; i < binding.c.getChildCount(); i++) {
                View contentView = binding.c.getChildAt(i);
                if (contentView instanceof BaseCardView) {
                    BaseCardView card = (BaseCardView) contentView;
                    card.setStackActive(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only RankGameCardView children are switched to auto-scroll; other cards keep their state.
     */
    @Override
    public void onVideoCheck() {
        try {
            for (int i = 0; i < binding.c.getChildCount(); i++) {
                View contentView = binding.c.getChildAt(i);
                if (contentView instanceof RankGameCardView) {
                    RankGameCardView card = (RankGameCardView) contentView;
                    card.setAutoScroll(true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stacking is enabled on the two order card types and the calendar card type only.
     */
    @Override
    public void onVideoSwitch() {
        try {
            for (int i = 0; i < binding.c.getChildCount(); i++) {
                View contentView = binding.c.getChildAt(i);
                if (contentView instanceof NewGameOrderCardView) {
                    NewGameOrderCardView card = (NewGameOrderCardView) contentView;
                    card.setStackActive(true);
                } else if (contentView instanceof NewGameOrderNoBtnCardView) {
                    NewGameOrderNoBtnCardView card = (NewGameOrderNoBtnCardView) contentView;
                    card.setStackActive(true);
                } else if (contentView instanceof CalendarGameListCardView) {
                    CalendarGameListCardView card = (CalendarGameListCardView) contentView;
                    card.setStackActive(true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only VerticalPicCardView children start auto-scrolling.
     */
    @Override
    public void onVideoAutoScroll() {
        try {
            for (int i = 0; i < binding.c.getChildCount(); i++) {
                View contentView = binding.c.getChildAt(i);
                if (contentView instanceof VerticalPicCardView) {
                    VerticalPicCardView card = (VerticalPicCardView) contentView;
                    card.setAutoScroll(true);
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops auto-scroll on all cards; onTextScrollTick restarts it on all of them.
     */
    @Override
    public void onTextStart() {
        try {
            for (int i = 0; i < binding.c.getChildCount(); i++) {
                View contentView = binding.c.getChildAt(i);
                if (contentView instanceof BaseCardView) {
                    BaseCardView card = (BaseCardView) contentView;
                    card.setAutoScroll(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextScrollTick() {
        try {
            for (int i = 0; i < binding.c.getChildCount(); i++) {
                View contentView = binding.c.getChildAt(i);
                if (contentView instanceof BaseCardView) {
                    BaseCardView card = (BaseCardView) contentView;
                    card.setAutoScroll(true);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each card is asked, given the container and the scroll view, whether it can scroll its
     * child; only a true answer changes anything, so this tick turns stacking on but never off.
     */
    @Override
    public void onVideoScrollTick() {
        try {
            for (int i = 0; i < binding.c.getChildCount(); i++) {
                View contentView = binding.c.getChildAt(i);
                if (contentView instanceof BaseCardView) {
                    BaseCardView card = (BaseCardView) contentView;
                    boolean isRocker = card.canScrollChild(binding.c, binding.g);
                    if (isRocker) {
                        card.setStackActive(isRocker);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each end of the text loop asks for more data through loadNextPage.
     */
    @Override
    public void onTextLoopEnd() {
        loadNextPage();
    }

    @Override
    public void onAccountChanged() {
        // 加载更多
        loadNextPage();
    }

    @Override
    public void onDestroyView() {
        // Exposure binding goes first; the tracker is released and nulled so later tracker calls
        // do nothing; the adapter is released only when not mid-update, otherwise kept with its
        // cards for the next initView; the bus subscription goes last.
        super.onDestroyView();

        FragmentExposureBinder.unbindFragment(this);

        if (exposureTracker != null) {
            exposureTracker.release();
            exposureTracker = null;
        }

        if (cardAdapter != null) {
            if (!cardAdapter.isUpdating()) {
                cardAdapter.release();
                cardAdapter = null;
            }
        }

        EventBus.unregisterSubscriber(this);
    }

    @Override
    public void onBusCall(String methodName, Object... args) {
        // The first two events only schedule tracker callbacks. For the three card-switch events
        // args[0] must be the matching card type; any other value becomes null and the handler
        // returns early, yet startExposure still runs.
        if ("BUS_TOPGAME_SCROLL_START".equals(methodName)) {
            onTopGameScrollStart();
        } else if ("BUS_CARDVIEW_CHANGE_RANK_TYPE".equals(methodName)) {
            onRankChange();
        } else {
            if ("BUS_NEW_GAME_ORDER_CARD_SWITCH_TYPE".equals(methodName)) {
                NewGameOrderCardView newGameOrderCardView = null;
                if (args[0] instanceof NewGameOrderCardView) {
                    newGameOrderCardView = (NewGameOrderCardView) args[0];
                }
                onOrderCardSwitch(newGameOrderCardView);
                startExposure();

            } else if ("BUS_NEW_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE".equals(methodName)) {
                NewGameOrderNoBtnCardView newGameOrderCardView = null;
                if (args[0] instanceof NewGameOrderNoBtnCardView) {
                    newGameOrderCardView = (NewGameOrderNoBtnCardView) args[0];
                }
                onOrderNoBtnCardSwitch(newGameOrderCardView);
                startExposure();

            } else if ("BUS_CALENDAR_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE".equals(methodName)) {
                CalendarGameListCardView calendarGameListCardView = null;
                if (args[0] instanceof CalendarGameListCardView) {
                    calendarGameListCardView = (CalendarGameListCardView) args[0];
                }
                onCalendarCardSwitch(calendarGameListCardView);
                startExposure();
            }
        }
    }

    public final void onRankChange() {
        if (exposureTracker == null) {
            return;
        }
        exposureTracker.scheduleVideoCheck();
    }

    public final void onTopGameScrollStart() {
        if (exposureTracker == null) {
            return;
        }
        exposureTracker.scheduleVideoAuto();
    }

    /**
     * Schedules the video-switch callback only when the card reports it can scroll its child
     * within binding.c and binding.g; the no-button and calendar handlers below follow the same
     * rule.
     */
    public final void onOrderCardSwitch(NewGameOrderCardView newGameOrderCardView) {
        if (exposureTracker == null) {
            return;
        }
        if (newGameOrderCardView == null) {
            return;
        }
        boolean isScrollRocker = newGameOrderCardView.canScrollChild(binding.c, binding.g);
        if (isScrollRocker) {
            exposureTracker.scheduleVideoSwitch();
        }
    }

    public final void onOrderNoBtnCardSwitch(NewGameOrderNoBtnCardView newGameOrderCardView) {
        if (exposureTracker == null) {
            return;
        }
        if (newGameOrderCardView == null) {
            return;
        }
        boolean isScrollRocker = newGameOrderCardView.canScrollChild(binding.c, binding.g);
        if (isScrollRocker) {
            exposureTracker.scheduleVideoSwitch();
        }
    }

    public final void onCalendarCardSwitch(CalendarGameListCardView newGameOrderCardView) {
        if (exposureTracker == null) {
            return;
        }
        if (newGameOrderCardView == null) {
            return;
        }
        boolean isScrollRocker = newGameOrderCardView.canScrollChild(binding.c, binding.g);
        if (isScrollRocker) {
            exposureTracker.scheduleVideoSwitch();
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public HomeRecommendPresenter createPresenter() {
        // Passes this fragment as the View2 that receives the show* callbacks.
        return new HomeRecommendPresenter(this);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposure binding on binding.c follows initView, after the first load or rebind has
        // started.
        initView();
        // 注册曝光监听
        FragmentExposureBinder.bindFragment(this, binding.c);
    }

    /**
     * The four wrappers map onto the tracker: startExposure starts the text loop, resumeExposure
     * the video loop, pauseExposure stops the text loop and stopExposure the video loop; each does
     * nothing once the tracker is null.
     */
    public void startExposure() {
        if (exposureTracker == null) {
            return;
        }
        exposureTracker.startTextScroll();
    }

    public void resumeExposure() {
        if (exposureTracker == null) {
            return;
        }
        exposureTracker.startVideoScroll();
    }

    public void pauseExposure() {
        if (exposureTracker == null) {
            return;
        }
        exposureTracker.stopTextScroll();
    }

    public void stopExposure() {
        if (exposureTracker == null) {
            return;
        }
        exposureTracker.stopVideoScroll();
    }

    /**
     * Applies the offset state saved by the scroll listener, then clears it, so a second call sets
     * back-to-top false. When the activity is null the flag is kept.
     */
    public void syncTopBar() {
        try {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.setBottomBarBackToTop(barPending);
                barPending = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns early at offset 0; otherwise jumps to the top without animation and rechecks card
     * visibility, since the jump moves cards into and out of view.
     */
    public void scrollToTop() {
        try {
            if (binding.g.getScrollY() == 0) {
                return;
            }
            binding.g.scrollTo(0, 0);
            CardVisibilityHelper.checkVisible();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finishes any refresh, shows the error overlay whose retry calls onCardPageReset, and hides
     * binding.f; the cards in binding.c are left in place.
     */
    public final void showErrorState() {
        binding.e.finishRefresh();
        pageStateHelper.showError(this::onCardPageReset);
        binding.f.setVisibility(View.GONE);
    }

    /**
     * Each call posts its own delayed event after 1000 ms with no cancellation, so three quick
     * updateEmptyState calls give three posts.
     */
    public final void scheduleLimitFull() {
        AdNotifier.postDelayed(HomeRecommendFragment::notifyViewPagerLimitFull, 1000L);
    }


}
