/*
 * A Gson data holder for one group membership record: the group id, the member's IM user id and
 * the member's join time, each mapped from the snake_case JSON key named in its annotation.
 */
package com.brivivia.android.ui2.im_group.bean;

import com.google.gson.annotations.SerializedName;

public class GroupMemberInfo {

    // 群id
    @SerializedName("group_id")
    private String groupId;

    // 群成员id
    @SerializedName("im_userid")
    private String imUserId;

    // 群成员加入时间
    @SerializedName("inserttime")
    private long insertTime;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    /**
     * The join time as read from inserttime, with no unit conversion.
     */
    public long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}
