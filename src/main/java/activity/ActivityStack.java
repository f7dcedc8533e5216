package activity;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * The open activities, oldest first. BaseActivity pushes each one in onCreate and removes it in
 * onDestroy, so the last entry is the activity on top.
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final ArrayList<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void push(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void addActivity(Activity activity) {
        push(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Context getCurrentContext() {
        return getTopActivity();
    }

    /**
     * The activity {@code level} places below the top one (0 is the top), or null past the bottom.
     */
    public synchronized Activity getActivityAt(int level) {
        int index = activities.size() - 1 - level;
        return index >= 0 && index < activities.size() ? activities.get(index) : null;
    }

    public void finishAll() {
        ArrayList<Activity> open;
        synchronized (this) {
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void clear() {
        finishAll();
    }
}
