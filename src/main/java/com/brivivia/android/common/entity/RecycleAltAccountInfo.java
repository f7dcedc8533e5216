/*
 * Groups one game's AppInfo with its list of AltAccountInfo entries, read from the appinfo and
 * altaccountlist keys, and sends both through a Parcel. writeToParcel writes the game first and
 * the typed list second, and the Parcel constructor reads them back in that order. The list is
 * rebuilt through AltAccountInfo.CREATOR, so each element must itself be Parcelable.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述：小号回收
 */

public class RecycleAltAccountInfo implements Parcelable {

    // 游戏信息
    @SerializedName("appinfo")
    private AppInfo appInfo = null;

    // 小号列表
    @SerializedName("altaccountlist")
    private List<AltAccountInfo> altAccountInfos = null;

    public List<AltAccountInfo> getAltAccountInfos() {
        return altAccountInfos;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAltAccountInfos(List<AltAccountInfo> altAccountInfos) {
        this.altAccountInfos = altAccountInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appInfo, flags);
        // A null list is written as a marker that createTypedArrayList turns back into null, not
        // into an empty list.
        dest.writeTypedList(altAccountInfos);
    }

    public static final Creator<RecycleAltAccountInfo> CREATOR = new Creator<RecycleAltAccountInfo>() {
        public RecycleAltAccountInfo createFromParcel(Parcel source) {
            return new RecycleAltAccountInfo(source);
        }

        public RecycleAltAccountInfo[] newArray(int size) {
            return new RecycleAltAccountInfo[size];
        }
    };

    public RecycleAltAccountInfo(Parcel src) {
        appInfo = src.readParcelable(AppInfo.class.getClassLoader());
        altAccountInfos = src.createTypedArrayList(AltAccountInfo.CREATOR);
    }

    public RecycleAltAccountInfo() {
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
