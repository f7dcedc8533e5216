/*
 * Requests an order from the pending PayInfo and the logged-in user's session, then hands the
 * resulting PayRequest to the view. startPay queues MSG_PAY on the worker after 300 ms.
 * handleWorkerMessage shows loading, builds the request, hides loading, stores the order id, and
 * posts either MSG_PAY_RESULT or MSG_PAY_ERROR. handleMessage2 then delivers that message to
 * PayInfoView.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.net.PayRequest;
import app.support.AppContext;

import pay2.PayLauncher;

/**
 * 支付处理：根据当前支付信息向服务端下单
 */
public class PayInfoPresenter extends BasePayPresenter<PayInfoPresenter.PayInfoView> {

    /**
     * Same spacing as the Alipay presenter's codes: 16, 32, 34, 35 and 36.
     */
    public final int MSG_PAY = 0x10;
    public final int MSG_SHOW_LOADING = MSG_PAY + 0x10;
    public final int MSG_HIDE_LOADING = MSG_SHOW_LOADING + 0x02;
    public final int MSG_PAY_RESULT = MSG_HIDE_LOADING + 0x01;
    public final int MSG_PAY_ERROR = MSG_PAY_RESULT + 0x01;

    /**
     * Extends PayView with a callback for the loaded order request and a failure callback carrying
     * a numeric code.
     */
    public interface PayInfoView extends PayView {

        //加载支付信息
        void onPayInfoLoaded(PayRequest request);

        //支付失败（带code码）
        void onPayFailed(int code, String msg);
    }

    public PayInfoPresenter(PayInfoView view, Activity activity) {
        // No PayOrderRequest2 exists at this stage, so the base params field is null in this
        // presenter and must not be read here.
        super(view, activity, null);
    }

    /**
     * Returns null only when PayLauncher has no PayInfo. Otherwise it combines the channel type,
     * session uid, name and token, the AppContext.getAppId value, and the PayInfo amounts, order,
     * server, role, coupon, subsidy and ext fields into one requestPay call, with a fixed 1 as the
     * fifth argument. Many neighbouring arguments are Strings, so a swapped order would still
     * compile; keep this list aligned with requestPay's parameters.
     */
    public final PayRequest buildPayRequest() {
        PayInfo payInfo = PayLauncher.getPayInfo();
        if (payInfo == null) {
            return null;
        }
        int channelType = PayLauncher.getChannelType();
        String userId = UserSession.getUserUid();
        String userName = UserSession.getUserName();
        String token = UserSession.getUserToken();
        long timestamp = AppContext.getAppId();
        //现价钱数
        double extmoney = payInfo.getRealMoney();
        //总价钱数
        double intmoney = payInfo.getRoundedMoney();
        //外部订单ID
        String orderId = payInfo.getOrderId();
        //区服ID
        String svrId = payInfo.getServerId();
        //区服名称
        String svrName = payInfo.getServerName();
        //角色ID
        String roleId = payInfo.getRoleId();
        //角色名
        String roleName = payInfo.getRoleName();
        //角色等级
        String roleLevel = payInfo.getRoleLevel();
        //优惠券
        String coupon = payInfo.getCoupon();
        int useSubsidy = payInfo.getUseSubsidy();
        //扩展参数
        String extParam = payInfo.getExt();
        return new PayRequest().requestPay(channelType, userName, token, timestamp,
                1,
                extmoney, intmoney, orderId, svrId, roleId, roleName, coupon, extParam,
                userId, svrName, roleLevel, useSubsidy);
    }

    @SuppressLint("NewApi")
    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        switch (msg.what) {
            case MSG_SHOW_LOADING:
                view.showLoading();
                break;
            case MSG_HIDE_LOADING:
                view.dismissLoading();
                break;
            case MSG_PAY_RESULT: {
                // onPayInfoLoaded runs before onPaySuccess, so the view already has the request
                // when it handles success.
                view.onPayInfoLoaded((PayRequest) msg.obj);
                view.onPaySuccess();
            }
            break;
            case MSG_PAY_ERROR: {
                String msgStr = "支付失败";
                if (msg.obj != null && (msg.obj instanceof String)) {
                    msgStr = (String) msg.obj;
                }
                // arg1 carries the code from the failed request, or -1 when no request could be
                // built. A null obj falls back to the generic text.
                view.onPayFailed(msg.arg1, msgStr);
            }
            break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_PAY) {
            sendEmptyMessage(MSG_SHOW_LOADING);
            PayRequest payRequest = buildPayRequest();
            sendEmptyMessage(MSG_HIDE_LOADING);
            //对象无效，需要额外处理
            if (payRequest == null) {
                // A null request means PayLauncher had no PayInfo; it is reported as code -1 with
                // no message.
                Message resultMsg = obtainMessage();
                resultMsg.what = MSG_PAY_ERROR;
                resultMsg.arg1 = -1;
                resultMsg.sendToTarget();
                return;
            }
            //保存外部订单ID
            PayLauncher.setOutOrderId(payRequest.getOrderId());
            //下单结果
            if (payRequest.isSuccess()) {
                // The order id was stored just above, whether or not the order succeeded; on
                // success the whole PayRequest travels to the handler.
                Message resultMsg = obtainMessage();
                resultMsg.what = MSG_PAY_RESULT;
                resultMsg.obj = payRequest;
                resultMsg.sendToTarget();
            } else {
                Message resultMsg = obtainMessage();
                resultMsg.what = MSG_PAY_ERROR;
                resultMsg.obj = payRequest.getMessage();
                resultMsg.arg1 = payRequest.getCode();
                resultMsg.sendToTarget();
            }
        }
    }

    @Override
    public void startPay() {
        sendEmptyWorkerMessageDelayed(MSG_PAY, 300);
    }

}
