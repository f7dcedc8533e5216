/*
 * Sends the sdk_intercept_register_op event with the given text as its operation field. Empty text
 * is skipped, and any exception is printed rather than thrown.
 */
package app.report;

import android.text.TextUtils;

import report.ReportParams;
import analytics.Analytics;

public class RegisterInterceptEvents {
    public static void trackInterceptRegister(String operateInfo) {
        if (TextUtils.isEmpty(operateInfo))
            return;
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operateInfo);
            Analytics.reportEvent("sdk_intercept_register_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
