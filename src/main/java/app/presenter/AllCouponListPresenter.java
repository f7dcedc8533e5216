/*
 * Loads the coupon zone list page by page through the shared paged request and keeps it in step
 * with bus broadcasts. A coupon claimed elsewhere marks that game's coupon on the view, and a
 * login reloads the whole list. The base list presenter drives the paging and delivers the pages
 * to the view.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.AppCouponListInfo;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;

import java.util.ArrayList;

import app.list.PagedRequest;

/**
 * 领券专区：有代金券的游戏（11113，分页；页的 ext 是通用券列表）。别处领券成功时标记对应游戏的券。
 */
public class AllCouponListPresenter extends BaseListPresenter<AllCouponListPresenter.AllCouponListView, AppCouponListInfo> {

    public AllCouponListPresenter(AllCouponListView view) {
        super(view);
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastId) {
        // Command 11113 with 10 items a page; pageIndex and lastId come from the base presenter's
        // paging.
        PagedRequest.requestWithParams(eventName, pageIndex, lastId, 11113, 10, AppCouponListInfo.class, false, null);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        // A missing quota extra yields 0, and the cast drops any fraction, so 5.9 becomes 5.
        if (TextUtils.equals(Actions.GET_COUPON_SUCCESS, intent.getAction())) {
            // The sender puts the coupon value as a double.
            view.markCouponUsed(intent.getStringExtra("appId"), (int) intent.getDoubleExtra("quota", 0));
        } else if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())) {
            // 领取状态随账号变化
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(Actions.GET_COUPON_SUCCESS);
        actions.add(SDKActions.LOGIN_SUCCESS);
    }

    public interface AllCouponListView extends BaseListPresenter.ListView<AppCouponListInfo> {

        /**
         * useQuantity receives the coupon value from the broadcast, already cut to an int.
         */
        void markCouponUsed(String appId, int useQuantity);
    }
}
