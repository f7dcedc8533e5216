/*
 * Groups one app's id, name, icon, app info and list of alt accounts, which Gson fills from the
 * serialized names, along with a local expandState that starts at 0. The Parcel form is appId,
 * appName, icon, appInfo, altAccountList, expandState in that order. The Parcel constructor and
 * readFromParcel read the same sequence, so a new field must go in at the same position in all
 * three.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 联运平台小号信息
 */

public class OpAltAccountInfo implements Parcelable{

    @SerializedName("appid")
    private String appId;

    @SerializedName("appname")
    private String appName;

    @SerializedName("icon")
    private String icon;

    @SerializedName("appinfo")
    private AppInfo appInfo;

    @SerializedName("altaccountlist")
    private List<AltAccountInfo> altAccountList;

    private int expandState = 0;    // 展开状态

    public static final Creator<OpAltAccountInfo> CREATOR = new Creator<OpAltAccountInfo>() {
        @Override
        public OpAltAccountInfo createFromParcel(Parcel in) {
            return new OpAltAccountInfo(in);
        }

        @Override
        public OpAltAccountInfo[] newArray(int size) {
            return new OpAltAccountInfo[size];
        }
    };

    public OpAltAccountInfo() {

    }



    /**
     * readParcelable uses AppInfo's class loader to find the written class. createTypedArrayList
     * returns null when a null list was written.
     */
    public OpAltAccountInfo(Parcel in) {
        appId = in.readString();
        appName = in.readString();
        icon = in.readString();
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        altAccountList = in.createTypedArrayList(AltAccountInfo.CREATOR);
        expandState = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appName);
        dest.writeString(icon);
        dest.writeParcelable(appInfo, flags);
        // Elements are written without class names, so reading them needs AltAccountInfo.CREATOR,
        // as done in the constructor and in readFromParcel.
        dest.writeTypedList(altAccountList);
        dest.writeInt(expandState);
    }

    public List<AltAccountInfo> getAltAccountList() {
        return altAccountList;
    }

    public String getAppId() {
        return appId;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getAppName() {
        return appName;
    }

    public int getExpandState() {
        return expandState;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Fills an existing instance in the constructor's order. altAccountList becomes a new list,
     * and expandState is taken from the Parcel instead of keeping its current value.
     */
    public void readFromParcel(Parcel parcel) {
        this.appId = parcel.readString();
        this.appName = parcel.readString();
        this.icon = parcel.readString();
        this.appInfo = parcel.readParcelable(AppInfo.class.getClassLoader());
        this.altAccountList = parcel.createTypedArrayList(AltAccountInfo.CREATOR);
        this.expandState = parcel.readInt();
    }

    public void setAltAccountList(List<AltAccountInfo> altAccountList) {
        this.altAccountList = altAccountList;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setExpandState(int expandState) {
        this.expandState = expandState;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
