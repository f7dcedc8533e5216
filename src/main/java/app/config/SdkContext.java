/*
 * Process-wide static holder for the application Context and a screen-width scale factor, which
 * other code reads through the getters after init or the setters have run.
 */
package app.config;

import android.content.Context;

public class SdkContext {

    public static Context appContext;

    // 获取屏幕宽度的缩放率
    public static float scale = 1.f;

    public static Context getAppContext() {
        return appContext;
    }

    public static float getScale() {
        return scale;
    }

    /**
     * 初始化操作
     */
    public static void init(Context context) {
        // Keeps the application Context, not the given one; setAppContext instead stores whatever
        // it is passed.
        SdkContext.appContext = context.getApplicationContext();
    }

    public static void setAppContext(Context context) {
        SdkContext.appContext = context;
    }

    public static void setScale(float scale) {
        SdkContext.scale = scale;
    }
}
