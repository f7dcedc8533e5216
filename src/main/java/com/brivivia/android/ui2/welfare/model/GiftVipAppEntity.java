/*
 * Pairs one app with its gift list, decoded from the appinfo and giftlist JSON keys, and parcels
 * both so the pair can pass through a Parcel.
 */
package com.brivivia.android.ui2.welfare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftVipAppEntity implements Parcelable {
    @SerializedName("appinfo")
    private AppInfo appInfo;
    @SerializedName("giftlist")
    private List<GiftInfo> giftList;

    public GiftVipAppEntity() {
    }

    /**
     * Reads the app first and then the list, as writeToParcel writes them; readParcelable gets
     * AppInfo's class loader so it can resolve the class that was written.
     */
    public GiftVipAppEntity(Parcel in) {
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        giftList = in.createTypedArrayList(GiftInfo.CREATOR);
    }

    public static final Creator<GiftVipAppEntity> CREATOR = new Creator<GiftVipAppEntity>() {
        @Override
        public GiftVipAppEntity createFromParcel(Parcel in) {
            return new GiftVipAppEntity(in);
        }

        @Override
        public GiftVipAppEntity[] newArray(int size) {
            return new GiftVipAppEntity[size];
        }
    };

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.giftList = giftList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list, and createTypedArrayList then gives back null, so a
        // missing gift list stays null after a round trip.
        dest.writeParcelable(appInfo, flags);
        dest.writeTypedList(giftList);
    }
}
