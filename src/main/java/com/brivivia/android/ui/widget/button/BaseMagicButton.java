/*
 * An abstract button that works out a download, install, open or reservation state for one app and
 * acts on taps by downloading, pausing, installing or reserving it. setTag supplies appInfo and
 * derives relatedAppInfo from it, and the static getButtonState turns an app record plus the local
 * download records into one of the STATE_ codes. Subclasses implement onButtonClick and
 * refreshButtonState, and this class calls refreshButtonState on download events, local broadcasts
 * and window visibility changes. The download listener and broadcast receiver exist only between
 * onAttachedToWindow and onDetachedFromWindow. A reservation goes from onOrderClick through the
 * permission request and showOrderDialog to orderGame, which broadcasts the new state to every
 * attached button.
 */
package com.brivivia.android.ui.widget.button;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.data.loader.DataStatusLoader;
import com.brivivia.android.ui.dialog.ChooseDownloadDialog;
import com.brivivia.android.ui.dialog.OrderGameDialog;
import com.brivivia.android.ui2.login.LoginByAccountActivity;
import com.brivivia.framework.base.BaseBroadcastReceiver;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.UserWelfareConfigInfo;
import com.brivivia.sdk.common.helper.SdkPermissionHelper;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.ReminderHelper;
import com.brivivia.sdk.common.utils.SdkUtils;

import analytics.AnalyticsEvents;

import app.common.AppAutoDownload;
import app.common.AppUtils;

import activity.ActivityStack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.BroadcastHelper;
import app.util.FileUtils;
import app.util.ToastUtils;

import app.download.DownloadCacheManager;
import app.download.DownloadEventDispatcher;
import app.download.DownloadHelper;

import app.overlay.ChannelHelper;
import app.overlay.DownloadChecker;
import app.overlay.InstallHelper;
import app.overlay.PromotionHelper;

import app.dialog5.ConfirmDialog;

import brand.BrandManager;

import app.log.Logger2;

import app.install.InstalledAppCache;


import app.exposure.DownloadEventReporter;

/**
 * 按钮抽取
 */
public abstract class BaseMagicButton extends AppCompatButton implements View.OnClickListener,
        DownloadEventDispatcher.DownloadListener {
    /**
     * Codes returned by getButtonState; handleStateAction compares buttonState against STATE_OPEN,
     * STATE_CONTINUE and STATE_WAIT_INSTALL.
     */
    public static final int STATE_DOWNLOAD = 3; // 下载
    public static final int STATE_DOWNLOADING = 4; // 下载中
    public static final int STATE_PAUSED = 5; // 暂停
    public static final int STATE_CONTINUE = 6; // 断点续传
    public static final int STATE_OTHER_BRAND = 7; // 渠道独家的(游戏已安装，包名不一致)
    public static final int STATE_INSTALL = 8; // 安装
    public static final int STATE_OPEN = 9; // 打开
    public static final int STATE_ORDER = 10; // 预约
    public static final int STATE_ORDERED = 11; // 已预约
    public static final int STATE_COMING_SOON = 12; // 即将上线
    public static final int STATE_WARM_UP_SOON = 13; // 预热即将开始
    public static final int STATE_SUBSCRIBE = 14; // 订阅

    public static final int STATE_WAIT_INSTALL = 15; //等待安装

    /**
     * Kept from the constructor and passed to ReminderHelper in orderGame.
     */
    public Context context;
    /**
     * Created and registered in onAttachedToWindow and unregistered and cleared in
     * onDetachedFromWindow, so a non-null value means it is registered.
     */
    public DownloadEventDispatcher downloadListener;

    /**
     * Set only through setTag; onOrderClick and orderGame read it without a null check, so a tag
     * must be set before those run.
     */
    public AppInfo appInfo;
    /**
     * Built by appInfo.createQuickenCopy() in setTag; when non-null, handleClickAction asks the
     * user which record to download, and pauseDownload may pick it instead of appInfo.
     */
    public AppInfo relatedAppInfo; // 所有相关的app
    /**
     * These three values are passed into the click report by reportClickStat.
     */
    public String pageName = "";
    public String entrance = "";
    public String sourcePath = "";
    /**
     * Nothing in this class assigns it after this initializer; handleStateAction reads it to
     * choose which report to send.
     */
    public int buttonState = STATE_DOWNLOAD;
    public boolean loginRequired = true;

    public boolean rebateMode = false; // 是否返利模式
    /**
     * Set by the first setOnClickListener call, which the constructor makes, so any later call
     * throws.
     */
    public boolean clickListenerSet;
    public int comeFrom = 0;

    public BaseBroadcastReceiver downloadReceiver;
    /**
     * Bound to the constructor's context and shown while orderGame waits for the server.
     */
    public ProgressDialog progressDialog;
    public DownloadStateCallback downloadStateCallback = null;
    public ButtonClickCallback buttonClickCallback = null;

    /**
     * Integer switch values: 1 for on, 0 for off.
     */
    public interface ToggleValues {
        int ON = 1;
        int OFF = 0;
    }

    public BaseMagicButton(Context context) {
        this(context, null);
    }

    public BaseMagicButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Registers the button as its own click listener; because setOnClickListener accepts only one
     * call, outside code has to use setButtonOnClickCallBack to react to taps.
     */
    public BaseMagicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOnClickListener(this);
        progressDialog = new ProgressDialog(context);
    }

    /**
     * Copies progress into the cached record with the same key, then fills in size, key and URL on
     * whichever record (main or related) has the event's ext1 as its app id. A record with a
     * non-empty preferred URL keeps its own values.
     */
    @Override
    public void onDataChanged(DownloadFile downloadFile, int operId) {
        DownloadFile cacheFile = DownloadCacheManager.getFile(downloadFile.getKey());
        if (cacheFile != null) {
            cacheFile.setHaveRead(downloadFile.getHaveRead());
            cacheFile.setExt10(downloadFile.getExt10());
        }
        if (appInfo != null && TextUtils.isEmpty(appInfo.getPreferredDownloadUrl())
                && TextUtils.equals(downloadFile.getExt1(), appInfo.getAppId())) {
            appInfo.setSize(downloadFile.getFileSize());
            appInfo.setFileHash(downloadFile.getKey());
            appInfo.setDownloadUrl(downloadFile.getResUrl());
        } else if (relatedAppInfo != null && TextUtils.isEmpty(relatedAppInfo.getPreferredDownloadUrl())
                && TextUtils.equals(downloadFile.getExt1(), relatedAppInfo.getAppId())) {
            relatedAppInfo.setSize(downloadFile.getFileSize());
            relatedAppInfo.setFileHash(downloadFile.getKey());
            relatedAppInfo.setDownloadUrl(downloadFile.getResUrl());

            // After the related record is filled, its size, hash and preferred URL are mirrored
            // into appInfo's quicken fields so both records describe the same file.
            appInfo.setQuickenSize(relatedAppInfo.getSize());
            appInfo.setQuickenFileHash(relatedAppInfo.getFileHash());
            appInfo.setQuickenDownloadUrl(relatedAppInfo.getPreferredDownloadUrl());
        }

        // 状态变化时只刷新对应的按钮
        if (operId == 3) {
            String key = downloadFile.getKey();
            if (appInfo != null && (TextUtils.equals(key, appInfo.getFileHash())
                    || TextUtils.equals(key, appInfo.getQuickenFileHash()))) {
                refreshButtonState();
            }
        } else {
            refreshButtonState();
        }
    }

    /**
     * 界面刷新
     */
    @Override
    public void onDataUpdated(DownloadFile downloadFile, int operId) {
        refreshButtonState();
    }

    /**
     * Both registrations are made only when their field is null, so attaching twice without a
     * detach registers once; the detach clears both so the next attach makes fresh ones.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (downloadListener == null) {
            downloadListener = new DownloadEventDispatcher(this);
            downloadListener.register();
        }
        if (downloadReceiver == null) {
            downloadReceiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    String action = intent.getAction();
                    // A service bind event registers the existing dispatcher again and still falls
                    // through to the refresh below.
                    if (Actions.DOWNLOAD_SERVICE_BIND.equals(action) && downloadListener != null) {
                        downloadListener.register();
                    }
                    // An order broadcast updates only the button whose appId matches, using
                    // warmUpState 0 when the extra is absent; every other action refreshes. An
                    // order broadcast also takes the refresh branch when appInfo is null.
                    if (appInfo != null && TextUtils.equals(Actions.APP_ORDER_OR_CANCEL, intent.getAction())) {
                        String appId = intent.getStringExtra("appId");
                        int warmUpState = intent.getIntExtra("warmUpState", 0);
                        if (TextUtils.equals(appInfo.getAppId(), appId)) {
                            appInfo.setWarmUpState(warmUpState);
                            refreshButtonState();
                        }
                    } else {
                        refreshButtonState();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Actions.APP_INSTALL);
            filter.addAction(Actions.APP_REMOVE);
            filter.addAction(Actions.APP_REPLACE);
            filter.addAction(Actions.INSTALL_STATE_CHANGED);
            filter.addAction(Actions.DOWNLOAD_STATE_CHANGED);
            filter.addAction(Actions.DOWNLOAD_SERVICE_BIND);
            filter.addAction(Actions.APP_ORDER_OR_CANCEL);
            BroadcastHelper.registerLocal(downloadReceiver, filter);
        }
    }

    /**
     * The external callback runs before onButtonClick and cannot stop it.
     */
    @Override
    public void onClick(View v) {
        if (buttonClickCallback != null) {
            buttonClickCallback.onClick(v);
        }
        onButtonClick();
    }

    /**
     * 获取当前用户界面的activity
     */
    private Activity getCurrActivity() {
        if (getContext() instanceof Activity && SdkUtils.isAlive(((Activity) getContext()))) {
            return ((Activity) getContext());
        } else if (SdkUtils.isAlive(ActivityStack.getInstance().getCurrentActivity())) {
            return ActivityStack.getInstance().getCurrentActivity();
        } else {
            return null;
        }
    }

    /**
     * 【如果已下载完成，则进行安装】
     */
    public static void installByPackage(String extAppId, String packageName) {
        installIfDownloaded(extAppId, packageName, true);
    }

    /**
     * Returns early when DownloadChecker blocks the id or an install is already pending for the
     * package. It installs only a record in state 5 whose file exists at its recorded path or with
     * the apk suffix removed. When a brand check is needed, the check and the install run on a new
     * thread, not the caller's.
     */
    public static void installIfDownloaded(String extAppId, String packageName, boolean showToastTips) {
        if (DownloadChecker.isBlocked(extAppId)) {
            if (showToastTips) {
                ToastUtils.showShortToast("");
            }
            return;
        }
        if (InstallHelper.getInstance().isPending(packageName)) {
            if (showToastTips) {
                ToastUtils.showShortToast("");
            }
            return;
        }
        DownloadFile file = DownloadHelper.findFile(extAppId);
        if (file != null
                && file.getState() == 5
                && (FileUtils.exists(file.getFilePath())
                || FileUtils.exists(AppUtils.stripApkSuffix(file.getFilePath())))
        ) {
            if (DownloadChecker.needsBrandCheck(file)) {
                new Thread(() -> installAfterCheck(file, showToastTips)).start();
            } else {
                installFile(file);
            }
        } else {
            if (showToastTips) {
                ToastUtils.showShortToast("安装文件已删除，请重新下载");
            }
        }
    }

    /**
     * Installs only when checkBrand accepts the file for the current brand id; otherwise it shows
     * the optional toast.
     */
    public static void installAfterCheck(DownloadFile file, boolean checkAndShowToast) {
        boolean success = DownloadChecker.checkBrand(file, BrandManager.getBrandId(""));
        if (success) {
            installFile(file);
        } else {
            if (checkAndShowToast) {
                ToastUtils.showShortToast("");
            }
        }
    }

    /**
     * Uses the recorded path if it exists, else the suffix-stripped one, whose existence the
     * callers have already checked. The analytics id is ext1 parsed as a long, or -1 when ext1 is
     * empty; a non-numeric ext1 throws NumberFormatException after the install has already been
     * started.
     */
    public static void installFile(DownloadFile file) {
        String path;
        if (FileUtils.exists(file.getFilePath())) {
            path = file.getFilePath();
        } else
            path = AppUtils.stripApkSuffix(file.getFilePath());
        // 安装
        InstallHelper.getInstance().installFile(path);
        long gameId = !TextUtils.isEmpty(file.getExt1()) ? Long.parseLong(file.getExt1()) : -1L;
        String gameName = file.getExt2();

        AnalyticsEvents.trackEventWithData("ACTION_DOWNLOAD_INSTALL", String.valueOf(gameId), gameName);
    }

    /**
     * 【预约】
     */
    public void onOrderClick() {
        if ((appInfo.getWarmUpState() == 1 || !TextUtils.isEmpty(UserSession.getPhone()))) {
            if (appInfo.getWarmUpState() == 1) {
                orderGame(false);
            } else {
                SdkPermissionHelper.getInstance().requestCalendar(
                        granted -> onPermissionResult(granted));
            }
        } else {
            if (getCurrActivity() == null) {
                return;
            }
            ConfirmDialog dialog = new ConfirmDialog(getCurrActivity(), "当前账号未绑定手机号，请绑定后再预约游戏");
            dialog.setGravity(Gravity.LEFT);
            dialog.setNegativeText("");
            dialog.setPositiveButton("", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openBindPhone();
                }
            });
            dialog.show();
        }
    }

    /**
     * A denied permission ends the flow silently.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            showOrderDialog();
        }
    }

    /**
     * The dialog's answer is passed to orderGame as isPermissionOpen, which decides the
     * reservation update and the report flag.
     */
    public final void showOrderDialog() {
        OrderGameDialog.newInstance(getCurrActivity(), new OrderGameDialog.OrderGameCallback() {
            @Override
            public void onResult(boolean isPermissionOpen) {
                orderGame(isPermissionOpen);
            }
        }).show();
    }

    /**
     * 按当前按钮状态开始下载并上报
     */
    public void handleStateAction(AppInfo info) {
        if (info == null) {
            return;
        }
        download.DownloadHelper.download(info, null, null);
        if (buttonState == STATE_OPEN) {
            DownloadEventReporter.reportStartWithSource(info, "");
        } else if (buttonState == STATE_CONTINUE) {
            AnalyticsEvents.trackEventWithData("ACTION_DOWNLOAD_CONTINUE", info.getAppId(), info.getAppName());
            DownloadEventReporter.reportRestart(info);
        } else if (buttonState == STATE_WAIT_INSTALL) {
            reportClickStat();
        }
    }

    /**
     * 【引导游戏登录】
     */
    public void showWelfareLoginDialog() {
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        UserWelfareConfigInfo userWelfareConfigInfo = SdkGlobalConfig.getInstance().getUserWelfareConfigInfo();
        if (activity != null
                && userWelfareConfigInfo != null
                && userWelfareConfigInfo.getState() == 1
                && !TextUtils.isEmpty(userWelfareConfigInfo.getTip())
                && !TextUtils.isEmpty(userWelfareConfigInfo.getTitle())
                && BtgoPreferenceHelper.getInstance().isWelfareDialogDue()
                && !UserSession.isLoggedIn()
                && UserFileStore.loadCurrentUser() == null
        ) {
            ConfirmDialog dialog = new ConfirmDialog(activity, userWelfareConfigInfo.getTip());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("");
            dialog.setGravity(Gravity.LEFT);
            dialog.setPositiveButton("", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = ActivityStack.getInstance().getCurrentActivity();
                    if (SdkUtils.isAlive(activity)) {
                        activity.startActivity(new Intent(activity, LoginByAccountActivity.class));
                    }
                }
            });
            dialog.setNegativeButton("", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClickAction();
                }
            });
            dialog.setShowCloseButton(true);
            dialog.show();
            // The time is stored when the dialog is shown, so dismissing it without choosing still
            // counts as shown.
            BtgoPreferenceHelper.getInstance().setWelfareDialogTime(System.currentTimeMillis());
        } else {
            handleClickAction();
        }
    }

    /**
     * A first-time permission tip consumes the click, so no download starts until the next tap.
     * With a related record, a choice dialog downloads relatedAppInfo when which is 1 and appInfo
     * for any other value, and nothing happens without a live activity. The state callback runs
     * before the download, and the click report always names appInfo.
     */
    public final void handleClickAction() {
        if (handleFirstTimeTip()) {
            return;
        }
        if (relatedAppInfo != null) {
            if (getCurrActivity() != null) {
                new ChooseDownloadDialog(getCurrActivity(), new ChooseDownloadDialog.OnDownloadChooseListener() {
                    @Override
                    public void onChoose(int which) {
                        if (downloadStateCallback != null) {
                            downloadStateCallback.onButtonAction();
                        }
                        download.DownloadHelper.download(
                                (which == 1) ? relatedAppInfo : appInfo, null, null);
                        reportClickStat();
                    }
                }).show();
            }
        } else {
            if (downloadStateCallback != null) {
                downloadStateCallback.onButtonAction();
            }
            download.DownloadHelper.download(appInfo, null, null);
            reportClickStat();
        }
    }

    /**
     * 【判断时间是否已过】
     */
    public static final boolean isDateBeforeNow(String beginDateStr) {
        if (TextUtils.isEmpty(beginDateStr)) {
            return false;
        }
        Date date = new Date();
        //转换时间为string
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String endDateStr = dateFormat.format(date);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date beginDate = dateFormat.parse(beginDateStr);
            Date endDate = dateFormat.parse(endDateStr);

            if (endDate.after(beginDate)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 根据应用信息和下载情况计算按钮状态
     */
    public static final int getButtonState(AppInfo info, boolean isOnlineTv) {
        if (isOnlineTv) { // 展示即将上线，游戏进入预热
            return STATE_WARM_UP_SOON;
        }
        // An empty warm-up time makes isDateBeforeNow false, so a state 4 record without a time
        // shows STATE_ORDERED only when warmUpState is 1 and a user is logged in, and STATE_ORDER
        // otherwise.
        if (info.getState() == 4 && !isDateBeforeNow(info.getWarmUpTime())) {
            // 之前状态是即将上线但时间还未到的应该显示即将上线
            return (info.getWarmUpState() == 1 && UserSession.isLoggedIn()) ?
                    STATE_ORDERED : STATE_ORDER;
        }
        if (info.getState() == 3) { // 应用即将公测
            return STATE_COMING_SOON;
        }
        if (info.getTypeId() == 2 && info.getIsWdApp() != 1) {
            return STATE_SUBSCRIBE;
        }
        // The result stays STATE_DOWNLOADING only when isDownloaded is true for the hash in use,
        // because neither branch below runs; isFinished true with isDownloaded false gives
        // STATE_PAUSED instead.
        int result = STATE_DOWNLOADING;
        AppInfo quickenInfo = info.createQuickenCopy();
        DownloadFile downloadFile;
        boolean downloaded;
        boolean downloadFinished;
        String extResId;
        String packageName;
        extResId = info.getFileHash();
        packageName = info.getPackageName();
        downloadFile = DownloadHelper.findFile(extResId);
        downloaded = DownloadHelper.isDownloaded(extResId);
        downloadFinished = false;
        if (!downloaded) {
            downloadFinished = DownloadHelper.isFinished(extResId);
        }
        // Falls back to the quicken copy's hash only when the main hash has no download record.
        if (downloadFile == null && quickenInfo != null) {
            extResId = quickenInfo.getFileHash();
            downloadFile = DownloadHelper.findFile(extResId);
            downloaded = DownloadHelper.isDownloaded(extResId);
            if (!downloaded) {
                downloadFinished = DownloadHelper.isFinished(extResId);
            }
        }
        if (!downloaded && !downloadFinished) {
            // A record in any state other than 5 means an unfinished download: STATE_WAIT_INSTALL
            // when AppAutoDownload has a pending reservation for the app, otherwise
            // STATE_CONTINUE.
            if (downloadFile != null && downloadFile.getState() != 5) { // 下载未完成
                result = AppAutoDownload.isPendingReserve(info) ? STATE_WAIT_INSTALL : STATE_CONTINUE;
            } else { // 未下载或已删除
                // With no record, or a record in state 5, the cache of installed apps is checked
                // first (STATE_OPEN), then the system package check (STATE_OTHER_BRAND), and only
                // then the file on disk (STATE_INSTALL or STATE_DOWNLOAD).
                if (InstalledAppCache.findByAppName(packageName) != null) { // 已安装
                    result = STATE_OPEN;
                } else if (AppUtils.isAppInstalled(packageName)) { // 渠道独家的
                    result = STATE_OTHER_BRAND;
                    // Only with the channel check on and local repack enabled: if the installed
                    // copy's brand id differs from the current one, the result becomes
                    // STATE_INSTALL when a finished file exists, or STATE_DOWNLOAD; a matching
                    // brand keeps STATE_OTHER_BRAND.
                    if (ChannelHelper.isYyChannelCheck() && info.getIsOpenLocalRepack() != 0) {
                        int thisAppBrandId = DeviceInfoUtils.getGameBrandId(packageName);
                        int currBrandId = BrandManager.getBrandId("");
                        Logger2.logDebug("BRANDTEST", packageName + ",brandId：" + thisAppBrandId + ",currBrandId：" + currBrandId);
                        if (thisAppBrandId != currBrandId) {
                            Logger2.logDebug("BRANDTEST", packageName + ",检测有没有下载好");
                            if (downloadFile != null && downloadFile.getState() == 5
                                    && (FileUtils.exists(downloadFile.getFilePath())
                                    || FileUtils.exists(AppUtils.stripApkSuffix(downloadFile.getFilePath())))) {
                                Logger2.logDebug("BRANDTEST", packageName + "不是当前brand的,下载了。返回安装");
                                result = STATE_INSTALL;
                            } else {
                                Logger2.logDebug("BRANDTEST", packageName + "不是当前brand的,没下载。返回下载");
                                result = STATE_DOWNLOAD;
                            }
                        }
                    }
                } else {
                    if (downloadFile != null && downloadFile.getState() == 5
                            && (FileUtils.exists(downloadFile.getFilePath())
                            || FileUtils.exists(AppUtils.stripApkSuffix(downloadFile.getFilePath())))) {
                        result = STATE_INSTALL;
                    } else {
                        result = STATE_DOWNLOAD;
                    }
                }
            }
        } else if (!downloaded) {
            result = STATE_PAUSED;
        }

        return result;
    }

    /**
     * 暂停下载
     */
    public void pauseDownload() {
        AppInfo targetApp = null;
        if (appInfo != null && (DownloadHelper.isDownloaded(appInfo.getFileHash())
                || DownloadHelper.isFinished(appInfo.getFileHash()))) {
            targetApp = appInfo;
        } else if (relatedAppInfo != null && (DownloadHelper.isDownloaded(relatedAppInfo.getFileHash())
                || DownloadHelper.isFinished(relatedAppInfo.getFileHash()))) {
            targetApp = relatedAppInfo;
        } else {
            targetApp = appInfo;
        }
        if (targetApp == null) {
            return;
        }
        download.DownloadHelper.togglePause(targetApp.getFileHash());

        AnalyticsEvents.trackEventWithData("ACTION_DOWNLOAD_PAUSE", targetApp.getAppId(), targetApp.getAppName());
        DownloadEventReporter.reportPause(targetApp);
    }

    /**
     * 【点击事件】
     */
    public abstract void onButtonClick();

    /**
     * 【界面刷新】
     */
    public abstract void refreshButtonState();

    /**
     * True only when PromotionHelper reports the connection as OK, the app is featured and no user
     * is logged in.
     */
    public boolean isVipOnlyPrice() {
        if (PromotionHelper.isRegConnectionOk() && isFeatured()) {
            if (!UserSession.isLoggedIn()) { // 没登录时
                return true;
            }
        }
        return false;
    }

    /**
     * Featured means connStatus equals 1; a null appInfo gives false, and every call writes a
     * debug log line.
     */
    public boolean isFeatured() {
        if (appInfo == null) {
            return false;
        }
        Logger2.logDebug("GameDetailActivityTAG", "" + appInfo.getConnStatus());
        return appInfo.getConnStatus() == 1 ? true : false;
    }

    /**
     * One call is allowed, and the constructor makes it, so any later call, even with null, throws
     * RuntimeException.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        if (clickListenerSet) {
            throw new RuntimeException("已经设置了click事件.");
        }
        clickListenerSet = true;
        super.setOnClickListener(l);
    }

    /**
     * A DownloadFile tag is turned into an AppInfo first. Any other non-null type throws after
     * super.setTag has already stored it. A null tag leaves both records unchanged, and setting a
     * tag does not refresh the button.
     */
    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        if (tag != null) {
            if (tag instanceof AppInfo) {
                appInfo = (AppInfo) tag;
            } else if (tag instanceof DownloadFile) {
                appInfo = download.DownloadHelper.toAppInfo(((DownloadFile) tag));
            } else {
                throw new RuntimeException("tag must be AppInfo or DownloadFile.");
            }
            relatedAppInfo = appInfo.createQuickenCopy();
        }
    }

    /**
     * 首次进入时弹权限申请说明
     */
    public boolean handleFirstTimeTip() {
        boolean canRequest = BtgoPreferenceHelper.getInstance().canRequestPermissionToday();
        if (!AppUtils.isOtherConfigFlagB() && canRequest) {
            BtgoPreferenceHelper.getInstance().setHasTodayRequestPermission(true);

            ActivityNavigator.openPermissionRequest();
            return true;
        }
        return false;
    }

    /**
     * The background call logs a click event only when not yet ordered, and asks for status 2 when
     * warmUpState is 1 and 1 otherwise. On success, warmUpState flips between 0 and 1 and is
     * broadcast with the appId, so every attached button for that app updates; a second broadcast
     * asks for fresh user info.
     */
    public void orderGame(final boolean isPermissionOpen) {
        progressDialog.setMessage("正在请求服务器...");
        progressDialog.show();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<DataStatusLoader.StatusResult>() {
            @Override
            public DataStatusLoader.StatusResult call() {
                if (appInfo.getWarmUpState() == 0) {
                    AnalyticsEvents.trackEventWithData("ACTION_CLICK_ORDER_GAME", appInfo.getAppId(), appInfo.getAppName());
                }
                return DataStatusLoader.fetchDataStatus(appInfo.getAppId(),
                        appInfo.getWarmUpState() == 1 ? 2 : 1);
            }
        }, new TaskHelper.ResultCallback<DataStatusLoader.StatusResult>() {
            @Override
            public void onResult(DataStatusLoader.StatusResult result) {
                progressDialog.dismiss();
                if (result.isSuccess()) {
                    appInfo.setWarmUpState(appInfo.getWarmUpState() == 1 ? 0 : 1);
                    Intent intent = new Intent(Actions.APP_ORDER_OR_CANCEL);
                    intent.putExtra("appId", appInfo.getAppId());
                    intent.putExtra("warmUpState", appInfo.getWarmUpState());
                    BroadcastHelper.sendLocal(intent);
                    BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
                    // After the flip, 1 means a new reservation: any reminder with the same title
                    // is replaced by one at the open time with the value 10. Reminder errors are
                    // caught, so the reservation update, dialog and reports still run.
                    if (appInfo.getWarmUpState() == 1) {
                        try {
                            if (ReminderHelper.hasReminder(context, getSubscribeTitle())) {
                                ReminderHelper.deleteReminder(context, getSubscribeTitle());
                            }
                            ReminderHelper.addReminder(context, getSubscribeTitle(), getSubscribeTitle(),
                                    appInfo.getOpenTimeMillis(), 10);
                            ToastUtils.showShortToast("已设置提醒，上线前10分钟提醒您。");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppAutoDownload.updateReservation(isPermissionOpen, appInfo);
                        if (getCurrActivity() != null) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            // getOpenTime is treated as seconds and multiplied by 1000; for
                            // example 3600 becomes 3,600,000 ms, formatted in the default time
                            // zone.
                            String openTime = sdf.format(new Date(appInfo.getOpenTime() * 1000l));
                            ConfirmDialog dialog = new ConfirmDialog(getCurrActivity(),
                                    TextUtils.isEmpty(result.getMessage()) ? "预约成功，游戏预计在" + openTime + "上线，开服前10分钟提醒您。" : result.getMessage());
                            dialog.setPositiveText("");
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setGravity(Gravity.LEFT);
                            dialog.show();
                        }
                        AnalyticsEvents.trackEventWithData("ACTION_CLICK_ORDER_GAME_SUCCESS", appInfo.getAppId(), appInfo.getAppName());
                        DownloadEventReporter.reportOrder(appInfo, true, isPermissionOpen);
                    } else {
                        SdkPermissionHelper.getInstance().requestCalendar(
                                granted -> {
                                    try {
                                        if (granted) {
                                            if (ReminderHelper.hasReminder(context, getSubscribeTitle())) {
                                                ReminderHelper.deleteReminder(context, getSubscribeTitle());
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                        AppAutoDownload.removeReservation(appInfo);
                        ToastUtils.showShortToast("");
                        DownloadEventReporter.reportOrder(appInfo, false, isPermissionOpen);
                    }
                } else {
                    ToastUtils.showShortToast(TextUtils.isEmpty(result.getMessage()) ? result.getMessage() :
                            result.getMessage());
                }
            }
        });
    }

    /**
     * 获取订阅标题
     */
    private String getSubscribeTitle() {
        return "" + appInfo.getAppName() + "》在10分钟后上线啦～";
    }

    /**
     * The callback runs just before each download started by handleClickAction.
     */
    public void setDownLoadButtonStateCallBack(DownloadStateCallback callBack) {
        downloadStateCallback = callBack;
    }

    public interface DownloadStateCallback {
        void onButtonAction();
    }

    /**
     * Called first in onClick, before onButtonClick.
     */
    public void setButtonOnClickCallBack(ButtonClickCallback callBack) {
        buttonClickCallback = callBack;
    }

    public interface ButtonClickCallback {
        void onClick(View v);
    }

    /**
     * Always reports appInfo, with the context values set through the setters below.
     */
    public final void reportClickStat() {
        DownloadEventReporter.reportStartWithExtras(appInfo, entrance, pageName, sourcePath);
    }

    /**
     * Undoes both registrations from onAttachedToWindow and clears the fields so a later attach
     * creates them again.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (downloadListener != null) {
            downloadListener.unregister();
            downloadListener = null;
        }
        if (downloadReceiver != null) {
            BroadcastHelper.unregisterLocal(downloadReceiver);
            downloadReceiver = null;
        }
    }

    /**
     * Redraws each time the window becomes visible, picking up changes made while it was hidden.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            refreshButtonState();
        }
    }

    /**
     * comeFrom is only stored and returned here.
     */
    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public int getComeFrom() {
        return comeFrom;
    }

    /**
     * pageName, entrance and sourcePath must be set before a click for the click report to carry
     * them.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getEntrance() {
        return entrance;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public boolean isRebateMode() {
        return rebateMode;
    }

    public void setRebateMode(boolean rebateMode) {
        this.rebateMode = rebateMode;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }
}
