/*
 * Holds a list of HomeBottomBarInfo so it can cross a Parcel: the list is written as a typed list
 * and rebuilt with HomeBottomBarInfo.CREATOR by both the Parcel constructor and readFromParcel. A
 * null list is written as the typed-list null marker and comes back as null.
 */
package com.brivivia.android.ui2.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeBottomTabCache implements Parcelable {

    /**
     * Declared as ArrayList because createTypedArrayList returns one, and the getter and setter
     * use that type too.
     */
    private ArrayList<HomeBottomBarInfo> homeBottomBarInfos;

    public HomeBottomTabCache() {

    }

    public ArrayList<HomeBottomBarInfo> getHomeBottomBarInfos() {
        return homeBottomBarInfos;
    }

    public void setHomeBottomBarInfos(ArrayList<HomeBottomBarInfo> homeBottomBarInfos) {
        this.homeBottomBarInfos = homeBottomBarInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HomeBottomTabCache(Parcel in) {
        homeBottomBarInfos = in.createTypedArrayList(HomeBottomBarInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element goes through HomeBottomBarInfo.writeToParcel, so that class's field order
        // must also hold.
        dest.writeTypedList(homeBottomBarInfos);
    }

    public void readFromParcel(Parcel in) {
        homeBottomBarInfos = in.createTypedArrayList(HomeBottomBarInfo.CREATOR);
    }

    public static final Creator<HomeBottomTabCache> CREATOR = new Creator<HomeBottomTabCache>() {
        @Override
        public HomeBottomTabCache createFromParcel(Parcel in) {
            return new HomeBottomTabCache(in);
        }

        @Override
        public HomeBottomTabCache[] newArray(int size) {
            return new HomeBottomTabCache[size];
        }
    };

}
