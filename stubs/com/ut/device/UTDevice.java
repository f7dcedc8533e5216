// Stand-in for Alibaba's UTDevice (device id SDK; not served by any registry). There is no
// UTDID in this build: it answers null.
package com.ut.device;

import android.content.Context;

public class UTDevice {
    public static String getUtdid(Context context) {
        return null;
    }
}
