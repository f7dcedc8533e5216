/*
 * Carries the cloud user ID that Gson reads from the "cloudhook_userid" key, and parcels it as a
 * single string so it can be passed between Android components.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CloudUserInfo implements Parcelable {

    /**
     * 用户ID
     */
    @SerializedName("cloudhook_userid")
    private String userId;

    public CloudUserInfo() {
    }

    /**
     * Reads the one string written by writeToParcel; both sides must keep the same single field.
     */
    public CloudUserInfo(Parcel in) {
        userId = in.readString();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
    }

    public static final Creator<CloudUserInfo> CREATOR = new Creator<CloudUserInfo>() {
        @Override
        public CloudUserInfo createFromParcel(Parcel in) {
            return new CloudUserInfo(in);
        }

        @Override
        public CloudUserInfo[] newArray(int size) {
            return new CloudUserInfo[size];
        }
    };
}
