/*
 * Carries a chat group's id, name and icon address, which Gson fills from the groupid, name and
 * face_url keys, and passes them between components as a Parcelable. The three strings are written
 * and read in one fixed order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameChatGroupInfo implements Parcelable {

    @SerializedName("groupid")
    private String groupId;

    @SerializedName("name")
    private String groupName;

    /**
     * Filled from the JSON key face_url, not icon.
     */
    @SerializedName("face_url")
    private String groupIcon;

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }


    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupIcon);
    }

    /**
     * Refills an existing object from a parcel, reading in the order writeToParcel writes:
     * groupId, then groupName, then groupIcon. Any change to one side must be mirrored here and in
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.groupId = source.readString();
        this.groupName = source.readString();
        this.groupIcon = source.readString();
    }

    public GameChatGroupInfo() {
    }

    public GameChatGroupInfo(Parcel in) {
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.groupIcon = in.readString();
    }

    public static final Parcelable.Creator<GameChatGroupInfo> CREATOR = new Parcelable.Creator<GameChatGroupInfo>() {
        @Override
        public GameChatGroupInfo createFromParcel(Parcel source) {
            return new GameChatGroupInfo(source);
        }

        @Override
        public GameChatGroupInfo[] newArray(int size) {
            return new GameChatGroupInfo[size];
        }
    };
}
