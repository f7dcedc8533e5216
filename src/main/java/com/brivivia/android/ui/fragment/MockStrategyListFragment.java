/*
 * Shows a paged list of StrategyInfo items in the shared list layout, with the title bar's back
 * button hidden. BaseListFragment drives the flow: it asks this class for a layout, an adapter and
 * a PagedRequest presenter, and routes item taps back to onItemClick, which opens the detail page
 * for the tapped item's id. A page-open analytics event is sent each time the fragment becomes
 * visible to the user.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.StrategyListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import analytics.AnalyticsEvents;

import app.list.PagedRequest;

/**
 * 攻略列表fragment
 */
public class MockStrategyListFragment extends BaseListFragment<PagedRequest<StrategyInfo>, StrategyInfo> {

    @BindView(R.id.btn_titlebar_back)
    public AlphaImageView mIvBack;

    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The field is bound by view id, so it stays null when the layout lacks that id; the check
        // keeps that case from throwing.
        if (mIvBack != null) {
            mIvBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible is tracked; a hint of false sends nothing.
        if (isVisibleToUser) {
            AnalyticsEvents.trackPage("OPEN_STRATEGY_LIST");
        }
    }

    public static MockStrategyListFragment newInstance() {
        return new MockStrategyListFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ppx_activity_common_list;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<StrategyInfo, ?> createAdapter() {
        return new StrategyListAdapter();
    }

    @Override
    public PagedRequest<StrategyInfo> createPresenter() {
        return new PagedRequest<StrategyInfo>(this, StrategyInfo.class, 10901, false);
    }

    @Override
    public void onItemClick(int position, StrategyInfo data) {
        ActivityNavigator.openStrategyDetail(data.getId());
    }

}
