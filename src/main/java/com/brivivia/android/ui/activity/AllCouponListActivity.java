/*
 * Shows a paged list of apps with their coupons under a header strip of coupons taken from the
 * page result's ext JSON. The header view is built by CouponHeaderProvider, which also stores
 * headerView and couponListView on the activity. After each load or refresh the base class runs
 * first, then loadCoupons fills that header, so the header has to exist before the first result
 * arrives. Tapping a row opens the app's detail page. markCouponUsed flags matching coupons in a
 * row as received and redraws the list.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AppCouponListInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.AllCouponListAdapter;
import com.brivivia.android.ui.widget.container.CouponListVView;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.PageResult;

import analytics.Analytics;
import app.list.ListStateViews;
import app.presenter.AllCouponListPresenter;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

/**
 * 所有代金券列表
 */
public class AllCouponListActivity extends BaseListActivity<AllCouponListPresenter, AppCouponListInfo> implements AllCouponListPresenter.AllCouponListView {

    /**
     * Assigned only in CouponHeaderProvider.createHeaderView, not in onCreate, so it stays null
     * until the list controller asks for its header view; loadCoupons writes to it without a null
     * check.
     */
    public CouponListVView couponListView;
    public View headerView;

    /**
     * Opens the detail page of the app that the tapped row belongs to, passing its id, name and
     * the page source; a null row or a row without AppInfo does nothing.
     */
    @Override
    public void onItemClick2(int position, AppCouponListInfo data) {
        if (data == null) {
            return;
        }
        AppInfo appInfo = data.getAppInfo();
        if (appInfo != null) {
            ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
        }
    }

    /**
     * Parses the coupon JSON and hands it to the header strip, then makes the strip visible. Null
     * or empty input leaves the header as it was. Any exception from parsing or from the view is
     * printed and swallowed, so the main list still shows.
     */
    public final void loadCoupons(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        try {
            List<CouponInfo> coupons = CouponInfo.parseList(jsonString);
            couponListView.setDatas(coupons);
            couponListView.setVisibility(View.VISIBLE);
            couponListView.setPageSource(getFullPageSource());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadSuccess(PageResult<AppCouponListInfo> result, boolean hasMore) {
        // The base class handles the page first, then the ext text of that same page is sent to
        // the header.
        super.onLoadSuccess(result, hasMore);
        loadCoupons(result.getExt());
    }

    @Override
    public void onRefreshSuccess(PageResult<AppCouponListInfo> result, boolean fromCache) {
        // Same order as onLoadSuccess, for refreshes, including results served from cache.
        super.onRefreshSuccess(result, fromCache);
        loadCoupons(result.getExt());
    }

    @Override
    public void recordDuration() {
        super.recordDuration();
        // Adds an analytics event on top of the base recording, with a fixed entrance id and name
        // plus durationSeconds, which the base class keeps.
        HashMap<String, String> valueMap = new HashMap<>();
        valueMap.put("entranceID", "78");
        valueMap.put("entranceName", "每日送券");
        valueMap.put("duration", String.valueOf(this.durationSeconds));
        Analytics.onEvent("NEW_ACTION_DURATION_HOME_NAVIGATE_ENTRANCE", valueMap);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showMessage("领券专区");
        // The title-bar action labelled with the user's-coupons text opens the coupon page through
        // openCouponStore.
        this.setViewAction(R.id.tv_title_text, "我的代金券", view -> openCouponStore(view));
    }

    private void openCouponStore(View view) {
        ActivityNavigator.openAppCoupon(getFullPageSource());
    }

    @Override
    public void markCouponUsed(String appId, int useQuantity) {
        // Needs both a list adapter and an app id, because the row is looked up in the adapter by
        // app id.
        if (adapter == null || TextUtils.isEmpty(appId)) {
            return;
        }
        AppCouponListInfo info = adapter.getItemByKey(appId);
        if (info != null) {
            List<CouponInfo> couponList = info.getCouponList();
            if (couponList != null && couponList.size() > 0) {
                for (CouponInfo couponInfo : couponList) {
                    // Every coupon whose value equals useQuantity is marked received, and the
                    // adapter is notified once per match. For example, two coupons of value 10
                    // with useQuantity 10 both change and cause two redraws.
                    if (couponInfo.getValue() == useQuantity) {
                        couponInfo.setIsReceived(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppCouponListInfo, ?> createAdapter() {
        return new AllCouponListAdapter(getFullPageSource());
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new CouponHeaderProvider(this);
    }

    @Override
    public AllCouponListPresenter createPresenter() {
        return new AllCouponListPresenter(this);
    }

    /**
     * Builds the list's header. It reaches the activity through a SoftReference, so the decorator
     * does not keep the activity strongly reachable.
     */
    public static class CouponHeaderProvider extends ListStateViews<AppCouponListInfo> {

        public final SoftReference<AllCouponListActivity> activityRef;

        public CouponHeaderProvider(AllCouponListActivity context) {
            super(context.recyclerView, context.listCallback);
            activityRef = new SoftReference<>(context);
        }

        @Override
        public View createHeaderView() {
            AllCouponListActivity context = activityRef.get();
            if (null == context) {
                // When the activity is no longer reachable, it returns the base class's header and
                // leaves the activity's fields unset.
                return super.createHeaderView();
            }
            // Inflated with no parent, so the root layout params in the XML are not applied here.
            // The views are stored on the activity so that loadCoupons can fill them later.
            context.headerView = LayoutInflater.from(context).inflate(R.layout.app_view_all_coupon_header, null);
            context.couponListView = context.headerView.findViewById(R.id.collection_common_list);
            return context.headerView;
        }
    }
}
