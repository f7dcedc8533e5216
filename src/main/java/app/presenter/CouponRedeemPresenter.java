/*
 * Backs a coupon redeem screen that also lists coupons. requestPage loads a page and sends the
 * total count as a message handled in handleMessage2, which passes it to onRedeemResult.
 * redeemCoupon saves the code and password in fields and posts a worker message;
 * handleWorkerMessage sends them with CouponSendRequest, shows a toast and, on success, asks for a
 * refresh so the list and count reload.
 */
package app.presenter;

import app.util.ToastUtils;

import android.os.Message;

import app.net.CouponListRequest;
import app.net.CouponSendRequest;
import app.ui.BaseResponse;
import com.brivivia.sdk.common.base.BaseRequestPresenter;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.PageResult;

/**
 * 优惠券兑换页面逻辑侦
 *
 */
public class CouponRedeemPresenter extends BaseRequestPresenter<CouponRedeemPresenter.CouponRedeemView, CouponInfo> {

    /**
     * MSG_REDEEM_SUCCESS is handled in handleMessage2 and MSG_REDEEM_REQUEST in
     * handleWorkerMessage; the two codes must stay distinct so neither handler acts on the other's
     * message.
     */
    public static final int MSG_REDEEM_SUCCESS = 1;
    public static final int MSG_REDEEM_REQUEST = 17;

    public String couponCode;
    public String couponPassword;

    public CouponRedeemPresenter(CouponRedeemView view) {
        super(view);
    }

    @Override
    public PageResult<CouponInfo> requestPage(int pageNum, String cursor) {
        CouponListRequest request = new CouponListRequest().requestCoupons(pageNum, cursor, getPageSize(), 0);
        if (request != null && request.isSuccess()) {
            //通知界面优惠券数量
            Message msg = obtainMessage();
            msg.what = MSG_REDEEM_SUCCESS;
            // The total coupon count rides in arg1, so a total of 5 reaches the view as
            // onRedeemResult(5).
            msg.arg1 = request.getResult().getTotalNum();
            sendMessage(msg);

            return request.getResult();
        }
        return null;
    }

    public void redeemCoupon(String code, String password) {
        // The fields are set before the message is posted because the worker reads them later; a
        // second call before the worker runs replaces the values the first call stored.
        couponCode = code;
        couponPassword = password;
        sendEmptyWorkerMessage(MSG_REDEEM_REQUEST);
    }

    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);

        if (msg.what == MSG_REDEEM_SUCCESS) {
            if (view != null) {
                view.onRedeemResult(msg.arg1);
            }
        }
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);

        if (msg.what == MSG_REDEEM_REQUEST) {
            BaseResponse request = new CouponSendRequest().sendCoupon(couponCode, couponPassword);
            if (request.isSuccess()) {
                ToastUtils.showShortToast("");
                // A successful redeem reloads the pages, which in turn sends a fresh count to the
                // view.
                requestRefresh();
            } else {
                ToastUtils.showShortToast(request.getMessage());
            }
        }
    }

    public interface CouponRedeemView extends BaseRequestPresenter.RequestView<CouponInfo> {

        /**
         * 获取优惠券列表的回调
         * currCouponCount，优惠券数量
         */
        void onRedeemResult(int currCouponCount);

    }

}
