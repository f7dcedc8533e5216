/*
 * Starts a payment: startPay checks its arguments, turns the caller's pay type into a channel
 * code, records the request in static fields and opens PayOrderActivity for a result. Only one
 * order screen may run at a time; while PayOrderActivity.isAlive is set, new requests are refused.
 * The stored values stay until a later successful startPay or a setter overwrites them, and the
 * getters read them back. outOrderId is never set by startPay and must come from setOutOrderId.
 */
package pay2;

import android.app.Activity;
import android.content.Intent;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.pay.activity.PayOrderActivity;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.util.ToastUtils;

public class PayLauncher {
    public static final String EXTRA_PAY_MSG = "pay_msg";
    public static final String EXTRA_PAY_OUT_ORDER_ID = "pay_outorderid";
    public static final String EXTRA_PAY_RESULT = "pay_result";
    public static final String EXTRA_PAY_TYPE = "pay_type";
    public static final int PAY_TYPE_34 = 34;
    public static final int PAY_TYPE_35 = 35;
    public static final int PAY_TYPE_36 = 36;
    public static final int PAY_TYPE_37 = 37;
    public static final int PAY_TYPE_38 = 38;
    public static final int PAY_TYPE_39 = 39;
    public static final int PAY_TYPE_WX_32 = 32;
    public static final int PAY_TYPE_WX_33 = 33;
    /**
     * Request code given to startActivityForResult, so the result reaches the calling activity's
     * onActivityResult tagged with 16.
     */
    public static final int REQUEST_PAY = 16;
    /**
     * Written only by a successful startPay or the setters; a refused call leaves the previous
     * request's values in place.
     */
    public static int channelType;
    public static String outOrderId;
    public static PayInfo payInfo;
    public static int payTarget;
    public static int payType;

    public static int getChannelType() {
        return channelType;
    }

    public static PayInfo getPayInfo() {
        return payInfo;
    }

    /**
     * Reads getAdMoney from the stored PayInfo, giving 0 instead of failing when no payment has
     * been started.
     */
    public static int getPayInfoCode() {
        return payInfo != null ? payInfo.getAdMoney() : 0;
    }

    /**
     * 0 when no PayInfo is stored.
     */
    public static double getPayInfoAmount() {
        return payInfo != null ? payInfo.getRealMoney() : 0;
    }

    public static String getOutOrderId() {
        return outOrderId;
    }

    public static int getPayTarget() {
        return payTarget;
    }

    public static int getPayType() {
        return payType;
    }

    public static boolean startPay(Activity activity, int payType, int payTarget, PayInfo info) {
        boolean result = false;
        // -1 for either code, or a null info, is bad input: a toast is shown and false returned.
        if (payType != -1 && payTarget != -1 && info != null) {
            // Refused silently, with no toast and no state change, so the running request's values
            // are not overwritten.
            if (PayOrderActivity.isAlive) {
                result = false;
            } else {
                int channelType;
                // Mapping: 32→2, 33→3, 34→99999, 39→99996, 35→99998, 36→99997, 37→90000, 38→90001;
                // for example payType 36 stores channelType 99997.
                if (payType == PAY_TYPE_WX_32) {
                    channelType = 2;
                } else if (payType == PAY_TYPE_WX_33) {
                    // The installed-package check runs only when neither cloud mark is set; if the
                    // package is missing, a toast is shown and false is returned with nothing
                    // stored.
                    if (!CloudGameHelper.checkCloudMark() && !CloudHookHelper.checkCloudHookMark() && !DeviceInfoUtils.isPackageInstalled("com.tencent.mm")) {
                        ToastUtils.showShortToast("手机没有安装微信，请先安装微信");
                        return false;
                    }
                    channelType = 3;
                } else if (payType == PAY_TYPE_34) {
                    channelType = PayConfigHelper.PayTypeCode.PAY_TYPE_99999;
                } else if (payType == PAY_TYPE_39) {
                    channelType = PayConfigHelper.PayTypeCode.PAY_TYPE_99996;
                } else if (payType == PAY_TYPE_35) {
                    channelType = PayConfigHelper.PayTypeCode.PAY_TYPE_99998;
                } else if (payType == PAY_TYPE_36) {
                    channelType = PayConfigHelper.PayTypeCode.PAY_TYPE_99997;
                } else if (payType == PAY_TYPE_37) {
                    channelType = PayConfigHelper.PayTypeCode.PAY_TYPE_COIN_90000;
                } else {
                    // Any pay type outside the eight handled ones gets a toast and false, with
                    // nothing stored.
                    if (payType != PAY_TYPE_38) {
                        ToastUtils.showShortToast("暂不支持此支付方式");
                        return false;
                    }

                    channelType = PayConfigHelper.PayTypeCode.PAY_TYPE_COIN_90001;
                }

                // All fields are written before the activity starts, so any getter called once the
                // order screen runs sees this request.
                PayLauncher.channelType = channelType;
                PayLauncher.payTarget = payTarget;
                PayLauncher.payType = payType;
                PayLauncher.payInfo = info;
                activity.startActivityForResult(new Intent(activity, PayOrderActivity.class), REQUEST_PAY);
                result = true;
            }
        } else {
            ToastUtils.showShortToast("支付参数错误");
        }

        return result;
    }

    /**
     * startPay never sets this, so it keeps the last value passed here until replaced.
     */
    public static void setOutOrderId(String outOrderId) {
        PayLauncher.outOrderId = outOrderId;
    }

    /**
     * Overrides the channel code startPay chose from the pay type.
     */
    public static void setChannelType(int channelType) {
        PayLauncher.channelType = channelType;
    }
}
