/*
 * Holds the event data for a member who left a group on their own: the group ID and the departing
 * member's SDK info. A parcel holds the group ID string first and the member object after it
 * through Java serialization. The constructor, readFromParcel and writeToParcel all follow that
 * order.
 */
package com.brivivia.android.imlib.base.bean.bus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

/**
 * 成员主动离开的回参
 *
 */
public class IMMemberLeaveResult implements Parcelable {

    /**
     * 离开用户的信息
     */
    @SerializedName("user")
    private V2TIMGroupMemberInfo user;

    /**
     * 群号
     */
    @SerializedName("group_id")
    private String groupID;

    public IMMemberLeaveResult(Parcel in) {
        groupID = in.readString();
        // The cast is needed because readSerializable returns Object, and a null member comes back
        // as null.
        user = (V2TIMGroupMemberInfo) in.readSerializable();
    }

    public static final Creator<IMMemberLeaveResult> CREATOR = new Creator<IMMemberLeaveResult>() {
        @Override
        public IMMemberLeaveResult createFromParcel(Parcel in) {
            return new IMMemberLeaveResult(in);
        }

        @Override
        public IMMemberLeaveResult[] newArray(int size) {
            return new IMMemberLeaveResult[size];
        }
    };

    /**
     * Leaves both fields null until they are set, so the getters may return null.
     */
    public IMMemberLeaveResult() {
    }

    public void readFromParcel(Parcel in) {
        groupID = in.readString();
        user = (V2TIMGroupMemberInfo) in.readSerializable();
    }

    ;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupID);
        dest.writeSerializable(user);
    }

    ;

    public String getGroupID() {
        return groupID;
    }

    public V2TIMGroupMemberInfo getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setUser(V2TIMGroupMemberInfo user) {
        this.user = user;
    }
}
