/*
 * Shows a paged list of games filtered by a server class and a date tab, with the data supplied by
 * GameClassListPresenter. The presenter first delivers the class list to showClassList, which
 * selects the first class, passes its id to the presenter and refreshes. Later class taps
 * (onSingleClassSelected) and date picks (selectDate) also set a filter on the presenter and then
 * call refresh. Load results arrive through the BaseListFragment callbacks, which scroll back to
 * the top and reset exposure tracking. Scroll-state and visibility changes go to a
 * TextVideoScrollHelper, which starts or stops scrolling text and video playback in the list
 * adapter through the onText and onVideo hooks.
 */
package com.brivivia.android.ui2.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.EmptyStateListAdapter;
import com.brivivia.android.databinding.AppFragmentHomeNewGameOpenServerBinding;
import com.brivivia.android.databinding.AppLayoutHomeOpenserverDatePopwindowBinding;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.android.ui2.weldadex.bean.WeldaDexClassInfo;
import com.brivivia.android.ui2.home.adapter.HomeHorClassAdapter;
import com.brivivia.android.ui2.home.adapter.HomeNewGameListAdapter;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.common.AppUtils;
import app.config.SdkContext;
import app.exposure.FragmentExposureBinder;
import app.home.TextVideoScrollHelper;
import app.home2.GameClassListPresenter;
import app.overlay.StateViewHelper;
import app.util.ToastUtils;

public class HomeNewGameOpenServerFragment extends BaseListFragment<GameClassListPresenter, AppInfo> implements HomeHorClassAdapter.ClassListener, GameClassListPresenter.View2, TextVideoScrollHelper.ScrollListener {

    /**
     * Set in createAdapter and null until then, in which case onVideoStart pauses every playing
     * VideoPlayerView instead.
     */
    public HomeNewGameListAdapter listAdapter;
    public AppFragmentHomeNewGameOpenServerBinding binding;
    /**
     * Inflated once and kept for the fragment's lifetime, so the same content view and tab
     * listeners are reused each time toggleDatePopup builds a new PopupWindow.
     */
    public AppLayoutHomeOpenserverDatePopwindowBinding popupBinding;
    public View popupContentView;
    /**
     * Non-null only while the popup is showing, because the dismiss listener resets it to null;
     * toggleDatePopup relies on this to choose between dismissing and showing.
     */
    public PopupWindow popupWindow = null;
    public TextVideoScrollHelper scrollHelper;
    public StateViewHelper stateView;
    public HomeHorClassAdapter classAdapter;
    /**
     * Maps scroll states to helper calls: idle starts video and then text scrolling, dragging
     * stops video and then text scrolling, and settling does nothing. It is removed again in
     * onDestroyView.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    notifyScrollIdle();
                    finishLoading();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    resumePresenter();
                    pausePresenter();
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    public static HomeNewGameOpenServerFragment newInstance(String title, String pageSource) {
        HomeNewGameOpenServerFragment fragment = new HomeNewGameOpenServerFragment();
        fragment.newArguments(title, pageSource);
        return fragment;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentHomeNewGameOpenServerBinding.inflate(getLayoutInflater());
        popupBinding = AppLayoutHomeOpenserverDatePopwindowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showLoading() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    @Override
    public void showError(String msg) {
        // A null or empty message skips the toast but still switches the state view to the retry
        // error view.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToast(msg);
        }
        showError();
    }

    @Override
    public void showClassList(WeldaDexClassInfo weldaDexClassInfo) {
        // A null info, a null class list or an empty list all count as no data, so the empty view
        // is shown and no reload happens.
        if (weldaDexClassInfo == null || weldaDexClassInfo.getServerClassList() == null || weldaDexClassInfo.getServerClassList().size() == 0) {
            showEmpty();
            return;
        }

        if (stateView != null) {
            stateView.clearState();
        }
        // Clearing first makes a repeated delivery replace the row instead of adding duplicates.
        classAdapter.clearItems();
        // The first class is preselected so the list has a filter before any tap. For example,
        // with classes [A, B, C], A is marked selected, A's id goes to the presenter and the games
        // reload for A.
        HomeGameClassBean homeGameClassBean = weldaDexClassInfo.getServerClassList().get(0);
        homeGameClassBean.setSelected(true);
        classAdapter.appendItems(weldaDexClassInfo.getServerClassList());

        if (presenter != null) {
            presenter.setClassId(homeGameClassBean.getClassId());
            presenter.refresh();
        }
    }

    public final void showEmpty() {
        if (stateView != null) {
            // The empty view is built against binding.d, the same view the state helper wraps,
            // with a transparent background color.
            View v = EmptyStateListAdapter.createEmptyView(binding.d, "暂无游戏", SdkContext.getAppContext().getResources().getColor(R.color.transparent));
            stateView.showCustomView(v);
        }
    }

    public void loadData() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        // showLoading, showEmpty and showError do nothing while this is null, so it must exist
        // before the first load below.
        stateView = new StateViewHelper(binding.d);
        initClassList();
        // This fragment is passed as the helper's ScrollListener, which connects the helper to the
        // onText and onVideo hooks below.
        scrollHelper = new TextVideoScrollHelper(this, HomeNewGameOpenServerFragment.class.getSimpleName());
        recyclerView.addOnScrollListener(scrollListener);

        popupContentView = popupBinding.getRoot();
        popupBinding.e.setOnClickListener(this::onDateTab0Click);
        popupBinding.f.setOnClickListener(this::onDateTab1Click);
        popupBinding.g.setOnClickListener(this::onDateTab2Click);

        binding.e.setOnClickListener(this::onFilterClick);
        FragmentExposureBinder.bindFragmentWithTitle(this, recyclerView, getPageName());

        //拉取数据
        if (presenter != null) {
            // Setup loads the first page; showClassList and the filter handlers use refresh for
            // later reloads.
            presenter.refreshFirstPage();
        }
    }

    private void onFilterClick(View view) {
        toggleDatePopup();
    }

    private void onDateTab2Click(View view) {
        selectDate(2, true);
    }

    private void onDateTab1Click(View view) {
        selectDate(1, true);
    }

    private void onDateTab0Click(View view) {
        selectDate(0, true);
    }


    /**
     * Resets all three tabs (b, c and d hidden, h, i and j colored #212121, e, f and g with no
     * background), then highlights only the tab matching index and copies its label into
     * binding.i. An index other than 0, 1 or 2 leaves every tab unselected and the label
     * unchanged. Each call toggles the popup, which dismisses it when a tab was tapped inside it.
     * With confirm set, the index becomes the presenter's time type and the list reloads; for
     * example, the second tab gives setTimeType(1) and then refresh.
     */
    public final void selectDate(int index, boolean confirm) {
        popupBinding.b.setVisibility(View.GONE);
        popupBinding.c.setVisibility(View.GONE);
        popupBinding.d.setVisibility(View.GONE);

        popupBinding.h.setTextColor(Color.parseColor("#212121"));
        popupBinding.i.setTextColor(Color.parseColor("#212121"));
        popupBinding.j.setTextColor(Color.parseColor("#212121"));

        popupBinding.e.setBackground(null);
        popupBinding.f.setBackground(null);
        popupBinding.g.setBackground(null);

        if (index == 0) {
            popupBinding.b.setVisibility(View.VISIBLE);
            popupBinding.h.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme));
            popupBinding.e.setBackgroundResource(R.drawable.app_bg_openserver_date_item);
            binding.i.setText(popupBinding.h.getText());
        } else if (index == 1) {
            popupBinding.c.setVisibility(View.VISIBLE);
            popupBinding.i.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme));
            popupBinding.f.setBackgroundResource(R.drawable.app_bg_openserver_date_item);
            binding.i.setText(popupBinding.i.getText());
        } else if (index == 2) {
            popupBinding.d.setVisibility(View.VISIBLE);
            popupBinding.j.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.app_new_theme));
            popupBinding.g.setBackgroundResource(R.drawable.app_bg_openserver_date_item);
            binding.i.setText(popupBinding.j.getText());
        }
        toggleDatePopup();

        if (confirm) {
            if (presenter != null) {
                presenter.setTimeType(index);
                presenter.refresh();
            }
        }
    }

    /**
     * Builds the horizontal class row in binding.h, with this fragment as the adapter's
     * ClassListener and a left padding of 3 dp converted to pixels.
     */
    public final void initClassList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(SdkContext.getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.h.setLayoutManager(layoutManager);
        classAdapter = new HomeHorClassAdapter(this).setPaddingLeft(AppUtils.dpToPx(3));
        binding.h.setAdapter(classAdapter);
    }

    @Override
    public void onClassSelected(HomeGameClassBean homeGameClassBean, HomeGameClassBean homeGameClassBean1, HomeGameClassBean homeGameClassBean2) {

    }

    @Nullable
    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Kept in listAdapter because the video and text hooks call into it.
        listAdapter = new HomeNewGameListAdapter(recyclerView, true, false, false, false, false, new int[]{1, 2, 5});
        return listAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Supplies the page key and empty text, and turns off auto loading.
        return new EmptyStateHelper(this);
    }

    @Override
    public void onItemClick(int position, AppInfo appInfo) {
        // Null items are ignored; otherwise the game detail opens with the id, name and this
        // page's name.
        if (appInfo == null) return;
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), this.getPageName());
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        onVideoStart();
        pausePresenter();
    }

    @Override
    public void dispatchVisible(boolean visible, boolean firstVisible) {
        super.dispatchVisible(visible, firstVisible);
        onTextStart();
        finishLoading();
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> result, boolean force) {
        super.onLoadSuccess(result, force);
        finishLoading();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (result != null && result.getPage() == 1) {
            // 滚动到顶部
            scrollToTop();
        }

        FragmentExposureBinder.resetFragmentExposure(this);
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> result, boolean force) {
        super.onRefreshSuccess(result, force);
        finishLoading();
        // 滚动到顶部
        scrollToTop();

        FragmentExposureBinder.resetFragmentExposure(this);
    }

    @Override
    public GameClassListPresenter createPresenter() {
        return new GameClassListPresenter(this);
    }

    @Override
    public void onSingleClassSelected(HomeGameClassBean homeGameClassBean) {
        if (presenter != null) {
            presenter.setClassId(homeGameClassBean.getClassId());
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
            }
            presenter.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        FragmentExposureBinder.unbindFragment(this);
        if (recyclerView != null) {
            // 移除滚动监听
            recyclerView.removeOnScrollListener(scrollListener);
        }

        if (scrollHelper != null) {
            scrollHelper.release();
            scrollHelper = null;
        }
    }

    public void scrollToTop() {
        // Any exception from the smooth scroll is printed and swallowed, so a load callback never
        // fails because of it.
        try {
            if (recyclerView != null) recyclerView.smoothScrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void retryLoad(View view) {
        if (presenter != null) {
            presenter.refreshFirstPage();
        }
    }

    public final void showError() {
        if (stateView != null) {
            // The retry action reloads from the first page, as initViews does.
            stateView.showError(this::retryLoad);
        }
    }

    @Override
    public void onVideoStart() {
        try {
            if (listAdapter != null) {
                listAdapter.releasePlayer();
            } else {
                VideoPlayerView.pauseAllPlaying();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoScrollTick() {
        try {
            if (listAdapter != null) {
                listAdapter.resumeVisibleVideo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextStart() {
        try {
            if (listAdapter != null) {
                listAdapter.startAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextScrollTick() {
        try {
            if (listAdapter != null) {
                listAdapter.stopAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the next three wrappers each do nothing once scrollHelper is null. Together they
     * start or stop the helper's text and video scrolling.
     */
    public void finishLoading() {
        // 启动轮播文本
        if (scrollHelper == null) {
            return;
        }
        scrollHelper.startTextScroll();
    }

    public void notifyScrollIdle() {
        if (scrollHelper == null) {
            return;
        }
        scrollHelper.startVideoScroll();
    }

    public void pausePresenter() {
        if (scrollHelper == null) {
            return;
        }
        scrollHelper.stopTextScroll();
    }

    public void resumePresenter() {
        if (scrollHelper == null) {
            return;
        }
        scrollHelper.stopVideoScroll();
    }

    /**
     * Each time it opens, a new focusable, full-width PopupWindow is built, anchored under
     * binding.e, and binding.b shows the up arrow. Any dismissal (an outside tap, a tab pick or
     * onDestroyView) restores the down arrow and clears the field, so the next call opens the
     * popup again.
     */
    public final void toggleDatePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else {
            binding.b.setImageResource(R.drawable.app_ic_home_titlecolor_arrow_up);
            popupWindow = new PopupWindow(this.popupContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.b.setImageResource(R.drawable.app_ic_home_titlecolor_arrow_down);
                    popupWindow = null;
                }
            });
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.showAsDropDown(binding.e, 0, 0);
        }
    }

    /**
     * These two accessors give EmptyStateHelper the fragment's recycler view and list callback for
     * its base constructor.
     */
    public static RecyclerView getRecyclerView(HomeNewGameOpenServerFragment container) {
        return container.recyclerView;
    }

    public static ListController.DataListener getPageHelper(HomeNewGameOpenServerFragment container) {
        return container.listCallback;
    }

    /**
     * Created in createDecorator; it sets its page key and empty text, and turns off auto loading.
     */
    public static class EmptyStateHelper extends EmptyStateListAdapter<AppInfo> {
        public EmptyStateHelper(HomeNewGameOpenServerFragment container) {
            super(HomeNewGameOpenServerFragment.getRecyclerView(container), getPageHelper(container));
            this.setPageKey("本APP是有底线的");
            this.setEmptyText("暂无游戏");
            this.setAutoLoad(false);
        }
    }
}
