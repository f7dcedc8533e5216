/*
 * Pairs a group ID with a do-not-disturb flag. Gson fills it from group_id and is_not_disturb, and
 * a Parcel carries it as a string followed by one byte.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IMGroupNotDisturbInfo implements Parcelable {

    public static final Creator<IMGroupNotDisturbInfo> CREATOR = new Creator<IMGroupNotDisturbInfo>() {
        @Override
        public IMGroupNotDisturbInfo createFromParcel(Parcel source) {
            return new IMGroupNotDisturbInfo(source);
        }

        @Override
        public IMGroupNotDisturbInfo[] newArray(int size) {
            return new IMGroupNotDisturbInfo[size];
        }
    };

    @SerializedName("group_id")
    private String groupId = ""; //群聊ID

    @SerializedName("is_not_disturb")
    private boolean isNotDisturb; //是否设置免打扰 true==免打扰

    public IMGroupNotDisturbInfo() {

    }

    /**
     * Must read in the same order writeToParcel writes: the string first, then the byte.
     */
    public void readFromParcel(Parcel p) {
        groupId = p.readString();
        // The flag travels as a byte. writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isNotDisturb = p.readByte() != 0;
    }

    public void writeToParcel(Parcel p, int arg1) {
        p.writeString(groupId);
        p.writeByte((byte) (isNotDisturb ? 1 : 0));
    }

    public IMGroupNotDisturbInfo(Parcel p) {
        groupId = p.readString();
        isNotDisturb = p.readByte() != 0;
    }

    //群聊ID
    public String getGroupId() {
        return groupId;
    }

    //是否设置免打扰 true==免打扰
    public boolean getIsNotDisturb() {
        return isNotDisturb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //群聊ID
    public void setGroupId(String state) {
        this.groupId = state;
    }

    //是否设置免打扰 true==免打扰
    public void setIsNotDisturb(boolean state) {
        this.isNotDisturb = state;
    }
}
