/*
 * Holds one row of the invite ranking, a display name from "showname", an integer total and a
 * float coin amount, filled by Gson and passed between components as a Parcelable.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @describe 邀请排行实体类
 */

public class InviteRankInfo implements Parcelable {

    @SerializedName("showname")
    private String showName;

    @SerializedName("total")
    private int total;

    /**
     * A float keeps only about seven significant digits; for example 123456789.5 is stored as
     * 123456792.
     */
    @SerializedName("coin")
    private float coin;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public float getCoin() {
        return coin;
    }

    public void setCoin(float coin) {
        this.coin = coin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.showName);
        // coin is written before total, unlike declaration order; the Parcel constructor reads a
        // float then an int in this same order, so mixing them would reinterpret the bits.
        dest.writeFloat(this.coin);
        dest.writeInt(this.total);

    }

    public InviteRankInfo() {
    }

    public InviteRankInfo(Parcel in) {
        this.showName = in.readString();
        this.coin = in.readFloat();
        this.total = in.readInt();
    }

    /**
     * Android finds this static CREATOR by name to rebuild objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<InviteRankInfo> CREATOR = new Parcelable.Creator<InviteRankInfo>() {
        @Override
        public InviteRankInfo createFromParcel(Parcel source) {
            return new InviteRankInfo(source);
        }

        @Override
        public InviteRankInfo[] newArray(int size) {
            return new InviteRankInfo[size];
        }
    };
}
