/*
 * Wraps a list of CloudDeviceInfo that Gson fills from the "devs" key, and passes it between
 * components as a Parcelable. The list is the only field in the parcel: it is written with
 * writeTypedList and read back with createTypedArrayList using CloudDeviceInfo.CREATOR, so each
 * element goes through that class's own parcel code.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 云游戏服信息
 */
public class CloudFreeInfo implements Parcelable {

    @SerializedName(value = "devs")
    private List<CloudDeviceInfo> devices;

    public CloudFreeInfo() {
    }

    public CloudFreeInfo(Parcel in) {
        // A list that was null when written comes back as null, not as an empty list, so callers
        // of getDevices must allow for null.
        this.devices = in.createTypedArrayList(CloudDeviceInfo.CREATOR);
    }

    public static final Creator<CloudFreeInfo> CREATOR = new Creator<CloudFreeInfo>() {
        @Override
        public CloudFreeInfo createFromParcel(Parcel source) {
            return new CloudFreeInfo(source);
        }

        @Override
        public CloudFreeInfo[] newArray(int size) {
            return new CloudFreeInfo[size];
        }
    };

    public List<CloudDeviceInfo> getDevices() {
        return devices;
    }

    public void setDevices(List<CloudDeviceInfo> devices) {
        this.devices = devices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.devices);
    }
}
