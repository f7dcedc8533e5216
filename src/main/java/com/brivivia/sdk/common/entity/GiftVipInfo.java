/*
 * Holds a title, a description and an integer giftvip value, mapped from JSON by their
 * SerializedName keys, and carries them between components as a Parcelable.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GiftVipInfo implements Parcelable {

    @SerializedName("title")
    private String title;

    @SerializedName("giftvip")
    private int giftvip;

    @SerializedName("desc")
    private String desc;


    public String getDesc() {
        return desc;
    }

    public int getGiftvip() {
        return giftvip;
    }

    public String getTitle() {
        return title;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGiftvip(int giftvip) {
        this.giftvip = giftvip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int giftvip goes first, before the two strings; both readers keep this order, and
        // swapping it would read string bytes as the int.
        dest.writeInt(this.giftvip);
        dest.writeString(this.title);
        dest.writeString(this.desc);
    }

    /**
     * Updates this instance from a parcel using the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.giftvip = source.readInt();
        this.title = source.readString();
        this.desc = source.readString();
    }

    public GiftVipInfo() {
    }

    /**
     * Called by CREATOR.createFromParcel; reads the same three values in the same order as
     * readFromParcel.
     */
    public GiftVipInfo(Parcel in) {
        this.giftvip = in.readInt();
        this.title = in.readString();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<GiftVipInfo> CREATOR = new Parcelable.Creator<GiftVipInfo>() {
        @Override
        public GiftVipInfo createFromParcel(Parcel source) {
            return new GiftVipInfo(source);
        }

        @Override
        public GiftVipInfo[] newArray(int size) {
            return new GiftVipInfo[size];
        }
    };
}
