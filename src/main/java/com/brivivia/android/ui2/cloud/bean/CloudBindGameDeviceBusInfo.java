/*
 * Bundles an AppInfo, a device id and an int position that Gson fills from "appinfo", "device_id"
 * and "pos", and passes them between components as a Parcelable. The parcel holds the nested
 * AppInfo first, then the device id, then the position.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 云绑定游戏信息
 */
public class CloudBindGameDeviceBusInfo implements Parcelable {

    @SerializedName(value = "appinfo")
    private AppInfo appInfo;
    @SerializedName(value = "device_id")
    private String deviceId;
    @SerializedName(value = "pos")
    private int pos;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name ahead of the AppInfo's own fields, so the reader
        // needs a class loader that can find AppInfo. A null appInfo is written as a null marker
        // and comes back as null.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeString(this.deviceId);
        dest.writeInt(this.pos);
    }

    public CloudBindGameDeviceBusInfo() {
    }

    public CloudBindGameDeviceBusInfo(Parcel in) {
        // Passes AppInfo's class loader so readParcelable can resolve the stored class name. This
        // read must stay first to match the write order.
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.deviceId = in.readString();
        this.pos = in.readInt();
    }

    public static final Creator<CloudBindGameDeviceBusInfo> CREATOR = new Creator<CloudBindGameDeviceBusInfo>() {
        @Override
        public CloudBindGameDeviceBusInfo createFromParcel(Parcel source) {
            return new CloudBindGameDeviceBusInfo(source);
        }

        @Override
        public CloudBindGameDeviceBusInfo[] newArray(int size) {
            return new CloudBindGameDeviceBusInfo[size];
        }
    };

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getPos() {
        return pos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
