/*
 * requestPayResult reads the session's user name and token on the calling thread, runs the order
 * query in a background task, then posts the result back so that deliverResult picks one of three
 * view callbacks. onPayProcessing is called first, before any network work.
 */
package app.presenter;

import app.base.BaseBusPresenter;
import app.net.PayOrderResult;

import com.brivivia.sdk.common.entity.DownloadAppTipInfo;
import com.brivivia.sdk.common.entity.PayResultOtherInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;

/**
 * 查询订单的支付结果(cmd 202), 结果回到主线程的 PayResultView
 */
public class PayResultPresenter extends BaseBusPresenter<PayResultPresenter.PayResultView> {

    public interface PayResultView {
        /**
         * 查询有结果
         *
         * @param state     订单状态, 1/2 为已支付
         * @param money     金额
         * @param time      支付时间
         * @param message   服务器的说明
         */
        void onPaySuccess(int state, double money, String time, String message,
                          DownloadAppTipInfo tipInfo, PayResultOtherInfo otherInfo);

        /** 开始查询 */
        void onPayProcessing();

        /** 查询没有得到回应(超时), 可以重新查询 */
        void onPayPending();

        /** 查询失败 */
        void onPayFailed(String message);
    }

    public PayResultPresenter(PayResultView view) {
        super(view);
    }

    /**
     * 查询订单的支付结果
     */
    public void requestPayResult(final String orderId) {
        view.onPayProcessing();
        // Read before the task starts, so the query uses the session as it was when the request
        // was made.
        final String userName = UserSession.getUserName();
        final String token = UserSession.getUserToken();
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                final PayOrderResult result = new PayOrderResult().queryOrder(orderId, userName, token);
                post2(new Runnable() {
                    @Override
                    public void run() {
                        deliverResult(result);
                    }
                });
            }
        });
    }

    private void deliverResult(PayOrderResult result) {
        // The order of checks matters: success wins, then an empty answer counts as pending, and
        // any other failure goes to onPayFailed with the server message.
        if (result.isSuccess()) {
            view.onPaySuccess(result.getState(), result.getMoney(), result.getTimestamp(),
                    result.getMessage(), result.getDownloadTip(), result.getOtherInfo());
        } else if (result.hasNoData()) {
            // No answer from the server.
            view.onPayPending();
        } else {
            view.onPayFailed(result.getMessage());
        }
    }
}
