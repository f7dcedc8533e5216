/*
 * Bundles the ids and names that tie a user to a group (group id, user id, user name and group
 * name) for JSON parsing by Gson and for passing through a Parcel. The four strings are parcelled
 * in declaration order: groupId, userId, userName, groupName. The Parcel constructor,
 * writeToParcel and readFromParcel must all keep that order.
 */
package com.brivivia.android.ui2.im_group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GroupSearchConfigInfo implements Parcelable {

    // 群id
    @SerializedName("group_id")
    private String groupId;

    // 用户id
    @SerializedName("user_id")
    private String userId;

    // 用户名
    @SerializedName("user_name")
    private String userName;

    /**
     * Maps the JSON key "group_name"; it is parcelled last.
     */
    @SerializedName("group_name")
    private String groupName;


    public GroupSearchConfigInfo() {
    }

    /**
     * Mirrors writeToParcel field for field; a mismatch would swap values between the string
     * fields without any exception.
     */
    public GroupSearchConfigInfo(Parcel in) {
        groupId = in.readString();
        userId = in.readString();
        userName = in.readString();
        groupName = in.readString();
    }

    public static final Creator<GroupSearchConfigInfo> CREATOR = new Creator<GroupSearchConfigInfo>() {
        @Override
        public GroupSearchConfigInfo createFromParcel(Parcel in) {
            return new GroupSearchConfigInfo(in);
        }

        @Override
        public GroupSearchConfigInfo[] newArray(int size) {
            return new GroupSearchConfigInfo[size];
        }
    };

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Null strings are allowed here and read back as null.
        parcel.writeString(groupId);
        parcel.writeString(userId);
        parcel.writeString(userName);
        parcel.writeString(groupName);
    }

    /**
     * Reuses an existing instance by overwriting all four fields from the parcel's current
     * position.
     */
    public void readFromParcel(Parcel parcel) {
        groupId = parcel.readString();
        userId = parcel.readString();
        userName = parcel.readString();
        groupName = parcel.readString();
    }
}
