/*
 * Shows the game ranking screen. On view creation it asks the presenter for rank classes. When
 * showRankClasses gets a non-empty list, it rebuilds the title adapter, one game-list page per
 * class and the ViewPager, then selects the class whose id is in HomeRankPresenter.classPos.
 * onTabSelected moves the pager, whose onPageSelected scrolls the title list and re-marks the
 * selected title 50 ms later; the BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID event reaches the same path
 * through selectClass. TextVideoScrollHelper drives scrolling text, visibility changes and bus
 * events start or stop it, and onDestroyView releases the helper and leaves the bus.
 */
package com.brivivia.android.ui2.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.databinding.AppFragmentHomeRankGameBinding;
import com.brivivia.android.ui2.home.adapter.HomeRankTitleAdapter;
import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.android.ui2.home.helper.ScrollLinearLayoutManger;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;

import app.util.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.overlay.StateViewHelper;

import app.home.TextVideoScrollHelper;

import app.home2.HomeRankPresenter;

/**
 * Rank page. A horizontal title list in recyclerView stays in step with one
 * HomeRankGameListFragment page per class in viewPager. The chosen class id lives in the static
 * HomeRankPresenter.classPos, so it is reapplied when the class list reloads.
 */
public class HomeGameRankFragment extends BaseMvpFragment<HomeRankPresenter> implements HomeRankPresenter.View2,
        HomeRankTitleAdapter.OnRankTabListener, EventBus.Subscriber, TextVideoScrollHelper.ScrollListener {

    public AppFragmentHomeRankGameBinding binding;
    public StateViewHelper statusView;
    public TextVideoScrollHelper scrollHelper;
    public HomeRankTitleAdapter titleAdapter;
    /**
     * Cleared and refilled in place on each successful load; updateTabState and selectClass read
     * it by index.
     */
    public final ArrayList<HomeRankClassBean> classList = new ArrayList<>();
    /**
     * Null until the first successful load, which is why the text-scroll callbacks check it first.
     */
    public ArrayList<Fragment> fragments;

    @Override
    public HomeRankPresenter createPresenter() {
        return new HomeRankPresenter(this);
    }

    @Override
    public View createContentView() {
        binding = AppFragmentHomeRankGameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onTextScrollTick() {
        if (fragments == null) {
            return;
        }
        // Stops the scrolling text on every game-list page, visible or not.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof HomeRankGameListFragment) {
                ((HomeRankGameListFragment) fragment).stopScrollText();
            }
        }
    }

    @Override
    public void onTextStart() {
        if (fragments == null) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof HomeRankGameListFragment) {
                final ViewPager viewPager = binding.viewPager;
                // The fragment's index in the list is compared with the pager's current page, so
                // only the page on screen scrolls its text and the rest are stopped.
                if (viewPager.getCurrentItem() == i) {
                    ((HomeRankGameListFragment) fragment).startScrollText();
                } else {
                    ((HomeRankGameListFragment) fragment).stopScrollText();
                }
            }
        }
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoScrollTick() {
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        // Scrolling text stops while this page is hidden and restarts when it shows again.
        stopScroll();
    }

    @Override
    public void dispatchVisible(boolean isFirstVisible, boolean isFragmentVisible) {
        super.dispatchVisible(isFirstVisible, isFragmentVisible);
        startScroll();
    }

    public void onActionSuccess() {
    }

    public void onActionFailed() {
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showRankClasses(List<HomeRankClassBean> list) {
        // A null or empty list shows the empty state and leaves the previous classes, pages and
        // pager untouched.
        if (list != null && list.size() > 0) {
            statusView.clearState();
            classList.clear();
            classList.addAll(list);
            titleAdapter.clearItems();
            titleAdapter.appendItems(classList);
            titleAdapter.notifyDataSetChanged();
            buildFragments();
            initPager();
            int selectPos = findClassIndex(classList, HomeRankPresenter.classPos);
            if (selectPos < 0) {
                selectPos = 0;
            }
            // onTabSelected moves the pager and logs the tab show, and updateTabState marks the
            // matching title bean selected.
            onTabSelected(selectPos, list.get(selectPos));
            updateTabState(selectPos);
        } else {
            statusView.showEmpty();
        }
    }

    public void onAppStatusChanged(String hash, int installStatus, int progress) {
    }

    @Override
    public void showClassError(String tips) {
        showErrorView();
    }

    @Override
    public void showAppList(List<AppInfo> list, int totalPage, int requestPage) {

    }

    @Override
    public void showAppListError(String tips, int classId, int classType) {
    }

    @Override
    public void selectClassPos(int classPos) {
        // The game lists are HomeRankGameListFragment pages, which have no class row to select in.
    }

    public final void showErrorView() {
        // The retry callback goes back to the loading state and requests the classes again.
        statusView.showError(this::onRetry);
    }

    private void onRetry(View v) {
        statusView.showLoading();
        loadData();
    }

    /********************************************业务实现 START *******************************************/

    @Override
    public boolean isSelectionBlocked() {
        // This page has no pull-to-refresh, so nothing holds a tab switch back.
        return false;
    }

    @Override
    public void onTabSelected(int position, HomeRankClassBean item) {
        try {
            // Stores the class id, not the index, so the choice still resolves after the class
            // list reloads in another order. Any exception is printed and ignored.
            HomeRankPresenter.classPos = item.getId();
            binding.viewPager.setCurrentItem(position);
            startScroll();
            app.exposure.BoxEventTracker.trackRankTabShow(getPageSource(),
                    item.getTitle(),
                    position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the index of the first non-null class whose id equals defaultClassId. For example,
     * ids [3, 7, 9] with id 7 give 1. An id of -1, a null or empty list, or no match all give 0,
     * never a negative value.
     */
    public final int findClassIndex(ArrayList<HomeRankClassBean> classList, int defaultClassId) {
        if (defaultClassId != -1 && classList != null && classList.size() > 0) {
            for (int i = 0; i < classList.size(); i++) {
                HomeRankClassBean classBean = classList.get(i);
                if (classBean != null) {
                    if (defaultClassId == classBean.getId()) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    public final void buildFragments() {
        if (classList == null) {
            return;
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        for (HomeRankClassBean item : classList) {
            if (item != null) {
                // Each page gets its class id, type, title and the full page source.
                fragments.add(HomeRankGameListFragment.newInstance(item.getId(), item.getType(), item.getTitle(), getFullPageSource()));

            }
        }
    }

    public final void initView() {
        // The three bus events are registered before anything loads, so tab-change requests can
        // arrive as soon as the view exists.
        EventBus.register(this, "BUS_HOME_RANK_GAME_SCROLL_START");
        EventBus.register(this, "BUS_HOME_RANK_GAME_SCROLL_STOP");
        EventBus.register(this, "BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID");
        scrollHelper = new TextVideoScrollHelper(this, HomeGameRankFragment.class.getSimpleName());
        int statusBarHeight = SdkUtils.getStatusBarHeight(getActivity());
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
        // Adds the status bar height to the spacer's current height so the content starts below
        // the status bar.
        layoutParams.height = layoutParams.height + statusBarHeight;
        statusView = new StateViewHelper(binding.layoutContent);
        // The title adapter must exist before loadData, since showRankClasses writes into it.
        initRecycler();
        statusView.showLoading();
        loadData();
    }

    @Override
    public void onBusCall(String eventName, Object... params) {
        if ("BUS_HOME_RANK_GAME_SCROLL_START".equals(eventName)) {
            startScroll();
        } else if ("BUS_HOME_RANK_GAME_SCROLL_STOP".equals(eventName)) {
            stopScroll();
        } else if ("BUS_HOME_RANK_CHANGE_TAB_BY_CLASS_ID".equals(eventName)) {
            // A tab change carries the class id as an Integer first parameter; other types or
            // missing parameters are ignored.
            if (params != null && params.length > 0) {
                Object obj = params[0];
                if (obj instanceof Integer) {
                    selectClass((int) obj);
                }
            }
        }
    }

    public final void startScroll() {
        // The helper is null before initView and after onDestroyView, so start and stop do nothing
        // then.
        if (scrollHelper == null) {
            return;
        }
        scrollHelper.startTextScroll();
    }

    public final void stopScroll() {
        if (scrollHelper == null) {
            return;
        }
        scrollHelper.stopTextScroll();
    }

    public final void loadData() {
        presenter.loadRankClasses();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (scrollHelper != null) {
            scrollHelper.release();
            // Nulling the helper turns any later startScroll or stopScroll into a no-op.
            scrollHelper = null;
        }
        EventBus.unregister(this);
    }

    /********************************************业务实现 END *******************************************/

    /********************************************View实现 START *******************************************/

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateTabState(int pos) {
        if (classList == null) {
            return;
        }
        for (int i = 0; i < classList.size(); i++) {
            HomeRankClassBean v = classList.get(i);
            // Sets the selected flag on every bean so exactly the row at pos is marked, then
            // redraws the whole title list.
            v.setSelected(i == pos);
        }
        titleAdapter.notifyDataSetChanged();
    }

    public void selectClass(int classId) {
        if (classList == null || classList.size() <= 0) {
            return;
        }
        // An id above 0 is stored in classPos even when no class matches, so the next
        // showRankClasses selects it. With no match nothing on screen changes.
        if (classId > 0) {
            HomeRankPresenter.classPos = classId;
        }
        for (int i = 0; i < classList.size(); i++) {
            try {
                final int pos = i;
                HomeRankClassBean item = classList.get(i);
                if (item != null && item.getId() == classId) {
                    // For the matching class its type goes into tabPos before the tab is selected;
                    // the title list scrolls to it and the highlight is redone 50 ms later.
                    HomeRankPresenter.tabPos = item.getType();
                    onTabSelected(i, item);
                    try {
                        binding.recyclerView.smoothScrollToPosition(pos);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.recyclerView.postDelayed(() -> refreshTab(pos), 50);
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void refreshTab(int pos) {
        updateTabState(pos);
        startScroll();
    }

    public final void initRecycler() {
        LinearLayoutManager layoutManager = new ScrollLinearLayoutManger(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        //排行榜
        titleAdapter = new HomeRankTitleAdapter(this);
        binding.recyclerView.setAdapter(titleAdapter);
    }

    public final void initPager() {
        MainFragmentPagerAdapter homeTitlePagerAdapter;
        homeTitlePagerAdapter = new MainFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // The limit equals the page count, so every class page stays alive (5 classes give a limit
        // of 5).
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(homeTitlePagerAdapter);
        // The pager does not save or restore its own state; the page shown after recreation comes
        // from classPos through showRankClasses.
        binding.viewPager.setSaveEnabled(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    binding.recyclerView.smoothScrollToPosition(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.recyclerView.postDelayed(() -> notifyPageChanged(position), 50);
            }

            private void notifyPageChanged(int position) {
                updateTabState(position);
                startScroll();
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on page 0; showRankClasses moves to the restored class right after initPager
        // returns.
        binding.viewPager.setCurrentItem(0);
    }

    /********************************************View实现 END *******************************************/
}
