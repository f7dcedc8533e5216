/*
 * Holds one calendar day, its selected flag and the games listed for it, filled by Gson from JSON
 * or rebuilt from a Parcel. parse reads one object and parseList reads a JSON array. The parcel
 * order is day, selected, then the game list. This differs from the field order but must match
 * across the constructor, readFromParcel and writeToParcel.
 */
package com.brivivia.android.ui2.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 日历 游戏
 */

public class HomeCalendarGameBean implements Parcelable {

    @SerializedName(value = "selected")
    private boolean selected;

    @SerializedName(value = "day")
    private long day;

    /**
     * Filled from the JSON key "day_data", with each element read as an AppInfo.
     */
    @SerializedName(value = "day_data")
    private List<AppInfo> appList;

    public HomeCalendarGameBean() {
    }

    /**
     * Gson returns null for a null or empty response, and throws on malformed JSON.
     */
    public static HomeCalendarGameBean parse(String response) {
        return new Gson().fromJson(response, HomeCalendarGameBean.class);
    }

    public static List<HomeCalendarGameBean> parseList(String response) {
        Type lisType = new TypeToken<ArrayList<HomeCalendarGameBean>>() {
        }.getType();
        return new Gson().fromJson(response, lisType);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public List<AppInfo> getAppList() {
        return appList;
    }

    public void setAppList(List<AppInfo> appList) {
        this.appList = appList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HomeCalendarGameBean(Parcel in) {
        day = in.readLong();
        // The boolean travels as one byte: 1 for true, 0 for false.
        selected = in.readByte() != 0;
        // writeTypedList writes -1 for a null list and createTypedArrayList turns that back into
        // null, so a null appList survives the round trip.
        appList = in.createTypedArrayList(AppInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(day);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeTypedList(appList);
    }

    /**
     * Refills this instance in the same order the constructor reads.
     */
    public void readFromParcel(Parcel in) {
        day = in.readLong();
        selected = in.readByte() != 0;
        appList = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public static final Creator<HomeCalendarGameBean> CREATOR = new Creator<HomeCalendarGameBean>() {
        @Override
        public HomeCalendarGameBean createFromParcel(Parcel in) {
            return new HomeCalendarGameBean(in);
        }

        @Override
        public HomeCalendarGameBean[] newArray(int size) {
            return new HomeCalendarGameBean[size];
        }
    };


}
