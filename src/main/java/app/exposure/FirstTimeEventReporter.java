/*
 * Sends registration-interception analytics as a single event, box_intercept_register_op, whose
 * operation field carries a TrackLabels constant. The first-time methods each check their own flag
 * in InterceptPreferences, set it, then report, so each fires at most once while the flag stays
 * set. The add-service, discard and stay clicks have no flag and report on every call.
 */
package app.exposure;

import android.text.TextUtils;

import com.brivivia.android.common.helper.InterceptPreferences;
import com.brivivia.sdk.common.user.UserSession;

import report.ReportParams;
import analytics.Analytics;

/**
 * 注册拦截相关行为上报
 * 首次类事件通过 InterceptPreferences 记录是否已触发，已触发过的不再上报
 */
public class FirstTimeEventReporter {

    /**
     * 首次激活客服建联引导页
     */
    public static void reportFirstGuideShown() {
        if (InterceptPreferences.getInstance().isAlreadyActivationConnectionGuidePage()) return;
        // The flag is set before reporting, and report swallows exceptions, so a failed send still
        // counts as the first time and is never retried.
        InterceptPreferences.getInstance().setAlreadyActivationConnectionGuidePage(true);
        report(TrackLabels.FIRST_SERVICE_GUIDE_PAGE);
    }

    /**
     * 未登录状态首次点击下载
     */
    public static void reportFirstUnloggedClick() {
        // Logged-in users return before the flag is read or set. The flag stays unset, so a later
        // click while logged out still reports once.
        if (UserSession.isLoggedIn()) return;
        if (InterceptPreferences.getInstance().isAlreadyClickDownloadGameButton()) return;
        InterceptPreferences.getInstance().setAlreadyClickDownloadGameButton(true);
        report(TrackLabels.FIRST_DOWNLOAD_CLICK_NOT_LOGGED_IN);
    }

    /**
     * 首次点击登录按钮
     */
    public static void reportFirstLoginButtonClick() {
        if (InterceptPreferences.getInstance().isAlreadyClickLoginButton()) return;
        InterceptPreferences.getInstance().setAlreadyClickLoginButton(true);
        report(TrackLabels.FIRST_CLICK_LOGIN_BUTTON);
    }

    /**
     * 首次点击登录页banner
     */
    public static void reportFirstLoginBannerClick() {
        if (InterceptPreferences.getInstance().isAlreadyClickLoginPageBanner()) return;
        InterceptPreferences.getInstance().setAlreadyClickLoginPageBanner(true);
        report(TrackLabels.FIRST_CLICK_LOGIN_BANNER);
    }

    /**
     * 首次启动盒子
     */
    public static void reportFirstBoxLaunch() {
        if (InterceptPreferences.getInstance().isAlreadyOpenBox()) return;
        InterceptPreferences.getInstance().setAlreadyOpenBox(true);
        report(TrackLabels.FIRST_OPEN_BOX);
    }

    /**
     * 首次触发挽留弹窗
     */
    public static void reportFirstRegisterPopup() {
        if (InterceptPreferences.getInstance().isAlreadyShowExitDialog()) return;
        InterceptPreferences.getInstance().setAlreadyShowExitDialog(true);
        report(TrackLabels.FIRST_RETAIN_DIALOG);
    }

    /**
     * 首次进入注册登录界面
     */
    public static void reportFirstRegisterPageShown() {
        if (InterceptPreferences.getInstance().isAlreadyShowPhoneLoginPage()) return;
        InterceptPreferences.getInstance().setAlreadyShowPhoneLoginPage(true);
        report(TrackLabels.FIRST_ENTER_LOGIN_PAGE);
    }

    /**
     * 激活引导页点击添加客服
     */
    public static void reportAddServiceClick() {
        // No flag guards this, so every call sends an event; the same holds for the two
        // retain-dialog click methods below.
        report(TrackLabels.GUIDE_PAGE_ADD_SERVICE);
    }

    /**
     * 建联挽留弹窗点击-放弃
     */
    public static void reportPopupDiscardClick() {
        report(TrackLabels.RETAIN_DIALOG_GIVE_UP);
    }

    /**
     * 建联挽留弹窗点击-留下
     */
    public static void reportPopupStayClick() {
        report(TrackLabels.RETAIN_DIALOG_STAY);
    }

    /**
     * @param operation 子事件名
     */
    public static void report(String operation) {
        // A null or empty operation sends nothing.
        if (TextUtils.isEmpty(operation)) return;
        try {
            ReportParams params = new ReportParams();
            params.setOperation(operation);
            // The event name is fixed, so different operations are told apart only by the
            // operation field.
            Analytics.onEvent("box_intercept_register_op",
                    params.getJson());
        } catch (Exception e) {
            // Failures are printed and swallowed; callers get no signal that the event was not
            // sent.
            e.printStackTrace();
        }
    }
}
