/*
 * Holds one group's settings: id, image, name, two on/off switches for a pinned chat and
 * do-not-disturb, and the member rule text. Gson fills it from the annotated JSON keys, and a
 * Parcel carries it between components. The parcel order is groupId, groupImg, groupName,
 * isTopChat, isNotDisturb, ruleText. The two booleans travel as single bytes between the strings,
 * so the constructor, writeToParcel and readFromParcel must agree on both position and encoding.
 */
package com.brivivia.android.ui2.im_group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupSettingConfigInfo implements Parcelable {

    // 群id
    @SerializedName("group_id")
    private String groupId;

    // 群头像
    @SerializedName("group_img")
    private String groupImg;

    // 群聊名称
    @SerializedName("group_name")
    private String groupName;

    // 是否置顶群聊
    @SerializedName("is_top")
    private boolean isTopChat;

    // 是否设置群消息免打扰
    @SerializedName("is_not_disturb")
    private boolean isNotDisturb;

    // 群成员行为规定
    @SerializedName("rule_text")
    private String ruleText;


    public GroupSettingConfigInfo() {
    }

    /**
     * Any nonzero byte reads back as true, matching the 1 or 0 that writeToParcel writes.
     */
    public GroupSettingConfigInfo(Parcel in) {
        groupId = in.readString();
        groupImg = in.readString();
        groupName = in.readString();
        isTopChat = in.readByte() != 0;
        isNotDisturb = in.readByte() != 0;
        ruleText = in.readString();
    }

    public static final Creator<GroupSettingConfigInfo> CREATOR = new Creator<GroupSettingConfigInfo>() {
        @Override
        public GroupSettingConfigInfo createFromParcel(Parcel in) {
            return new GroupSettingConfigInfo(in);
        }

        @Override
        public GroupSettingConfigInfo[] newArray(int size) {
            return new GroupSettingConfigInfo[size];
        }
    };

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * The accessor names drop the field's "is" prefix; Gson uses the field names and annotations,
     * so renaming the accessors does not change the JSON mapping.
     */
    public boolean isTopChat() {
        return isTopChat;
    }

    public void setTopChat(boolean topChat) {
        isTopChat = topChat;
    }

    public boolean isNotDisturb() {
        return isNotDisturb;
    }

    public void setNotDisturb(boolean notDisturb) {
        isNotDisturb = notDisturb;
    }

    public String getRuleText() {
        return ruleText;
    }

    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(groupId);
        parcel.writeString(groupImg);
        parcel.writeString(groupName);
        // Example: isTopChat true and isNotDisturb false produce the bytes 1 then 0 before
        // ruleText.
        parcel.writeByte((byte) (isTopChat ? 1 : 0));
        parcel.writeByte((byte) (isNotDisturb ? 1 : 0));
        parcel.writeString(ruleText);
    }

    /**
     * Overwrites this instance in place and must follow the same order and byte encoding as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel parcel) {
        groupId = parcel.readString();
        groupImg = parcel.readString();
        groupName = parcel.readString();
        isTopChat = parcel.readByte() != 0;
        isNotDisturb = parcel.readByte() != 0;
        ruleText = parcel.readString();
    }
}
