/*
 * Defines the common report: a ReportParams holds the payload, instance setters forward to it, and
 * static helpers fill app, SDK, channel and environment fields before passing the report to
 * Analytics.report. AccountReport extends it and writes its own keys into the same params, and
 * getJson exposes that live object to the sender. Errors inside the static helpers are printed and
 * swallowed.
 */
package report;

import android.text.TextUtils;

import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.support.AppContext;

import analytics.Analytics;

public class BaseReport {
    /**
     * Each report instance gets its own ReportParams. The field is final, so every setter writes
     * into the same JSON that getJson later returns.
     */
    public final ReportParams params = new ReportParams();

    /**
     * Sends only user_channelid, taken from UserSession.getUserNickname(). When that value is null
     * or empty, no report is sent at all.
     */
    public static void reportUserChannel() {
        try {
            String value = UserSession.getUserNickname();
            if (!TextUtils.isEmpty(value)) {
                BaseReport props = new BaseReport();
                props.setUserChannelId(value);

                Analytics.report(props);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * type becomes app_type. Every setter runs inside one try ahead of Analytics.report, so a
     * JSONException or runtime error from any value source skips the event entirely. app_name and
     * user_channelid are omitted when empty, and the numeric sources are turned into strings by
     * concatenating "".
     */
    public static void reportAppEvent(String type) {
        try {
            BaseReport props = new BaseReport();
            props.setAppVersionCode(DeviceInfoUtils.getAppVersionCode() + "");
            // Both SDK fields are literals, and the code form is the dotted form with its dots
            // removed.
            props.setSdkVersion("3.4.07");
            props.setSdkVersionCode("3407");
            props.setAppId(AppContext.getAppId() + "");
            if (!TextUtils.isEmpty(SdkUtils.getAppName())) {
                props.setAppName(SdkUtils.getAppName());
            }
            props.setAppType(type);
            props.setChannelId(DeviceInfoUtils.getApkChannelId() + "");
            String value = UserSession.getUserNickname();
            if (!TextUtils.isEmpty(value)) {
                props.setUserChannelId(value);
            }
            props.setBusinessTypeBasic();
            props.setPlatformAndroid();
            props.setRunningEnvironment();
            props.setProjectName();
            props.setSourceAppId();

            Analytics.report(props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two wrappers differ only in the app_type literal they pass to reportAppEvent.
     */
    public static void reportBoxEvent() {
        reportAppEvent("盒子");
    }

    public static void reportGameEvent() {
        reportAppEvent("游戏");
    }

    public JSONObject getJson() {
        return params.getJson();
    }

    public void setAppId(String value) throws JSONException {
        params.setAppId(value);
    }

    public void setAppName(String value) throws JSONException {
        params.setAppName(value);
    }

    public void setAppType(String value) throws JSONException {
        params.setAppType(value);
    }

    public void setAppVersionCode(String value) throws JSONException {
        params.setAppVersionCode(value);
    }

    public void setBusinessTypeBasic() throws JSONException {
        params.setBusinessTypeBasic();
    }

    public void setChannelId(String value) throws JSONException {
        params.setChannelId(value);
    }

    public void setMedium(String value) throws JSONException {
        params.setMedium(value);
    }

    public void setPlatformAndroid() throws JSONException {
        params.setPlatformAndroid();
    }

    public void setProjectName() throws JSONException {
        params.setProjectName();
    }


    public void setRunningEnvironment() throws JSONException {
        params.setRunningEnvironment();
    }

    public void setSdkVersion(String value) throws JSONException {
        params.setSdkVersion(value);
    }

    public void setSdkVersionCode(String value) throws JSONException {
        params.setSdkVersionCode(value);
    }

    public void setSourceAppId() throws JSONException {
        params.setSourceAppId();
    }

    public void setUserChannelId(String value) throws JSONException {
        params.setUserChannelId(value);
    }
}
