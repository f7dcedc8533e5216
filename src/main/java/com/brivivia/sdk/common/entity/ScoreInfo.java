/*
 * Gson fills the rating from JSON through the serialized names, and the object moves between
 * components as a Parcel. The Parcel constructor and writeToParcel must handle the same six values
 * in the same order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A game's rating (AppInfo "starinfo"): the score out of 10 as text and the share of each star
 * count as a fraction of 1.
 */
public class ScoreInfo implements Parcelable {

    @SerializedName("score")
    private String score;
    @SerializedName("five_star_rate")
    private float fiveStarRate;
    @SerializedName("four_star_rate")
    private float fourStarRate;
    @SerializedName("three_star_rate")
    private float threeStarRate;
    @SerializedName("two_star_rate")
    private float twoStarRate;
    @SerializedName("one_star_rate")
    private float oneStarRate;

    /**
     * Gson uses this no-argument constructor when it exists, and every field stays null or 0 until
     * it is filled.
     */
    public ScoreInfo() {
    }

    /**
     * Reads the score string first, then the five rates from five stars down to one. A new field
     * must go in the same place here and in writeToParcel, or every later value shifts.
     */
    protected ScoreInfo(Parcel in) {
        score = in.readString();
        fiveStarRate = in.readFloat();
        fourStarRate = in.readFloat();
        threeStarRate = in.readFloat();
        twoStarRate = in.readFloat();
        oneStarRate = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString carry a null score through as null.
        dest.writeString(score);
        dest.writeFloat(fiveStarRate);
        dest.writeFloat(fourStarRate);
        dest.writeFloat(threeStarRate);
        dest.writeFloat(twoStarRate);
        dest.writeFloat(oneStarRate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScoreInfo> CREATOR = new Creator<ScoreInfo>() {
        @Override
        public ScoreInfo createFromParcel(Parcel in) {
            return new ScoreInfo(in);
        }

        @Override
        public ScoreInfo[] newArray(int size) {
            return new ScoreInfo[size];
        }
    };

    public String getScore() {
        return score;
    }

    public float getFiveStarRate() {
        return fiveStarRate;
    }

    public float getFourStarRate() {
        return fourStarRate;
    }

    public float getThreeStarRate() {
        return threeStarRate;
    }

    public float getTwoStarRate() {
        return twoStarRate;
    }

    public float getOneStarRate() {
        return oneStarRate;
    }
}
