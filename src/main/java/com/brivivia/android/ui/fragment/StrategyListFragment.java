/*
 * A paged list of strategy entries: the presenter fetches StrategyInfo pages, StrategyListAdapter
 * draws them, and a tap opens the entry's detail page by id, while a page event is logged each
 * time the list becomes visible.
 */
package com.brivivia.android.ui.fragment;

import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.StrategyListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;

import analytics.AnalyticsEvents;

import app.list.PagedRequest;

public class StrategyListFragment extends BaseListFragment<PagedRequest<StrategyInfo>, StrategyInfo> {

    public static StrategyListFragment newInstance() {
        return new StrategyListFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Logged on every change to visible, so repeated tab switches record repeated page
            // opens.
            AnalyticsEvents.trackPage("OPEN_STRATEGY_LIST");
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<StrategyInfo, ?> createAdapter() {
        return new StrategyListAdapter();
    }

    @Override
    public PagedRequest<StrategyInfo> createPresenter() {
        // The entity class, the request number 10901 and the false flag are passed to PagedRequest
        // unchanged.
        return new PagedRequest<>(this, StrategyInfo.class, 10901, false);
    }

    @Override
    public void onItemClick(int position, StrategyInfo item) {
        // Opens the detail page using only the tapped item's id.
        ActivityNavigator.openStrategyDetail(item.getId());
    }
}
