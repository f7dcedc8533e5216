/*
 * Places a pay order and reports the outcome through two handlers: startPay queues MSG_ORDER on
 * the worker after 300 ms, the worker shows loading, builds the request from PayLauncher's pay
 * info and the user session, hides loading, then posts MSG_ORDER_RESULT with the order or
 * MSG_ORDER_ERROR with a code and message. handleMessage2 turns these messages into view calls. A
 * successful order's id is stored in PayLauncher before the result message is sent.
 */
package order;

import android.os.Message;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.pay.presenter.BasePayPresenter;
import com.brivivia.sdk.common.user.UserSession;

import app.net.PayOrderRequest2;
import app.support.AppContext;

import pay2.PayLauncher;

/**
 * 下单：按当前支付信息向服务端下单（cmd 201），成功后由界面按返回的支付方式发起支付
 */
public class NormalPayPresenter extends BasePayPresenter<NormalPayPresenter.PayView> {

    /**
     * Each code is built from the one before: 0x10, then 0x20, 0x22, 0x23 and 0x24, so the five
     * values differ from one another.
     */
    public final int MSG_ORDER = 0x10;
    public final int MSG_SHOW_LOADING = MSG_ORDER + 0x10;
    public final int MSG_HIDE_LOADING = MSG_SHOW_LOADING + 0x02;
    public final int MSG_ORDER_RESULT = MSG_HIDE_LOADING + 0x01;
    public final int MSG_ORDER_ERROR = MSG_ORDER_RESULT + 0x01;

    public interface PayView extends BasePayPresenter.PayView {

        //下单成功
        void onOrderSuccess(PayOrderRequest2 result);

        //下单失败（带code码）
        void onPayFailed2(int code, String msg);
    }

    public NormalPayPresenter(PayView view) {
        super(view, null, null);
    }

    /**
     * Returns null when PayLauncher holds no pay info; the worker then reports MSG_ORDER_ERROR
     * with code -1 and the default message.
     */
    public final PayOrderRequest2 buildOrderRequest() {
        PayInfo payInfo = PayLauncher.getPayInfo();
        if (payInfo == null) {
            return null;
        }
        return new PayOrderRequest2().requestPayOrder(UserSession.getUserName(), AppContext.getAppId(),
                PayLauncher.getChannelType(), PayLauncher.getPayTarget(), payInfo.getRealMoney(),
                payInfo.getOrderId(), payInfo.getServerId(), payInfo.getRoleId(), payInfo.getRoleName(),
                payInfo.getCoupon(), payInfo.getGoodsId(), payInfo.getAltId(), payInfo.getAltAppId(),
                payInfo.getExt(), UserSession.getUserUid(), payInfo.getServerName(),
                payInfo.getRoleLevel(), payInfo.getUseSubsidy());
    }

    @Override
    public void handleMessage2(Message msg) {
        super.handleMessage2(msg);
        if (view == null) {
            return;
        }
        if (msg.what == MSG_SHOW_LOADING) {
            view.showLoading();
        } else if (msg.what == MSG_HIDE_LOADING) {
            view.dismissLoading();
        } else if (msg.what == MSG_ORDER_RESULT) {
            view.onOrderSuccess((PayOrderRequest2) msg.obj);
        } else if (msg.what == MSG_ORDER_ERROR) {
            // The default text stays when the error carries no String, as in the missing-pay-info
            // case, which sets only arg1.
            String msgStr = "下单失败";
            if (msg.obj instanceof String) {
                msgStr = (String) msg.obj;
            }
            view.onPayFailed2(msg.arg1, msgStr);
        }
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == MSG_ORDER) {
            // Loading is shown and hidden around the order call, and the hide message is sent
            // before the result message.
            sendEmptyMessage(MSG_SHOW_LOADING);
            PayOrderRequest2 order = buildOrderRequest();
            sendEmptyMessage(MSG_HIDE_LOADING);
            Message resultMsg = obtainMessage();
            if (order == null) {
                resultMsg.what = MSG_ORDER_ERROR;
                resultMsg.arg1 = -1;
            } else if (order.isSuccess()) {
                //保存订单ID
                PayLauncher.setOutOrderId(order.getOrderId());
                resultMsg.what = MSG_ORDER_RESULT;
                resultMsg.obj = order;
            } else {
                resultMsg.what = MSG_ORDER_ERROR;
                resultMsg.obj = order.getMessage();
                resultMsg.arg1 = order.getCode();
            }
            resultMsg.sendToTarget();
        }
    }

    @Override
    public void startPay() {
        // Every startPay call queues its own delayed MSG_ORDER; nothing here drops a repeated
        // call.
        sendEmptyWorkerMessageDelayed(MSG_ORDER, 300);
    }
}
