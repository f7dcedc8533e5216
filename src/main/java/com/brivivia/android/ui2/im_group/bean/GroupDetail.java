/*
 * Gson-mapped group detail response holding the member record under "group_user", the group
 * profile, the rule text, the notice ids and the complaint tag list. Each value is kept as parsed
 * behind a getter and setter pair, and keys absent from the JSON leave their field null.
 */
package com.brivivia.android.ui2.im_group.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupDetail {
    @SerializedName("group_user")
    private GroupMemberInfo groupUser;
    /**
     * The JSON key "info" fills groupInfo, which is exposed as getInfo and setInfo rather than
     * under the field's own name.
     */
    @SerializedName("info")
    private GroupProfileInfo groupInfo;
    @SerializedName("rule_text")
    private String ruleText;
    @SerializedName("notice_ids")
    private List<String> noticeIds;
    /**
     * These are the same GroupTagInfo items that GroupReportDialog lists for selection.
     */
    @SerializedName("complaint_list")
    private List<GroupTagInfo> complaintList;

    public List<GroupTagInfo> getComplaintList() {
        return complaintList;
    }

    public GroupMemberInfo getGroupUser() {
        return groupUser;
    }

    public List<String> getNoticeIds() {
        return noticeIds;
    }

    public GroupProfileInfo getInfo() {
        return groupInfo;
    }

    public String getRuleText() {
        return ruleText;
    }

    public void setComplaintList(List<GroupTagInfo> complaintList) {
        this.complaintList = complaintList;
    }

    public void setGroupUser(GroupMemberInfo groupUser) {
        this.groupUser = groupUser;
    }

    public void setNoticeIds(List<String> noticeIds) {
        this.noticeIds = noticeIds;
    }

    public void setInfo(GroupProfileInfo info) {
        this.groupInfo = info;
    }

    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }
}
