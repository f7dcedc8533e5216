/*
 * Shows one type of coupon list, taken from the "type" argument, through CouponListAdapter and a
 * CouponListPresenter, and serves as that presenter's view. When a share succeeds, onShareSuccess
 * looks up the coupon by id and asks the presenter to request it, and obtainMessage shows a
 * blocking progress dialog. Three seconds after onCouponLoaded, the dialog is dismissed, two local
 * broadcasts go out, and the welfare screen opens. If the fragment is not resumed at that point,
 * the coupon is parked in pendingCoupon and shown on the next onResume.
 */
package com.brivivia.sdk.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.adapter.CouponListAdapter;

import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.android.R;

import app.presenter.CouponListPresenter;
import app.util.BroadcastHelper;

public class CouponFragment extends BaseListFragment<CouponListPresenter, CouponInfo> implements CouponListPresenter.CouponListView {

    public ProgressDialog progressDialog;

    @Override
    public void showLoadError() {
        progressDialog.dismiss();
        showToast4("上传数据失败，请重新分享获取代金券");
    }

    @Override
    public CouponListPresenter createPresenter() {
        return new CouponListPresenter(this, couponType);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void onItemClick(int position, CouponInfo couponInfoEntity) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Requires arguments, as newInstance sets; it defaults to 0 when the key is absent. It is
        // set before super.onCreate so the value is in place when the base class runs.
        couponType = bundle.getInt("type", 0);
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在请求服务器...");
        // Not cancelable, so it stays up until showLoadError, the delayed task in onCouponLoaded,
        // or onDestroy dismisses it.
        progressDialog.setCancelable(false);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<CouponInfo, ?> createAdapter() {
        return new CouponListAdapter(couponType);
    }

    @Override
    public void obtainMessage() {
        progressDialog.show();
    }

    @Override
    public void onShareSuccess(String couponId) {
        // couponId is the item key, that is, the coupon id. An unknown key is ignored.
        CouponInfo couponInfo = adapter.getItemByKey(couponId);
        if (couponInfo != null) {
            presenter.requestCoupon(couponInfo);
        }
    }

    public boolean resumed;

    @Override
    public void onPause() {
        super.onPause();
        // resumed is true only between onResume and onPause; onCouponLoaded uses it to decide
        // between showing now and deferring.
        resumed = false;
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // A deferred reward is delivered once, then both fields are cleared so it never shows
        // again.
        if (pendingReward && this.pendingCoupon != null) {
            SdkUtils.showWelfareActivity(this.pendingCoupon.getShareTag(), 2);
            pendingReward = false;
            this.pendingCoupon = null;
        }
    }

    public boolean pendingReward;
    public CouponInfo pendingCoupon;

    @Override
    public void onCouponLoaded(final CouponInfo couponInfo) {
        if (getView() != null) {
            // Without a view nothing is posted and the dialog stays up; the 3000 ms delay runs on
            // the view's handler.
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
                    BroadcastHelper.sendLocal(new Intent(SDKActions.SHARE_COUPON_TASK_FEEDBACK_SUCCESS));
                    if (resumed) {
                        SdkUtils.showWelfareActivity(couponInfo.getShareTag(), 2);
                    } else {
                        pendingCoupon = couponInfo;
                        pendingReward = true;
                    }
                }
            }, 3000L);
        }
    }

    public int couponType;

    /**
     * The only place the "type" argument is set, so this is how the fragment should be created.
     */
    public static Fragment newInstance(int couponType) {
        Fragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", couponType);
        fragment.setArguments(bundle);
        return fragment;
    }

}
