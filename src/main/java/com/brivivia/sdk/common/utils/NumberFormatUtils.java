/*
 * Turns numeric text into display text through DeviceInfoUtils.formatTrimmed with a precision of
 * 2, and returns the input unchanged when it does not parse.
 */
package com.brivivia.sdk.common.utils;

import android.text.TextUtils;

public class NumberFormatUtils {

    /**
     * A null Double becomes the text "null", which fails to parse and is returned as is.
     */
    public static String formatDouble(Double doubleVal)  {
        return formatNumber(String.valueOf(doubleVal));
    }


    /***
     * 格式化数字
     */
    public static String formatNumber(String number) {
        if(TextUtils.isEmpty(number)) return "0";
        try {
            double r = Double.parseDouble(number);
            return DeviceInfoUtils.formatTrimmed(r, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // number cannot be null here, because null and empty input already returned "0".
        return number == null ? "" : number;
    }
}
