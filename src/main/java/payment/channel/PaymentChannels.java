/*
 * Decides whether a payment channel can be used by checking at runtime which SDK classes are
 * loadable. For each missing SDK it turns off a matching flag on the shared PaymentSession. One
 * instance, reached through PaymentChannelsHolder, holds a permission-name list preset with three
 * network permissions and an initially empty extra list.
 */
package payment.channel;

import com.ipaynow.plugin.conf.code.TRANS_TYPE;
import com.ipaynow.plugin.utils.StringUtils;

import app.payment.state.PaymentSession;

import java.util.ArrayList;

public final class PaymentChannels {

    public ArrayList permissions;
    public ArrayList extraPermissions;

    public PaymentChannels() {
        this.permissions = new ArrayList();
        this.extraPermissions = new ArrayList();
        this.permissions.add("android.permission.INTERNET");
        this.permissions.add("android.permission.ACCESS_NETWORK_STATE");
        this.permissions.add("android.permission.ACCESS_WIFI_STATE");
    }

    public static PaymentChannels getInstance() {
        return PaymentChannelsHolder.getInstance();
    }

    // A blank channel is always accepted; the session flags are still updated for missing SDKs.
    public static boolean isChannelSupported(String channel) {
        PaymentSession applicationState = PaymentSession.getShared();
        boolean blank = StringUtils.isBlank(channel);
        // valid starts true and becomes false only when the channel equals the code of a missing
        // SDK. For example, with no UnionPay class and a channel equal to the UPMP code, it
        // becomes false and the method returns false.
        boolean valid = true;
        if (!hasBaiduPay()) {
            applicationState.setShowTitle(false);
            valid &= !StringUtils.isEquals(TRANS_TYPE.BAIDU_PAY.getCode(), channel);
        }
        if (!hasQqPay()) {
            applicationState.setNeedSign(false);
            valid &= !StringUtils.isEquals(TRANS_TYPE.QQ_PAY.getCode(), channel);
        }
        if (!hasUnionPay()) {
            applicationState.setEnableCancel(false);
            valid &= !StringUtils.isEquals(TRANS_TYPE.UPMP.getCode(), channel);
        }
        // Checked after the three probes, so a blank channel returns true even when every SDK is
        // missing.
        if (blank) {
            return true;
        }
        return valid;
    }

    public static boolean hasBaiduPay() {
        try {
            // Class.forName also initializes the class. Only ClassNotFoundException counts as
            // absent; linkage or initializer errors propagate to the caller.
            Class.forName("com.baidu.paysdk.api.BaiduPay");
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }

    public static boolean hasQqPay() {
        try {
            Class.forName("com.ipaynow.plugin.inner_plugin.qqwp.activity.QQWapPayActivity");
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }

    public static boolean hasUnionPay() {
        try {
            Class.forName("com.unionpay.UPPayAssistEx");
        } catch (ClassNotFoundException e) {
            return false;
        }
        return true;
    }

}
