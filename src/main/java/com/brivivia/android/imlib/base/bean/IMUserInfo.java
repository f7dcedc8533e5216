/*
 * Describes one user as shown in chats and groups: an ID, a display name, a friend remark, an
 * avatar, a group role code and a free-form string map. The role code takes the constants below: 0
 * for a normal member, 1 for an admin and 2 for the owner. In a parcel the five scalar fields come
 * first, followed by the map as a count and then alternating key and value strings. Both reading
 * paths decode that layout the same way.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息
 *
 */
public class IMUserInfo implements Parcelable {

    public static final int GROUP_NORMAL_USER_ROLE = 0x00;
    public static final int GROUP_ADMIN_USER_ROLE = 0x01;
    public static final int GROUP_OWNER_USER_ROLE = 0x02;

    /**
     * 用户ID
     */
    @SerializedName("userId")
    private String userId;
    /**
     * 用户昵称
     */
    @SerializedName("userName")
    private String userName;
    /**
     * 好友备注
     */
    @SerializedName("friendRemark")
    private String friendRemark;
    /**
     * 头像地址
     */
    @SerializedName("userImg")
    private String userImg;

    /**
     * 用户在群中的角色
     */
    @SerializedName("userRole")
    private int userRole;

    /**
     * 用户其它参数(自定义)
     */
    @SerializedName("userOtherParams")
    private Map<String,String> userOtherParams;

    public IMUserInfo() {

    }

    public void readFromParcel(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        friendRemark = in.readString();
        userImg = in.readString();
        userRole = in.readInt();
        // The count written by writeToParcel drives the loop, and a null map was written as count
        // 0, so it is rebuilt here as an empty map rather than null. A negative count would make
        // the HashMap constructor throw IllegalArgumentException.
        int mapSize = in.readInt();
        userOtherParams = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            // Keys from writeToParcel are unique because they come from a Map, but if a key did
            // repeat, the later value would replace the earlier one.
            userOtherParams.put(key, value);
        }
    }


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(friendRemark);
        dest.writeString(userImg);
        dest.writeInt(userRole);
        // 未设置参数时按空表写出
        if (userOtherParams == null) {
            // The early return works because the map is the final section of the layout, so any
            // field appended later would be skipped here when the map is null.
            dest.writeInt(0);
            return;
        }
        // For example, a map {a=1, b=2} is written as 2, then a, 1, b, 2 in the map's iteration
        // order, which for a HashMap need not match insertion order.
        dest.writeInt(userOtherParams.size());
        for (Map.Entry<String, String> entry : userOtherParams.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }


    /**
     * Performs the same decoding as readFromParcel and is the path CREATOR uses, so the two must
     * change together.
     */
    public IMUserInfo(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        friendRemark = in.readString();
        userImg = in.readString();
        userRole = in.readInt();
        int mapSize = in.readInt();
        userOtherParams = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            String value = in.readString();
            userOtherParams.put(key, value);
        }
    }

    public static final Creator<IMUserInfo> CREATOR = new Creator<IMUserInfo>() {
        @Override
        public IMUserInfo createFromParcel(Parcel in) {
            return new IMUserInfo(in);
        }

        @Override
        public IMUserInfo[] newArray(int size) {
            return new IMUserInfo[size];
        }
    };

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImg() {
        return userImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Returns the held map itself, so callers that change it also change this object.
     */
    public Map<String, String> getUserOtherParams() {
        return userOtherParams;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImg(String userImgPath) {
        this.userImg = userImgPath;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserOtherParams(Map<String, String> userOtherParams) {
        this.userOtherParams = userOtherParams;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }
}
