/*
 * Decides whether payment is allowed: true when PromotionHelper reports the registration
 * connection as ready, otherwise only when the global control switch equals 2.
 */
package app.pay;

import com.brivivia.sdk.common.core.SdkGlobalConfig;

import app.overlay.PromotionHelper;

public class PayPermissionChecker {

    /**
     * 能否支付
     */
    public static boolean isPayAllowed() {
        if (PromotionHelper.isRegConnectionOk()) {
            return true;
        }
        return SdkGlobalConfig.getInstance().getControlSwitch() == 2;
    }
}
