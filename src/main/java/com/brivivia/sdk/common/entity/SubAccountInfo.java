/*
 * Describes one sub-account of a user (ids, token, data signature, nickname, status and last login
 * time), built from JSON by Gson and passed as a Parcelable. Only single-object parsing is
 * provided here. The Parcel layout uses its own order, starting with altId and ending with appId,
 * which differs from the declaration order. The Parcel constructor therefore has to mirror
 * writeToParcel, not the field list.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 子账号信息
 */

public class SubAccountInfo implements Parcelable {


    /**
     * 用户ID
     */
    @SerializedName("userid")
    private String userId;

    /**
     * 用户token
     */
    @SerializedName("apptoken")
    private String appToken;

    /**
     * 小号ID
     */
    @SerializedName("altid")
    private String altId;

    /**
     * 数据签名
     */
    @SerializedName("datasign")
    private String dataSign;

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    private String nickName;

    /**
     * 状态
     */
    @SerializedName("status")
    private int status;

    /**
     * cp身份标志
     */
    @SerializedName("cpuid")
    private String cpUid;


    /**
     * 应用ID
     */
    @SerializedName("appid")
    private String appId;

    /**
     * 最后一次登录时间
     */
    @SerializedName("last_login_time")
    private long lastLoginTime;

    /**
     * Gson instantiates through this constructor; keys absent from the JSON leave nulls and zeros.
     */
    public SubAccountInfo() {
    }

    public static SubAccountInfo fromJson(String json) {
        // A null or empty string returns null; malformed JSON throws to the caller.
        return new Gson().fromJson(json, SubAccountInfo.class);
    }

    public String getAltId() {
        return altId;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getAppId() {
        return appId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCpUid() {
        return cpUid;
    }

    public String getDataSign() {
        return dataSign;
    }

    /**
     * Returns the raw long from "last_login_time"; the unit is not fixed in this class, and 0
     * means the key was absent.
     */
    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the raw int from "status"; it is 0 when the JSON lacked the key.
     */
    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setCpUid(String cpUid) {
        this.cpUid = cpUid;
    }

    public void setDataSign(String dataSign) {
        this.dataSign = dataSign;
    }

    //------------------ Parcelable 相关代码 --------------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is altId, cpUid, nickName, status, appToken, lastLoginTime, userId,
        // dataSign, appId. The Parcel constructor must read exactly this order.
        dest.writeString(altId);
        dest.writeString(cpUid);
        dest.writeString(nickName);
        // status goes in as an int and lastLoginTime as a long; the matching reads must use the
        // same widths, or every later string shifts.
        dest.writeInt(status);
        dest.writeString(appToken);
        dest.writeLong(lastLoginTime);
        dest.writeString(userId);
        dest.writeString(dataSign);
        dest.writeString(appId);
    }

    /**
     * 从 Parcel 读出对象数据
     */
    public SubAccountInfo(Parcel source) {
        // Follows writeToParcel's order rather than the declaration order; reading userId first,
        // for example, would put the altId value into userId.
        altId = source.readString();
        cpUid = source.readString();
        nickName = source.readString();
        status = source.readInt();
        appToken = source.readString();
        lastLoginTime = source.readLong();
        userId = source.readString();
        dataSign = source.readString();
        appId = source.readString();
    }


    /**
     * 添加 CREATOR
     */
    public static final Creator<SubAccountInfo> CREATOR = new Creator<SubAccountInfo>() {
        @Override
        public SubAccountInfo createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes exactly the nine values that
            // writeToParcel wrote.
            return new SubAccountInfo(source);
        }

        @Override
        public SubAccountInfo[] newArray(int size) {
            return new SubAccountInfo[size];
        }
    };
}
