/*
 * Shows the paged coupon list in the side panel and keeps a red-dot timestamp in step with the
 * server. Each load or refresh result goes through filterUnusedCoupons before the base list class
 * sees it, so the adapter gets the filtered page. The page's ext JSON is then read for a
 * "lasttime" value, which is stored through RedDotHelper. onCreate adds a title-bar link to the
 * user's own coupons unless the channel alias check is true.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.list.PagedRequest;
import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.overlay.RedDotHelper;
import app.presenter.CouponPresenter;
import app.report.CommEvents;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.SdkCouponListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SdkCouponCenterActivity extends BaseSideListActivity<PagedRequest<CouponInfo>, CouponInfo> implements CouponPresenter.CouponView {
    @Override
    public void onLoadSuccess(PageResult<CouponInfo> data, boolean isFirstPage) {
        // Filtering runs before super, so the base list class renders the reduced page and not the
        // raw one.
        filterUnusedCoupons(data);
        super.onLoadSuccess(data, isFirstPage);
        // This check runs after super, so the timestamp is stored only while the adapter reports
        // page 1. Later pages leave it alone.
        if (adapter.getPage() == 1) {
            saveLastCouponTime(data.getExt());
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<CouponInfo> data, boolean isFirstPage) {
        filterUnusedCoupons(data);
        super.onRefreshSuccess(data, isFirstPage);
        // Unlike a load, every successful refresh stores the timestamp.
        saveLastCouponTime(data.getExt());
    }

    public final void filterUnusedCoupons(PageResult<CouponInfo> data) {
        // Items are removed only when the config flag equals 1 or the channel check is true.
        // Otherwise the page passes through unchanged, null entries included. Example: a page of
        // [A with isCardCoupon 0, B with isCardCoupon 1, null] becomes [A].
        if((SdkGlobalConfig.getInstance().getSpecialShieldGamebox() == 1 || ChannelHelper.isZzChannel()) && data != null){
            //屏蔽 特权卡用券
            try {
                if(data.getList() != null){
                    List<CouponInfo> needShowCouponInfoList = new ArrayList<>();
                    for (int i = 0;i < data.getList().size() ;i++){
                        // A failure on one entry is logged and that entry is skipped, so the rest
                        // of the page is still kept.
                        try {
                            CouponInfo couponInfo = data.getList().get(i);
                            if(couponInfo != null && 1 != couponInfo.getIsCardCoupon()){
                                needShowCouponInfoList.add(couponInfo);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // The PageResult's list is replaced by the new list, so callers holding the
                    // same PageResult see the filtered contents.
                    data.setList(needShowCouponInfoList);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or malformed ext string throws inside the try and is only logged, so no time is
     * stored. A missing "lasttime" key makes optLong return 0, and that 0 is saved.
     */
    public void saveLastCouponTime(String extJson) {
        try {
            JSONObject extJsonObject = new JSONObject(extJson);
            long lastTime = extJsonObject.optLong("lasttime");
            RedDotHelper.saveShowTime(13, lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("代金券");

        setVersionVisible(false);

        if (!ChannelHelper.isLyChannelAlias()) {
            // The right title action is added only when isLyChannelAlias is false. It records a
            // click event before navigating.
            setViewAction(R.id.tvTitleRight, "我的代金券", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommEvents.trackClick(getPageSource(), getPageName(), "SDK我的代金券按钮");
                    JumpNavigator.openMyCoupon();
                }
            });
        }
    }

    @Override
    public void onItemClick2(int position, CouponInfo itemData) {
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<CouponInfo, ?> createAdapter() {
        return new SdkCouponListAdapter();
    }

    @Override
    public PagedRequest<CouponInfo> createPresenter() {
        return new PagedRequest<>(this, CouponInfo.class, 305, true);
    }
}
