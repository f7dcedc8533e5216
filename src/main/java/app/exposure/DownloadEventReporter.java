/*
 * Sends download-lifecycle analytics events for a game. The public entry points each pick an event
 * name and pass through reportSimple, reportWithTask or reportWithExtras into report, which builds
 * one ReportParams and hands its JSON to Analytics.onEvent. The optional fields that get filled
 * depend on the event name, not on which entry point was used. When no page name or page source is
 * passed, report reads them from the activity on top of ActivityStack through currentPageName and
 * currentPageSource. A call made while another screen is on top records that screen's values.
 */
package app.exposure;

import android.app.Activity;
import android.text.TextUtils;

import com.brivivia.android.ui.activity.DownloadManagerActivity;
import com.brivivia.android.ui.activity.NewGameActivity;
import com.brivivia.android.ui2.gamedetail.GameDetailActivity;
import com.brivivia.android.ui2.home.HomeNewGameOrderListActivity;
import com.brivivia.sdk.common.entity.AppInfo;

import download.DownloadHelper;
import app.report.EventNames;
import app.report.InfoJsonBuilder;
import com.brivivia.framework.download.core.DownloadFile;
import activity.ActivityStack;
import report.ReportParams;
import analytics.Analytics;

public class DownloadEventReporter {

    /**
     * When isOrder is false the cancel event goes through reportSimple, so isAutoDownload is
     * dropped; report writes the auto-download flag only for the order event name.
     */
    public static void reportOrder(AppInfo appInfo, boolean isOrder, boolean isAutoDownload) {
        if (isOrder) {
            reportWithExtras("box_game_download_order", appInfo, null, null, null, isAutoDownload);
        } else {
            reportSimple("box_game_download_order_cancel", appInfo);
        }
    }

    /**
     * Passes no entrance, so report fills the start event's entrance with TrackLabels.OTHER. The
     * two methods below send the same event name with a caller-given entrance and page fields.
     */
    public static void reportStart(AppInfo appInfo) {
        reportSimple("box_game_download_start", appInfo);
    }

    public static void reportStartWithSource(AppInfo appInfo, String entrance) {
        reportWithExtras("box_game_download_start", appInfo, entrance, null, null, false);
    }

    public static void reportStartWithExtras(AppInfo appInfo, String entrance, String pageName, String pageSource) {
        reportWithExtras("box_game_download_start", appInfo, entrance, pageName, pageSource, false);
    }

    public static void reportPause(AppInfo appInfo) {
        reportSimple("box_game_download_pause", appInfo);
    }

    public static void reportRestart(AppInfo appInfo) {
        reportSimple("box_game_download_restart", appInfo);
    }

    public static void reportCancel(AppInfo appInfo) {
        reportSimple("box_game_download_cancel", appInfo);
    }

    /**
     * Only this path supplies a task, and report reads its average and max speed only when the
     * event name is the completion one and task is non-null.
     */
    public static void reportCompleted(AppInfo appInfo, DownloadFile.Statis task) {
        reportWithTask("box_game_download_cplt", appInfo, task);
    }

    public static void reportInstallComplete(AppInfo appInfo) {
        reportSimple("box_game_download_install_cplt", appInfo);
    }

    /**
     * 根据包名获取 AppInfo 后上报安装完成
     */
    public static void reportInstallCompleteByPackage(String packageName) {
        // When no AppInfo is found for the package, nothing is reported, which matches report
        // dropping a null AppInfo.
        AppInfo appInfo = DownloadHelper.getAppInfoByPackage(packageName);
        if (appInfo != null) {
            reportInstallComplete(appInfo);
        }
    }

    public static void reportSimple(String eventName, AppInfo appInfo) {
        reportWithExtras(eventName, appInfo, null, null, null, false);
    }

    /**
     * Any event name is accepted, but speed fields are written only for box_game_download_cplt;
     * any other name gets the page fields instead and no speeds.
     */
    public static void reportWithTask(String eventName, AppInfo appInfo, DownloadFile.Statis task) {
        report(eventName, appInfo, null, null, null, false, task);
    }

    public static void reportWithExtras(String eventName, AppInfo appInfo,
                                        String entrance, String pageName, String pageSource,
                                        boolean isAutoDownload) {
        report(eventName, appInfo, entrance, pageName, pageSource, isAutoDownload, null);
    }

    public static void report(String eventName, AppInfo appInfo,
                              String entrance, String pageName, String pageSource,
                              boolean isAutoDownload, DownloadFile.Statis task) {
        // A null appInfo or a null or empty event name returns silently, before any params are
        // built.
        if (appInfo == null || TextUtils.isEmpty(eventName)) return;
        try {
            ReportParams params = new ReportParams();
            // The AppInfo JSON is attached to every event that passes the guard, whatever its
            // name.
            params.setAppInfo(InfoJsonBuilder.appInfoToJson(appInfo));
            if ("box_game_download_order".equals(eventName)) {
                params.setAutoDownload(isAutoDownload);
            }
            // Example: reportStart(app) leaves entrance null, so the field becomes
            // TrackLabels.OTHER; reportStartWithSource(app, "x") keeps "x".
            if ("box_game_download_start".equals(eventName)) {
                params.setEntrance(TextUtils.isEmpty(entrance) ? TrackLabels.OTHER : entrance);
            }
            // Every event except download-complete and install-complete gets page name, page
            // source and source path, including order, cancel, pause and restart.
            if (!"box_game_download_cplt".equals(eventName)
                    && !"box_game_download_install_cplt".equals(eventName)) {
                params.setPageName(TextUtils.isEmpty(pageName) ? currentPageName() : pageName);
                if (TextUtils.isEmpty(pageSource)) {
                    // The fallback reads the top activity, and if it is none of the four handled
                    // types, currentPageSource returns its fixed fallback label.
                    pageSource = currentPageSource();
                }
                // Both fields come from the same value, the caller's or the top activity's:
                // pageSource gets only what EventNames.lastSegment extracts, and pageSourcePath
                // keeps the whole string.
                params.setPageSource(EventNames.lastSegment(pageSource));
                params.setPageSourcePath(pageSource);
            }
            if ("box_game_download_cplt".equals(eventName) && task != null) {
                // Speeds are turned into strings by concatenation with an empty string, so the
                // JSON holds text, not numbers.
                params.setDownloadAverageSpeed(task.getAverageSpeed() + "");
                params.setDownloadMaxSpeed(task.getMaxSpeed() + "");
            }
            Analytics.onEvent(eventName, params.getJson());
        } catch (Exception e) {
            // Any exception while building or sending is printed and swallowed, so callers never
            // see a failure and the event is simply lost.
            e.printStackTrace();
        }
    }

    public static String currentPageName() {
        // Only four activity classes are recognised, tested by instanceof in this order; any other
        // top activity, or none, leaves name null.
        Activity top = ActivityStack.getInstance().getCurrentActivity();
        String name = null;
        if (top instanceof GameDetailActivity) {
            name = ((GameDetailActivity) top).getPageName();
        } else if (top instanceof NewGameActivity) {
            name = ((NewGameActivity) top).getPageName();
        } else if (top instanceof DownloadManagerActivity) {
            name = ((DownloadManagerActivity) top).getPageName();
        } else if (top instanceof HomeNewGameOrderListActivity) {
            name = ((HomeNewGameOrderListActivity) top).getPageName();
        }
        // A null or empty name from a recognised activity falls back to the same literal as an
        // unrecognised one.
        return !TextUtils.isEmpty(name) ? name : "未定义界面";
    }

    public static String currentPageSource() {
        // Mirrors currentPageName using getPageSource and shares its fallback literal. When
        // nothing resolves, pageSourcePath carries that literal and pageSource carries lastSegment
        // of it.
        Activity top = ActivityStack.getInstance().getCurrentActivity();
        String source = null;
        if (top instanceof GameDetailActivity) {
            source = ((GameDetailActivity) top).getPageSource();
        } else if (top instanceof NewGameActivity) {
            source = ((NewGameActivity) top).getPageSource();
        } else if (top instanceof DownloadManagerActivity) {
            source = ((DownloadManagerActivity) top).getPageSource();
        } else if (top instanceof HomeNewGameOrderListActivity) {
            source = ((HomeNewGameOrderListActivity) top).getPageSource();
        }
        return !TextUtils.isEmpty(source) ? source : "未定义界面";
    }
}
