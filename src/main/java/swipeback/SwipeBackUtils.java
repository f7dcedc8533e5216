package swipeback;

import android.app.Activity;
import android.os.Build;

/**
 * Lets the screen beneath show through: a dimmed search sheet once it is resumed, and a swipe-back
 * screen before it is swiped away.
 */
public class SwipeBackUtils {

    public static void onActivityResumed(Activity activity) {
        setTranslucent(activity);
    }

    public static void prepareForSwipeFinish(Activity activity) {
        setTranslucent(activity);
    }

    public static void setTranslucent(Activity activity) {
        // Activity.setTranslucent is public from Android 11; earlier the theme decides.
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(true);
        }
    }
}
