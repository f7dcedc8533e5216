/*
 * Pairs a game's AppInfo, read from the appobj key, with a recommendation text from
 * recommend_desc, for Gson parsing and Parcel transfer. writeToParcel puts the nested AppInfo
 * first and the string second. The Parcel constructor and readFromParcel both read in that order,
 * so all three methods must change together.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.annotations.SerializedName;

/**
 * 描述：游戏推荐信息
 */

public class ReconmendAppInfo implements Parcelable {

    // 游戏信息
    @SerializedName("appobj")
    private AppInfo appInfo = null;

    // 推荐语
    @SerializedName("recommend_desc")
    private String recommendDesc;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setRecommendDesc(String recommendDesc) {
        this.recommendDesc = recommendDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appInfo, flags);
        dest.writeString(recommendDesc);
    }

    /**
     * Refills an existing object instead of creating a new one. The class loader lets
     * readParcelable resolve AppInfo from the class name that writeParcelable stored.
     */
    public void readFromParcel(Parcel src) {
        appInfo = src.readParcelable(AppInfo.class.getClassLoader());
        recommendDesc = src.readString();
    }

    public static final Creator<ReconmendAppInfo> CREATOR = new Creator<ReconmendAppInfo>() {
        public ReconmendAppInfo createFromParcel(Parcel source) {
            return new ReconmendAppInfo(source);
        }

        public ReconmendAppInfo[] newArray(int size) {
            return new ReconmendAppInfo[size];
        }
    };

    public ReconmendAppInfo(Parcel src) {
        appInfo = src.readParcelable(AppInfo.class.getClassLoader());
        recommendDesc = src.readString();
    }

    public ReconmendAppInfo() {
    }
}
