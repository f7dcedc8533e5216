/*
 * Opens a web payment page for a result and turns the returned extras into success or error.
 * startPay either loads the URL from params or uses HTML taken from the payData JSON, and picks
 * BoxH5PayActivity or H5PayActivity by SdkUtils.isFromAppFlag. It passes the pay type, order id,
 * the link or HTML, and the load mode as extras.
 */
package com.brivivia.sdk.common.pay.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.BoxH5PayActivity;
import com.brivivia.sdk.ui.activity.H5PayActivity;

import app.net.PayOrderRequest2;

import org.json.JSONObject;

/**
 * H5支付
 */
public class H5PayPresenter extends BasePayPresenter<BasePayPresenter.PayView> {

    public static final int REQUEST_CODE_H5_PAY = 0x470;

    public H5PayPresenter(PayView view, Activity activity, PayOrderRequest2 params) {
        super(view, activity, params);
    }

    @Override
    public void startPay() {
        try {
            final int payType = params.getPayType();
            final String orderId = params.getOrderId();
            final String payData = params.getPayData();
            final String webPayUrl = params.getUrl();
            // loadUrlMode tells the pay activity whether WEBPAYURL holds a link (true) or HTML
            // markup (false).
            boolean loadUrlMode = false;
            String payUrl = webPayUrl;
            if (!TextUtils.isEmpty(webPayUrl)) //不为空，加载链接
            {
                loadUrlMode = true;
            } else //否则加载html
            {
                try {
                    JSONObject jsonObject = new JSONObject(payData);
                    // optString yields an empty string when html is absent. If payData is not
                    // valid JSON, the exception is swallowed and payUrl keeps the empty URL, still
                    // with loadUrlMode false.
                    payUrl = jsonObject.optString("html");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Intent intent;
            if (SdkUtils.isFromAppFlag()) {
                intent = new Intent(activity, BoxH5PayActivity.class);
            } else {
                intent = new Intent(activity, H5PayActivity.class);
            }
            intent.putExtra("PAYTYPE", payType);
            intent.putExtra("ORDERID", orderId);
            intent.putExtra("WEBPAYURL", payUrl);
            intent.putExtra("WEBVIEW_LOAD_TYPE", loadUrlMode);
            activity.startActivityForResult(intent, REQUEST_CODE_H5_PAY);
        } catch (Exception e) {
            e.printStackTrace();
            if (view != null) {
                view.onPayError("支付异常...");
            }
        }
    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult2(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_H5_PAY) {
            if (null == intent) {
                // 未完成支付
                view.onPayError("未完成支付");
                return;
            }
            // A missing code reads as -1, so only an explicit 1 is success; any other value passes
            // the returned message, possibly null, to onPayError.
            int resultStateCode = intent.getIntExtra(H5PayActivity.PAY_RESULT_CODE_KEY, -1);
            String msg = intent.getStringExtra(H5PayActivity.PAY_RESULT_MSG_KEY);
            if (resultStateCode == 1) {
                view.onPaySuccess();
            } else {
                view.onPayError(msg);
            }
        }
    }
}
