/*
 * Classifies the "gsm.version.baseband" system property into an integer code, reading it through a
 * helper that turns an empty value into null.
 */
package device;

import android.text.TextUtils;

import com.brivivia.sdk.common.utils.SystemUtils;

public class BasebandUtils {
    public static int getBasebandVersion() {
        String baseband = getSystemProperty("gsm.version.baseband");
        if (baseband == null) {
            return 1;
        }
        if (baseband.contains("1.0.0.0")) {
            return 2;
        }
        return 0;
    }

    public static String getSystemProperty(String propName) {
        String line = SystemUtils.getInstance().getSystemProperty(propName);
        if (TextUtils.isEmpty(line))
            return null;
        else
            return line;
    }
}
