/*
 * Presents a paged coupon list and the actions taken on a coupon. Pages are fetched through
 * CouponLoader ten at a time by the BaseListPresenter paging that calls doRequest. requestCoupon
 * sends a share tag to the server on a background task and reports success or failure to the view.
 * Broadcast actions added in initBusActions arrive in onReceive2, where a finished share is passed
 * to the view and a login or task feedback success reloads the list.
 */
package app.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.data.loader.CouponLoader;

import app.net.FeedbackRequest2;

import java.util.ArrayList;

/**
 * 优惠券列表页面
 *
 */
public class CouponListPresenter extends BaseListPresenter<CouponListPresenter.CouponListView, CouponInfo> {

    /**
     * Passed unchanged into every page request, so one presenter only ever lists one coupon type.
     */
    public int couponType;
    public String couponStatus;
    public String couponKeyword;

    public CouponListPresenter(CouponListView view, int couponType) {
        super(view);
        this.couponType = couponType;
    }

    @Override
    public void doRequest(String eventName, int pageIndex, String lastPageToken) {
        // The page size is fixed at 10, so page 2 asks for the next ten coupons after the
        // lastPageToken of page 1.
        CouponLoader.loadCouponListAsync(eventName, couponType, pageIndex, lastPageToken, 10);
    }

    public void requestCoupon(final CouponInfo coupon) {
        // The view is told before the background request starts, so it can react while the result
        // is pending.
        this.view.obtainMessage();

        //请求服务器数据
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<FeedbackRequest2>() {
            @Override
            public FeedbackRequest2 call() {
                return new FeedbackRequest2().sendFeedback(coupon.getShareTag());
            }
        }, new TaskHelper.ResultCallback<FeedbackRequest2>() {
            @Override
            public void onResult(FeedbackRequest2 result) {
                // The result is dropped when the view is a Fragment that is no longer alive; views
                // that are not Fragments always get the callback.
                if (view != null && view instanceof Fragment && !SdkUtils.isAlive((Fragment) view)) {
                    return;
                }

                if (result.isSuccess()) {
                    view.onCouponLoaded(coupon);
                } else {
                    view.showLoadError();
                }
            }
        });
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);

        if (TextUtils.equals(intent.getAction(), SDKActions.SHARE_COUPON_SUCCESS)) {
            if (view != null) {
                // The coupon id comes from the "couponId" extra and may be null if the sender did
                // not set it.
                String couponId = intent.getStringExtra("couponId");
                view.onShareSuccess(couponId);
            }
        } else if (TextUtils.equals(intent.getAction(), SDKActions.LOGIN_SUCCESS) || TextUtils.equals(intent.getAction(), SDKActions.SHARE_COUPON_TASK_FEEDBACK_SUCCESS)) {
            // Both a new login and a completed share task can change coupon states, so the whole
            // list is fetched again.
            refresh();
        }
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        // The three actions added here are the ones onReceive2 checks for; an action missing from
        // this list would never reach it.
        super.initBusActions(actions);
        actions.add(SDKActions.SHARE_COUPON_SUCCESS);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.SHARE_COUPON_TASK_FEEDBACK_SUCCESS);

    }

    public interface CouponListView extends BaseListPresenter.ListView<CouponInfo> {

        /**
         * 领取成功
         *
         * @param coupon
         */
        public void onCouponLoaded(CouponInfo coupon);

        /**
         * 分享完成的回调
         */
        public void onShareSuccess(String couponId);

        public void obtainMessage();

        public void showLoadError();
    }
}
