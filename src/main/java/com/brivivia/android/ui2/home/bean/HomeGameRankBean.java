/*
 * Holds one ranking tab: a title and its ranked games, read by Gson from JSON, plus a selected
 * flag with no JSON key. parse reads one object and parseList reads an array. Instances travel in
 * a Parcel in the order title, game list, selected flag. The constructor, readFromParcel and
 * writeToParcel must all keep that order.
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
 * 动态榜单数据
 *
 */

public class HomeGameRankBean implements Parcelable {


    /**
     * The JSON key "title" fills a field named className.
     */
    @SerializedName(value = "title")
    private String className;

    @SerializedName(value = "rank_data")
    private List<AppInfo> appList;

    private boolean isSelected;

    public HomeGameRankBean() {
    }

    public static HomeGameRankBean parse(String response) {
        return new Gson().fromJson(response, HomeGameRankBean.class);
    }

    /**
     * A null or empty response gives null rather than an empty list.
     */
    public static List<HomeGameRankBean> parseList(String response) {
        Type lisType = new TypeToken<ArrayList<HomeGameRankBean>>() {
        }.getType();
        return new Gson().fromJson(response, lisType);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public HomeGameRankBean(Parcel in) {
        className = in.readString();
        // A null appList was written as -1 and comes back as null, not as an empty list.
        appList = in.createTypedArrayList(AppInfo.CREATOR);
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeTypedList(appList);
        // Written after the list, so every reader takes it last.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public void readFromParcel(Parcel in) {
        className = in.readString();
        appList = in.createTypedArrayList(AppInfo.CREATOR);
        isSelected = in.readByte() != 0;
    }

    public static final Creator<HomeGameRankBean> CREATOR = new Creator<HomeGameRankBean>() {
        @Override
        public HomeGameRankBean createFromParcel(Parcel in) {
            return new HomeGameRankBean(in);
        }

        @Override
        public HomeGameRankBean[] newArray(int size) {
            return new HomeGameRankBean[size];
        }
    };

}
