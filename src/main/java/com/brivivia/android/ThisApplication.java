/*
 * Application subclass that starts the app's SDKs when the process starts. attachBaseContext
 * stores the static instance and hands the context to GameSdk. onCreate then runs initSdks, which
 * does most of its setup only in the main process. Next it configures the Unicorn customer-service
 * SDK, then sets the IM config. Unicorn setup reads getInstance(), so it depends on
 * attachBaseContext having already run. The class also keeps a lazily built image disk cache, and
 * two in-memory static flags and options.
 */
package com.brivivia.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.helper.MailiangHelper;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StatUtils;
import com.bumptech.glide.Glide;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornGifImageLoader;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.umeng.commonsdk.UMConfigure;

import ads.GameSdk;
import ads.SdkParams;
import app.base.PageEventListener;
import brand.BrandManager;
import cache.ImageCache;
import app.exposure.BoxEventTracker;
import app.im.ImManager;
import sdk.analytics.AppForegroundTracker;
import app.model2.TypeInfo;
import app.overlay.OaidHelper;
import app.presenter2.AppStateReceiver2;
import app.report.CommEvents;
import app.presenter.BoxUserLoginPresenter;
import app.statis.StatisManager;
import app.support.AppContext;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ThisApplication extends BaseApplication {

    public static final String appId = "";

    /**
     * Empty key passed by initUnicornDefault to Unicorn.config.
     */
    public static final String appKey = "";

    /**
     * Assigned in attachBaseContext, before onCreate; null until then.
     */
    @SuppressLint("StaticFieldLeak")
    public static ThisApplication instance;

    /**
     * Created only in the main process, which is why onTerminate checks it for null.
     */
    @SuppressLint("StaticFieldLeak")
    public static AppStateReceiver2 initializer;

    /**
     * Plain static, so the value lives only as long as the process.
     */
    public static boolean agreed = false;

    /**
     * Replaced with a fresh object on every initUnicorn call.
     */
    public static YSFOptions ysfOptions;

    public ImageCache diskCache;

    /**
     * Casts the application context, so any Context from this app yields the same cache. The cache
     * is built on the first call and reused afterwards.
     */
    public static ImageCache getCache(Context context) {
        ThisApplication application = (ThisApplication) context.getApplicationContext();
        if (application.diskCache != null) {
            return application.diskCache;
        }
        application.diskCache = application.createCache();
        return application.diskCache;
    }

    /**
     * Builds new options and image loaders on each call. init=true calls Unicorn.init, false calls
     * Unicorn.config. Any exception is printed and swallowed, which can leave ysfOptions partly
     * filled.
     */
    public static void initUnicorn(String clientId, boolean init) {
        try {
            ysfOptions = new YSFOptions();
            ysfOptions.uiCustomization = new UICustomization();
            ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
            ysfOptions.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
            // Tapping a customer-service notification opens MainActivity.
            ysfOptions.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
            ysfOptions.gifImageLoader = new UnicornGifImageLoader() {

                @Override
                public void loadGifImage(String uri, ImageView target, String mime) {
                    // Loads through the application context, so the request follows the app
                    // lifecycle rather than that of a view's screen.
                    Glide.with(BaseApplication.getAppContext())
                            .load(uri)
                            .placeholder(R.drawable.app_img_default_icon)
                            .error(R.drawable.app_img_default_icon)
                            .into(target);
                }
            };

            UnicornImageLoader imageLoader = new UnicornImageLoader() {

                @Override
                public void loadImage(String uri, int width, int height, ImageLoaderListener callback) {
                    // Glide treats Integer.MIN_VALUE as its original-size marker, so a
                    // non-positive dimension loads the image at its source size. Example:
                    // loadImage(uri, 0, 120) sets both values to MIN_VALUE.
                    if (width <= 0 || height <= 0) {
                        width = Integer.MIN_VALUE;
                        height = Integer.MIN_VALUE;
                    }
                    Glide.with(BaseApplication.getAppContext())
                            .asBitmap()
                            .load(uri)
                            .into(new CustomTarget<Bitmap>(width, height) {

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The callback fires only on success; the start, failure and
                                    // clear hooks do nothing.
                                    if (callback != null) {
                                        callback.onLoadComplete(resource);
                                    }

                                }

                                @Override
                                public void onLoadStarted(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

                @Override
                @Nullable
                public Bitmap loadImageSync(String uri, int width, int height) {
                    return null;
                }
            };
            // The default path uses config while the side-channel path uses init; both receive the
            // same freshly built options and loader.
            if (init) {
                Unicorn.init(getInstance(), clientId, ysfOptions, imageLoader);
            } else {
                Unicorn.config(getInstance(), clientId, ysfOptions, imageLoader);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before any onCreate work so initUnicorn and other callers can use getInstance().
        instance = this;
        GameSdk.attachBaseContext2(this);
    }

    private void initSdks() {
        SdkUtils.fromAppFlag = true;
        GameSdk.onApplicationCreate2(this);

        // Android names an app's default process after its package, so this block runs only in
        // that process; secondary processes skip it.
        boolean isMainProcess = getPackageName().equals(SdkUtils.getProcessName(this));
        if (isMainProcess) {
            OaidHelper.getInstance().init(BaseApplication.appContext);

            SdkSettingCache.getInstance().setReceiveBoxBrand("".toUpperCase());
            SdkSettingCache.getInstance().setReceiveBoxBrandId(BrandManager.getBrandId(""));
            SdkParams params = new SdkParams();
            params.setAppId(BuildConfig.APP_ID);
            params.setAppKey(BuildConfig.APP_KEY);
            params.setOrientation(Configuration.ORIENTATION_PORTRAIT);
            AppContext.init(BaseApplication.appContext, params);
            // Answers a game's request for the box's signed-in user.
            BoxUserLoginPresenter.getInstance().initBoxReceiver();

            StatisManager.initAttribution(this);
            // Attribution is always initialised, but collection only starts once the privacy
            // policy has been confirmed.
            if (SdkSettingCache.getInstance().hasConfirmedPrivacyPolicy()) {
                StatisManager.waitForConfigThenStart();
            }

            AppBootstrap.getInstance().initSdk();

            AppConfig.loadCachedConfig();
            // Pre-initialises Umeng with the APK channel id as text; the same id is passed to
            // StatUtils below.
            UMConfigure.preInit(this, BuildConfig.UM_APP_KEY, String.valueOf(DeviceInfoUtils.getApkChannelId()));
            initializer = new AppStateReceiver2(this);
            MailiangHelper.recordFirstInstallTime();
            StatUtils.setAppInfo(BuildConfig.VERSION_CODE, String.valueOf(DeviceInfoUtils.getApkChannelId()));

            // Foreground and background transitions are routed to SdkCallback.
            AppForegroundTracker.register(this, new SdkCallback());
        }

        // Registered outside the main-process check, so page changes of activities and fragments
        // are tracked in every process, all through CommEvents.trackShow.
        BaseActivity.setSourceListener(new PageEventListener.EmptyPageEventListener() {

            @Override
            public void onPageChanged(String s, String s1) {
                CommEvents.trackShow(s, s1);
            }
        });
        BaseLifeCycleFragment.setGlobalListener(new PageEventListener.EmptyPageEventListener() {

            @Override
            public void onPageChanged(String s, String s1) {
                CommEvents.trackShow(s, s1);
            }
        });
    }

    private void initLogger() {
        TypeInfo typeInfo = new TypeInfo();
        typeInfo.setType(0);
        ImManager.setConfig(typeInfo);
    }

    private ImageCache createCache() {
        // 500L * 1024L * 1024L = 524,288,000 bytes, combined with a limit of 50 entries. The long
        // literals keep the product in long arithmetic.
        ImageCache.Builder config = new ImageCache.Builder(this)
                .setMaxSize(500L * 1024L * 1024L)
                .setMaxCount(50);
        return config.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so the settings cache read below by getQiyuAppKey is prepared in the main
        // process before Unicorn setup.
        initSdks();

        // Side-channel builds initialise Unicorn with the key held in the settings cache; other
        // builds only configure it with the static appKey.
        if (FeatureFlags.isSideChannel()) {
            if (SdkUtils.getProcessName(this).endsWith("")) {
                initUnicorn(SdkSettingCache.getInstance().getQiyuAppKey(), true);
            }

        } else {
            initUnicornDefault();
        }

        initLogger();

    }

    @Override
    public void onTerminate() {
        //noinspection ConstantConditions
        if (initializer != null) {
            // Lets the state receiver release its resources before the base class terminates.
            initializer.onDestroy2();
        }
        super.onTerminate();
    }

    public static class SdkCallback implements AppForegroundTracker.ForegroundListener {

        @Override
        public void onForeground() {
            BoxEventTracker.startOnlineTimer();
            BoxEventTracker.endOnlineDuration();
        }

        @Override
        public void onBackground() {
            BoxEventTracker.stopOnlineTimer();
            BoxEventTracker.beginOnlineDuration();
        }

    }

    public static ThisApplication getInstance() {
        // Returns null if called before attachBaseContext.
        return instance;
    }

    public static YSFOptions getYsfOptions() {
        return ysfOptions;
    }

    public static void initUnicornDefault() {
        initUnicorn(appKey, false);
    }

    public static boolean isAgreed() {
        return agreed;
    }

    public static void setAgreed(boolean agreed) {
        // Only updates memory; nothing here persists the choice.
        ThisApplication.agreed = agreed;
    }

}
