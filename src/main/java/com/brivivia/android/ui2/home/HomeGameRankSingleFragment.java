/*
 * Shows a horizontal row of rank classes and, below it, the game list of the selected class,
 * loaded through HomeRankPresenter. onViewCreated runs initView, which requests the class list.
 * The presenter answers with showRankClasses, which selects a class through onTabSelected. That
 * method shows a cached list from gamesByClassId or asks the presenter for the games, which come
 * back in showAppList and are drawn by showGames. The game list's scroll state is posted as
 * event-bus tags. This fragment subscribes to those tags and starts or stops its
 * TextVideoScrollHelper through them, and a third tag lets other code switch the selected class by
 * id.
 */
package com.brivivia.android.ui2.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.databinding.AppFragmentHomeRankSingleGameBinding;
import com.brivivia.android.ui2.home.adapter.HomeRankTitleAdapter;
import com.brivivia.android.ui2.home.adapter.HomeSmallGameListAdapter;
import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.android.ui2.home.helper.ScrollLinearLayoutManger;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import com.brivivia.android.common.helper.ActivityNavigator;

import app.util.EventBus;

import app.exposure.BoxEventTracker;
import app.exposure.FragmentExposureBinder;

import java.util.ArrayList;
import java.util.List;

import app.overlay.StateViewHelper;

import app.home.TextVideoScrollHelper;

import app.home2.HomeRankPresenter;

/**
 * Rank page with a horizontal class title list and a vertical game list. The selected class id and
 * type live in static fields on HomeRankPresenter, so every instance shares them and they
 * outlast this view.
 */
public class HomeGameRankSingleFragment extends BaseMvpFragment<HomeRankPresenter>
        implements HomeRankPresenter.View2,
        HomeRankTitleAdapter.OnRankTabListener,
        EventBus.Subscriber, TextVideoScrollHelper.ScrollListener,
        BaseRecyclerAdapter.OnItemClickListener<AppInfo> {
    /**
     * Set in createContentView; the presenter callbacks and view helpers below read it directly.
     */
    public AppFragmentHomeRankSingleGameBinding binding;
    public HomeSmallGameListAdapter gameAdapter;
    public HomeRankTitleAdapter titleAdapter;
    /**
     * updateSelection flags entries of this list and then notifies titleAdapter, which was filled
     * from it.
     */
    public final ArrayList<HomeRankClassBean> rankClasses = new ArrayList<>();
    /**
     * Cache of game lists by class id; only non-empty results are stored, so a class whose load
     * came back empty is requested again each time it is selected.
     */
    public final ArrayMap<Integer, List<AppInfo>> gamesByClassId = new ArrayMap<>();
    /**
     * Created in initView over the swipe-refresh layout; it shows the loading, empty and error
     * overlays.
     */
    public StateViewHelper loadingView;
    /**
     * Created in initView and released and nulled in onDestroyView; startExposure and stopExposure
     * do nothing while it is null.
     */
    public TextVideoScrollHelper exposureTracker;

    public static HomeGameRankSingleFragment newInstance(String title, String summary) {
        HomeGameRankSingleFragment fragment = new HomeGameRankSingleFragment();
        fragment.newArguments(title, summary);
        return fragment;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentHomeRankSingleGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public HomeRankPresenter createPresenter() {
        return new HomeRankPresenter(this);
    }

    /**
     * Tracker callback that starts the scrolling of every row in the game adapter;
     * onTextScrollTick below stops it.
     */
    @Override
    public void onTextStart() {
        if (gameAdapter != null) {
            gameAdapter.startAllScroll();
        }
    }

    @Override
    public void onTextScrollTick() {
        if (gameAdapter != null) {
            gameAdapter.stopAllScroll();
        }
    }

    /**
     * The video callbacks are left empty because this page only reacts to the text ones.
     */
    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoScrollTick() {
    }

    /**
     * Restarts the tracker each time the page becomes visible, and dispatchInvisible stops it, so
     * it runs only while the page is shown.
     */
    @Override
    public void dispatchVisible(boolean isFirstVisible, boolean isVisibleToUser) {
        super.dispatchVisible(isFirstVisible, isVisibleToUser);
        startExposure();
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        stopExposure();
    }

    /**
     * True only while the pull-to-refresh spinner is showing, and false before the view is bound.
     */
    @Override
    public boolean isSelectionBlocked() {
        return binding != null && binding.swipeRefreshLayout != null && binding.swipeRefreshLayout.isRefreshing();
    }

    /**
     * A null or empty list hides the title row and shows the empty message. Otherwise the
     * selection kept in HomeRankPresenter.classPos is restored. For example, with classes of ids
     * 5, 8 and 12 and classPos 8, index 1 is selected and highlighted; an id not in the list falls
     * back to the first class.
     */
    @Override
    public void showRankClasses(List<HomeRankClassBean> list) {
        if (list == null || list.size() <= 0) {
            binding.recyclerViewTitle.setVisibility(View.GONE);
            showEmptyState();
            return;
        }
        binding.recyclerViewTitle.setVisibility(View.VISIBLE);
        loadingView.clearState();
        rankClasses.clear();
        rankClasses.addAll(list);

        titleAdapter.clearItems();
        titleAdapter.appendItems(rankClasses);
        titleAdapter.notifyDataSetChanged();

        // findClassIndex also writes tabPos from the matched class.
        int index = findClassIndex(rankClasses, HomeRankPresenter.classPos);
        if (index < 0) {
            index = 0;
        }

        HomeRankClassBean targetClass = list.get(index);
        onTabSelected(index, targetClass);
        updateSelection(index);
    }

    /**
     * Stops the refresh spinner and caches a non-empty result. The list is drawn only if classId
     * is still the selected class, so a late answer for a class the user has left only fills the
     * cache. If the current class answers with an empty list, any older cached list for it is
     * shown, or the empty message if there is none.
     */
    @Override
    public void showAppList(List<AppInfo> list, int classId, int classType) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (gamesByClassId != null && list != null && list.size() > 0) {
            gamesByClassId.put(classId, list);
        }
        if (classId == HomeRankPresenter.classPos) {
            showGames(gamesByClassId.get(classId));
        }
    }

    /**
     * Any game-list failure shows the error overlay, whose retry reloads the games of the current
     * classPos and tabPos rather than those of the failed classId.
     */
    @Override
    public void showAppListError(String errMsg, int errCode, int classId) {
        binding.swipeRefreshLayout.setRefreshing(false);
        showErrorState(false);
    }

    /**
     * The true flag makes the retry request the class list again.
     */
    @Override
    public void showClassError(String errMsg) {
        binding.recyclerViewTitle.setVisibility(View.GONE);
        showErrorState(true);
    }

    @Override
    public void selectClassPos(int classPos) {
        // This page has no class row under its rank tabs, so a class picked in the rank's class
        // dialog has nothing to select here.
    }

    /**
     * Does nothing until classes have arrived. A positive id is stored as classPos even when no
     * class matches it. A matching class is selected, the title row scrolls to it, and 50 ms later
     * onTabScrolled highlights it and restarts the tracker.
     */
    public void selectRankClass(int classId) {
        if (rankClasses == null || rankClasses.size() <= 0) {
            return;
        }
        if (classId > 0) {
            HomeRankPresenter.classPos = classId;
        }
        for (int i = 0; i < rankClasses.size(); i++) {
            try {
                HomeRankClassBean item = rankClasses.get(i);
                if (item != null && item.getId() == classId) {
                    HomeRankPresenter.tabPos = item.getType();
                    onTabSelected(i, item);
                    try {
                        binding.recyclerViewTitle.smoothScrollToPosition(i);
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                    int position = i;
                    binding.recyclerViewTitle.postDelayed(() -> onTabScrolled(position), 50L);
                    return;
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    /**
     * The two scroll tags are the ones scrollListener posts. The tab tag needs an Integer class id
     * in args[0]; any other payload is ignored.
     */
    @Override
    public void onBusCall(String tag, Object... args) {
        if ("BUS_HOME_RANK_GAME_SCROLL_START".equals(tag)) {
            startExposure();
        } else if ("BUS_HOME_RANK_GAME_SCROLL_STOP".equals(tag)) {
            stopExposure();
        } else if ("BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID".equals(tag) && args != null && args.length > 0
                && args[0] instanceof Integer) {
            selectRankClass((Integer) args[0]);
        }
    }

    /**
     * Undoes what onViewCreated and initView set up: the exposure binding, the tracker, the scroll
     * listener and the event-bus subscription.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentExposureBinder.unbindFragment(this);
        if (exposureTracker != null) {
            exposureTracker.release();
            exposureTracker = null;
        }
        if (binding.recyclerViewGame != null) {
            binding.recyclerViewGame.removeOnScrollListener(scrollListener);
        }
        EventBus.unregister(this);
    }

    /**
     * initView builds the adapters and starts the class request, and then the game list is bound
     * for exposure tracking until onDestroyView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        FragmentExposureBinder.bindFragment(this, binding.recyclerViewGame);
    }

    /**
     * Because findClassIndex falls back to index 0, targetClass is null only when no classes are
     * loaded. In that case the detail title uses the unknown-class fallback and no click event is
     * tracked.
     */
    @Override
    public void onItemClick(int position, AppInfo data) {
        if (data == null) {
            return;
        }
        HomeRankClassBean targetClass = null;
        int index = findClassIndex(rankClasses, HomeRankPresenter.classPos);
        if (index >= 0 && index < rankClasses.size()) {
            targetClass = rankClasses.get(index);
        }
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getPageTitle(targetClass));
        if (targetClass != null) {
            BoxEventTracker.trackRankItemClick(getPageName(), targetClass.getTitle(), position);
        }
    }

    /**
     * Writes the shared class id and type first, then either shows the cached games or requests
     * them with the loading overlay. The tab-show event is tracked in both cases, and any
     * exception is printed and dropped.
     */
    @Override
    public void onTabSelected(int index, HomeRankClassBean data) {
        try {
            HomeRankPresenter.classPos = data.getId();
            HomeRankPresenter.tabPos = data.getType();
            List<AppInfo> list = gamesByClassId.get(HomeRankPresenter.classPos);
            if (list != null && list.size() > 0) {
                showGames(list);
            } else {
                requestGames(HomeRankPresenter.classPos, HomeRankPresenter.tabPos);
            }
            BoxEventTracker.trackRankTabShow(getPageName(), data.getTitle(), index);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Resets the fragment's exposure records so the new list is counted from the start. A
     * non-empty list replaces the adapter items, restarts the tracker and scrolls to the top; null
     * or empty shows the empty message.
     */
    public final void showGames(List<AppInfo> gameList) {
        FragmentExposureBinder.resetFragmentExposure(this);
        loadingView.clearState();
        if (gameList != null && gameList.size() > 0) {
            gameAdapter.clearItems();
            gameAdapter.appendItems(gameList);
            startExposure();
            try {
                binding.recyclerViewGame.scrollToPosition(0);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * The flag decides whether the retry reloads the class list or the current class's games.
     */
    public final void showErrorState(boolean classError) {
        loadingView.showError(view -> onRetryClick(classError, view));
    }

    /**
     * Skipped before initView has created the overlay helper.
     */
    public final void showEmptyState() {
        if (loadingView == null) {
            return;
        }
        loadingView.showEmptyMessage("界面搭建中，敬请期待");
    }

    /**
     * Shows loading before the request, because requestClassList does not show it itself.
     */
    private void onRetryClick(boolean classError, View view) {
        loadingView.showLoading();
        if (classError) {
            requestClassList();
        } else {
            requestGames(HomeRankPresenter.classPos, HomeRankPresenter.tabPos);
        }
    }

    /**
     * Pull-to-refresh reloads the current class without the loading overlay; showAppList then
     * stops the spinner and replaces the cache entry if the result is non-empty.
     */
    private void onRefresh() {
        presenter.loadRankApps(HomeRankPresenter.classPos, HomeRankPresenter.tabPos, "");
    }

    /**
     * Returns 0 for id -1, a null or empty list, or no match, so callers fall back to the first
     * class. On a match it also sets tabPos; for example, ids 3 and 7 with classId 7 return 1 and
     * take the second class's type.
     */
    public final int findClassIndex(ArrayList<HomeRankClassBean> list, int classId) {
        if (classId == -1 || list == null || list.size() <= 0) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            HomeRankClassBean item = list.get(i);
            if (item != null && classId == item.getId()) {
                HomeRankPresenter.tabPos = item.getType();
                return i;
            }
        }
        return 0;
    }

    public final void requestClassList() {
        presenter.loadRankClasses();
    }

    /**
     * The loading overlay is shown after the request is issued and is cleared later by showGames
     * or replaced by the error state.
     */
    public final void requestGames(int classId, int classType) {
        presenter.loadRankApps(classId, classType, "");
        loadingView.showLoading();
    }

    /**
     * loadingView is created before the lists are set up and before the class request, because
     * showRankClasses and the state helpers use it.
     */
    public final void initView() {
        EventBus.register(this, "BUS_HOME_RANK_GAME_SCROLL_START");
        EventBus.register(this, "BUS_HOME_RANK_GAME_SCROLL_STOP");
        EventBus.register(this, "BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID");
        binding.swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, 250);
        binding.swipeRefreshLayout.setEnabled(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());

        exposureTracker = new TextVideoScrollHelper(this, HomeGameRankSingleFragment.class.getSimpleName());
        // Adds the status bar height to the placeholder's layout height; for example, a 60 px
        // status bar and a 40 px view give 100 px.
        int statusBarHeight = SdkUtils.getStatusBarHeight(getActivity());
        int titleHeight = binding.viewStatusBar.getLayoutParams().height;
        binding.viewStatusBar.getLayoutParams().height = statusBarHeight + titleHeight;
        loadingView = new StateViewHelper(binding.swipeRefreshLayout);
        initTitleList();
        initGameList();
        loadingView.showLoading();
        requestClassList();
    }

    /**
     * Marks only the entry at index as selected; an index outside the list leaves none selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateSelection(int index) {
        if (rankClasses == null) {
            return;
        }
        for (int i = 0; i < rankClasses.size(); i++) {
            rankClasses.get(i).setSelected(i == index);
        }
        titleAdapter.notifyDataSetChanged();
    }

    /**
     * Runs 50 ms after selectRankClass, once the title row has started scrolling.
     */
    private void onTabScrolled(int position) {
        updateSelection(position);
        startExposure();
    }

    public final void startExposure() {
        if (exposureTracker == null) {
            return;
        }
        exposureTracker.startTextScroll();
    }

    public final void stopExposure() {
        if (exposureTracker == null) {
            return;
        }
        exposureTracker.stopTextScroll();
    }

    /**
     * Builds "source》class title", falling back to the unknown-class label when data is null.
     */
    public final String getPageTitle(HomeRankClassBean data) {
        if (data != null) {
            return getFullPageSource() + "》" + data.getTitle();
        }
        return getFullPageSource() + "》未知分类";
    }

    public final void initTitleList() {
        LinearLayoutManager llManager = new ScrollLinearLayoutManger(getContext());
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewTitle.setLayoutManager(llManager);
        titleAdapter = new HomeRankTitleAdapter(this);
        binding.recyclerViewTitle.setAdapter(titleAdapter);
    }

    public final void initGameList() {
        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewGame.setLayoutManager(llManager);
        gameAdapter = new HomeSmallGameListAdapter(false, binding.recyclerViewGame, true, false);
        gameAdapter.setItemClickListener(this);
        binding.recyclerViewGame.setAdapter(gameAdapter);
        binding.recyclerViewGame.addOnScrollListener(scrollListener);
    }

    /**
     * Coming to rest (IDLE) posts the start tag and a drag posts the stop tag, while settling
     * posts nothing. Because this fragment subscribes to both tags, a drag stops the tracker and
     * onBusCall restarts it when scrolling ends.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
            super.onScrollStateChanged(rv, state);
            switch (state) {
                case RecyclerView.SCROLL_STATE_IDLE: {
                    EventBus.post("BUS_HOME_RANK_GAME_SCROLL_START");
                    break;
                }
                case RecyclerView.SCROLL_STATE_DRAGGING: {
                    EventBus.post("BUS_HOME_RANK_GAME_SCROLL_STOP");
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };
}
