/*
 * Holds one alternate account's id, nickname, total amount, overtime value, coin balance, tip and
 * extra text, mapped from JSON keys by @SerializedName. It crosses component boundaries as a
 * Parcelable whose layout is three strings, an int, a float and two more strings. The constructor,
 * readFromParcel and writeToParcel all follow that layout.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 小号信息
 */
public class AltAccountInfo implements Parcelable {
    @SerializedName("altid")
    private String altId;
    @SerializedName("altnickname")
    private String altnickName;
    /**
     * Kept as a String here, while AccountRoleInfo reads the same "alttotalmoney" key as a double.
     */
    @SerializedName("alttotalmoney")
    private String alttotalMoney;
    @SerializedName("overtime")
    private int overTime;
    /**
     * A float, written with writeFloat and read with readFloat; a mismatch with readInt or
     * readDouble would misread every later field.
     */
    @SerializedName("coin")
    private float coin;
    @SerializedName("tip")
    private String tip;
    @SerializedName("ext")
    private String ext;


    /**
     * The no-argument constructor lets reflective builders such as Gson create instances; every
     * field then starts as null or 0.
     */
    public AltAccountInfo() {
    }

    public String getAltId() {
        return altId;
    }

    public String getAltnickName() {
        return altnickName;
    }

    public String getAltTotalMoney() {
        return alttotalMoney;
    }

    public float getCoin() {
        return coin;
    }

    public String getExt() {
        return ext;
    }

    public int getOverTime() {
        return overTime;
    }

    public String getTip() {
        return tip;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public void setAltnickName(String altnickName) {
        this.altnickName = altnickName;
    }

    public void setAltTotalMoney(String alttotalMoney) {
        this.alttotalMoney = alttotalMoney;
    }

    public void setCoin(float coin) {
        this.coin = coin;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Reads in write order: altId, altnickName, alttotalMoney, overTime, coin, tip, ext.
     */
    public AltAccountInfo(Parcel in) {
        altId = in.readString();
        altnickName = in.readString();
        alttotalMoney = in.readString();
        overTime = in.readInt();
        coin = in.readFloat();
        tip = in.readString();
        ext = in.readString();
    }

    /**
     * Refills an existing instance in that same order.
     */
    public void readFromParcel(Parcel in) {
        altId = in.readString();
        altnickName = in.readString();
        alttotalMoney = in.readString();
        overTime = in.readInt();
        coin = in.readFloat();
        tip = in.readString();
        ext = in.readString();
    }

    public static final Creator<AltAccountInfo> CREATOR = new Creator<AltAccountInfo>() {
        @Override
        public AltAccountInfo createFromParcel(Parcel in) {
            return new AltAccountInfo(in);
        }

        @Override
        public AltAccountInfo[] newArray(int size) {
            return new AltAccountInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these seven writes is the parcel layout both readers depend on.
        dest.writeString(altId);
        dest.writeString(altnickName);
        dest.writeString(alttotalMoney);
        dest.writeInt(overTime);
        dest.writeFloat(coin);
        dest.writeString(tip);
        dest.writeString(ext);
    }
}
