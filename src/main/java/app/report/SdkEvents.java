/*
 * Reports SDK-level analytics events such as dialog shows and clicks, login and register results,
 * VIP and coupon actions, and online-duration timers. Most methods fill a new ReportParams with
 * one or two fields and send it with Analytics.reportEvent under a fixed event name, catching and
 * printing any exception. The only shared state is accountOnlineStart, which
 * startAccountOnlineTimer and stopAccountOnlineTimer read and write under the class lock. A
 * successful login through trackAccountState starts that timer, and onAppExit stops it before
 * flushing. Where a page path is given, EventNames splits it into page name, parent path and
 * source.
 */
package app.report;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.sdk.common.user.UserSession;
import report.OnlineTimeReport;
import report.ReportParams;
import analytics.Analytics;
import app.overlay.GiftCopyFloatManager;

public class SdkEvents {
    // Start time of the account online session in ms, or -1 when not running
    public static long accountOnlineStart = -1L;

    /**
     * There is no guard here: activityId is set as given, even when null or empty, and the same
     * holds for the other activity-dialog and download-box methods.
     */
    public static void trackForceConnectionDialogShow(String activityId, boolean hasClose) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            params.setShowCloseBtn(hasClose);
            Analytics.reportEvent("sdk_force_connection_dialog_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is reported when operateInfo is empty, since the operation is the event's only
     * field.
     */
    public static void trackSuperSaveMoneyCardDialogOp(String operateInfo) {
        if (TextUtils.isEmpty(operateInfo))
            return;
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operateInfo);
            Analytics.reportEvent("sdk_super_save_money_card_dialog_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty eventName reports nothing; a null params sends the bare event name with no
     * parameters, otherwise the params JSON is sent.
     */
    public static void trackEvent(String eventName, ReportParams params) {
        if (TextUtils.isEmpty(eventName))
            return;
        try {
            if (params != null) {
                Analytics.reportEvent(eventName, params.getJson());
            } else {
                Analytics.reportEvent(eventName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts an Analytics timer under eventName and reports nothing itself; an empty name is
     * ignored, so no unnamed timer is started.
     */
    public static void startTiming(String eventName) {
        if (TextUtils.isEmpty(eventName))
            return;
        try {
            Analytics.startTimer(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackToBox(String from) {
        try {
            ReportParams params = new ReportParams();
            params.setEntrance(from);
            Analytics.reportEvent("sdk_to_box", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only jump types 42 and 63 produce an sdk_to_box event, each with its own fixed entrance
     * label; any other type, or a null jumpInfo, reports nothing.
     */
    public static void trackSmallAccountJump(JumpInfo jumpInfo) {
        if (jumpInfo == null)
            return;
        if (jumpInfo.getType() == 42) {
            trackToBox("出售小号");
        } else if (jumpInfo.getType() == 63) {
            trackToBox("回收小号");
        }
    }

    /**
     * Empty operateInfo reports nothing, even though the defaulted path has already been computed.
     */
    public static void trackVipServicePageOp(String pageSourcePath, String operateInfo) {
        String sourcePathOrDefault = EventNames.nonEmptyOrDefault(pageSourcePath);
        if (TextUtils.isEmpty(operateInfo))
            return;
        try {
            // The page name comes from the full path. Page source and source path both come from
            // the shorter path returned by parentSegments, so they describe a different level of
            // the same path.
            String pageName = EventNames.lastSegment(sourcePathOrDefault);
            String parentPath = EventNames.parentSegments(sourcePathOrDefault);
            ReportParams params = new ReportParams();
            params.setPageName(pageName);
            params.setPageSource(EventNames.lastSegment(parentPath));
            params.setPageSourcePath(parentPath);
            params.setOperation(operateInfo);
            Analytics.reportEvent("sdk_vip_service_page_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null vipInfo is skipped; otherwise InfoJsonBuilder converts the option to JSON and sends
     * it as the only field.
     */
    public static void trackVipBuy(VipOptionInfo vipInfo) {
        if (vipInfo == null)
            return;
        try {
            ReportParams params = new ReportParams();
            params.setVipInfo(InfoJsonBuilder.vipOptionInfoToJson(vipInfo));
            Analytics.reportEvent("sdk_vip_buy", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackConnYuliangDialogOp(String operateInfo) {
        if (TextUtils.isEmpty(operateInfo))
            return;
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operateInfo);
            Analytics.reportEvent("conn_yuliang_dialog_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the account duration timer at most once: while accountOnlineStart is positive,
     * repeated calls, such as successive logins through trackAccountState, leave the running timer
     * and its start time untouched. With analytics disabled, the start time is reset to -1
     * instead, so a later stop reports nothing.
     */
    public static void startAccountOnlineTimer() {
        synchronized (SdkEvents.class) {
            if (!Analytics.isEnabled()) {
                accountOnlineStart = -1L;
            } else if (accountOnlineStart <= 0L) {
                Analytics.startTimer("sdk_account_online_duration");
                accountOnlineStart = System.currentTimeMillis();
            }
        }
    }

    /**
     * Reports the duration event only if a start time is recorded, then converts the elapsed
     * milliseconds to whole seconds for OnlineTimeReport. For example, 4750 ms gives 4 seconds,
     * while anything under 1000 ms sends no online time, though the Analytics report still goes
     * out. Resetting to -1 afterwards makes a second stop do nothing.
     */
    public static void stopAccountOnlineTimer() {
        synchronized (SdkEvents.class) {
            if (!Analytics.isEnabled()) {
                accountOnlineStart = -1L;
            } else {
                if (accountOnlineStart > 0L) {
                    Analytics.report("sdk_account_online_duration");
                    long duration = System.currentTimeMillis() - accountOnlineStart;
                    if (duration >= 1000) {
                        OnlineTimeReport.reportGameOnlineTime((int) (duration / 1000));
                    }
                    accountOnlineStart = -1;
                }
            }
        }
    }

    /**
     * On a successful login the user id is set first and then the account timer is started, and
     * state is ignored. On failure, state 1 records a failed register and any other value records
     * a failed login, with error as the message.
     */
    public static void trackAccountState(int state, boolean isLogin, String error) {
        if (isLogin) {
            Analytics.setUserId(UserSession.getUserUid());
            SdkEvents.startAccountOnlineTimer();
        } else {
            if (state == 1) {
                trackRegisterPlain(error);
            } else {
                trackLoginPlain(error);
            }
        }
    }

    /**
     * Stops the account timer first so its duration is reported before Analytics.flush, which runs
     * last, after the float manager is destroyed.
     */
    public static void onAppExit() {
        stopAccountOnlineTimer();
        GiftCopyFloatManager.destroy();
        Analytics.flush();
    }

    public static void trackActivityDialogClick(String activityId) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            Analytics.reportEvent("sdk_activity_dialog_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackActivityDialogShow(String activityId) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            Analytics.reportEvent("sdk_activity_dialog_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pageSourcePath is sent as the entrance rather than as page fields, and the jump info is
     * converted to JSON as the action object.
     */
    public static void trackBannerClick(String pageSourcePath, JumpInfo jumpInfo) {
        try {
            ReportParams params = new ReportParams();
            params.setEntrance(pageSourcePath);
            params.setActionObject(InfoJsonBuilder.jumpInfoToJson(jumpInfo));
            Analytics.reportEvent("sdk_banner_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackDownloadBoxCheckbox3(String activityId) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            Analytics.reportEvent("sdk_download_box_dialog_checkbox3", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackDownloadBoxClick(String activityId) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            Analytics.reportEvent("sdk_download_box_dialog_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackDownloadBoxClose(String activityId) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            Analytics.reportEvent("sdk_download_box_dialog_close", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackDownloadBoxShow(String activityId) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            Analytics.reportEvent("sdk_download_box_dialog_show", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty entrance reports nothing; the event uses the comm_event prefix but is sent directly
     * rather than through the CommEvents builders.
     */
    public static void trackPromotionClick(String entrance) {
        if (TextUtils.isEmpty(entrance))
            return;
        try {
            ReportParams params = new ReportParams();
            params.setEntrance(entrance);
            Analytics.reportEvent("comm_event_click_promotion", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackVipServiceDialogOp(String operateInfo) {
        if (TextUtils.isEmpty(operateInfo))
            return;
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operateInfo);
            Analytics.reportEvent("conn_vip_service_dialog_op", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the path the same way as trackVipServicePageOp: page name from the full path, source
     * and source path from the parent path. Unlike that method there is no guard, so the event is
     * always attempted.
     */
    public static void trackDownloadBoxApp(String pageSourcePath) {
        String sourcePathOrDefault = EventNames.nonEmptyOrDefault(pageSourcePath);
        try {
            String pageName = EventNames.lastSegment(sourcePathOrDefault);
            String parentPath = EventNames.parentSegments(sourcePathOrDefault);
            ReportParams params = new ReportParams();
            params.setPageName(pageName);
            params.setPageSource(EventNames.lastSegment(parentPath));
            params.setPageSourcePath(parentPath);
            Analytics.reportEvent("sdk_download_box_app", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These report a fixed event name with no parameters and, unlike most methods here, without a
     * try block, so any exception from Analytics reaches the caller.
     */
    public static void trackCouponGet() {
        Analytics.report("sdk_coupon_get");
    }

    public static void trackFloatBoxClick() {
        Analytics.report("sdk_float_box_click");
    }

    public static void trackGiftGet() {
        Analytics.report("sdk_gift_get");
    }

    /**
     * As in trackBannerClick, the page path is sent only as the entrance.
     */
    public static void trackSuperSaveMoneyCardClick(String pageSourcePath) {
        try {
            ReportParams params = new ReportParams();
            params.setEntrance(pageSourcePath);
            Analytics.reportEvent("sdk_super_savemoney_card_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackForceConnectionDialogClick(String activityId) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            Analytics.reportEvent("sdk_force_connection_dialog_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackForceConnectionDialogCloseClick(String activityId) {
        try {
            ReportParams params = new ReportParams();
            params.setActivityId(activityId);
            Analytics.reportEvent("sdk_force_connection_dialog_close_click", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The success flag is always sent, and errMsg is attached only when non-empty, so a success
     * call with a null errMsg carries just the flag.
     */
    public static void trackLogin(boolean success, String errMsg) {
        try {
            ReportParams params = new ReportParams();
            params.setSuccess(success);
            if (!TextUtils.isEmpty(errMsg)) {
                params.setErrMsg(errMsg);
            }
            Analytics.reportEvent("login", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackRegister(boolean success, String errMsg) {
        try {
            ReportParams params = new ReportParams();
            params.setSuccess(success);
            if (!TextUtils.isEmpty(errMsg)) {
                params.setErrMsg(errMsg);
            }
            Analytics.reportEvent("register", params.getJson());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These always report a failure; trackAccountState uses them for its non-login branch.
     */
    public static void trackLoginPlain(String errMsg) {
        trackLogin(false, errMsg);
    }

    public static void trackRegisterPlain(String errMsg) {
        trackRegister(false, errMsg);
    }

    public static void trackEnterGameInfo() {
        Analytics.report("sdk_enter_game_info");
    }

    /**
     * Sends one extra string that joins the id and name with an underscore, so role 1001 named
     * Hero gives "1001_Hero"; Java string concatenation turns a null part into the text "null".
     */
    public static void trackRoleInfo(String roleId, String roleName) {
        Analytics.reportWithExtra("sdk_role_info", roleId + "_" + roleName, null);
    }

    /**
     * Unlike the account timer, the role timer keeps no start time and takes no lock, so a stop
     * without a prior start still reports the event, and repeated starts go straight to Analytics.
     */
    public static void startRoleOnlineTimer() {
        Analytics.startTimer("sdk_role_online_duration");
    }

    public static void stopRoleOnlineTimer() {
        Analytics.report("sdk_role_online_duration");
    }

    /**
     * Passes null params so trackEvent reports the bare name; trackEvent still drops an empty
     * name.
     */
    public static void trackSdkEventSimple(String mEventName) {
        trackEvent(mEventName, null);
    }
}
