/*
 * Builds account, classification and in-game role events on top of the shared report fields and
 * hands each one to Analytics.report. Every static entry point creates a fresh AccountReport and
 * copies only the inputs that are present into its inherited params JSON through the instance
 * setters below, then sends it. Any exception inside the try is printed and swallowed, so a
 * failing setter drops the whole event rather than sending part of it.
 */
package report;

import android.text.TextUtils;

import com.brivivia.sdk.common.entity.SubAccountInfo;

import ads.FloatViewData;

import org.json.JSONException;

import analytics.Analytics;

public class AccountReport extends BaseReport {
    /**
     * 上报子账号事件
     */
    public static void reportSubAccount(SubAccountInfo info) {
        // A null info sends nothing. A non-null info whose fields are all empty still sends a
        // report with no account keys, because TextUtils.isEmpty treats both null and "" as empty.
        if (info == null) {
            return;
        }

        try {
            AccountReport report = new AccountReport();
            if (!TextUtils.isEmpty(info.getAltId())) {
                report.setAltId(info.getAltId());
            }
            if (!TextUtils.isEmpty(info.getNickName())) {
                report.setAltName(info.getNickName());
            }

            /* 上报 */
            Analytics.report(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The arrays are only null-checked, not length-checked: reportClassifies(new
     * String[]{"a","b"}, new String[0]) sends gameplay_classify ["a","b"] and an empty
     * subject_classify []. The null checks are required because the ReportParams array setters
     * loop over the array directly.
     */
    public static void reportClassifies(String[] gameplayClassifies, String[] subjectClassifies) {
        try {
            AccountReport report = new AccountReport();
            if (gameplayClassifies != null) {
                report.setGameplayClassify(gameplayClassifies);
            }
            if (subjectClassifies != null) {
                report.setSubjectClassify(subjectClassifies);
            }

            /* 上报 */
            Analytics.report(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies up to five role and server fields. A field that is null or "" leaves its key out
     * instead of sending an empty value.
     */
    public static void reportFloatView(FloatViewData data) {
        if (data == null) {
            return;
        }

        try {
            AccountReport report = new AccountReport();
            if (!TextUtils.isEmpty(data.getRoleId())) {
                report.setRoleId(data.getRoleId());
            }
            if (!TextUtils.isEmpty(data.getRoleName())) {
                report.setRoleName(data.getRoleName());
            }
            if (!TextUtils.isEmpty(data.getRoleLevel())) {
                report.setRoleLevel(data.getRoleLevel());
            }
            if (!TextUtils.isEmpty(data.getServerId())) {
                report.setServerId(data.getServerId());
            }
            if (!TextUtils.isEmpty(data.getServerName())) {
                report.setServerName(data.getServerName());
            }

            /* 上报 */
            Analytics.report(report);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two separate reports in sequence: first the app event typed "游戏" through
     * reportGameEvent, then the classification event. Each has its own try, so a failure in the
     * first does not stop the second.
     */
    public static void reportGame(String[] gameplayClassifies, String[] subjectClassifies) {
        /* 上报 */
        reportGameEvent();

        /* 上报分类 */
        reportClassifies(gameplayClassifies, subjectClassifies);
    }

    /**
     * These setters forward to the inherited params, adding the account-specific keys to the same
     * JSON that BaseReport's setters fill.
     */
    public void setAltId(String value) throws JSONException {
        params.setAltId(value);
    }

    public void setAltName(String value) throws JSONException {
        params.setAltName(value);
    }

    public void setGameplayClassify(String[] value) throws JSONException {
        params.setGameplayClassify(value);
    }

    public void setRoleId(String value) throws JSONException {
        params.setRoleId(value);
    }

    public void setSubjectClassify(String[] value) throws JSONException {
        params.setSubjectClassify(value);
    }

    public void setRoleLevel(String value) throws JSONException {
        params.setRoleLevel(value);
    }

    public void setRoleName(String value) throws JSONException {
        params.setRoleName(value);
    }

    public void setServerId(String value) throws JSONException {
        params.setServerId(value);
    }

    public void setServerName(String value) throws JSONException {
        params.setServerName(value);
    }
}
