/*
 * Abstract home fragment that inflates one card layout, fills it with cards from a cache or from
 * its presenter, and drives per-card animation flags from the callbacks of a
 * TextVideoScrollHelper. onViewCreated runs initView, which registers bus commands, builds the
 * helper, the cache and the state view, and then either asks the presenter to reload or renders a
 * copy of the cached list. Presenter results arrive through showCards or showError; renderCards
 * passes the list to the CardListManager, settles the loading, content or empty state, and
 * restarts the helper. Page visibility and scroll drag or idle pause and resume the helper through
 * the four on*Cards methods, and onDestroyView releases the helper, the exposure binding and the
 * bus registration.
 */
package com.brivivia.android.ui2.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppFragmentHomeBaseCardviewBinding;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.android.ui2.home.widget.cardview.CalendarGameListCardView;
import com.brivivia.android.ui2.home.widget.cardview.NewGameOrderCardView;
import com.brivivia.android.ui2.home.widget.cardview.NewGameOrderNoBtnCardView;
import com.brivivia.android.ui2.home.widget.cardview.RankGameCardView;
import com.brivivia.android.ui2.home.widget.cardview.VerticalPicCardView;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseCardView;
import com.brivivia.framework.base.BaseMvpFragment;

import app.util.EventBus;
import app.home.CardListManager;
import app.home.TextVideoScrollHelper;
import app.exposure.FragmentExposureBinder;
import app.home2.HomeCardPresenter;
import app.overlay.StateViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the presenter type and the empty-state text; the helper's timer and scroll
 * callbacks are handled here by walking the children of layoutCards.
 */
public abstract class BaseCardViewFragment<P extends HomeCardPresenter> extends BaseMvpFragment<P>
        implements HomeCardPresenter.View2, EventBus.Subscriber, TextVideoScrollHelper.ScrollListener, TextVideoScrollHelper.TimerListener {
    /**
     * Set in createContentView, so it is null until the view exists; initView and every card loop
     * dereference it.
     */
    public AppFragmentHomeBaseCardviewBinding binding;
    /**
     * A subclass may assign this before initView runs, because initView only creates a cache when
     * the field is null.
     */
    public CardListManager cardCache;
    public StateViewHelper stateView;
    public TextVideoScrollHelper cardHelper;
    /**
     * Starts true and becomes false on the first drag, so a run of DRAGGING events pauses the
     * cards only once.
     */
    public boolean scrollIdle = true;

    public BaseCardViewFragment() {
    }

    public BaseCardViewFragment(String key, String value) {
        newArguments(key, value);
    }

    /**
     * A null or empty result makes showEmptyState use the generic empty view instead of a message.
     */
    public abstract String getEmptyMessage();

    @Override
    public View createContentView() {
        binding = AppFragmentHomeBaseCardviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showCards(List<HomeCard> cards) {
        // false marks the list as fresh presenter data rather than cached data.
        renderCards(cards, false);
    }

    @Override
    public void showError() {
        showLoadError();
    }

    @Override
    public void onAccountChanged() {
        // Goes through requestNextPage, so while the cache is updating the reload is deferred
        // instead of run.
        requestNextPage();
    }

    @Override
    public void onVideoCheck() {
        // Each helper callback wraps its loop in try/catch; an exception from one card ends that
        // pass, so later children are skipped until the next callback.
        try {
            int count = binding.layoutCards.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = binding.layoutCards.getChildAt(i);
                // Only rank cards react to the video check; other card types keep their state.
                if (view instanceof RankGameCardView) {
                    ((RankGameCardView) view).setAutoScroll(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoSwitch() {
        try {
            int count = binding.layoutCards.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = binding.layoutCards.getChildAt(i);
                // Only these three card types are activated on a switch; other children are left
                // as they are.
                if (view instanceof NewGameOrderCardView) {
                    ((NewGameOrderCardView) view).setStackActive(true);
                } else if (view instanceof NewGameOrderNoBtnCardView) {
                    ((NewGameOrderNoBtnCardView) view).setStackActive(true);
                } else if (view instanceof CalendarGameListCardView) {
                    ((CalendarGameListCardView) view).setStackActive(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoScrollTick() {
        try {
            int count = binding.layoutCards.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = binding.layoutCards.getChildAt(i);
                if (view instanceof BaseCardView) {
                    BaseCardView cardView = (BaseCardView) view;
                    // Each card is activated only when it reports it can scroll within layoutCards
                    // inside scrollView; this pass never deactivates a card, which is left to
                    // onVideoStart.
                    boolean isVisible = cardView.canScrollChild(binding.layoutCards, binding.scrollView);
                    if (isVisible) {
                        cardView.setStackActive(isVisible);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoAutoScroll() {
        try {
            int count = binding.layoutCards.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = binding.layoutCards.getChildAt(i);
                if (view instanceof VerticalPicCardView) {
                    ((VerticalPicCardView) view).setAutoScroll(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoStart() {
        try {
            int count = binding.layoutCards.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = binding.layoutCards.getChildAt(i);
                // Clears the stack-active flag on every card, undoing what onVideoSwitch and
                // onVideoScrollTick set.
                if (view instanceof BaseCardView) {
                    ((BaseCardView) view).setStackActive(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextScrollTick() {
        try {
            int count = binding.layoutCards.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = binding.layoutCards.getChildAt(i);
                // Text ticks enable auto scroll on every card; onTextStart turns it off again on
                // all of them.
                if (view instanceof BaseCardView) {
                    ((BaseCardView) view).setAutoScroll(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onTextStart() {
        try {
            int count = binding.layoutCards.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = binding.layoutCards.getChildAt(i);
                if (view instanceof BaseCardView) {
                    ((BaseCardView) view).setAutoScroll(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextLoopEnd() {
        // Once the text loop ends, the next page is requested through the same updating check as
        // an account change.
        requestNextPage();
    }

    public void onResumeCards() {
        // cardHelper is null before initView and after onDestroyView, and visibility, scroll or
        // bus callbacks can arrive then, so each of these four methods returns early.
        if (cardHelper == null) {
            return;
        }
        cardHelper.startTextScroll();
    }

    public void onStartCards() {
        if (cardHelper == null) {
            return;
        }
        cardHelper.startVideoScroll();
    }

    public void onPauseCards() {
        if (cardHelper == null) {
            return;
        }
        cardHelper.stopTextScroll();
    }

    public void onStopCards() {
        if (cardHelper == null) {
            return;
        }
        cardHelper.stopVideoScroll();
    }

    /**
     * Expects createContentView to have run, since binding is read throughout.
     */
    public final void initView() {
        EventBus.registerOnMain(this, "BUS_TOPGAME_SCROLL_START");
        EventBus.registerOnMain(this, "BUS_CARDVIEW_CHANGE_RANK_TYPE");
        EventBus.registerOnMain(this, "BUS_NEW_GAME_ORDER_CARD_SWITCH_TYPE");
        EventBus.registerOnMain(this, "BUS_NEW_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE");
        EventBus.registerOnMain(this, "BUS_CALENDAR_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE");

        // The fragment is passed twice because it serves as both the scroll listener and the timer
        // listener; the class simple name is passed as a tag.
        cardHelper = new TextVideoScrollHelper(this, getClass().getSimpleName(), this);
        // onDestroyView keeps a cache whose caching is enabled, so a recreated view reuses it and
        // takes the cached path below.
        if (cardCache == null) {
            cardCache = new CardListManager(true);
        }

        stateView = new StateViewHelper(binding.layoutState);

        // 设置颜色主题
        binding.refreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_red_light, android.R.color.holo_purple);
        // The refresh spinner moves from 0 to 250 px, and a 100 px pull triggers a refresh.
        binding.refreshLayout.setProgressViewOffset(false, 0, 250);
        binding.refreshLayout.setDistanceToTriggerSync(100);
        binding.refreshLayout.setOnRefreshListener(this::refreshIfAttached);

        binding.scrollView.setScrollStateChangeListener(this::onScrollStateChanged);

        // 等待UI布局
        binding.refreshLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 设置高度
                binding.layoutContent.setMinimumHeight(binding.refreshLayout.getHeight());
                binding.refreshLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Loading is shown on both paths; finishRefreshing or showLoadError later replaces it.
        stateView.showLoading();
        // 请求数据
        if (!cardCache.hasCachedData()) {
            loadData();
        } else {
            // 从缓存获取
            List<HomeCard> homeCards = cardCache.getCardData();
            // The cards are copied into a new list before rendering, so the list returned by the
            // cache is not the one handed back to updateCards; a null or empty cache result
            // renders an empty list.
            List<HomeCard> cards = new ArrayList<>();
            if (homeCards != null && homeCards.size() > 0) {
                for (int i = 0; i < homeCards.size(); i++) {
                    cards.add(homeCards.get(i));
                }
            }
            renderCards(cards, true);
        }
    }

    public final void loadData() {
        // Unlike requestNextPage, this reloads without checking whether the cache is updating, as
        // pull-to-refresh and retry require.
        presenter.reloadCard();
    }

    public final void requestNextPage() {
        if (presenter == null || cardCache == null) {
            return;
        }
        // While an update is in progress, the helper's text loop end is scheduled again instead of
        // starting a second reload.
        if (cardCache.isUpdating()) {
            if (cardHelper != null) {
                cardHelper.scheduleTextLoopEnd();
            }
            return;
        }
        presenter.reloadCard();
    }

    public final void onTopGameScrollStart() {
        if (cardHelper == null) {
            return;
        }
        cardHelper.scheduleVideoAuto();
    }

    public final void onRankTypeChanged() {
        if (cardHelper == null) {
            return;
        }
        cardHelper.scheduleVideoCheck();
    }

    private void onScrollStateChanged(int state) {
        // Trace for DRAGGING, SETTLING, IDLE: the first event pauses once and flags every card as
        // parent-scrolling, SETTLING matches neither branch so cards stay paused, and IDLE resumes
        // them.
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (scrollIdle) {
                scrollIdle = false;
                onPauseCards();
                onStopCards();
                for (int i = 0; i < binding.layoutCards.getChildCount(); i++) {
                    View view = binding.layoutCards.getChildAt(i);
                    if (view instanceof BaseCardView) {
                        ((BaseCardView) view).setParentScrollState(true);
                    }
                }
            }
        } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // IDLE always resumes the helper and clears the parent flag, even if no drag preceded
            // it.
            scrollIdle = true;
            onResumeCards();
            onStartCards();
            for (int i = 0; i < binding.layoutCards.getChildCount(); i++) {
                View view = binding.layoutCards.getChildAt(i);
                if (view instanceof BaseCardView) {
                    ((BaseCardView) view).setParentScrollState(false);
                }
            }
        }
    }

    public final void onCalendarCardSwitch(CalendarGameListCardView view) {
        if (cardHelper == null) {
            return;
        }
        if (view == null) {
            return;
        }
        // A video switch is scheduled only if the card that switched can currently scroll within
        // the visible area; off-screen switches are ignored.
        if (view.canScrollChild(binding.layoutCards, binding.scrollView)) {
            cardHelper.scheduleVideoSwitch();
        }
    }

    public final void onNewGameOrderCardSwitch(NewGameOrderCardView view) {
        if (cardHelper == null) {
            return;
        }
        if (view == null) {
            return;
        }
        if (view.canScrollChild(binding.layoutCards, binding.scrollView)) {
            cardHelper.scheduleVideoSwitch();
        }
    }

    public final void onNewGameOrderNoBtnCardSwitch(NewGameOrderNoBtnCardView view) {
        if (cardHelper == null) {
            return;
        }
        if (view == null) {
            return;
        }
        if (view.canScrollChild(binding.layoutCards, binding.scrollView)) {
            cardHelper.scheduleVideoSwitch();
        }
    }

    private void retryLoad(View view) {
        // Used as the retry callback of the error state: loading is shown again before the
        // presenter reloads.
        stateView.showLoading();
        loadData();
    }

    private void refreshIfAttached() {
        // Pull-to-refresh can fire while the activity is finishing or the fragment is detached;
        // loading is skipped then.
        if (getActivity() != null && !getActivity().isFinishing() && !isDetached()) {
            loadData();
        }
    }

    @Override
    public void dispatchVisible(boolean first, boolean resumed) {
        // Becoming visible restarts both text and video scrolling; dispatchInvisible stops both.
        super.dispatchVisible(first, resumed);
        onResumeCards();
        onStartCards();
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        onPauseCards();
        onStopCards();
    }

    @Override
    public void onBusCall(String cmd, Object... data) {
        if ("BUS_TOPGAME_SCROLL_START".equals(cmd)) {
            onTopGameScrollStart();
        } else if ("BUS_CARDVIEW_CHANGE_RANK_TYPE".equals(cmd)) {
            onRankTypeChanged();
        } else if ("BUS_NEW_GAME_ORDER_CARD_SWITCH_TYPE".equals(cmd)) {
            NewGameOrderCardView view = null;
            // A payload of the wrong type leaves the view null, so the switch handler returns
            // early, but onResumeCards still runs.
            if (data[0] instanceof NewGameOrderCardView) {
                view = (NewGameOrderCardView) data[0];
            }
            onNewGameOrderCardSwitch(view);
            onResumeCards();
        } else if ("BUS_NEW_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE".equals(cmd)) {
            NewGameOrderNoBtnCardView view = null;
            if (data[0] instanceof NewGameOrderNoBtnCardView) {
                view = (NewGameOrderNoBtnCardView) data[0];
            }
            onNewGameOrderNoBtnCardSwitch(view);
            onResumeCards();
        } else if ("BUS_CALENDAR_GAME_ORDER_CARD_NO_BTN_SWITCH_TYPE".equals(cmd)) {
            CalendarGameListCardView view = null;
            if (data[0] instanceof CalendarGameListCardView) {
                view = (CalendarGameListCardView) data[0];
            }
            onCalendarCardSwitch(view);
            onResumeCards();
        }
    }

    public final void renderCards(List<HomeCard> cards, boolean isFromCache) {
        // Exposure tracking is reset before the card views are rebuilt.
        FragmentExposureBinder.resetFragmentExposure(this);
        if (cardCache != null) {
            // With no cache, nothing is rebuilt and finishRefreshing judges the children already
            // present.
            cardCache.updateCards(getContext(), cards, binding.layoutCards, getClass().getSimpleName(), isFromCache, getFullPageSource());
        }
        finishRefreshing();
        onResumeCards();
        onStartCards();
    }

    public final void finishRefreshing() {
        binding.refreshLayout.setRefreshing(false);
        // The choice between content and empty state depends on the child count of layoutCards,
        // not on the size of the list passed in.
        if (binding.layoutCards.getChildCount() > 0) {
            stateView.clearState();
            binding.viewBottom.setVisibility(View.VISIBLE);
        } else {
            showEmptyState();
            binding.viewBottom.setVisibility(View.GONE);
        }
    }

    public final void showLoadError() {
        binding.refreshLayout.setRefreshing(false);
        // retryLoad becomes the error view's retry action, and the bottom view is hidden as in the
        // empty case.
        stateView.showError(this::retryLoad);
        binding.viewBottom.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        // stateView is null until initView runs, so an early empty call does nothing.
        if (stateView == null) {
            return;
        }
        if (TextUtils.isEmpty(getEmptyMessage())) {
            stateView.showEmpty();
        } else {
            stateView.showEmptyMessage(getEmptyMessage());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Exposure binding needs layoutCards from initView and is undone in onDestroyView.
        FragmentExposureBinder.bindFragment(this, binding.layoutCards);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentExposureBinder.unbindFragment(this);
        if (cardHelper != null) {
            cardHelper.release();
            // Nulling the helper makes later callbacks hit their null guards instead of a released
            // helper.
            cardHelper = null;
        }
        // A cache with caching enabled outlives the view so the next initView can render from it;
        // otherwise it is released and cleared.
        if (cardCache != null && !cardCache.isCacheEnabled()) {
            cardCache.release();
            cardCache = null;
        }
        // Matches the five registrations made in initView, so bus commands stop reaching the
        // destroyed view.
        EventBus.unregisterSubscriber(this);
    }

    public StateViewHelper getStateView() {
        return stateView;
    }

    public AppFragmentHomeBaseCardviewBinding getBinding() {
        return binding;
    }

}
