/*
 * Wraps a list of top tabs so the whole set can be passed as one Parcelable. The list goes through
 * the CREATOR of HomeTabInfo, so that class's parcel order governs this class too.
 */
package com.brivivia.android.ui2.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeTopTabCache implements Parcelable {
    public static final Creator<HomeTopTabCache> CREATOR = new Creator<HomeTopTabCache>() {
        @Override
        public HomeTopTabCache createFromParcel(Parcel source) {
            return new HomeTopTabCache(source);
        }

        @Override
        public HomeTopTabCache[] newArray(int size) {
            return new HomeTopTabCache[size];
        }
    };
    /**
     * 顶部导航信息
     */
    private ArrayList<HomeTabInfo> homeTabInfos;

    public HomeTopTabCache() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null, so an unset cache round-trips
        // unchanged.
        dest.writeTypedList(this.homeTabInfos);
    }

    public void readFromParcel(Parcel source) {
        this.homeTabInfos = source.createTypedArrayList(HomeTabInfo.CREATOR);
    }

    public HomeTopTabCache(Parcel in) {
        this.homeTabInfos = in.createTypedArrayList(HomeTabInfo.CREATOR);
    }

    /**
     * Returns the held list itself, so changes a caller makes to it are visible through this
     * cache.
     */
    public ArrayList<HomeTabInfo> getHomeTabInfos() {
        return homeTabInfos;
    }

    public void setHomeTabInfos(ArrayList<HomeTabInfo> homeTabInfos) {
        this.homeTabInfos = homeTabInfos;
    }
}
