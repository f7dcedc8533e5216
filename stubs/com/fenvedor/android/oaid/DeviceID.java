// Stand-in for the OAID library's DeviceID entry class. No vendor OAID service exists on this
// device, so getOAID reports the error through the callback; getAndroidID reads the system's
// ANDROID_ID.
package com.fenvedor.android.oaid;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

public final class DeviceID {
    public static void register(Application application) {
    }

    public static void getOAID(Context context, IGetter getter) {
        if (getter != null) {
            getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
        }
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
