/*
 * Holds the four strings (title, sub, bg1, bg2) that a WelfareCenterItem keeps as its color. It
 * can be written to and rebuilt from a Parcel, so it travels inside that item.
 */
package com.brivivia.android.ui2.welfare.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WelfareCenterColor implements Parcelable {
    @SerializedName("title")
    private String title;
    @SerializedName("sub")
    private String sub;
    @SerializedName("bg1")
    private String bg1;
    @SerializedName("bg2")
    private String bg2;


    /**
     * The only constructor reads a Parcel, so the class has no public no-argument constructor. The
     * strings are read in the order writeToParcel writes them, and a null written there reads back
     * as null.
     */
    public WelfareCenterColor(Parcel in) {
        title = in.readString();
        sub = in.readString();
        bg1 = in.readString();
        bg2 = in.readString();
    }

    public static final Creator<WelfareCenterColor> CREATOR = new Creator<WelfareCenterColor>() {
        @Override
        public WelfareCenterColor createFromParcel(Parcel in) {
            return new WelfareCenterColor(in);
        }

        @Override
        public WelfareCenterColor[] newArray(int size) {
            return new WelfareCenterColor[size];
        }
    };

    public String getBg1() {
        return bg1;
    }

    public String getBg2() {
        return bg2;
    }

    public String getSub() {
        return sub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setBg1(String bg1) {
        this.bg1 = bg1;
    }

    public void setBg2(String bg2) {
        this.bg2 = bg2;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(sub);
        dest.writeString(bg1);
        dest.writeString(bg2);
    }
}
