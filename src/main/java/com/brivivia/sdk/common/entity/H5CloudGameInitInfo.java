/*
 * Carries a channel id, the user's info and a privacy-policy flag between components as a
 * Parcelable, and to or from JSON through the SerializedName keys. The Parcel layout is one fixed
 * order: long, then UserInfo, then int. writeToParcel and the Parcel constructor must therefore
 * change together.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.user.UserInfo;

import com.google.gson.annotations.SerializedName;

/**
 * Payload handed between components as a Parcelable; SerializedName names map each field to its JSON
 * key.
 */
public class H5CloudGameInitInfo implements Parcelable {

    @SerializedName("channelId")
    private long channelId;

    @SerializedName("userInfo")
    private UserInfo userInfo;

    @SerializedName("needPrivacyPolicy")
    private int needPrivacyPolicy;

    public H5CloudGameInitInfo() {
    }

    public H5CloudGameInitInfo(Parcel in) {
        channelId = in.readLong();
        // UserInfo's own class loader is passed so the nested Parcelable type can be resolved
        // while unparcelling.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        needPrivacyPolicy = in.readInt();
    }

    public static final Creator<H5CloudGameInitInfo> CREATOR = new Creator<H5CloudGameInitInfo>() {
        @Override
        public H5CloudGameInitInfo createFromParcel(Parcel in) {
            return new H5CloudGameInitInfo(in);
        }

        @Override
        public H5CloudGameInitInfo[] newArray(int size) {
            return new H5CloudGameInitInfo[size];
        }
    };

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(channelId);
        dest.writeParcelable(userInfo, flags);
        dest.writeInt(needPrivacyPolicy);
    }
}
