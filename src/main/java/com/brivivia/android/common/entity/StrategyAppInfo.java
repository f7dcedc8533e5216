/*
 * Wraps an AppInfo together with an integer status value, decoded from JSON with Gson and passed
 * as a Parcelable. The nested AppInfo is written first and the int second. readFromParcel and the
 * Parcel constructor both read in that order, so all three Parcel methods must change together.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StrategyAppInfo implements Parcelable {
    @SerializedName("app_obj")
    private AppInfo appInfo;
    /**
     * Raw int from login_status. The code stores any value as given, with no mapping to true or
     * false.
     */
    @SerializedName("login_status")
    private int hasLogin;

    /**
     * The TypeToken keeps the element type so Gson builds StrategyAppInfo objects with nested
     * AppInfo. Null input gives null.
     */
    public static List<StrategyAppInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<StrategyAppInfo>>() {
        }.getType();
        return (List<StrategyAppInfo>) new Gson().fromJson(json, type);
    }

    /**
     * Refills an existing instance in place and must mirror writeToParcel: the nested parcelable
     * first, then the int.
     */
    public void readFromParcel(Parcel in) {
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        hasLogin = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appInfo, flags);
        dest.writeInt(hasLogin);
    }

    public static final Creator<StrategyAppInfo> CREATOR = new Creator<StrategyAppInfo>() {
        public StrategyAppInfo createFromParcel(Parcel source) {
            return new StrategyAppInfo(source);
        }


        public StrategyAppInfo[] newArray(int size) {
            return new StrategyAppInfo[size];
        }
    };

    /**
     * Performs the same two reads as readFromParcel, on a new object created through CREATOR.
     */
    public StrategyAppInfo(Parcel in) {
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        hasLogin = in.readInt();
    }

    public StrategyAppInfo() {

    }

    public static StrategyAppInfo parseObject(String json) {
        return new Gson().fromJson(json, StrategyAppInfo.class);
    }


    public AppInfo getAppInfo() {
        return appInfo;
    }

    public int getHasLogin() {
        return hasLogin;
    }


    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setHasLogin(int hasLogin) {
        this.hasLogin = hasLogin;
    }
}
