/*
 * Turns activity start and stop callbacks into foreground and background events by counting
 * started activities. The count going from 0 to 1 fires onForeground, and the count falling back
 * to 0 fires onBackground. Each register call adds a new tracker with its own count to the
 * application.
 */
package sdk.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells its listener when the app comes to the front (its first activity starts) and when it goes
 * to the background (its last started activity stops).
 */
public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    private final ForegroundListener listener;
    private int startedActivities;

    private AppForegroundTracker(ForegroundListener listener) {
        this.listener = listener;
    }

    public static void register(Application application, ForegroundListener listener) {
        application.registerActivityLifecycleCallbacks(new AppForegroundTracker(listener));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old count, so only a start from 0 fires; a second start
        // while another activity is running only raises the count.
        if (startedActivities++ == 0) {
            listener.onForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below 0 when a stop comes without a matching
        // counted start; such a stop fires nothing.
        if (startedActivities > 0 && --startedActivities == 0) {
            listener.onBackground();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
