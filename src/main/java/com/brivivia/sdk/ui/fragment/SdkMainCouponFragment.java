package com.brivivia.sdk.ui.fragment;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseListFragment;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.adapter.CouponListAdapter;

import presenter.MainCouponListPresenter;

/**
 * Main coupon list. The adapter's default constructor gives listType 0, the active style.
 */
public class SdkMainCouponFragment extends BaseListFragment<MainCouponListPresenter, CouponInfo> implements MainCouponListPresenter.CouponView {

    @Override
    public MainCouponListPresenter createPresenter() {
        return new MainCouponListPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createListAdapter() {
        return new CouponListAdapter();
    }
}
