/*
 * Pairs a group ID with its members, held as IMUserInfo objects, for JSON through Gson and for
 * Android parcels. Each member is parcelled through IMUserInfo's own writeToParcel and CREATOR, so
 * this list's layout depends on that class's format.
 */
package com.brivivia.android.imlib.base.bean.bus;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 群用户信息
 *
 */
public class IMGroupUserResult implements Parcelable {

    /**
     * 群组 ID
     */
    @SerializedName("group_id")
    private String groupId;

    /**
     * 群成员信息列表
     */
    @SerializedName("user_list")
    private List<IMUserInfo> userInfoList;

    public IMGroupUserResult(Parcel in) {
        groupId = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // member list stays null after the round trip, while an empty list comes back as an empty
        // ArrayList.
        userInfoList = in.createTypedArrayList(IMUserInfo.CREATOR);
    }

    public static final Creator<IMGroupUserResult> CREATOR = new Creator<IMGroupUserResult>() {
        @Override
        public IMGroupUserResult createFromParcel(Parcel in) {
            return new IMGroupUserResult(in);
        }

        @Override
        public IMGroupUserResult[] newArray(int size) {
            return new IMGroupUserResult[size];
        }
    };

    public IMGroupUserResult(){}

    public void readFromParcel(Parcel in){
        groupId = in.readString();
        userInfoList = in.createTypedArrayList(IMUserInfo.CREATOR);
    };


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        // Writes the list size first and then each element through IMUserInfo.writeToParcel. The
        // group ID must come before the list here to match both readers.
        dest.writeTypedList(userInfoList);
    };

    public String getGroupId() {
        return groupId;
    }

    public List<IMUserInfo> getUserInfoList() {
        return userInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserInfoList(List<IMUserInfo> userInfoList) {
        this.userInfoList = userInfoList;
    }
}
