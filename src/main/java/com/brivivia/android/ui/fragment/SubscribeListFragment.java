/*
 * Shows a paged list of AppInfo entries loaded by AppListPresenter2 through
 * NewUiSubscribeListAdapter, and ties the adapter's text scrolling to a TextVideoScrollHelper.
 * resumeImageLoading and pauseImageLoading start and stop text scrolling on the helper. They are
 * called when the fragment becomes visible or hidden, after each load or refresh, and when the
 * list goes idle or starts being dragged. The helper in turn calls onTextStart and
 * onTextScrollTick, which start or stop scrolling on every adapter row. The helper and the scroll
 * listener exist only between onViewCreated and onDestroyView, so outside that window resume and
 * pause do nothing.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.NewUiSubscribeListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import analytics.AnalyticsEvents;

import app.home.TextVideoScrollHelper;

import app.presenter2.AppListPresenter2;

/**
 * 预约游戏列表
 */
public class SubscribeListFragment extends BaseListFragment<AppListPresenter2, AppInfo>
    implements AppListPresenter2.AppListView, TextVideoScrollHelper.ScrollListener {
    /**
     * Created in onViewCreated and set back to null in onDestroyView. The null checks in
     * resumeImageLoading and pauseImageLoading rely on this.
     */
    public TextVideoScrollHelper scrollHelper;

    public static SubscribeListFragment newInstance(String pageSource, String filterStr) {
        SubscribeListFragment fragment = new SubscribeListFragment();
        // Only hands the two strings to the base class's newArguments. Unlike
        // TradeHistoryFragment, nothing extra is added here.
        fragment.newArguments(pageSource, filterStr);
        return fragment;
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        // Stops text scrolling while the page is not visible, so rows do not keep animating off
        // screen.
        pauseImageLoading();
    }

    @Override
    public void dispatchVisible(boolean viewCreated, boolean isVisibleToUser) {
        super.dispatchVisible(viewCreated, isVisibleToUser);
        // Restarts text scrolling whenever the page is shown again.
        resumeImageLoading();
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> resultList, boolean hasMore) {
        super.onLoadSuccess(resultList, hasMore);
        // Newly appended rows are bound by now, so scrolling is restarted to cover them too.
        resumeImageLoading();
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> resultList, boolean hasMore) {
        super.onRefreshSuccess(resultList, hasMore);
        resumeImageLoading();
    }

    /**
     * Assigned in createAdapter. The helper callbacks test it for null because they can fire
     * before the adapter exists.
     */
    public NewUiSubscribeListAdapter subscribeAdapter;

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoScrollTick() {
    }

    @Override
    public void onTextScrollTick() {
        // Any exception from the adapter is printed and swallowed, so a failing row never breaks
        // the helper's callback.
        try {
            if (subscribeAdapter != null) {
                subscribeAdapter.stopAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextStart() {
        try {
            if (subscribeAdapter != null) {
                // Same guard as onTextScrollTick, but this starts scrolling on all rows instead of
                // stopping it.
                subscribeAdapter.startAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final RecyclerView.OnScrollListener scrollListener =
        new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only IDLE and DRAGGING are handled. During SETTLING (a fling) nothing changes,
                // so the pause from the drag lasts until the list comes to rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        resumeImageLoading();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        pauseImageLoading();
                        break;
                }
            }
        };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener field is final and outlives the view. Removing it here keeps a recreated
        // view, which adds it again in onViewCreated, from ending up with it twice.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        if (scrollHelper != null) {
            // Released and nulled so that any later pause or resume calls become no-ops instead of
            // touching a released helper.
            scrollHelper.release();
            scrollHelper = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setBackgroundResource(R.color.ppx_view_white);
        // The helper receives this fragment as its ScrollListener, so its callbacks arrive in
        // onTextStart and onTextScrollTick.
        scrollHelper = new TextVideoScrollHelper(this, SubscribeListFragment.class.getSimpleName());
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ppx_fragment_common_list;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        // The adapter is built with the fragment's current recyclerView and also kept in
        // subscribeAdapter for the scroll callbacks.
        subscribeAdapter = new NewUiSubscribeListAdapter(recyclerView);
        return subscribeAdapter;
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        if (data != null) {
            // Null items are ignored. Otherwise the game detail page opens with the app's id, its
            // name and the page source, and a click event is recorded under the same app id.
            ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(),
                getFullPageSource());
            AnalyticsEvents.trackEventWithId("ACTION_CLICK_NEW_GAME_SUBSCRIBE_ITEM",
                data.getAppId());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public AppListPresenter2 createPresenter() {
        return new AppListPresenter2(this);
    }

    public void resumeImageLoading() {
        if (scrollHelper == null) return;
        // Both this and pauseImageLoading only start or stop text scrolling on the helper.
        scrollHelper.startTextScroll();
    }

    public void pauseImageLoading() {
        if (scrollHelper == null) return;
        scrollHelper.stopTextScroll();
    }
}
