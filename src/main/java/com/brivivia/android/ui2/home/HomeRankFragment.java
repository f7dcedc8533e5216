/*
 * Drives a home ranking screen made of three parts: a horizontal row of rank tabs, a row of class
 * chips for the selected rank, and a vertical game list. Loading is two-step: initView calls
 * loadData, the presenter returns the tabs to showRankClasses, and that selects one tab through
 * onRankSelected, which either shows a cached list or asks for the apps with loadGames. The
 * current selection is kept in the static fields classPos, tabPos and classId on
 * HomeRankPresenter, and every request and cache lookup reads them from there. Scroll state
 * reaches the text-scroll helper through EventBus events that this fragment both posts and
 * receives.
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

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.EmptyStateListAdapter;
import com.brivivia.android.databinding.AppFragmentHomeRankBinding;
import com.brivivia.android.ui2.home.adapter.HomeGameRankTitleAdapter;
import com.brivivia.android.ui2.home.adapter.HomeHorClassAdapter;
import com.brivivia.android.ui2.home.adapter.RankTabGameListAdapter;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.android.ui2.home.helper.ScrollLinearLayoutManger;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.config.SdkContext;
import app.exposure.BoxEventTracker;
import app.exposure.FragmentExposureBinder;

import app.home.TextVideoScrollHelper;

import app.home2.HomeRankPresenter;

import app.overlay.StateViewHelper;

import app.util.EventBus;

import dialog.RankClassDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeRankFragment extends BaseMvpFragment<HomeRankPresenter>
        implements HomeRankPresenter.View2,
        TextVideoScrollHelper.ScrollListener,
        HomeHorClassAdapter.ClassListener,
        EventBus.Subscriber,
        HomeGameRankTitleAdapter.RankTitleListener,
        BaseRecyclerAdapter.OnItemClickListener<AppInfo> {

    public static final boolean ENABLE_TAB_SYNC = true;

    /**
     * Tags posted by scrollListener and received by onBusCall. They start text scrolling when the
     * game list comes to rest and stop it when a drag begins.
     */
    public static final String BUS_SCROLL_START_EVENT = "BUS_HOME_RANK_GAME_SCROLL_START";
    public static final String BUS_SCROLL_STOP_EVENT = "BUS_HOME_RANK_GAME_SCROLL_STOP";

    public AppFragmentHomeRankBinding binding;

    public HomeGameRankTitleAdapter titleAdapter;

    public RankTabGameListAdapter gameListAdapter;
    public HomeHorClassAdapter classAdapter;
    public StateViewHelper stateLayout;
    public TextVideoScrollHelper loadingController;

    /**
     * Class chips of the selected rank. This is null when that rank has no class config, and
     * showClassPicker and isDefaultClass treat null the same as an empty list.
     */
    public List<HomeGameClassBean> classList;
    /**
     * Final list that is cleared and refilled in place by showRankClasses. Its beans carry the
     * selected flag that updateSelectedTitle sets.
     */
    public final ArrayList<HomeRankClassBean> rankClasses = new ArrayList<>();
    /**
     * Game lists keyed by the rank id held in HomeRankPresenter.classPos. showAppList fills it and
     * onRankSelected reads it, and nothing in this class removes an entry.
     */
    public final ArrayMap<Integer, List<AppInfo>> gamesCache = new ArrayMap<>();
    /**
     * Rank last passed to onRankSelected. getPageTitle reads it to build the exposure title.
     */
    public HomeRankClassBean currentRankClass;

    public static HomeRankFragment newInstance(String source, String subSource) {
        HomeRankFragment fragment = new HomeRankFragment();
        fragment.newArguments(source, subSource);
        return fragment;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentHomeRankBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public HomeRankPresenter createPresenter() {
        return new HomeRankPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentExposureBinder.unbindFragment(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        FragmentExposureBinder.bindFragment(this, binding.h);
    }

    /**
     * Registers for the three bus tags, sets up the views, and then calls loadData last. That
     * order matters because loadData uses stateLayout, and the presenter's callbacks fill adapters
     * that must already exist.
     */
    public final void initView() {
        EventBus.registerOnMain(this, BUS_SCROLL_START_EVENT);
        EventBus.registerOnMain(this, BUS_SCROLL_STOP_EVENT);
        EventBus.registerOnMain(this, "BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID");

        binding.c.setColorSchemeResources(
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light,
                android.R.color.holo_purple
        );
        binding.c.setProgressViewOffset(false, 0, 250);
        binding.c.setEnabled(true);
        binding.c.setOnRefreshListener(this::refreshData);

        // The helper is given this fragment as its ScrollListener, so it calls back into
        // onTextStart and onTextScrollTick.
        loadingController = new TextVideoScrollHelper(this, HomeRankFragment.class.getSimpleName());

        stateLayout = new StateViewHelper(binding.c);
        stateLayout.setBackgroundColor(getContext().getResources().getColor(R.color.ppx_view_bg_f5));

        initTitleList();
        initClassRecycler();
        initGameRecycler();

        loadData();
    }

    public final void initTitleList() {
        ScrollLinearLayoutManger manager = new ScrollLinearLayoutManger(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.i.setLayoutManager(manager);
        titleAdapter = new HomeGameRankTitleAdapter(this);
        binding.i.setAdapter(titleAdapter);
    }

    public final void loadData() {
        stateLayout.showLoading();
        presenter.loadRankClasses();
    }

    /**
     * Used by the delayed step of selectClassById. It highlights the tab and restarts text
     * scrolling.
     */
    private void selectTab(int position) {
        updateSelectedTitle(position);
        startScrollText();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateSelectedTitle(int position) {
        for (int i = 0; i < rankClasses.size(); i++) {
            rankClasses.get(i).setSelected(i == position);
        }
        titleAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isSelectionLocked() {
        return binding != null && binding.c != null
                && binding.c.isRefreshing();
    }

    public final void initClassRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(SdkContext.getAppContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.g.setLayoutManager(manager);
        classAdapter = new HomeHorClassAdapter(this);
        classAdapter.setPaddingLeft(DeviceInfoUtils.dpToPx(3.0f))
                .setNormalColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
        binding.g.setAdapter(classAdapter);
        // Clicking f opens the class picker dialog for the current rank.
        binding.f.setOnClickListener(this::showClassPicker);
    }

    public final void initGameRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.h.setLayoutManager(manager);
        gameListAdapter = new RankTabGameListAdapter(true, binding.h);
        gameListAdapter.setItemClickListener(this);
        binding.h.setAdapter(gameListAdapter);
        binding.h.addOnScrollListener(scrollListener);
    }

    private void showClassPicker(View view) {
        // Does nothing when the rank has no classes or when the fragment is not attached to an
        // activity.
        if (classList == null || classList.isEmpty() || getActivity() == null) {
            return;
        }
        new RankClassDialog(getActivity(), classList, "BUS_NOTIFY_RANK_CLASS_POS").show();
    }

    @Override
    public void onRankSelected(int position, HomeRankClassBean selectedRankClass) {
        try {
            currentRankClass = selectedRankClass;
            FragmentExposureBinder.setFragmentTitle(this, binding.h, getPageTitle());
            HomeRankPresenter.classPos = selectedRankClass.getId();
            HomeRankPresenter.tabPos = selectedRankClass.getType();

            updateClassList(position);

            // A cache hit avoids a request. Only the first class's list is ever cached for a rank,
            // and that matches the reset just done.
            List<AppInfo> cachedGames = gamesCache.get(HomeRankPresenter.classPos);
            if (cachedGames != null && !cachedGames.isEmpty()) {
                showGames(cachedGames);
            } else {
                loadGames();
            }

            BoxEventTracker.trackRankTabShow(getPageName(), selectedRankClass.getTitle(), position);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public final void updateClassList(int position) {
        // With an empty config, the chips area e is hidden and classId becomes empty. Otherwise
        // only the first class is marked selected and its id becomes classId. For example, classes
        // [A, B, C] select A and set classId to A's id, and then the adapter is refilled.
        List<HomeGameClassBean> newClassList = rankClasses.get(position).getClassConfig();
        if (newClassList == null || newClassList.isEmpty()) {
            classList = null;
            binding.e.setVisibility(View.GONE);
            HomeRankPresenter.classId = "";
            return;
        }

        classList = newClassList;
        binding.e.setVisibility(View.VISIBLE);

        for (int i = 0; i < classList.size(); i++) {
            classList.get(i).setSelected(i == 0);
        }

        HomeRankPresenter.classId = classList.get(0).getClassId();
        classAdapter.clearItems();
        classAdapter.appendItems(classList);
    }

    public final String buildTitle(HomeRankClassBean rankClass) {
        // Joins the page source and the rank title with a separator. A null rank falls back to a
        // fixed label.
        if (rankClass != null) {
            return getFullPageSource() + "》" + rankClass.getTitle();
        }
        return getFullPageSource() + "》未知分类";
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void selectClassPos(int classPos) {
        // Acts only while e is visible, meaning the rank has classes. It redraws the chips,
        // scrolls to the chosen one, and loads its games. A classPos beyond classList throws
        // inside get, and that exception is caught and printed.
        try {
            if (binding.e.getVisibility() == View.VISIBLE) {
                classAdapter.notifyDataSetChanged();
                binding.g.smoothScrollToPosition(classPos);
                HomeRankPresenter.classId = classList.get(classPos).getClassId();
                loadGames();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onSingleClassSelected(HomeGameClassBean classBean) {
        // Switches class and loads fresh data without checking gamesCache. Nothing happens while
        // presenter is null.
        if (presenter != null) {
            HomeRankPresenter.classId = classBean.getClassId();
            loadGames();
        }
    }

    @Override
    public void onClassSelected(HomeGameClassBean classBean1, HomeGameClassBean classBean2, HomeGameClassBean classBean3) {
    }

    public final void loadGames() {
        // Requests with the current static selection and shows the loading state. refreshData
        // sends the same request but shows no loading state.
        presenter.loadRankApps(HomeRankPresenter.classPos, HomeRankPresenter.tabPos, HomeRankPresenter.classId);
        stateLayout.showLoading();
    }

    private void refreshData() {
        presenter.loadRankApps(HomeRankPresenter.classPos, HomeRankPresenter.tabPos, HomeRankPresenter.classId);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showRankClasses(List<HomeRankClassBean> data) {
        if (data == null || data.isEmpty()) {
            binding.i.setVisibility(View.GONE);

            showEmpty();
            return;
        }

        binding.i.setVisibility(View.VISIBLE);
        stateLayout.clearState();
        rankClasses.clear();
        rankClasses.addAll(data);

        titleAdapter.clearItems();
        titleAdapter.appendItems(rankClasses);
        titleAdapter.notifyDataSetChanged();

        int initialRankTabIndex = 0;
        // findClassIndex returns 0 when it finds no match, so this check always passes and tab 0
        // is the fallback. On a match it also sets tabPos.
        int index = findClassIndex(rankClasses, HomeRankPresenter.classPos);
        if (index >= 0) {
            initialRankTabIndex = index;
        }

        // Selects the rank first so its data and class chips load, and only then highlights the
        // tab.
        onRankSelected(initialRankTabIndex, data.get(initialRankTabIndex));
        updateSelectedTitle(initialRankTabIndex);
    }

    // 唯一入参类型为ID
    public void selectClassById(int classId) {
        // Has no effect until the tabs have loaded. A positive id is stored in classPos even when
        // no tab carries that id.
        if (rankClasses == null || rankClasses.size() <= 0) {
            return;
        }

        if (classId > 0) {
            HomeRankPresenter.classPos = classId;
        }
        for (int i = 0; i < rankClasses.size(); i++) {
            try {
                // Null tabs and tabs whose id differs are skipped. The first tab that matches is
                // selected, and then the loop stops.
                HomeRankClassBean rankClass = rankClasses.get(i);
                if (rankClass == null || rankClass.getId() != classId) {
                    continue;
                }

                HomeRankPresenter.tabPos = rankClass.getType();
                onRankSelected(i, rankClass);
                try {
                    binding.i.smoothScrollToPosition(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int position = i;
                // The highlight and the text-scroll restart are posted to run 50 ms later on the
                // tab list, after the smooth scroll has started. The index is copied into an
                // effectively final local so the lambda can use it.
                binding.i.postDelayed(() -> selectTab(position), 50L);
                break;
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    public final int findClassIndex(ArrayList<HomeRankClassBean> rankClasses, int classId) {
        // Returns the index of the tab whose id equals classId, and as a side effect sets tabPos
        // to that tab's type. For example, ids [5, 8, 12] with classId 8 return 1, while -1, an
        // empty list, or no match return 0.
        if (classId == -1 || rankClasses == null || rankClasses.size() <= 0) {
            return 0;
        }

        for (int i = 0; i < rankClasses.size(); i++) {
            HomeRankClassBean rankClass = rankClasses.get(i);
            if (rankClass == null) {
                continue;
            }
            if (classId == rankClass.getId()) {
                HomeRankPresenter.tabPos = rankClass.getType();
                return i;
            }
        }
        return 0;
    }

    @Override
    public void showClassError(String errorMsg) {
        showError(true);
    }

    @Override
    public void showAppList(List<AppInfo> data, int classPos, int tabPos) {
        // The refresh indicator is cleared first so isSelectionLocked turns false again even when
        // the result is empty. A result for a rank no longer selected is only cached, not shown.
        binding.c.setRefreshing(false);
        // The empty view is shown only if the result belongs to the rank that is still selected.
        if (data == null || data.isEmpty()) {
            if (classPos == HomeRankPresenter.classPos) {
                showEmpty();
            }
            return;
        }
        // The cache is keyed by the classPos passed back with the result, not the current
        // selection, so a late response is filed under the rank it was requested for. For the
        // current rank only the first class's list is cached, since a tab change resets to it.
        if (classPos != HomeRankPresenter.classPos || isDefaultClass()) {
            gamesCache.put(classPos, data);
        }
        if (classPos == HomeRankPresenter.classPos) {
            showGames(data);
        }
    }

    private boolean isDefaultClass() {
        // True when the rank has no classes or when classId is the first class's id, which is the
        // state onRankSelected resets to.
        return classList == null || classList.isEmpty()
                || java.util.Objects.equals(classList.get(0).getClassId(), HomeRankPresenter.classId);
    }

    @Override
    public void onItemClick(int position, AppInfo appInfo) {
        // Null items are ignored. The tab is found again from classPos, so with no matching id the
        // first tab's title is used. The findClassIndex call also rewrites tabPos as a side
        // effect.
        if (appInfo == null) {
            return;
        }
        int classIndex = findClassIndex(rankClasses, HomeRankPresenter.classPos);
        HomeRankClassBean currentTab = (classIndex >= 0 && classIndex < rankClasses.size()) ? rankClasses.get(classIndex) : null;
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), buildTitle(currentTab));
        if (currentTab != null) {
            BoxEventTracker.trackRankItemClick(getPageName(), currentTab.getTitle(), position);
        }
    }

    @Override
    public void showAppListError(String errorMsg, int classPos, int tabPos) {
        binding.c.setRefreshing(false);
        showError(false);
    }

    public final void showGames(List<AppInfo> games) {
        // Exposure is reset before the list is replaced, then the new list is shown from the top
        // with text scrolling restarted. A null or empty list shows the empty view.
        FragmentExposureBinder.resetFragmentExposure(this);
        stateLayout.clearState();
        if (games != null && games.size() > 0) {
            gameListAdapter.clearItems();
            gameListAdapter.appendItems(games);
            startScrollText();

            try {
                binding.h.scrollToPosition(0);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        } else {
            showEmpty();
        }
    }

    public final void showError(final boolean isClassLoadError) {
        // The flag decides what the retry does: true reloads the tab list through loadData, and
        // false reloads the games through loadGames.
        stateLayout.showError(view -> onErrorRetry(isClassLoadError, view));
    }

    private void onErrorRetry(boolean isClassLoadError, View view) {
        stateLayout.showLoading();
        if (isClassLoadError) {
            loadData();
        } else {
            loadGames();
        }
    }

    public final void showEmpty() {
        // The empty view is built against d with a transparent color. The null check covers calls
        // made before initView has created stateLayout.
        if (stateLayout != null) {
            stateLayout.showCustomView(EmptyStateListAdapter.createEmptyView(binding.d, "暂无游戏",
                    SdkContext.getAppContext().getResources().getColor(R.color.transparent)));
        }
    }

    public final void startScrollText() {
        // The null guard covers calls made before initView creates the helper, because the bus
        // registrations happen earlier in initView.
        if (loadingController == null) {
            return;
        }

        loadingController.startTextScroll();
    }

    public final void stopScrollText() {
        if (loadingController == null) {
            return;
        }

        loadingController.stopTextScroll();
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onTextScrollTick() {
        if (gameListAdapter != null) {
            gameListAdapter.stopAllScroll();
        }
    }

    @Override
    public void onTextStart() {
        if (gameListAdapter != null) {
            gameListAdapter.startAllScroll();
        }
    }

    @Override
    public void onVideoScrollTick() {
    }

    @Override
    public void onBusCall(String eventTag, Object... args) {
        if (BUS_SCROLL_START_EVENT.equals(eventTag)) {
            startScrollText();
        } else if (BUS_SCROLL_STOP_EVENT.equals(eventTag)) {
            stopScrollText();
        } else if ("BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID".equals(eventTag)) {
            if (args != null && args.length > 0 && args[0] instanceof Integer) {
                int classId = (Integer) args[0];
                selectClassById(classId);
            }
        }
    }

    public String getPageTitle() {
        // Uses the same format as buildTitle, but is based on currentRankClass. onRankSelected
        // sets it as the exposure title of the game list.
        if (currentRankClass == null) {
            return getFullPageSource();
        }
        return super.getFullPageSource() + "》" + currentRankClass.getTitle();
    }

    // Notifies listeners to resume text scrolling when idle and pause it while dragging
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    EventBus.post(BUS_SCROLL_START_EVENT);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    EventBus.post(BUS_SCROLL_STOP_EVENT);
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
            }
        }
    };
}
