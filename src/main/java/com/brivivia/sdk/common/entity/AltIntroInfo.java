/*
 * Holds the introduction text for alternate accounts, as a brief, a note and an upper limit. parse
 * fills it from JSON with Gson. As a Parcelable it writes brief, note and upperLimit, and the
 * Parcel constructor reads them back in that order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 小号介绍
 */
public class AltIntroInfo implements Parcelable {
    @SerializedName("brief")
    private String brief;
    @SerializedName("note")
    private String note;
    /**
     * Stays 0 when the "upperlimit" key is missing from the JSON.
     */
    @SerializedName("upperlimit")
    private int upperLimit;


    public AltIntroInfo() {
    }



    /**
     * Must read two strings and then an int, mirroring writeToParcel.
     */
    public AltIntroInfo(Parcel in) {
        brief = in.readString();
        note = in.readString();
        upperLimit = in.readInt();
    }

    public static final Creator<AltIntroInfo> CREATOR = new Creator<AltIntroInfo>() {
        @Override
        public AltIntroInfo createFromParcel(Parcel in) {
            return new AltIntroInfo(in);
        }

        @Override
        public AltIntroInfo[] newArray(int size) {
            return new AltIntroInfo[size];
        }
    };

    /**
     * Returns null for a null or empty string; malformed JSON throws.
     */
    public static AltIntroInfo parse(String jsonStr) {
        return new Gson().fromJson(jsonStr,AltIntroInfo.class);
    }

    public String getBrief() {
        return brief;
    }

    public String getNote() {
        return note;
    }

    public int getUpperLimit() {
        return upperLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two strings and then an int; the Parcel constructor depends on this order.
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeInt(upperLimit);
    }
}
