/*
 * Holds a title, a description and an image address for one item, filled from JSON by Gson and
 * passed between components as a Parcelable. writeToParcel and the Parcel constructor both use the
 * order title, desc, img, and CREATOR rebuilds instances through that constructor.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExclusiveBenefitsInfo implements Parcelable {

    public ExclusiveBenefitsInfo(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(img);
    }

    /**
     * Reads in writeToParcel's order. There is no readFromParcel, so only these two methods must
     * stay in step.
     */
    public ExclusiveBenefitsInfo(Parcel in) {
        title = in.readString();
        desc = in.readString();
        img = in.readString();
    }

    public static final Creator<ExclusiveBenefitsInfo> CREATOR = new Creator<ExclusiveBenefitsInfo>() {
        @Override
        public ExclusiveBenefitsInfo createFromParcel(Parcel source) {
            return new ExclusiveBenefitsInfo(source);
        }

        @Override
        public ExclusiveBenefitsInfo[] newArray(int size) {
            return new ExclusiveBenefitsInfo[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    /**
     * The JSON key is icon, not img, so data that sends an img key leaves this field null.
     */
    @SerializedName("icon")
    private String img;


    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
