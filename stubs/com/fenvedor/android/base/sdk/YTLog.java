// Stand-in for the feature-plugin SDK's logger (not in the tree): debug lines go to logcat.
package com.fenvedor.android.base.sdk;

import android.util.Log;

public final class YTLog {
    public static final String TAG = "YTBaseSdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
