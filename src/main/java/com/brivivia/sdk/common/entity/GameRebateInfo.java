/*
 * Holds rebate details (an apply method number plus a time string and a text string), mapped from
 * the applymethod, fanlitime and fanlitxt JSON keys and moved between components as a Parcelable.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameRebateInfo implements Parcelable {

    @SerializedName("applymethod")
    private int applyMethod;

    @SerializedName("fanlitime")
    private String rebateTime;

    @SerializedName("fanlitxt")
    private String rebateText;


    public int getApplyMethod() {
        return applyMethod;
    }

    public String getRebateText() {
        return rebateText;
    }

    public String getRebateTime() {
        return rebateTime;
    }


    public void setApplyMethod(int applyMethod) {
        this.applyMethod = applyMethod;
    }

    public void setRebateText(String rebateText) {
        this.rebateText = rebateText;
    }

    public void setRebateTime(String rebateTime) {
        this.rebateTime = rebateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is rebateTime, rebateText, applyMethod, which is not the field
        // declaration order. Both readers below follow it, and reading the int first would misread
        // the data.
        dest.writeString(this.rebateTime);
        dest.writeString(this.rebateText);
        dest.writeInt(this.applyMethod);
    }

    /**
     * Fills this existing object in the same order as the Parcel constructor, so both must change
     * together with writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.rebateTime = source.readString();
        this.rebateText = source.readString();
        this.applyMethod = source.readInt();
    }

    public GameRebateInfo() {
    }

    public GameRebateInfo(Parcel in) {
        this.rebateTime = in.readString();
        this.rebateText = in.readString();
        this.applyMethod = in.readInt();
    }

    public static final Parcelable.Creator<GameRebateInfo> CREATOR = new Parcelable.Creator<GameRebateInfo>() {
        @Override
        public GameRebateInfo createFromParcel(Parcel source) {
            return new GameRebateInfo(source);
        }

        @Override
        public GameRebateInfo[] newArray(int size) {
            return new GameRebateInfo[size];
        }
    };
}
