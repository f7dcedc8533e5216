/*
 * List page of coupons filtered by one of three states: unused, used or expired. The state is
 * chosen in newInstance and passed through the fragment arguments. It is read in onCreate and
 * passed on to both the presenter and the adapter. A share success looks up the shared coupon in
 * the adapter and asks the presenter to claim it.
 */
package com.brivivia.sdk.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.adapter.SdkMyCouponListAdapter;

import app.presenter.CouponListPresenter;
import app.report.CommEvents;

public class SdkCouponFragment extends BaseListFragment<CouponListPresenter, CouponInfo>
        implements CouponListPresenter.CouponListView {
    // 未使用
    public static final int TYPE_UNUSED = 0;
    // 已使用
    public static final int TYPE_USED = 1;
    // 已经过期
    public static final int TYPE_EXPIRED = 2;

    public int couponType;

    public static Fragment newInstance(int couponType, String fragmentName, String pageSource) {
        SdkCouponFragment couponFragment = new SdkCouponFragment();
        Bundle bundle = couponFragment.newArguments(fragmentName, pageSource);
        // The state is stored under "type", the same key onCreate reads back.
        bundle.putInt("type", couponType);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // couponType must be set before createPresenter and createAdapter run, because both pass
        // it on, so it is read ahead of super.onCreate. A missing key defaults to TYPE_UNUSED, and
        // getArguments() must be non-null, as it is for instances built by newInstance.
        couponType = getArguments().getInt("type", TYPE_UNUSED);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dispatchVisible(boolean hasInitData, boolean isVisible) {
        super.dispatchVisible(hasInitData, isVisible);

        // Any type other than USED or EXPIRED, including unknown values, is tracked under the
        // unused tag. Tracking runs on every call, whether isVisible is true or false.
        String fragmentName = "我的代金券-未使用";
        if (couponType == TYPE_USED) {
            fragmentName = "我的代金券-已使用";
        } else if (couponType == TYPE_EXPIRED) {
            fragmentName = "我的代金券-已过期";
        }
        CommEvents.trackShowWithTag(getPageSource(), getPageName(), fragmentName);
    }

    @Override
    public void onItemClick(int position, CouponInfo itemData) {

    }

    @Override
    public CouponListPresenter createPresenter() {
        return new CouponListPresenter(this, couponType);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<CouponInfo, ?> createAdapter() {
        return new SdkMyCouponListAdapter(couponType);
    }

    @Override
    public void onCouponLoaded(CouponInfo couponInfo) {
    }

    @Override
    public void onShareSuccess(String shareId) {
        // The adapter is searched by share id. An id with no matching item is ignored; a match is
        // sent to the presenter to be claimed.
        CouponInfo couponInfo = adapter.getItemByKey(shareId);
        if (couponInfo != null) {
            // 请求领取券
            presenter.requestCoupon(couponInfo);
        }
    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void obtainMessage() {

    }

}
