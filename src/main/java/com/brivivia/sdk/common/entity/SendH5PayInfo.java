/*
 * Holds a pay request (pay type, user info and a pay-data string) that callers fill through the
 * setters and then hand on as a Parcelable or as JSON. The Parcel layout is int, then UserInfo,
 * then string. writeToParcel and the Parcel constructor must keep that same order, or each field
 * reads another field's bytes.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.user.UserInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Pay request passed as a Parcelable; SerializedName names map the fields to JSON keys, including the
 * lowercase "paydata".
 */
public class SendH5PayInfo implements Parcelable {

    @SerializedName("payType")
    private int payType;

    @SerializedName("userInfo")
    private UserInfo userInfo;
    @SerializedName("paydata")
    private String paydata;

    public SendH5PayInfo() {
    }

    public SendH5PayInfo(Parcel in) {
        payType = in.readInt();
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        // readString gives back null when writeString was given null, so a paydata that was never
        // set stays null after the round trip.
        paydata = in.readString();
    }

    public static final Creator<SendH5PayInfo> CREATOR = new Creator<SendH5PayInfo>() {
        @Override
        public SendH5PayInfo createFromParcel(Parcel in) {
            return new SendH5PayInfo(in);
        }

        @Override
        public SendH5PayInfo[] newArray(int size) {
            return new SendH5PayInfo[size];
        }
    };

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaydata(String paydata) {
        this.paydata = paydata;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(payType);
        dest.writeParcelable(userInfo, flags);
        dest.writeString(paydata);
    }
}
