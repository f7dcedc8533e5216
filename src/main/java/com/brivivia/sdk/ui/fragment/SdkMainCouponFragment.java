/*
 * Lists coupons with CouponPresenter and a CouponListAdapter built by its no-argument constructor,
 * so listType stays 0 and rows use the active styling and use-button rules.
 */
package com.brivivia.sdk.ui.fragment;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseListFragment;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.adapter.CouponListAdapter;

import app.presenter.CouponPresenter;

public class SdkMainCouponFragment extends BaseListFragment<CouponPresenter, CouponInfo> implements CouponPresenter.CouponView {

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new CouponListAdapter();
    }
}
