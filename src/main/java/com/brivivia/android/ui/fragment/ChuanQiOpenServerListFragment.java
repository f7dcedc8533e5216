/*
 * A paged list of open-server games for one tab; the tab code comes from the fragment arguments
 * and is given to FilteredAppListPresenter. After each successful load or refresh, showFilters
 * passes the presenter's tag filter to the host activity as its keyword. For tab 0 it also passes
 * the time filter as the newest time. Tapping a game opens its detail page with this page's
 * source.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.ChuanQiOpenServerActivity;
import com.brivivia.android.ui.adapter.ChuanQiGameServerListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.presenter2.FilteredAppListPresenter;

/**
 * One day range of ChuanQiOpenServerActivity's open-server table (code 0 today, 5 later, 4 earlier:
 * the timetype of the 10110 table). Each load hands the server's search hint to the activity, and
 * the Today list also its newest open time.
 */
public class ChuanQiOpenServerListFragment extends BaseListFragment<FilteredAppListPresenter, AppInfo> implements FilteredAppListPresenter.FilteredAppListView {

    public static final String KEY_TAB_CODE = "key_tab_code";
    /**
     * Must be set from the arguments before createPresenter runs; otherwise the presenter gets tab
     * 0.
     */
    public int tabCode = 0;

    public static ChuanQiOpenServerListFragment newInstance(int tabCode, String pageName, String pageParam) {
        ChuanQiOpenServerListFragment fragment = new ChuanQiOpenServerListFragment();
        Bundle args = fragment.newArguments(pageName, pageParam);
        args.putInt(KEY_TAB_CODE, tabCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments() {
        // The arguments are expected from newInstance; a fragment made any other way has none and
        // fails here.
        tabCode = getArguments().getInt(KEY_TAB_CODE);
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new ChuanQiGameServerListAdapter();
    }

    @Override
    public FilteredAppListPresenter createPresenter() {
        return new FilteredAppListPresenter(this, tabCode);
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> data, boolean append) {
        super.onLoadSuccess(data, append);
        showFilters();
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> data, boolean append) {
        super.onRefreshSuccess(data, append);
        showFilters();
    }

    public final void showFilters() {
        // Does nothing before the presenter exists or under another host activity, so the fragment
        // can be hosted elsewhere.
        if (presenter != null && getActivity() instanceof ChuanQiOpenServerActivity) {
            ChuanQiOpenServerActivity activity = (ChuanQiOpenServerActivity) getActivity();
            activity.setKeyword(presenter.getTagFilter());
            // Only tab 0 reports the newest open time; the other tabs update just the keyword.
            if (tabCode == 0) {
                activity.showNewestTime(presenter.getTimeFilter());
            }
        }
    }

    @Override
    public void onItemClick(int position, AppInfo data) {
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
    }

    /**
     * The open-server table here shows no platform or game-type banner.
     */
    @Override
    public void onPlatformFilterChanged(String platformFilter) {
    }

    /**
     * The type filter is ignored too, just like the platform filter.
     */
    @Override
    public void onTypeFilterChanged(String typeFilter) {
    }
}
