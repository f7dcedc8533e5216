package sdk.analytics;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.DownloadHelper;

import app.download.DownloadCacheManager;
import com.brivivia.framework.download.core.DownloadFile;
import app.report.CommEvents;
import app.report.EventNames;

/**
 * Ad events: each is the sdk ad event with the step (click, exposure, play end, close, download,
 * install) as its view name.
 */
public class AdEventReporter {

    public static void reportAdClick(String pageSource, String pageName, AppInfo appInfo) {
        CommEvents.trackAdClick(pageSource, pageName, EventNames.AD_CLICK, appInfo);
    }

    public static void reportAdExposure(String pageSource, String pageName, AppInfo appInfo) {
        CommEvents.trackAdClick(pageSource, pageName, EventNames.AD_EXPOSURE, appInfo);
    }

    public static void reportPlayEnd(String pageSource, String pageName, AppInfo appInfo) {
        CommEvents.trackAdClick(pageSource, pageName, EventNames.PLAY_END, appInfo);
    }

    public static void reportAdCloseClick(String pageSource, String pageName, AppInfo appInfo) {
        CommEvents.trackAdClick(pageSource, pageName, EventNames.AD_CLICK_CLOSE, appInfo);
    }

    public static void reportCloseConfirmClick(String pageSource, String pageName, AppInfo appInfo) {
        CommEvents.trackAdClick(pageSource, pageName, EventNames.CLICK_CLOSE_CONFIRM_DIALOG, appInfo);
    }

    public static void reportConfirmContinue(String pageSource, String pageName, AppInfo appInfo) {
        CommEvents.trackAdClick(pageSource, pageName, EventNames.CLICK_CONFIRM_DIALOG_CONTINUE_PLAY, appInfo);
    }

    /**
     * statisData is the page source path of the download; adIds go along as extra data.
     */
    public static void reportDownloadSuccess(String statisData, String adIds, AppInfo appInfo) {
        CommEvents.trackCommEvent("sdk_event_ad_click", statisData, null, EventNames.DOWNLOAD_SUCCESS,
                null, adIds, null, appInfo, null, null);
    }

    /**
     * The installed package is matched to its download (ext3 holds the package name).
     */
    public static void reportInstallByAppId(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        for (DownloadFile file : DownloadCacheManager.getAllFiles()) {
            if (TextUtils.equals(packageName, file.getExt3())) {
                CommEvents.trackAdClick(null, null, EventNames.INSTALL_SUCCESS, DownloadHelper.toAppInfo(file));
                return;
            }
        }
    }
}
