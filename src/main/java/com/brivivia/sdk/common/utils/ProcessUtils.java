/*
 * Finds the name of the current process, mainly to decide whether code runs in the app's main
 * process. From Android P on it uses the public Application.getProcessName. Below that it reaches
 * the internal ActivityThread object by reflection, trying a static field, then a static method,
 * then the Application's loaded-APK chain, and calls its currentProcessName method. All reflection
 * failures are swallowed and reported as null or an empty string.
 */
package com.brivivia.sdk.common.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ProcessUtils {

    /**
     * 获取当前activityThread的object
     *
     *
     * @return ActivityThread的objec对象
     */
    public static Object getActivityThread(Context context) {
        // 第一种方式
        Object activityThread = getActivityThreadField();
        // Each fallback runs only when the previous one returned null, and context is used only by
        // the last.
        if (null != activityThread) {
            return activityThread;
        }
        // 第二种方式
        activityThread = getActivityThreadMethod();
        if (null != activityThread) {
            return activityThread;
        }
        // 第三种方式
        return getActivityThreadFromApp(context);
    }

    /**
     * Returns null if the class or field is absent or access is refused.
     */
    public static Object getActivityThreadField() {
        try {
            // 反射获取ActivityThread的sCurrentActivityThread字段。
            // 参数说明：
            // className String
            // Class实例的名称，不可以为原始数据类型，可为类、接口或者数组。
            // 例如：java.lang.Class、java.lang.Double、java.lang.String[]。
            Class<?> activityThreadClass = Class
                    .forName("android.app.ActivityThread");

            Field sCurrentActivityThreadField = activityThreadClass
                    .getDeclaredField("sCurrentActivityThread");

            sCurrentActivityThreadField.setAccessible(true);

            // The field is static, so no instance is passed.
            return sCurrentActivityThreadField.get(null);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * context must be an Application; for any other Context the field read throws
     * IllegalArgumentException and this returns null, as it does when mLoadedApk is null and the
     * next lookup throws NullPointerException.
     */
    public static Object getActivityThreadFromApp(Context context) {

        try {
            Field mLoadedApkField = Application.class
                    .getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(context);

            Field mActivityThreadField = mLoadedApk.getClass()
                    .getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);

            return mActivityThreadField.get(mLoadedApk);
        } catch (Exception e) {
        }
        return null;
    }

    public static Object getActivityThreadMethod() {
        try {
            // 反射获取ActivityThread的currentActivityThread()方法。
            // 参数说明：
            // className String
            // Class实例的名称，不可以为原始数据类型，可为类、接口或者数组。
            // 例如：java.lang.Class、java.lang.Double、java.lang.String[]。
            Class<?> activityThreadClass = Class
                    .forName("android.app.ActivityThread");

            // getMethod finds only public methods, and invoke passes null because the method is
            // static.
            Method m = activityThreadClass.getMethod("currentActivityThread");

            return m.invoke(null);
        } catch (Exception e) {
        }
        return null;
    }

    public static String getProcessName(Context context) {
        // Application.getProcessName exists only from API 28, so older releases take the
        // reflective route.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return getProcessNameLegacy(context);
        } else {
            return Application.getProcessName();
        }
    }

    public static String getProcessNameLegacy(Context context) {
        Object activityThread = getActivityThread(context);
        if (activityThread == null) {
            // An empty string rather than null lets isMainProcess treat a failed lookup as not the
            // main process.
            return "";
        }
        try {
            Method method = activityThread.getClass().getMethod(
                    "currentProcessName");

            method.setAccessible(true);

            // 反射调用ActivityThread对象的currentProcessName()方法。
            Object processName = method.invoke(activityThread);

            // A non-String result throws ClassCastException, which is caught and turned into "".
            return (String) processName;
        } catch (Exception e) {
        }
        return "";
    }

    /***
     * 检查是否主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        String processName = getProcessName(context);
        // The main process is named exactly after the package, so for package a.b a process named
        // a.b:push gives false.
        return !TextUtils.isEmpty(processName) && processName.equals(context.getPackageName());
    }
}
