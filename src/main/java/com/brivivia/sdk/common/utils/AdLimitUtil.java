/*
 * Reports whether a flag asset is packaged with the app. The file is opened and closed at once
 * without being read, and any failure, such as a missing file, gives false.
 */
package com.brivivia.sdk.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.InputStream;

/**
 * 是否存在 广告限制 标记
 */

public class AdLimitUtil {

    public static boolean hasAdLimitFlag(Context context) {
        try {
            AssetManager assets = context.getResources().getAssets();
            InputStream inputStream = assets.open("btgo_ad_limit_flag.cfg");
            inputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
