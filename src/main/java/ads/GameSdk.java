package ads;

import android.app.Activity;
import android.content.Context;

import com.brivivia.sdk.common.utils.SdkSettingCache;

import app.config.SdkContext;
import app.dorvobex.GameDorvoBexManager;
import app.support.AppContext;

/**
 * Entry of the built-in SDK: the host's application and first screens hand it their context, and
 * it answers whether the privacy policy is accepted.
 */
public class GameSdk {
    /** Set while a login started through the box is running, cleared when it ends or fails. */
    public static boolean loginInProgress;

    /** The SDK's settings are read from here on; the application context does not exist yet. */
    public static void attachBaseContext2(Context base) {
        SdkContext.setAppContext(base);
    }

    public static void onApplicationCreate2(Context application) {
        SdkContext.init(application);
    }

    public static void onCreate(Activity activity) {
        AppContext.setCurrentActivity(activity);
    }

    /** Storage, user data and the like wait until the privacy policy is accepted. */
    public static boolean isFeatureEnabled() {
        return SdkSettingCache.getInstance().hasConfirmedPrivacyPolicy();
    }

    public static void removeFloatView2() {
        GameDorvoBexManager.getInstance().clearAllFloatBars();
    }
}
