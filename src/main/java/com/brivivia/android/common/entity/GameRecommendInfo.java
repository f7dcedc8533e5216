/*
 * Groups an AppInfo with a gift list and a list of recommended apps, which Gson parses from the
 * keys appinfo, giftlist and recommend_list. Gson fills the nested lists with
 * GameRecommendGiftInfo and GameRecommendAppInfo objects, using the declared generic field types.
 * For a Parcel, each child is written by its own writeToParcel and read back through that child's
 * CREATOR. The three entries here and the field orders of the children must therefore stay
 * aligned.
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

public class GameRecommendInfo implements Parcelable {

    @SerializedName("appinfo")
    private AppInfo appInfo;

    @SerializedName("giftlist")
    private List<GameRecommendGiftInfo> giftList;

    @SerializedName("recommend_list")
    private List<GameRecommendAppInfo> appList;

    /**
     * Reads appInfo, then the gift list, then the app list, matching writeToParcel; a list that
     * was null when written comes back as null, not as an empty list.
     */
    public GameRecommendInfo(Parcel in) {
        // The class loader lets the Parcel create the AppInfo class whose name writeParcelable
        // stored; a null written value reads back as null.
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.giftList = in.createTypedArrayList(GameRecommendGiftInfo.CREATOR);
        this.appList = in.createTypedArrayList(GameRecommendAppInfo.CREATOR);
    }

    /**
     * Keys missing from the JSON leave the matching fields null; malformed input throws
     * JsonSyntaxException.
     */
    public static GameRecommendInfo parseJson(String json){
        return new Gson().fromJson(json, GameRecommendInfo.class);
    }

    public static List<GameRecommendInfo> parseList(String json){
        Type type = new TypeToken<ArrayList<GameRecommendInfo>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public List<GameRecommendAppInfo> getAppList() {
        return appList;
    }

    public List<GameRecommendGiftInfo> getGiftList() {
        return giftList;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setAppList(List<GameRecommendAppInfo> appList) {
        this.appList = appList;
    }

    public void setGiftList(List<GameRecommendGiftInfo> giftList) {
        this.giftList = giftList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed on to AppInfo's own writeToParcel, and writeTypedList writes each list
        // element with that element's writeToParcel.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeTypedList(this.giftList);
        dest.writeTypedList(this.appList);
    }

    /**
     * Overwrites this instance in the same order the Parcel constructor uses.
     */
    public void readFromParcel(Parcel source) {
        this.appInfo = source.readParcelable(AppInfo.class.getClassLoader());
        this.giftList = source.createTypedArrayList(GameRecommendGiftInfo.CREATOR);
        this.appList = source.createTypedArrayList(GameRecommendAppInfo.CREATOR);
    }

    public GameRecommendInfo() {
    }

    public static final Creator<GameRecommendInfo> CREATOR = new Creator<GameRecommendInfo>() {
        @Override
        public GameRecommendInfo createFromParcel(Parcel source) {
            return new GameRecommendInfo(source);
        }

        @Override
        public GameRecommendInfo[] newArray(int size) {
            return new GameRecommendInfo[size];
        }
    };

}
