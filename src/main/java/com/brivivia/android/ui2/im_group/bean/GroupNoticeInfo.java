/*
 * Carries one group notice: its own id, the group id, a pin value, title, creation time, body
 * text, button label and a nested JumpInfo action. Gson fills it from snake_case keys through
 * @SerializedName, and Parcel passes it between components. The Parcel constructor, writeToParcel
 * and readFromParcel must handle the eight fields in one order: id, groupId, isTop, title, time,
 * content, buttonTxt, actObj. A new field must go in at the same position in all three, or every
 * later read is shifted.
 */
package com.brivivia.android.ui2.im_group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

public class GroupNoticeInfo implements Parcelable {

    // 公告id
    @SerializedName("id")
    private String id;

    // 群组id
    @SerializedName("group_id")
    private String groupId;

    // 是否置顶公告
    @SerializedName("is_top")
    private int isTop;

    // 公告标题
    @SerializedName("title")
    private String title;

    // 公告创建时间
    @SerializedName("inserttime")
    private long time;

    // 公告内容
    @SerializedName("content")
    private String content;

    // 按钮标题
    @SerializedName("url_button_text")
    private String buttonTxt;

    /**
     * Nested object from the "actobj" key. Because it is written with writeParcelable, JumpInfo
     * has to be Parcelable itself.
     */
    @SerializedName("actobj")
    private JumpInfo actObj;

    public GroupNoticeInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the strings carry no tags, so a
     * swap would load the wrong values with no error.
     */
    public GroupNoticeInfo(Parcel in) {
        id = in.readString();
        groupId = in.readString();
        isTop = in.readInt();
        title = in.readString();
        time = in.readLong();
        content = in.readString();
        buttonTxt = in.readString();
        // The class loader that loaded JumpInfo lets the parcel locate the nested object's
        // CREATOR; a null actObj written earlier comes back as null.
        actObj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<GroupNoticeInfo> CREATOR = new Creator<GroupNoticeInfo>() {
        @Override
        public GroupNoticeInfo createFromParcel(Parcel in) {
            return new GroupNoticeInfo(in);
        }

        @Override
        public GroupNoticeInfo[] newArray(int size) {
            return new GroupNoticeInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public JumpInfo getActObj() {
        return actObj;
    }

    public void setActObj(JumpInfo actObj) {
        this.actObj = actObj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(groupId);
        parcel.writeInt(isTop);
        parcel.writeString(title);
        parcel.writeLong(time);
        parcel.writeString(content);
        parcel.writeString(buttonTxt);
        // The caller's flags are forwarded so the nested JumpInfo is written under the same flags
        // as this object.
        parcel.writeParcelable(actObj, flags);
    }

    /**
     * Refills an existing instance instead of creating one; it mirrors the Parcel constructor and
     * must stay identical to it in order.
     */
    public void readFromParcel(Parcel parcel) {
        id = parcel.readString();
        groupId = parcel.readString();
        isTop = parcel.readInt();
        title = parcel.readString();
        time = parcel.readLong();
        content = parcel.readString();
        buttonTxt = parcel.readString();
        actObj = parcel.readParcelable(JumpInfo.class.getClassLoader());
    }
}
