/*
 * Shows StrategyInfo items through the shared list fragment base, which gets a Mock1ListAdapter
 * and a StrategyList presenter holding this fragment as its listener; tapping an item opens its
 * detail page by id.
 */
package com.brivivia.android.ui.fragment;

import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.Mock1ListAdapter;
import com.brivivia.sdk.common.base.BaseListFragment;

import app.presenter2.StrategyList;

public class Mock1Fragment extends BaseListFragment<StrategyList, StrategyInfo> implements StrategyList.StrategyListener{

    public static Mock1Fragment newInstance() {
        return new Mock1Fragment();
    }

    //创建适配器
    @Override
    public Mock1ListAdapter createAdapter() {
        return new Mock1ListAdapter();
    }

    //创建列表请求presenter
    @Override
    public StrategyList createPresenter() {
        return new StrategyList(this);
    }

    /**
     * Replaces the base click handling entirely, since super is not called.
     */
    @Override
    public void onItemClick2(int position, StrategyInfo itemInfo) {
        //打开攻略详情页面
        ActivityNavigator.openMock1Detail(itemInfo.getId());
    }
}
