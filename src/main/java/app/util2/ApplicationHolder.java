/*
 * Gives static access to the process's Application object. getApplication returns the cached
 * static field when it is set; otherwise it calls fetchApplication, which reads the Application
 * from the platform's ActivityThread by reflection, and stores the result. fetchApplication throws
 * NullPointerException both when the reflected call yields null and when any reflective step
 * fails, so it never returns null.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class ApplicationHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static Application application = null;

    static {
        Executors.newFixedThreadPool(3);
        new Handler(Looper.getMainLooper());
    }

    public static Application getApplication() {
        if (null != application) {
            return application;
        }
        Application applicationFetch = fetchApplication();
        if (null == application) {
            application = applicationFetch;
        } else {
            if (!applicationFetch.getClass().equals(application.getClass())) {
                application = applicationFetch;
            }
        }
        return applicationFetch;
    }

    public static Application fetchApplication() {
        try {
            @SuppressLint("PrivateApi")
            Class<?> atClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so it is invoked with a null receiver; its result
            // is then the receiver for getApplication on the next line.
            Object currentActivityThread = atClass.getMethod("currentActivityThread").invoke(null);
            Application app = (Application) atClass.getMethod("getApplication").invoke(currentActivityThread);
            if (app != null) {
                return app;
            } else {
                throw new NullPointerException("u should init first");
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after a caught reflection failure, which is printed and then reported with
        // the same exception as the null case.
        throw new NullPointerException("u should init first");
    }
}
