/*
 * Groups three ranked lists of AppInfo, filled by Gson from the payrank, downrank and newpayrank
 * keys or rebuilt from a parcel. The parcel methods write and read the lists in the same pay,
 * down, new order.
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

public class AllRankAppInfo implements Parcelable {
    @SerializedName("payrank")
    private List<AppInfo> payAppList;
    @SerializedName("downrank")
    private List<AppInfo> downAppList;
    @SerializedName("newpayrank")
    private List<AppInfo> newAppList;

    public List<AppInfo> getDownAppList() {
        return downAppList;
    }

    public List<AppInfo> getNewAppList() {
        return newAppList;
    }

    public List<AppInfo> getPayAppList() {
        return payAppList;
    }

    public void setDownAppList(List<AppInfo> downAppList) {
        this.downAppList = downAppList;
    }

    public void setNewAppList(List<AppInfo> newAppList) {
        this.newAppList = newAppList;
    }

    public void setPayAppList(List<AppInfo> payAppList) {
        this.payAppList = payAppList;
    }

    public AllRankAppInfo() {
    }


    /**
     * A fresh Gson is built per call. A null or empty string gives null, malformed JSON throws a
     * Gson syntax exception, and lists missing from the JSON stay null.
     */
    public static AllRankAppInfo parseJson(String jsonStr) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, AllRankAppInfo.class);
    }

    public static List<AllRankAppInfo> parseList(String jsonStr) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic ArrayList<AllRankAppInfo> type at
        // runtime, so Gson builds AllRankAppInfo elements rather than plain maps.
        Type type = new TypeToken<ArrayList<AllRankAppInfo>>() {
        }.getType();
        return gson.fromJson(jsonStr, type);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and comes back as null from createTypedArrayList, so
        // a missing rank survives the round trip.
        dest.writeTypedList(payAppList);
        dest.writeTypedList(downAppList);
        dest.writeTypedList(newAppList);
    }

    public AllRankAppInfo(Parcel in) {
        // Reads the lists in write order, rebuilding each element through AppInfo.CREATOR, since
        // typed lists store no class names.
        this.payAppList = in.createTypedArrayList(AppInfo.CREATOR);
        this.downAppList = in.createTypedArrayList(AppInfo.CREATOR);
        this.newAppList = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public static final Creator<AllRankAppInfo> CREATOR = new Creator<AllRankAppInfo>() {
        @Override
        public AllRankAppInfo createFromParcel(Parcel source) {
            return new AllRankAppInfo(source);
        }

        @Override
        public AllRankAppInfo[] newArray(int size) {
            return new AllRankAppInfo[size];
        }
    };
}
