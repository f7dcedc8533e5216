/*
 * Pairs an int vip id with an icon string, parsed by Gson from the vip_id and icon keys and
 * parceled as an int followed by a string.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VipActiveHistoryList implements Parcelable {
    @SerializedName("vip_id")
    private int vipId;
    @SerializedName("icon")
    private String icon;

    public String getIcon() {
        return icon;
    }

    public int getVipId() {
        return vipId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public VipActiveHistoryList() {
    }

    /**
     * Reads the id and then the icon, the same order writeToParcel uses; changing one side alone
     * would also misread every later value in an enclosing Parcel, such as the rest of
     * UserVipInfo.
     */
    public void readFromParcel(Parcel parcel) {
        vipId = parcel.readInt();
        icon = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vipId);
        dest.writeString(icon);
    }

    public VipActiveHistoryList(Parcel in) {
        readFromParcel(in);
    }

    /**
     * UserVipInfo.readFromParcel passes this creator to createTypedArrayList to rebuild its
     * active-history list.
     */
    public static final Parcelable.Creator<VipActiveHistoryList> CREATOR = new Parcelable.Creator<VipActiveHistoryList>() {
        @Override
        public VipActiveHistoryList createFromParcel(Parcel source) {
            return new VipActiveHistoryList(source);
        }

        @Override
        public VipActiveHistoryList[] newArray(int size) {
            return new VipActiveHistoryList[size];
        }
    };
}
