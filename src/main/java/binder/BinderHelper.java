package binder;

import android.app.Activity;
import android.view.View;

/**
 * Binds views to the fields of activities and fragments through the binder that the application
 * installs at start-up (AppBootstrap sets a ButterKnife one). Until one is set, nothing is bound.
 */
public final class BinderHelper {

    public interface Callback {

        Object bind(Object object, View v);

        void unbind(Object key);

        Object bindActivity(Activity activity);
    }

    private static Callback callback;

    private BinderHelper() {
    }

    public static void setCallback(Callback cb) {
        callback = cb;
    }

    /**
     * @return the handle to pass to unbind, or null when no binder is set
     */
    public static Object bind(Object target, View view) {
        return callback != null ? callback.bind(target, view) : null;
    }

    public static Object bind(Activity activity) {
        return callback != null ? callback.bindActivity(activity) : null;
    }

    public static void unbind(Object key) {
        if (callback != null) {
            callback.unbind(key);
        }
    }
}
