// Stand-in for the Torvovio pay SDK's PayApi (the SDK is not served by any registry). No payment
// can be made in this build: toPay answers CANCEL through the listener, unless a test has set
// another status.
package com.torvovio.api;

import com.torvovio.api.dto.ReqParams;
import com.torvovio.api.dto.RespParams;
import com.torvovio.api.enums.ErrorCode;
import com.torvovio.api.enums.PayStatus;
import com.torvovio.api.listener.PayResultListener;

public class PayApi {
    private static final PayApi INSTANCE = new PayApi();
    private static PayStatus testStatus;

    private PayResultListener listener;

    public static PayApi getInstance() {
        return INSTANCE;
    }

    /** For tests only: the status the next toPay calls answer (null restores CANCEL). */
    public static void setTestPayStatus(PayStatus status) {
        testStatus = status;
    }

    public void setPayResultListener(PayResultListener listener) {
        this.listener = listener;
    }

    public void toPay(ReqParams reqParams) {
        if (listener == null) {
            return;
        }
        RespParams resp = new RespParams();
        resp.payStatus = testStatus == null ? PayStatus.CANCEL : testStatus;
        if (resp.payStatus == PayStatus.CANCEL) {
            resp.errorCode = ErrorCode.USER_CANCEL;
            resp.errorMsg = "用户取消";
        }
        listener.onPayResult(resp);
    }
}
