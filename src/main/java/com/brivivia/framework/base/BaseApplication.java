package com.brivivia.framework.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

/**
 * The application base: keeps the running application so that code without a context of its own
 * can reach it.
 */
public class BaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    @SuppressLint("StaticFieldLeak")
    private static BaseApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        appContext = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }
}
