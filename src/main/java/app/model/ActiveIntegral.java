package app.model;

import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of cmd 11110 (claim the integral of one task): code 1 when claimed, the user's score
 * after it, a message to show and the task as it stands now. type is not sent by the server:
 * IntegralLoader stamps it with the caller's row so the screen knows which row to update.
 */
public class ActiveIntegral {

    @SerializedName("code")
    private int code;
    @SerializedName("score")
    private long score;
    @SerializedName("message")
    private String message;
    @SerializedName("taskinfo")
    private MakeMoneyTaskInfo taskInfo;

    private int type;

    public int getCode() {
        return code;
    }

    public long getScore() {
        return score;
    }

    public String getMessage() {
        return message;
    }

    public MakeMoneyTaskInfo getTaskInfo() {
        return taskInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
