package overlay;

import com.brivivia.sdk.common.user.UserSession;

import analytics.Analytics;

/**
 * Tells the parts that key their data to the signed-in user that the session's user was set anew.
 */
public class SessionNotifier {

    public static void notifyChanged() {
        // Analytics events from here on carry the new user's id.
        Analytics.setUserId(UserSession.getUserUid());
    }
}
