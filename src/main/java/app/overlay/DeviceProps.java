/*
 * Runs the getprop shell command to read Android system properties, and caches a version string
 * for devices whose manufacturer property matches the check in loadHuaweiVersion. Loading happens
 * at most once per process, and getHuaweiVersion returns the cached value, which stays empty until
 * a lookup succeeds.
 */
package app.overlay;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DeviceProps {

    public static String huaweiVersion = "";
    /**
     * Set before any lookup, so a load that fails or finds nothing is never retried.
     */
    public static boolean initialized = false;

    /**
     * Each output line is returned with "\n" appended, so callers trim the result. Reading stops
     * at the first empty line. Any exception yields whatever was read so far, often "".
     */
    public static String getProp(String propertyName) {
        StringBuilder propString = new StringBuilder();
        BufferedReader bf = null;
        InputStream is = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + propertyName);
            is = process.getInputStream();
            bf = new BufferedReader(new InputStreamReader(is));
            String line = "";
            while ((line = bf.readLine()) != null && line.length() > 0) {
                propString.append(line).append("\n");
            }
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (bf != null) {
                    bf.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return propString.toString();
    }

    public static void loadHuaweiVersion() {
        if (initialized) {
            return;
        }
        initialized = true;
        try {
            String manufacturer = getProp("ro.product.manufacturer");
            // The trailing newline from getProp is trimmed, and the match ignores case.
            if (!TextUtils.isEmpty(manufacturer) && manufacturer.trim().toLowerCase().contains("huawei")) {
                String result = getProp("ro.sys.anco.product.software.version");
                if (!TextUtils.isEmpty(result)) {
                    huaweiVersion = result.trim();
                }
                // Second property, tried only when the first gave an empty value.
                if (TextUtils.isEmpty(huaweiVersion)) {
                    result = getProp("hw_sc.build.platform.version");
                    if (!TextUtils.isEmpty(result)) {
                        huaweiVersion = result.trim();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getHuaweiVersion() {
        return huaweiVersion;
    }
}
