/*
 * Gson model read from the supercardinfo key of WelfareCenterData. It holds an icon, a numeric
 * status with its display label, tips text and a JumpInfo from actobj. Missing string or object
 * keys stay null.
 */
package welfare;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

public class RalnoRioInfo {


    @SerializedName("icon")
    private String icon;

    @SerializedName("status")
    private int status;


    /**
     * The three status values; nothing here checks them, and a missing status key leaves 0, which
     * matches none.
     */
    public static final int STATUS_PENDING = 1;

    public static final int STATUS_ACTIVE = 2;

    public static final int STATUS_DONE = 3;

    @SerializedName("status_label")
    private String statusLabel;

    @SerializedName("tips")
    private String tips;

    @SerializedName("actobj")
    private JumpInfo jumpInfo;


    public String getIcon() {
        return icon;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getTips() {
        return tips;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
