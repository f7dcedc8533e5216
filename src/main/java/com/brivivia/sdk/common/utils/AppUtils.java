package com.brivivia.sdk.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks the pay presenters make before handing an order to an outside app.
 */
public class AppUtils {

    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean isAlipayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
