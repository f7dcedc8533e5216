/*
 * Runs the app's startup and shutdown steps: it picks a login path, binds the download service,
 * sets up the system installer and view binding, and registers a package-change receiver. A single
 * shared instance is created lazily through getInstance. startDownloadIfAllowed begins the bind,
 * and the later onConnected callback attaches the download listeners and announces the bind with a
 * local broadcast. stopServices undoes that work, and registerPackageReceiver must run before it
 * if the receiver is to be unregistered.
 */
package com.brivivia.android.common.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import binder.BinderHelper;
import app.util.BroadcastHelper;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import download.DownloadCallback;
import app.statis.ChannelChecker;
import app.common.AppUtils;

import com.brivivia.android.ThisApplication;
import com.brivivia.android.common.app.AppStateReceiver;
import com.brivivia.android.common.helper.MailiangHelper;
import com.brivivia.android.common.helper.SdkIntentHelper;
import com.brivivia.android.ui.activity.SplashActivity;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.download.DownloadService;
import com.umeng.analytics.MobclickAgent;

import app.download.DownloadCacheManager;
import app.download.DownloadHelper;
import app.install.DownloadStatusHandler;
import app.install.InstallStateHandler;
import app.overlay.InstallHelper;

/**
 * 应用启动引导类
 */
public final class AppBootstrap implements DownloadHelper.ConnectCallback, DownloadCallback {

    public static AppBootstrap instance;

    public ThisApplication app;
    /**
     * Stays null when registerPackageReceiver returns early, so stopServices then skips
     * unregistering.
     */
    public AppStateReceiver stateReceiver;
    /**
     * Set only by startDownloadIfAllowed and later passed to DownloadHelper.unbind in
     * stopServices.
     */
    public DownloadHelper.ServiceHandle downloadHandle;
    public InstallHelper.InstallStateListener installListener;
    public DownloadStatusHandler serviceCallback;

    public AppBootstrap(ThisApplication app) {
        this.app = app;
        this.installListener = new InstallStateHandler();
        this.serviceCallback = new DownloadStatusHandler();
    }

    /**
     * The first call wraps whatever BaseApplication.getInstance returns, cast to ThisApplication,
     * and later calls return that same object.
     */
    public static synchronized AppBootstrap getInstance() {
        if (instance == null) {
            instance = new AppBootstrap((ThisApplication) BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * 根据闪屏页传入的账号信息登录，没有则自动登录
     */
    public static void startMainScreen() {
        // isEmpty is true for both null and "", so a missing splash username falls back to
        // automatic login.
        if (TextUtils.isEmpty(SplashActivity.sdkUsername)) {
            AppUtils.autoLogin();
        } else {
            AppUtils.loginByToken(SplashActivity.sdkUsername, SplashActivity.sdkToken, SplashActivity.sdkUserId);
        }
    }

    @Override
    public void onConnected() {
        // The listeners and the limit are set before the broadcast, so anything that reacts to
        // DOWNLOAD_SERVICE_BIND finds them already in place.
        DownloadHelper.add(serviceCallback);
        DownloadHelper.registerListener(this);
        DownloadHelper.setLimit(2);

        // 发送绑定完成广播
        BroadcastHelper.sendLocal(new Intent(Actions.DOWNLOAD_SERVICE_BIND));
    }

    @Override
    public void onChanged() {
    }

    /**
     * 启动下载服务（如果允许的话）
     *
     * @return 是否成功启动
     */
    public boolean startDownloadIfAllowed(boolean isToolProcess) {
        if (!isToolProcess) {
            return false;
        }
        if (MailiangHelper.isMailiangEnabled()) {
            return false;
        }
        // If a handle exists but the service is no longer bound, the code falls through and the
        // handle is replaced by a new bind.
        if (downloadHandle != null && DownloadHelper.isServiceBound()) {
            return false;
        }
        // A true result means only that the bind was requested; onConnected runs later, and until
        // then isStartingUp(true) returns true.
        downloadHandle = DownloadHelper.bind(app, this);
        DownloadHelper.setThreadCount(2);
        return true;
    }

    /**
     * Whether the app is still starting up, that is the download service is not connected yet and
     * a download handed to it now would be dropped. False when the caller does not wait for it.
     */
    public boolean isStartingUp(boolean waitForDownloadService) {
        return waitForDownloadService && !DownloadHelper.isServiceBound();
    }

    /**
     * 停止相关服务
     */
    public void stopServices(boolean isToolProcess) {
        try {
            // The analytics shutdown and clearAll run in every process, and the remaining steps
            // run only in the tool process.
            MobclickAgent.onKillProcess(BaseApplication.getInstance());
            DownloadHelper.clearAll();

            if (isToolProcess) {
                if (downloadHandle != null) {
                    DownloadHelper.unbind(downloadHandle);
                }
                app.stopService(new Intent(app, DownloadService.class));

                if (stateReceiver != null) {
                    BroadcastHelper.unregisterGlobal(stateReceiver);
                }
            }
        } catch (Exception e) {
            // One catch covers every step, so if an earlier step throws, the later ones are
            // skipped; for example, a failed unbind leaves the service running.
            e.printStackTrace();
        }
    }

    /**
     * 初始化SDK相关组件
     */
    public void initSdk() {
        // 系统安装器初始化
        InstallHelper.getInstance().init(app);
        // The installer is initialised before its listener is attached.
        InstallHelper.getInstance().setOnInstallStateListener(installListener);

        // 加载下载缓存
        DownloadCacheManager.loadFromDb();

        // 获取分区信息
        AppUtils.requestAreaInfo(null);

        // ButterKnife绑定器设置
        BinderHelper.setCallback(new BinderHelper.Callback() {
            @Override
            public Object bind(Object object, View v) {
                // The Unbinder returned here is the key that unbind expects back later.
                return ButterKnife.bind(object, v);
            }

            @Override
            public void unbind(Object key) {
                // Any key that is not an Unbinder, including null, is ignored.
                if (key != null && key instanceof Unbinder) {
                    ((Unbinder) key).unbind();
                }
            }

            @Override
            public Object bindActivity(Activity activity) {
                return ButterKnife.bind(activity);
            }
        });
    }

    /**
     * 注册包安装卸载广播接收器
     */
    public void registerPackageReceiver() {
        // On these early returns no receiver is created.
        if (MailiangHelper.isMailiangEnabled()) {
            return;
        }
        if (ChannelChecker.isBaiduOrToutiaoChannel()) {
            return;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: data URI, and a filter with no data scheme would not
        // match them.
        filter.addDataScheme("package");
        stateReceiver = new AppStateReceiver();
        BroadcastHelper.registerGlobal(stateReceiver, filter);
    }

    /**
     * 延迟1.5秒在主线程调用 startMainScreen
     */
    public void showSplashDelayed() {
        // Posting to the main looper makes startMainScreen run on the UI thread, whatever thread
        // called this method.
        new Handler(Looper.getMainLooper()).postDelayed(() -> startMainScreen(), 1500);
    }

    /**
     * 使用SDK传入的账号信息登录
     */
    public void openDefaultPage() {
        // Unlike startMainScreen, this method has no empty-username check, so it always tries
        // token login.
        AppUtils.loginByToken(
                SdkIntentHelper.sdkUserName,
                SdkIntentHelper.sdkToken,
                SdkIntentHelper.sdkUserId);
    }

    /**
     * 返回应用上下文
     */
    public Context getContext() {
        // Returns the application context rather than the app field itself.
        return app.getApplicationContext();
    }

}
