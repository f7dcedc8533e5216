/*
 * Carries an icon, a title and a description that Gson fills from "icon", "title" and "desc", and
 * passes them between components as a Parcelable. The parcel order is title, desc, icon, which
 * differs from the declaration order; the Parcel constructor reads in that same sequence.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CloudFunInfo implements Parcelable {

    @SerializedName(value = "icon")
    private String icon;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "desc")
    private String desc;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three values are strings, so an order mismatch with the constructor would not fail;
        // it would swap the text, for example showing the icon value as the title.
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon);
    }

    public CloudFunInfo() {
    }

    public CloudFunInfo(Parcel in) {
        // Must mirror writeToParcel: title, then desc, then icon.
        this.title = in.readString();
        this.desc = in.readString();
        this.icon = in.readString();
    }

    public static final Creator<CloudFunInfo> CREATOR = new Creator<CloudFunInfo>() {
        @Override
        public CloudFunInfo createFromParcel(Parcel source) {
            return new CloudFunInfo(source);
        }

        @Override
        public CloudFunInfo[] newArray(int size) {
            return new CloudFunInfo[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
