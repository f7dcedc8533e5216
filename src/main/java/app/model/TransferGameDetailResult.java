package app.model;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of cmd 18101 (one game that can be transferred to): the game and the HTML texts of its
 * summary, rules and notice.
 */
public class TransferGameDetailResult {

    @SerializedName("appinfo")
    private AppInfo appInfo;
    @SerializedName("summary")
    private String summary;
    @SerializedName("rules")
    private String rules;
    @SerializedName("notice")
    private String notice;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getSummary() {
        return summary;
    }

    public String getRules() {
        return rules;
    }

    public String getNotice() {
        return notice;
    }
}
