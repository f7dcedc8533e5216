// Stand-in for ByteDance's HumeSDK (reads the ad channel written into the APK by ByteDance's
// packer). No such channel is written into this build's APK: it answers "".
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
