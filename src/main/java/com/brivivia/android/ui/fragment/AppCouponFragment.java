/*
 * Lists coupons of the type given in the arguments and claims a coupon after a share succeeds. A
 * share success looks the coupon up by id and asks the presenter to request it, with a
 * non-cancellable progress dialog shown while that runs. After a load, a 3 second delayed task
 * dismisses the dialog, sends two local broadcasts and opens the welfare screen. If the page is
 * paused at that moment, the coupon is stored and shown on the next onResume.
 */
package com.brivivia.android.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.android.R;
import com.brivivia.android.ui2.coupon.adapter.AppCouponListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.presenter.CouponListPresenter;
import app.util.BroadcastHelper;

public class AppCouponFragment extends BaseListFragment<CouponListPresenter, CouponInfo>
    implements CouponListPresenter.CouponListView {

  public static final int TYPE_ALL = 0;

  public static final int TYPE_UNUSED = 1;

  public static final int TYPE_USED = 2;

  public int couponType2;
  public ProgressDialog progressDialog;
  public boolean pageResumed;
  public CouponInfo pendingCoupon;
  public boolean hasPendingCoupon;

  public static Fragment newInstance(int type, String pageSource, String pageTitle) {
    AppCouponFragment fragment = new AppCouponFragment();
    Bundle args = fragment.newArguments(pageSource, pageTitle);
    args.putInt("type", type);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.ppx_fragment_list_gray_bg;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Read before super.onCreate, so couponType2 is set before any superclass work in onCreate; a
    // missing key falls back to TYPE_ALL.
    couponType2 = getArguments().getInt("type", TYPE_ALL);
    super.onCreate(savedInstanceState);
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setMessage("正在请求服务器...");
    progressDialog.setCancelable(false);
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<CouponInfo, ?> createAdapter() {
    return new AppCouponListAdapter(couponType2, getFullPageSource());
  }

  @Override
  public void onItemClick(int pos, CouponInfo data) {
  }

  @Override
  public CouponListPresenter createPresenter() {
    return new CouponListPresenter(this, couponType2);
  }

  @Override
  public void onShareSuccess(String structuredId) {
    // An unknown id gives null, so nothing is requested and no dialog appears.
    CouponInfo info = adapter.getItemByKey(structuredId);
    if (info != null) {
      presenter.requestCoupon(info);
    }
  }

  @Override
  public void obtainMessage() {
    progressDialog.show();
  }

  @Override
  public void onCouponLoaded(final CouponInfo couponInfo) {
    if (getView() != null) {
      // Posted only while the fragment has a view; with no view the dialog is not dismissed here.
      getView().postDelayed(new Runnable() {
        @Override
        public void run() {
          progressDialog.dismiss();
          BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
          BroadcastHelper.sendLocal(new Intent(SDKActions.SHARE_COUPON_TASK_FEEDBACK_SUCCESS));

          // pageResumed is cleared in onPause, so a coupon that arrives while paused waits for
          // onResume.
          if (pageResumed) {
            SdkUtils.showWelfareActivity(couponInfo.getCouponTitle(), 2);
          } else {
            // Only one coupon is kept; a second load while paused replaces the first.
            pendingCoupon = couponInfo;
            hasPendingCoupon = true;
          }
        }
      }, 3000);
    }
  }

  @Override
  public void showLoadError() {
    progressDialog.dismiss();
    showToast4("上传数据失败，请重新分享获取代金券");
  }

  @Override
  public void onPause() {
    super.onPause();
    pageResumed = false;
  }

  @Override
  public void onDestroy() {
    // Dismissed before destruction so the dialog does not outlive the activity it was built with.
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    pageResumed = true;
    if (hasPendingCoupon && pendingCoupon != null) {
      SdkUtils.showWelfareActivity(pendingCoupon.getCouponTitle(), 2);
      hasPendingCoupon = false;
      pendingCoupon = null;
    }
  }
}
