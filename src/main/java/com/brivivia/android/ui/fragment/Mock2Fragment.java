/*
 * Shows BannerInfo items in the shared list fragment base, supplying a Mock2ListAdapter and a
 * Mock2Presenter that gets this fragment as its BannerView; clicks keep the base behaviour, as
 * onItemClick2 is not overridden.
 */
package com.brivivia.android.ui.fragment;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.ui.adapter.Mock2ListAdapter;
import com.brivivia.sdk.common.base.BaseListFragment;

import app.presenter2.Mock2Presenter;

/**
 * 模拟页面示例2：使用自定义 Presenter 获取数据
 */
public class Mock2Fragment extends BaseListFragment<Mock2Presenter, BannerInfo> implements Mock2Presenter.BannerView {

    public static Mock2Fragment newInstance() {
        return new Mock2Fragment();
    }

    @Override
    public Mock2ListAdapter createAdapter() {
        return new Mock2ListAdapter();
    }

    @Override
    public Mock2Presenter createPresenter() {
        return new Mock2Presenter(this);
    }
}
