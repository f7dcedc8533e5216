package app.model;

import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of cmd 11124 (one trial-play task): the game, its reward and description, the user's
 * signup status, how many places there are in all (-1 for no limit) and how many are left, and
 * the steps of the task.
 */
public class TrialTaskDetail {

    @SerializedName("appinfo")
    private AppInfo appInfo;
    @SerializedName("reward")
    private long reward;
    @SerializedName("desc")
    private String desc;
    @SerializedName("status")
    private int status;
    @SerializedName("total_num")
    private int totalNum;
    @SerializedName("remaining_num")
    private int remainingNum;
    @SerializedName("tasklist")
    private List<MakeMoneyTaskInfo> list;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public long getReward() {
        return reward;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public List<MakeMoneyTaskInfo> getList() {
        return list;
    }
}
