/*
 * Shows a paged list of AppInfo entries loaded through a PagedRequest with request id 10217, and
 * keeps the rows' scrolling text in step with the fragment's visibility and the list's scroll
 * state. onViewCreated creates a TextVideoScrollHelper with this fragment as its listener, and
 * startExposure and pauseExposure forward to that helper. Text scrolling is started when the
 * fragment becomes visible, after each load or refresh, and when a scroll settles. It is paused
 * when a drag begins or the fragment is hidden. The listener callbacks onTextStart and
 * onTextScrollTick start or stop all scrolling in the adapter, and onDestroyView detaches the
 * scroll listener and releases the helper.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.NewUiGameOnewWeekListAdapter;
import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.home.TextVideoScrollHelper;
import app.list.PagedRequest;
import analytics.AnalyticsEvents;

public class NewGameOneWeekListFragment extends BaseListFragment<PagedRequest<AppInfo>, AppInfo> implements TextVideoScrollHelper.ScrollListener {

    public TextVideoScrollHelper exposureHelper;
    public NewUiGameOnewWeekListAdapter listAdapter;

    public static NewGameOneWeekListFragment newInstance(String pageName, String pageParam) {
        NewGameOneWeekListFragment fragment = new NewGameOneWeekListFragment();
        fragment.newArguments(pageName, pageParam);
        return fragment;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        // The adapter is kept in listAdapter so the text-scroll callbacks can reach it; it is a
        // BaseScrollTextAdapter, which is what those callbacks use.
        listAdapter = new NewUiGameOnewWeekListAdapter(recyclerView);

        return listAdapter;
    }

    @Override
    public PagedRequest<AppInfo> createPresenter() {
        return new PagedRequest<>(this, AppInfo.class, 10217, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 列表背景颜色
        recyclerView.setBackgroundResource(R.color.ppx_view_white);

        // exposureHelper stays null until this point, so any startExposure or pauseExposure call
        // made before it, such as from an early dispatchVisible, does nothing.
        exposureHelper = new TextVideoScrollHelper(this, SubscribeListFragment.class.getSimpleName());
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        pauseExposure();
    }

    @Override
    public void dispatchVisible(boolean firstTimeVisible, boolean lazyLoad) {
        super.dispatchVisible(firstTimeVisible, lazyLoad);
        startExposure();
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> data, boolean append) {
        super.onLoadSuccess(data, append);
        startExposure();
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> data, boolean append) {
        super.onRefreshSuccess(data, append);
        startExposure();
    }

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only two states act: IDLE restarts text scrolling and DRAGGING pauses it. SETTLING,
            // during a fling, leaves the current state unchanged.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    startExposure();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    pauseExposure();
                    break;
                default:
            }
        }
    };

    @Override
    public void onTextScrollTick() {
        try {
            // Reads the field into a local so the null check and the call use the same reference.
            // Exceptions from the adapter are printed and swallowed, so they do not propagate to
            // the caller.
            BaseScrollTextAdapter adapter = listAdapter;
            if (adapter != null) {
                adapter.stopAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextStart() {
        try {
            BaseScrollTextAdapter adapter = listAdapter;
            if (adapter != null) {
                adapter.startAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoScrollTick() {}

    @Override
    public void onVideoStart() {}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void startExposure() {
        // The helper is null before onViewCreated and after onDestroyView, so calls outside that
        // window are ignored.
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.startTextScroll();
    }

    public void pauseExposure() {
        if (exposureHelper == null) {
            return;
        }
        exposureHelper.stopTextScroll();
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        // A null item is ignored. Otherwise the detail page opens with the app's id, name and page
        // source, and then a click event is recorded with the same app id.
        if (data == null) {
            return;
        }
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
        AnalyticsEvents.trackEventWithId("ACTION_CLICK_NEW_GAME_WEEK_ITEM", data.getAppId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before the helper is released and nulled. After this, late
        // visibility or load callbacks reach the null guards and do nothing.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        if (exposureHelper != null) {
            exposureHelper.release();
            exposureHelper = null;
        }
    }

}
