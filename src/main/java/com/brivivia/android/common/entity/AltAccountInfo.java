/*
 * Carries one AltAccountInfo record: id, nickname, total money, overTime, coin, price, tip and
 * notes. Gson fills it from the lowercase keys in the annotations, or it is moved through a
 * Parcel. Money and price stay strings, so no arithmetic or formatting happens here, while coin is
 * a double and overTime an int. writeToParcel, readFromParcel and the Parcel constructor share one
 * field order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AltAccountInfo implements Parcelable {

    @SerializedName("altid")
    private String altId;
    @SerializedName("altnickname")
    private String nickName;
    /**
     * Kept as a String; Gson also accepts a JSON number here and stores its text.
     */
    @SerializedName("alttotalmoney")
    private String totalMoney;
    @SerializedName("overtime")
    private int overTime;
    /**
     * A double, so a fractional JSON value keeps its fraction; a missing key leaves 0.0.
     */
    @SerializedName("coin")
    private double coin;
    @SerializedName("price")
    private String price;
    @SerializedName("tip")
    private String tip;
    @SerializedName("notes")
    private String notes;

    public String getAltId() {
        return altId;
    }

    public double getCoin() {
        return coin;
    }

    public int getOverTime() {
        return overTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNotes() {
        return notes;
    }

    public String getPrice() {
        return price;
    }

    public String getTip() {
        return tip;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public AltAccountInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites this existing object in writeToParcel's order, for callers that reuse an instance
     * instead of creating one through CREATOR.
     */
    public void readFromParcel(Parcel src) {
        this.altId = src.readString();
        this.nickName = src.readString();
        this.totalMoney = src.readString();
        this.overTime = src.readInt();
        this.coin = src.readDouble();
        this.price = src.readString();
        this.tip = src.readString();
        this.notes = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.altId);
        dest.writeString(this.nickName);
        dest.writeString(this.totalMoney);
        dest.writeInt(this.overTime);
        // coin takes a full 8-byte double slot, so the readers must call readDouble at exactly
        // this position or every later string is misread.
        dest.writeDouble(this.coin);
        dest.writeString(this.price);
        dest.writeString(this.tip);
        dest.writeString(this.notes);
    }

    /**
     * Builds a new instance for CREATOR, using the same read sequence as readFromParcel.
     */
    public AltAccountInfo(Parcel in) {
        this.altId = in.readString();
        this.nickName = in.readString();
        this.totalMoney = in.readString();
        this.overTime = in.readInt();
        this.coin = in.readDouble();
        this.price = in.readString();
        this.tip = in.readString();
        this.notes = in.readString();
    }

    /**
     * Android resolves this public static field when unparcelling; newArray returns a null-filled
     * array.
     */
    public static final Creator<AltAccountInfo> CREATOR = new Creator<AltAccountInfo>() {
        @Override
        public AltAccountInfo createFromParcel(Parcel source) {
            return new AltAccountInfo(source);
        }

        @Override
        public AltAccountInfo[] newArray(int size) {
            return new AltAccountInfo[size];
        }
    };
}
