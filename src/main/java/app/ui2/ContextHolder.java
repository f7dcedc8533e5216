/*
 * Static slots for one Activity and two Contexts, assigned elsewhere and read anywhere;
 * getAppContext returns only appContext.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

public final class ContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Activity activity;
    public static Context context;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

}
