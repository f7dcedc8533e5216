/*
 * Handles reservation-driven automatic app downloads for the signed-in user, keeping per-app flags
 * in WifiAutoDownloadPrefs keyed by app id. startAutoDownload uses insertRunning as a guard and
 * hands downloadReservedApps to TaskHelper. That method fetches one page of apps and handles each
 * reserved app with state 1 that is not installed. On wifi with auto-download set, it starts the
 * download. Otherwise it creates a task, caches the task's file record and cancels the task. After
 * a run, currentApp holds the handled app with the latest open time, and a bus event announces
 * that the run finished.
 */
package app.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.download.DownloadCacheManager;
import download.DownloadHelper;
import app.exposure.DownloadEventReporter;
import app.log.Logger2;
import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.EventBus;
import app.util.NetworkUtils;
import apirequest.ApiRequest;
import com.brivivia.android.common.helper.WifiAutoDownloadPrefs;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.framework.download.core.manager.DownloadTask;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;

import java.util.ArrayList;
import java.util.List;

import static app.download.DownloadHelper.cancel;
import static app.download.DownloadHelper.findFile;
import static app.download.DownloadHelper.hasTask;

public class AppAutoDownload {
    /**
     * Tag passed to Logger2 for every debug line written here.
     */
    public static final String TAG = "a0";
    /**
     * Event posted through EventBus at the end of downloadReservedApps, whether or not the request
     * succeeded.
     */
    public static final String AUTO_DOWNLOAD_BUS = "BUS_AUTO_DOWNLOAD_INSERT";
    /**
     * Set by startAutoDownload before scheduling and cleared by downloadReservedApps, so a second
     * start during a run returns at once.
     */
    public static boolean insertRunning;
    /**
     * App chosen by the last run that handled at least one app; read through getCurrentApp and
     * hasCurrentApp.
     */
    public static AppInfo currentApp;

    /**
     * Stores the auto-download choice under the app id; null data or an empty user uid makes this
     * a silent no-op.
     */
    public static void markReservation(AppInfo data, boolean autoDownload) {
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return;
        }

        WifiAutoDownloadPrefs.getInstance().setAutoDownload(data.getAppId(), autoDownload);
    }

    public static void removeReservation(AppInfo data) {
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return;
        }

        WifiAutoDownloadPrefs.getInstance().removeAutoDownloadGame(data.getAppId());
    }

    /**
     * True only for a non-empty id, a present user uid and an entry in the reserved game set.
     */
    public static boolean isReserved(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return false;
        }
        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return false;
        }

        return WifiAutoDownloadPrefs.getInstance().hasAutoDownloadGame(appId);
    }

    public static boolean isWifiReserved(AppInfo info) {
        if (info == null) return false;
        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return false;
        }
        return WifiAutoDownloadPrefs.getInstance().isAutoDownload(info.getAppId());
    }

    /**
     * Uses the file's ext1 as the app id, matching how isDownloadQueued compares files. The result
     * is true when the check flag exists and either auto-download is off or auto-start is unset.
     * For example, check flag present, auto-download true and auto-start false gives true.
     */
    public static boolean isWifiReservedFile(DownloadFile downloadFile) {
        if (downloadFile == null || TextUtils.isEmpty(downloadFile.getExt1())) {
            return false;
        }

        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return false;
        }

        if (!WifiAutoDownloadPrefs.getInstance().hasCheckFlag(downloadFile.getExt1())) {
            return false;
        }
        return !WifiAutoDownloadPrefs.getInstance().isAutoDownload(downloadFile.getExt1()) || !WifiAutoDownloadPrefs.getInstance().isAutoStartDownload(downloadFile.getExt1());
    }

    /**
     * Gated on isLoggedIn rather than the uid. True once the non-wifi branch of
     * downloadReservedApps has enabled the check for an app whose auto-start is still unset.
     */
    public static boolean isPendingReserve(AppInfo app) {
        if (!UserSession.isLoggedIn()) {
            return false;
        }
        if (app == null) return false;
        return WifiAutoDownloadPrefs.getInstance().isCheckEnabled(app.getAppId()) && !WifiAutoDownloadPrefs.getInstance().isAutoStartDownload(app.getAppId());
    }

    /**
     * Compares the reported network type with "wifi" ignoring case, so "WIFI" also counts.
     */
    public static boolean isWifiNetwork() {
        String networkType = NetworkUtils.getNetworkTypeSafe();
        return "wifi".equalsIgnoreCase(networkType);
    }

    /**
     * Returns null, not an empty list, when there is no user uid, so callers must check for null.
     */
    @Nullable
    public static List<String> getReservedAppIds() {
        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return null;
        }
        // 获取已预约的Wifi自动下载游戏列表
        return WifiAutoDownloadPrefs.getInstance().getAutoDownloadGames();
    }

    @Nullable
    public static List<String> getAutoDownloadAppIds() {
        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return null;
        }
        return WifiAutoDownloadPrefs.getInstance().getEnabledAutoDownloadGames();
    }

    /**
     * Takes its arguments in the reverse order of markReservation and ignores a null app.
     */
    public static void updateReservation(boolean autoDownload, AppInfo app) {
        if (app == null) {
            return;
        }
        markReservation(app, autoDownload);
    }

    public static void startAutoDownload() {
        if (insertRunning) {
            return;
        }

        if (!UserSession.isLoggedIn()) {
            Logger2.logDebug(TAG, "未登录");
            return;
        }
        insertRunning = true;
        // The command id 13103 is used both to build the page request and to read its result back
        // by command.
        TaskHelper.execute(() -> downloadReservedApps(13103));
    }

    /**
     * 批量获取应用信息，筛选预约游戏中处于上架状态、并且未安装的应用，
     * 如果判断当前网络状态，如果是 wifi 状态，就走 wifi 预约 === 获取联网状态
     * 接口存在风险：获取全量的上架应用列表，匹配预约中的应用时，接口存在分页可能
     */
    public static void downloadReservedApps(int cmd) {
        // Requests only the first page with up to 100 entries and an empty last id, so reserved
        // apps beyond that page are not seen in this run.
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder.setGet()
                .addPaginationWithLastId(cmd, 1, 100, "");
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(requestPackage);
        clientBuilder.addResultType(cmd, PageResult.pageType(AppInfo.class));
        ApiClient apiClient = clientBuilder.build();

        // Runs on the TaskHelper thread. If it fails, the loop is skipped, but insertRunning is
        // still cleared and the event is still posted.
        ResultStore resultStore = apiClient.execute();
        boolean hasOper = false;
        AppInfo appInfo = null;
        if (resultStore.hasSuccess()) {
            try {
                // Any exception inside the try, including a bad cast or a null list, is printed
                // and the run ends normally afterwards.
                PageResult<AppInfo> appList = (PageResult<AppInfo>) resultStore.getResultByCmd(cmd);
                List<AppInfo> data = appList.getList();
                boolean wifiNetwork = isWifiNetwork();
                List<AppInfo> wifiApps = null;
                if (wifiNetwork) {
                    wifiApps = new ArrayList<>();
                }
                for (int i = 0; i < data.size(); i++) {
                    AppInfo app = data.get(i);
                    if (app != null) {
                        // If the user signs out mid-run, the loop returns early. This clears
                        // insertRunning but skips setting currentApp and posting the bus event.
                        if (TextUtils.isEmpty(UserSession.getUserUid())) {
                            insertRunning = false;
                            return;
                        }
                        if (app.getState() == 1 && !AppUtils.isAppInstalled(app.getPackageName()) && isReserved(app.getAppId())) {
                            if (wifiNetwork && isWifiReserved(app)) {
                                // Apps with a check flag or a finished download for their id are
                                // skipped here, so each app is acted on once.
                                if (!isDownloadQueued(app)) {
                                    DownloadHelper.download(app, null, null);
                                    WifiAutoDownloadPrefs.getInstance().setCheckEnabled(app.getAppId(), false);
                                    Logger2.logDebug(TAG, app.getAppId() + "自动下载 " + app.getAppName());
                                    // Keeps the handled app with the largest open time. With open
                                    // times 100 then 200, the second app wins; an equal time keeps
                                    // the first.
                                    if (appInfo == null) {
                                        appInfo = app;
                                        hasOper = true;
                                    } else {
                                        if (app.getOpenTimeMillis() > appInfo.getOpenTimeMillis()) {
                                            appInfo = app;
                                            hasOper = true;
                                        }
                                    }
                                    // Takes effect only when a check flag exists for the app, as
                                    // markAutoDownload requires.
                                    markAutoDownload(app, true);
                                    DownloadEventReporter.reportStartWithSource(app, "预约自动下载");
                                }
                            } else {
                                if (!isDownloadQueued(app)) {
                                    // Builds the task only to record its file in
                                    // DownloadCacheManager and then cancels it, so no download
                                    // continues on this path.
                                    DownloadTask task = DownloadHelper.createDownloadTask(app);
                                    hasTask(task, null);
                                    DownloadFile downloadFile = findFile(task.getKey());
                                    // 缓存下载任务被下载的记录
                                    DownloadCacheManager.putFile(task.getKey(), downloadFile);
                                    // Enabling the check here makes isPendingReserve true for this
                                    // app until auto-start is recorded.
                                    WifiAutoDownloadPrefs.getInstance().setCheckEnabled(app.getAppId(), true);
                                    cancel(task.getKey());
                                    if (appInfo == null) {
                                        appInfo = app;
                                        hasOper = true;
                                    } else {
                                        if (app.getOpenTimeMillis() > appInfo.getOpenTimeMillis()) {
                                            appInfo = app;
                                            hasOper = true;
                                        }
                                    }
                                    Logger2.logDebug(TAG, app.getAppId() + "非wifi状态或者没勾选wifi自动下载 " + app.getAppName() + " === " + task.getKey() + downloadFile);
                                }
                            }

                            // Added even when isDownloadQueued skipped the app above.
                            // downloadWifiApps still tries it, but only if its auto-start flag is
                            // unset.
                            if (wifiNetwork && isWifiReserved(app)) {
                                wifiApps.add(app);
                            }
                        }
                    }
                }
                // Off wifi, wifiApps stays null and downloadWifiApps does nothing.
                downloadWifiApps(wifiNetwork, wifiApps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        insertRunning = false;
        // currentApp keeps its previous value when no app was handled in this run.
        if (hasOper) {
            setCurrentApp(appInfo);
        }

        EventBus.post(AUTO_DOWNLOAD_BUS);
    }

    /**
     * Needs a login, a non-null app and an existing check flag; otherwise the auto-start flag is
     * left untouched.
     */
    public static void markAutoDownload(AppInfo app, boolean autoDownload) {
        if (!UserSession.isLoggedIn()) {
            return;
        }
        if (app == null) {
            return;
        }
        if (!WifiAutoDownloadPrefs.getInstance().hasCheckFlag(app.getAppId())) {
            return;
        }
        WifiAutoDownloadPrefs.getInstance().setAutoStartDownload(app.getAppId(), autoDownload);
    }

    /**
     * Starts a download for each listed app whose auto-start flag is unset, then records
     * auto-start so the same app is skipped next time.
     */
    public static void downloadWifiApps(boolean wifiNetwork, List<AppInfo> wifiApps) {
        if (wifiNetwork && wifiApps != null && wifiApps.size() > 0) {
            for (int i = 0; i < wifiApps.size(); i++) {
                AppInfo app = wifiApps.get(i);
                if (app != null && !WifiAutoDownloadPrefs.getInstance().isAutoStartDownload(app.getAppId())) {
                    DownloadHelper.download(app, null, null);
                    markAutoDownload(app, true);
                    DownloadEventReporter.reportStartWithSource(app, "预约自动下载");
                }
            }
        }
    }

    /**
     * Counts an app as queued when a check flag exists for it or when a finished download file
     * carries its id in ext1.
     */
    public static boolean isDownloadQueued(AppInfo data) {
        if (data == null) {
            return false;
        }

        if (TextUtils.isEmpty(UserSession.getUserUid())) {
            return false;
        }

        // 比较预约下载的字段状态
        if (WifiAutoDownloadPrefs.getInstance().hasCheckFlag(data.getAppId())) {
            return true;
        }

        // 查询新的已下载的文件列表，是否下载过当前的应用
        ArrayList<DownloadFile> list = DownloadHelper.getFinishedFiles(true);
        // Linear scan over the finished files; the first file whose ext1 equals the app id ends
        // the search.
        for (int i = 0; i < list.size(); i++) {
            DownloadFile downloadFile = list.get(i);
            if (TextUtils.equals(data.getAppId(), downloadFile.getExt1())) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static AppInfo getCurrentApp() {
        return currentApp;
    }

    public static void setCurrentApp(AppInfo currentApp) {
        AppAutoDownload.currentApp = currentApp;
    }

    public static void clearCurrentApp() {
        AppAutoDownload.currentApp = null;
    }

    /**
     * Returns false while logged out, even if currentApp is still set; clearCurrentApp is the only
     * reset.
     */
    public static boolean hasCurrentApp() {
        if (!UserSession.isLoggedIn()) {
            return false;
        }
        return getCurrentApp() != null;
    }
}
