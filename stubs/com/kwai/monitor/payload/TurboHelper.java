// Stand-in for Kuaishou's TurboHelper (reads the ad channel written into the APK by Kuaishou's
// packer). No such channel is written into this build's APK: it answers null.
package com.kwai.monitor.payload;

import android.content.Context;

public class TurboHelper {
    public static String getChannel(Context context) {
        return null;
    }
}
