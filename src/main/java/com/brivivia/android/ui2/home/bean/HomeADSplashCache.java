/*
 * Holds a list of SplashInfo so it can cross a Parcel: writeToParcel writes it as a typed list,
 * and both the Parcel constructor and readFromParcel rebuild it with SplashInfo.CREATOR, so all
 * three must change together. A null list is written as the typed-list null marker and read back
 * as null.
 */
package com.brivivia.android.ui2.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.SplashInfo;

import java.util.List;

/**
 * HomeADSplashCache
 */
public class HomeADSplashCache implements Parcelable {

    private List<SplashInfo> mSplashInfos;

    public HomeADSplashCache() {

    }

    public List<SplashInfo> getSplashInfos() {
        return mSplashInfos;
    }

    public void setSplashInfos(List<SplashInfo> mSplashInfos) {
        this.mSplashInfos = mSplashInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public HomeADSplashCache(Parcel in) {
        // Reads exactly what writeToParcel wrote: one typed list of SplashInfo.
        mSplashInfos = in.createTypedArrayList(SplashInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mSplashInfos);
    }

    public void readFromParcel(Parcel in) {
        mSplashInfos = in.createTypedArrayList(SplashInfo.CREATOR);
    }

    public static final Creator<HomeADSplashCache> CREATOR = new Creator<HomeADSplashCache>() {
        @Override
        public HomeADSplashCache createFromParcel(Parcel in) {
            return new HomeADSplashCache(in);
        }

        @Override
        public HomeADSplashCache[] newArray(int size) {
            return new HomeADSplashCache[size];
        }
    };

}
