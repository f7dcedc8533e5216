/*
 * Runs the launch screen: it records launch extras, decides whether a privacy consent dialog must
 * be shown, then initializes third-party SDKs and routes to the next screen. With no cached global
 * config it asks the presenter for the privacy status, and `onPrivacyStatus` waits 1.5 s before
 * either showing the dialog check or opening the network error screen. A successful return from
 * that screen re-runs the dialog check. With a cached config the dialog check runs at once. Once
 * consent is stored or already current, `startNextStep` reports a pending choice, initializes SDKs
 * and opens the target activity.
 */
package com.brivivia.android.ui.activity;

import app.common.ImageCache;
import app.common.StatusBarHelper;
import app.exposure.FirstTimeEventReporter;
import app.install.InstalledAppCache;
import app.log.Logger2;
import app.overlay.OaidHelper;
import app.overlay.PromotionHelper;
import app.presenter2.SplashPresenter;
import app.statis.ReportDispatcher;
import app.statis.StatisManager;
import app.support.AppContext;
import support.SupportHelper;
import share.ShareHelper;
import ads.GameSdk;
import analytics.Analytics;
import activity.ActivityStack;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.common.third.getui.GeTuiIntentService;
import com.brivivia.android.data.bean.SplashAppDataResp;
import com.brivivia.android.ui.dialog.PermissionDialog;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StatUtils;
import com.igexin.sdk.PushManager;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class SplashActivity extends BaseMvpActivity<SplashPresenter> implements SplashPresenter.SplashView {

    public static final String TAG = "SplashActivity";
    /**
     * Static, so these values outlive this activity; they are set only when the launch intent's
     * "from" extra equals "sdk".
     */
    public static String sdkUsername;
    public static String sdkToken;
    public static String sdkUserId;
    /**
     * Request code for the network error screen; `onActivityResult` matches it together with
     * `RESULT_OK`.
     */
    public static final int REQUEST_NETWORK_ERROR = 1;

    /**
     * Taken from the "jumpdata" extra, or else from the "jumpdata" query parameter of the intent
     * URI; `goToMain` forwards it as "jumpAfterLogin" only on its non-sdk branch.
     */
    public String jumpData;
    public Intent launchIntent;
    public TextView tipsView;
    /**
     * Holds the 1.5 s delayed check posted by `onPrivacyStatus`; `onDestroy` clears it.
     */
    private final Handler delayHandler = new Handler();

    
    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_splash;
    }

    
    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    
    
    
    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            String origin = intent.getStringExtra("from");
            String username = intent.getStringExtra("username");
            String token = intent.getStringExtra("token");
            String userId = intent.getStringExtra("userid");
            String jumpdata = intent.getStringExtra("jumpdata");
            // `TextUtils.equals` is null-safe, so a missing "from" extra simply skips the sdk
            // branch.
            if (TextUtils.equals(origin, "sdk")) {
                sdkUsername = username;
                sdkToken = token;
                sdkUserId = userId;

                AppBootstrap.getInstance().showSplashDelayed();
            }
            // A non-empty extra wins over the URI. With no extra and no URI, `jumpData` keeps its
            // previous value.
            if (!TextUtils.isEmpty(jumpdata)) {
                jumpData = jumpdata;
            } else {
                Uri uri = intent.getData();
                if (uri != null) {
                    jumpData = uri.getQueryParameter("jumpdata");
                }
            }
        }
    }

    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before `super.onCreate`, ahead of the base class setting up the layout.
        StatusBarHelper.setImmersiveStatusBar(this, true);
        super.onCreate(savedInstanceState);
        GameSdk.onCreate(this);

        // Saved before routing starts, because `goToNetworkError` and `goToMain` copy its extras
        // later.
        launchIntent = getIntent();

        initView();
        checkConfigAndStart();
    }

    
    
    public final void checkConfigAndStart() {
        if (!hasCachedConfig()) {
            // 无缓存：发请求，等待回调
            Logger2.logDebug(TAG, "进入闪屏页，无缓存，发起请求，等待802接口回调。");
            fetchConfig();
        } else {
            // 有缓存：拉起弹窗
            Logger2.logDebug(TAG, "进入闪屏页，有缓存，拉起弹窗。");
            checkCachedConfig();
        }

        // Called right after the request or the cached path has started, not after the result
        // arrives.
        presenter.release();
    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; a cancelled network error screen
        // leaves this activity waiting.
        if (resultCode == RESULT_OK && requestCode == REQUEST_NETWORK_ERROR) {
            showPrivacyDialog();
        }
    }

    
    
    public final void fetchConfig() {
        presenter.loadPrivacyStatus();
    }

    
    
    public final void initView() {
        tipsView = (TextView) findViewById(R.id.tv_tips);
        updateTips();
    }

    // 本地是否已缓存全局配置
    public final boolean hasCachedConfig() {
        // Any failure while reading the preference counts as "no cache", so the code falls back to
        // a network request.
        boolean empty;
        try {
            empty = TextUtils.isEmpty(StatUtils.getPrefs(this).getString("KEY_SDK_GLOBAL_CONFIG"));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return !empty;
    }


    public final void checkCachedConfig() {
        try {
            // The cache is read again here rather than trusting `hasCachedConfig`; if it is empty
            // or reading throws, this falls back to `fetchConfig`.
            String cacheData = StatUtils.getPrefs(this).getString("KEY_SDK_GLOBAL_CONFIG");
            if (!TextUtils.isEmpty(cacheData)) {
                Logger2.logDebug(TAG, "===有缓存,拉起弹窗。");
                // The cached string is handed to `saveGlobalConfig` before `showPrivacyDialog`
                // reads the privacy code from `SdkGlobalConfig`.
                SdkUtils.saveGlobalConfig(cacheData);
                presenter.preloadPrivacyStatus();

                showPrivacyDialog();
            } else {
                Logger2.logDebug(TAG, "==>没缓存，重新请求");
                fetchConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logDebug(TAG, "==>异常，重新请求");

            fetchConfig();
        }
    }

    public final void showPrivacyDialog() {
        int newerVersion;

        // Starts from the stored consent flag; the version comparison below can only turn showing
        // on, never off.
        boolean needShow = !SdkSettingCache.getInstance().hasConfirmedPrivacyPolicy();
        Logger2.logDebug(TAG, "==>app splash,读取sp缓存，是否需要弹出, needShow=" + needShow);
        int currentVersion = SdkSettingCache.getInstance().getPrivacyVersionCode();

        newerVersion = SdkGlobalConfig.getInstance().getPrivacyCode();
        Logger2.logDebug(TAG, "==>app splash,currentVersion=" + currentVersion + ",newerVersion =" + newerVersion);

        // 配置中的隐私协议版本更新时需重新弹出
        if (newerVersion > currentVersion) {
            SdkSettingCache.getInstance().setPrivacyPolicyConfirmed(false);//标记为未读
            needShow = true;
            Logger2.logDebug(TAG, "==>app splash,隐私协议有更新, needShow=" + needShow);
        }

        Logger2.logDebug(TAG, "==>app splash,finally,needShow=" + needShow);

        // 需要展示隐私协议弹窗
        if (needShow) {
            PermissionDialog permissionDialog = new PermissionDialog(this);
            // Back presses and outside taps are blocked, so the user must choose one of the two
            // buttons.
            permissionDialog.setCancelable(false);
            permissionDialog.setCanceledOnTouchOutside(false);
            permissionDialog.setNegativeButton("暂不使用", SplashActivity::exitApp);
            // The config version is copied into an effectively final local for the lambda, and
            // `onPermissionAgreed` stores it as the accepted version.
            final int fv = newerVersion;
            permissionDialog.setPositiveButton("同意并继续", v -> onPermissionAgreed(fv, v));
            permissionDialog.show();
        } else {
            // 直接进行后续步骤
            startNextStep();
        }
    }

    /**
     * Static and shaped as a click listener, so it can serve directly as the negative button
     * action.
     */
    public static void exitApp(View v) {
        // 先关闭所有activity
        ActivityStack.getInstance().finishAll();

        // Services are stopped after every activity has finished and before the process is killed.
        AppBootstrap.getInstance().stopServices(true);

        // 终结进程
        System.exit(0);
    }

    private void onPermissionAgreed(int finalContentVersion, View v) {
        // 更新本地存储的隐私协议版本
        SupportHelper.init();
        // The flag and version are stored before routing, so a later launch with the same config
        // version skips the dialog.
        SdkSettingCache.getInstance().setPrivacyPolicyConfirmed(true);
        SdkSettingCache.getInstance().setPrivacyVersionCode(finalContentVersion);

        // Reports the agreement only if the cache says it has not been reported before.
        if (!SdkSettingCache.getInstance().hasReportedPrivacyAgreement()) {
            // 上报用户同意协议的事件
            ReportDispatcher.reportPrivacyAgreement();
        }
        AppContext.init();

        // 进行后续步骤
        startNextStep();
        presenter.preloadPrivacyStatus();
    }

    /**
     * `routeToTarget` runs last because it calls `finish()`. SDK initialization therefore happens
     * before the next screen starts.
     */
    public final void startNextStep() {
        applyPendingQgChoice();

        initSdks();

        routeToTarget();
    }

    public final void applyPendingQgChoice() {
        // Only action types 1 and 2 clear the pending flag. Any other value leaves it set, so the
        // check runs again on the next launch.
        boolean needReportQgAction = BtgoPreferenceHelper.getInstance().isNeedReportQgAction();
        if (needReportQgAction) {
            int qgActionType = BtgoPreferenceHelper.getInstance().getQgActionType();
            if (qgActionType == 1) {
                Analytics.onEvent("NEW_OPEN_QG_REFUSE_NEXT_APP_START");
                BtgoPreferenceHelper.getInstance().setNeedReportQgAction(false);
            } else if (qgActionType == 2) {
                Analytics.onEvent("NEW_OPEN_QG_AGREE_NEXT_APP_START");
                BtgoPreferenceHelper.getInstance().setNeedReportQgAction(false);
            }
        }
    }

    public final void routeToTarget() {
        OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();


        // The mock screen takes precedence: either mock flag at 1 sends the user there while the
        // channel package check has not passed. Otherwise the GuoShen6 flag decides, and a null
        // config always leads to main.
        if (config != null && (config.getIsShowMock() == 1 || config.getIsYhTradeMob() == 1)
                && !BtgoPreferenceHelper.getInstance().isPassedChannelPackage()) {
            goToMock();
        } else if (config != null && config.getIsGuoShen6() == 1) {
            goToMock6();
        } else {
            goToMain();
        }
        // Applies the fade transition and closes the splash, whichever target was started.
        overridePendingTransition(R.anim.ppx_fade_in, R.anim.ppx_fade_out);
        finish();
    }

    public final void goToNetworkError() {
        Intent intent = new Intent(this, NetworkErrorActivity.class);
        // Forwards the original launch extras, so they are available to the error screen.
        intent.putExtras(launchIntent);
        startActivityForResult(intent, REQUEST_NETWORK_ERROR);
    }

    public final void goToMock6() {
        Intent intent = new Intent(this, Mock6Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public final void goToMock() {
        Intent intent = new Intent(this, MockActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public final void goToMain() {
        // This branch checks the "origin" extra, while `getIntentData` reads "from". It forwards
        // all launch extras but not `jumpData`.
        if (launchIntent != null && TextUtils.equals(launchIntent.getStringExtra("origin"), "sdk")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtras(launchIntent);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.ppx_fade_in, R.anim.ppx_fade_out);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (!TextUtils.isEmpty(jumpData)) {
                intent.putExtra("jumpAfterLogin", jumpData);
            }
            startActivity(intent);
        }
    }

    public final void initSdks() {
        // Every initialization shares one try block: the first exception skips all later steps and
        // is only printed, and routing still continues.
        try {
            Unicorn.initSdk();
            PushManager.getInstance().initialize(this);
            PushManager.getInstance().registerPushIntentService(this, GeTuiIntentService.class);
            ShareHelper.submitPolicy(true);
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
            OaidHelper.getInstance().init(this);

            StatisManager.initStatis();

            // The analytics channel argument is the APK channel id converted to a string.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", String.valueOf(DeviceInfoUtils.getApkChannelId()),
                    UMConfigure.DEVICE_TYPE_PHONE, null);
            // 设置页面收集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setLogEnabled(false);

            CrashReport.setDeviceModel(BaseApplication.getAppContext(), DeviceInfoUtils.getModelName());

            ImageCache.ensureAllDirs();

            InstalledAppCache.loadInstalledApps();
            Analytics.initAnalytics(this, true);

            AppBootstrap.getInstance().registerPackageReceiver();

            AppBootstrap.getInstance().startDownloadIfAllowed(true);

            // The first-launch event is reported only when this connection check passes.
            if (PromotionHelper.isRegConnectionOk()) {
                FirstTimeEventReporter.reportFirstBoxLaunch();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateTips() {
        // On the Btgo channel the tips line is always hidden, without reading any tip.
        if (FeatureFlags.isBtgoChannel()) {
            tipsView.setVisibility(View.GONE);
            return;
        }
        
        String tips = SdkSettingCache.getInstance().getRandomAppTip();
        if (!TextUtils.isEmpty(tips)) {
            // If `setText` throws, the view is hidden instead of showing partial text.
            try {
                tipsView.setText("Tips：" + tips);
                tipsView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                tipsView.setVisibility(View.GONE);
            }
        } else {
            tipsView.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onSplashDataLoaded(SplashAppDataResp data) {
        Logger2.logDebug(TAG, "==>splash 复合请求成功");
    }

    @Override
    public void onSplashDataFailed() {
        Logger2.logDebug(TAG, "==>splash 复合请求失败");
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed check, so it cannot run dialog or navigation code after
        // destroy.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    
    
    @Override
    public void onPrivacyStatus(boolean hasReadPrivacy) {
        // 延迟判断
        Handler handler = delayHandler;
        // After 1500 ms, true leads to the consent check and false opens the network error screen.
        // Its result comes back through `onActivityResult`.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (hasReadPrivacy) {
                    showPrivacyDialog();
                } else {
                    goToNetworkError();
                }
            }
        }, 1500L);
    }

}
