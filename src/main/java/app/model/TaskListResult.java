package app.model;

import com.brivivia.android.common.entity.MakeMoneyTaskInfo;
import com.brivivia.android.common.entity.RewardsTaskInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of cmd 11109 for one task type, read whole: the tasks, the user's score, the end time of
 * the campaign and, for type 5 only, the remaining time and the rewards.
 */
public class TaskListResult {

    @SerializedName("tasklist")
    private List<MakeMoneyTaskInfo> taskList;
    @SerializedName("score")
    private long integral;
    @SerializedName("endtime")
    private long endTime;
    @SerializedName("remaining_time")
    private long remainingTime;
    @SerializedName("rewards")
    private List<RewardsTaskInfo> rewardsList;

    public List<MakeMoneyTaskInfo> getTaskList() {
        return taskList;
    }

    public long getIntegral() {
        return integral;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<RewardsTaskInfo> getRewardsList() {
        return rewardsList;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setRewardsList(List<RewardsTaskInfo> rewardsList) {
        this.rewardsList = rewardsList;
    }
}
