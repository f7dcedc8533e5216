/*
 * Shows first-charge coupons passed in through newInstance and lets the user claim or use each
 * one. A click reads the CouponInfo from the clicked view's tag. A logged-out user is sent to
 * login. A received coupon launches the installed game or opens its detail page. Otherwise, once a
 * bound phone number is confirmed, ActionPresenter.requestBind is called. The presenter then
 * drives a blocking progress dialog through showLoading and onBindSuccess or onBindFailed. On
 * success, coupons matching the returned app id are marked received and their game is launched or
 * opened.
 */
package com.brivivia.android.ui.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.FirstPayCouponAdapter;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.presenter2.ActionPresenter;
import app.util.ToastUtils;

import java.util.ArrayList;

@Deprecated
public class FirstPayCouponFragment extends BaseMvpFragment<ActionPresenter> implements ActionPresenter.View2 {

    /**
     * Created in onViewCreated. showLoading and both bind callbacks use it, so they must not run
     * before the view exists.
     */
    public ProgressDialog progressDialog;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    public FirstPayCouponAdapter couponAdapter;

    /**
     * Read from the "couponInfos" argument, so the fragment must be built through newInstance.
     * onBindSuccess marks entries in this list as received.
     */
    public ArrayList<CouponInfo> couponInfos;

    public static FirstPayCouponFragment newInstance(ArrayList<CouponInfo> infos) {
        FirstPayCouponFragment fragment = new FirstPayCouponFragment();
        Bundle data = new Bundle();
        data.putParcelableArrayList("couponInfos", infos);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_first_pay_coupon;
    }

    @Override
    public ActionPresenter createPresenter() {
        return new ActionPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        couponInfos = getArguments().getParcelableArrayList("couponInfos");

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("正在请求服务器...");
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither a touch outside nor back dismisses it. Only onBindSuccess or onBindFailed closes
        // it.
        progressDialog.setCancelable(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(false);

        couponAdapter = new FirstPayCouponAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the CouponInfo. A null tag, or a coupon without app info, makes
                // the click do nothing once the login check has passed.
                CouponInfo couponInfo = (CouponInfo) v.getTag();
                if (!UserSession.isLoggedIn()) { // 没有登录，先登录
                    ToastUtils.showShortToast("请先登录");
                    ActivityNavigator.openLogin();
                    return;
                }

                if (couponInfo != null && couponInfo.getAppInfo() != null) {
                    AppInfo appInfo = couponInfo.getAppInfo();

                    // The value 1 marks a received coupon, and onBindSuccess sets the same value.
                    if (couponInfo.getIsReceived() == 1) { // 首充券已经领取了
                        // 有安装包，启动
                        if (SdkUtils.isPackageInstalled(appInfo.getPackageName())) {
                            SdkUtils.launchOtherAppSimple(getActivity(), appInfo.getPackageName());
                            ToastUtils.showShortToast("首充券已领取，请进入游戏使用");
                        } else { // 没安装，去下载页
                            ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
                            ToastUtils.showShortToast("首充券已领取，请下载游戏使用");
                        }
                    } else { // 申请首充券
                        if (!UserSession.isLoggedIn()) { // 没有登录，先登录
                            ActivityNavigator.openLogin();
                            ToastUtils.showShortToast("请先登录");
                            return;
                        }
                        // Claiming needs a bound phone number. An empty one sends the user to bind
                        // a phone instead of making a request.
                        if (TextUtils.isEmpty(UserSession.getUserInfo().getBindPhoneNum())) {
                            ActivityNavigator.openBindPhone();
                            ToastUtils.showShortToast("请先绑定手机号");
                            return;
                        }
                        presenter.requestBind(couponInfo.getType(), appInfo.getAppId(), couponInfo.getRuleId());
                    }
                }
            }
        });
        couponAdapter.appendItems(couponInfos);
        mRecyclerView.setAdapter(couponAdapter);


    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void onBindSuccess(String appId) {
        progressDialog.dismiss();
        // An empty app id, or no coupons, leaves the list unchanged, although the dialog has
        // already been closed.
        if (TextUtils.isEmpty(appId) || (couponInfos == null || couponInfos.size() == 0)) {
            return;
        }
        int dataSize = couponInfos.size();
        // The loop has no break. Each coupon whose app id matches is marked received and triggers
        // its own launch or detail page, toast and adapter refresh.
        for (int i = 0; i < dataSize; i++) {
            CouponInfo couponInfo = couponInfos.get(i);
            AppInfo appInfo = couponInfo.getAppInfo();
            if (appInfo != null) {
                if (TextUtils.equals(appId, appInfo.getAppId())) {
                    couponInfo.setIsReceived(1);
                    if (SdkUtils.isPackageInstalled(appInfo.getPackageName())) {
                        SdkUtils.launchOtherAppSimple(getActivity(), appInfo.getPackageName());
                        ToastUtils.showShortToast("首充券领取成功，请进入游戏使用");
                    } else {
                        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
                        ToastUtils.showShortToast("首充券领取成功，请下载游戏使用");
                    }
                    couponAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Only closes the dialog. Coupon states and the list stay as they were, so the same coupon can
     * be requested again.
     */
    @Override
    public void onBindFailed() {
        progressDialog.dismiss();
    }
}
