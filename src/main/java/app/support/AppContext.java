package app.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.NotchUtil;

import java.lang.ref.WeakReference;

import ads.AdIdProvider;
import ads.AdResultListener;
import ads.LoginCallback;
import ads.SdkEventListener;
import ads.SdkParams;
import pay2.PayLauncher;

/**
 * The SDK's shared state: the application context and the params it was started with, the
 * activity in front, the side panel state, and the values the cloud box hands over.
 */
public class AppContext {

    /** Open state of the side page (BaseSideActivity), shared by all side pages. */
    public static boolean sideOpen = true;
    /** Open state of the side panel dialog (SidePanelDialog). */
    public static boolean sidePanelOpen = true;
    /** The side content sits on the left edge. */
    public static boolean isLeftHand;
    /** {left, top, right, bottom} of the side content on screen, empty while it is closed. */
    public static int[] safeArea = new int[4];

    private static Context context;
    private static SdkParams params;
    private static boolean initialized;
    private static boolean runInEmulator;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static int startedActivities;
    private static LoginCallback loginCallback;
    private static AdResultListener adResultListener;
    private static SdkEventListener sdkEventListener;
    private static AdIdProvider idProvider;
    private static String clickId = "";
    private static String features = "";
    private static String boxBrand = "";
    private static int boxVersionCode;
    private static int isH5Platform;

    /**
     * Keeps the application context and the params, and follows the activities from now on.
     */
    public static void init(Context ctx, SdkParams sdkParams) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        params = sdkParams;
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(new ActivityTracker());
        }
    }

    /**
     * The part that waits for the privacy policy: reads the device state.
     */
    public static void init() {
        if (context == null) {
            return;
        }
        runInEmulator = DeviceInfoUtils.isEmulator(context);
        initialized = true;
    }

    public static boolean isInitialized() {
        return context != null && params != null;
    }

    public static boolean isReady() {
        return isInitialized();
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static long getAppId() {
        return params != null ? params.getAppId() : 0;
    }

    public static long getSdkAppId() {
        return getAppId();
    }

    public static long getGameAppId() {
        return getAppId();
    }

    public static String getAppKey() {
        return params != null ? params.getAppKey() : "";
    }

    // ---- activities ----

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static Activity getTopActivity() {
        return currentActivity.get();
    }

    public static Activity getLastActivity() {
        return currentActivity.get();
    }

    public static Activity getCurrentContext() {
        return currentActivity.get();
    }

    public static Activity getFallbackActivity() {
        return currentActivity.get();
    }

    /**
     * The activity in front, or null while the app is in the background.
     */
    public static Activity getForegroundActivity() {
        return startedActivities > 0 ? currentActivity.get() : null;
    }

    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }
    }

    // ---- screen ----

    /**
     * The orientation the SDK was started in, a Configuration.ORIENTATION_* value.
     */
    public static int getScreenOrientation() {
        if (params != null && params.getOrientation() != Configuration.ORIENTATION_UNDEFINED) {
            return params.getOrientation();
        }
        return context != null ? context.getResources().getConfiguration().orientation
                : Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 1 in landscape, 0 in portrait.
     */
    public static int getOrientation() {
        return isLandscape() ? 1 : 0;
    }

    public static boolean isLandscape() {
        return getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isLandscapeMode() {
        return isLandscape();
    }

    public static boolean isPortrait() {
        return !isLandscape();
    }

    public static boolean isAltLayoutEnabled() {
        return isLandscape();
    }

    /**
     * A large or extra-large screen.
     */
    public static boolean isTablet() {
        return context != null && (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTabletMode() {
        return isTablet();
    }

    public static boolean isTabletDevice() {
        return isTablet();
    }

    public static boolean isPad() {
        return isTablet();
    }

    public static boolean isSupportedDevice() {
        return isTablet();
    }

    public static boolean hasNotchSupport() {
        return NotchUtil.isNotchDetected();
    }

    public static boolean isNotchOffsetEnabled() {
        return NotchUtil.isNotchDetected();
    }

    public static boolean isLeftSide() {
        return isLeftHand;
    }

    // ---- side content ----

    /**
     * Records the side page state and the area its content takes on screen.
     */
    public static void setSideState(View content, boolean open) {
        sideOpen = open;
        updateSafeArea(content, open);
    }

    /**
     * Records the side panel state and the area its content takes on screen.
     */
    public static void updateContentLayout(View content, boolean open) {
        sidePanelOpen = open;
        updateSafeArea(content, open);
    }

    private static void updateSafeArea(View content, boolean open) {
        Rect rect = new Rect();
        if (open && content != null && content.getGlobalVisibleRect(rect)) {
            safeArea = new int[]{rect.left, rect.top, rect.right, rect.bottom};
        } else {
            safeArea = new int[4];
        }
    }

    // ---- device and build ----

    public static boolean isRunInEmulator() {
        return runInEmulator;
    }

    public static boolean isEmulator() {
        return runInEmulator;
    }

    public static boolean isDebugMode() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugBuild() {
        return isDebugMode();
    }

    public static AdIdProvider getIdProvider() {
        return idProvider;
    }

    public static String getFeatures() {
        return features;
    }

    // ---- channel, attribution and cloud box ----

    /**
     * A channel handed over by the cloud box replaces the one read from the apk.
     */
    public static void setChannelId(long channelId) {
        DeviceInfoUtils.setApkChannelId(channelId);
    }

    public static long getChannelId() {
        return DeviceInfoUtils.getApkChannelId();
    }

    public static void setClickId(String id) {
        clickId = id;
    }

    public static String getAdClickId() {
        return clickId;
    }

    public static void setBoxBrand(String brand) {
        boxBrand = brand;
    }

    public static String getCloudBoxBrand() {
        return boxBrand;
    }

    public static void setBoxVersionCode(int versionCode) {
        boxVersionCode = versionCode;
    }

    public static int getCloudBoxVersionCode() {
        return boxVersionCode;
    }

    public static void setIsH5Platform(int h5Platform) {
        isH5Platform = h5Platform;
    }

    public static int getH5Platform() {
        return isH5Platform;
    }

    // ---- login and pay ----

    public static void setOnLoginListener(LoginCallback callback) {
        loginCallback = callback;
    }

    public static LoginCallback getLoginCallback() {
        return loginCallback;
    }

    /**
     * The host game's listeners for ad results and for pay/code events; AdNotifier calls them.
     */
    public static void setAdResultListener(AdResultListener listener) {
        adResultListener = listener;
    }

    public static AdResultListener getAdResultListener() {
        return adResultListener;
    }

    public static void setSdkEventListener(SdkEventListener listener) {
        sdkEventListener = listener;
    }

    public static SdkEventListener getSdkEventListener() {
        return sdkEventListener;
    }

    /**
     * The pay info of the order under way.
     */
    public static PayInfo getPayParams() {
        return PayLauncher.getPayInfo();
    }

    public static PayInfo getDefaultPayInfo() {
        return PayLauncher.getPayInfo();
    }
}
