/*
 * Lists the coupons that can be claimed for one game, which is passed in through the intent as an
 * AppInfo. Intent data gives the app id that the presenter is built with. onCreate then sets up
 * the title, the adapter and a loading state, and asks the presenter for coupons. The presenter
 * replies through showCoupons or hideLoading, and both clear the loading state.
 */
package com.brivivia.android.ui2.gamedetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppGamedetailGameCouponListBinding;
import com.brivivia.android.ui2.coupon.adapter.AppCouponListAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;

import app.overlay.StateViewHelper;

import presenter2.CouponPresenter;

import java.util.List;

/**
 * 详情：代金券领取列表
 */
public class GameDetailCouponListActivity extends BaseTitleActivity<CouponPresenter>
        implements CouponPresenter.CouponView {

    public static final String EXTRA_APP_INFO = "KEY_APPINFO";
    /**
     * Defaults to an empty string, so the presenter gets "" when no AppInfo extra is present.
     */
    public String appId = "";
    public AppInfo appInfo;
    public AppCouponListAdapter adapter;
    public StateViewHelper loadingHelper;
    public AppGamedetailGameCouponListBinding binding;

    @Override
    public View createContentView() {
        binding = AppGamedetailGameCouponListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        this.appInfo = getIntent().getParcelableExtra(EXTRA_APP_INFO);
        if (appInfo != null) {
            appId = appInfo.getAppId();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage("代金券领取");

        binding.titleBar.titleText.setTextColor(getResources().getColor(R.color.ppx_text_title));
        // The title-bar action text opens the user's own coupon list.
        setViewAction(R.id.tv_title_text, "我的代金券", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openAppCoupon(getPageSource());
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppCouponListAdapter(getPageSource());
        binding.recyclerView.setAdapter(adapter);

        loadingHelper = new StateViewHelper(binding.contentLayout);
        loadingHelper.showLoading();

        // The presenter is used directly in onCreate, so it must already exist after
        // super.onCreate.
        presenter.loadCoupons();
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter(this, appId);
    }

    @Override
    public void showCoupons(List<CouponInfo> data) {
        loadingHelper.clearState();
        // A null or empty result only clears the loading state and leaves the adapter's existing
        // items unchanged.
        if (null == data || data.size() <= 0) {
            return;
        }
        for (CouponInfo couponInfo : data) {
            // Each coupon is given this game's AppInfo before display. That AppInfo may be null if
            // the extra was missing.
            couponInfo.setAppInfo(appInfo);
        }
        // The adapter's contents are replaced rather than added to.
        adapter.clearItems();
        adapter.appendItems(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        loadingHelper.clearState();
    }
}
