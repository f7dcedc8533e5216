/*
 * Holds two app lists for the home ranking block and an isSellWell flag, and travels inside
 * HomeGameInfo through a Parcel. Its fields carry no SerializedName, so any Gson decoding uses the
 * Java field names.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

/**
 * @describe 首页排行榜实体类
 */

public class HomeRankingInfo implements Parcelable {

    private List<AppInfo> sellWellAppInfos;

    private List<AppInfo> downloadAppInfos;

    /**
     * Starts true; a new object reports true until setSellWell(false) is called.
     */
    private boolean isSellWell = true;

    public List<AppInfo> getSellWellAppInfos() {
        return sellWellAppInfos;
    }

    public void setSellWellAppInfos(List<AppInfo> sellWellAppInfos) {
        this.sellWellAppInfos = sellWellAppInfos;
    }

    public List<AppInfo> getDownloadAppInfos() {
        return downloadAppInfos;
    }

    public void setDownloadAppInfos(List<AppInfo> downloadAppInfos) {
        this.downloadAppInfos = downloadAppInfos;
    }

    public boolean isSellWell() {
        return isSellWell;
    }

    public void setSellWell(boolean sellWell) {
        isSellWell = sellWell;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The download list is written before the sell-well list, against declaration order; the
        // Parcel constructor reads the two lists in this same order, and swapping them would
        // silently exchange their contents since both hold AppInfo.
        dest.writeTypedList(this.downloadAppInfos);
        dest.writeTypedList(this.sellWellAppInfos);
        // One byte, 1 or 0; reading any non-zero byte gives true.
        dest.writeByte(this.isSellWell ? (byte) 1 : (byte) 0);
    }

    public HomeRankingInfo() {
    }

    public HomeRankingInfo(Parcel in) {
        this.downloadAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        this.sellWellAppInfos = in.createTypedArrayList(AppInfo.CREATOR);
        this.isSellWell = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HomeRankingInfo> CREATOR = new Parcelable.Creator<HomeRankingInfo>() {
        @Override
        public HomeRankingInfo createFromParcel(Parcel source) {
            return new HomeRankingInfo(source);
        }

        @Override
        public HomeRankingInfo[] newArray(int size) {
            return new HomeRankingInfo[size];
        }
    };
}
