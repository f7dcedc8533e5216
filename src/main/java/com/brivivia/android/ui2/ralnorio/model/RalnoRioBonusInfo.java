/*
 * A bonus record (icon, coin name, amount, status) that Gson fills from JSON and that Android
 * components can pass to each other as a Parcelable. The JSON keys come from the SerializedName
 * annotations. The parcel layout is fixed by writeToParcel, and both readFromParcel and the Parcel
 * constructor must match it.
 */
package com.brivivia.android.ui2.ralnorio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RalnoRioBonusInfo implements Parcelable {

    /**
     * icon 图标
     */
    @SerializedName("icon")
    private String icon;

    /**
     * coin_name 币种
     */
    @SerializedName("coin_name")
    private String coinName;

    /**
     * coin_num 数量
     */
    @SerializedName("coin_num")
    private int number;

    /**
     * status 状态
     */
    @SerializedName("status")
    private int status;

    // getter and setter
    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills an existing instance in the write order icon, number, coinName, status, which differs
     * from the field order. Reading out of that order would assign values to the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        this.icon = in.readString();
        this.number = in.readInt();
        this.coinName = in.readString();
        this.status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeInt(this.number);
        dest.writeString(this.coinName);
        dest.writeInt(this.status);
    }

    public RalnoRioBonusInfo() {
    }

    /**
     * Repeats the read order of readFromParcel. A field added to writeToParcel must be added at
     * the same place in both readers.
     */
    public RalnoRioBonusInfo(Parcel in) {
        this.icon = in.readString();
        this.number = in.readInt();
        this.coinName = in.readString();
        this.status = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR field. createFromParcel uses the Parcel constructor,
     * and newArray returns a null-filled array of the requested size.
     */
    public static final Creator<RalnoRioBonusInfo> CREATOR = new Creator<RalnoRioBonusInfo>() {
        @Override
        public RalnoRioBonusInfo createFromParcel(Parcel source) {
            return new RalnoRioBonusInfo(source);
        }

        @Override
        public RalnoRioBonusInfo[] newArray(int size) {
            return new RalnoRioBonusInfo[size];
        }
    };
}
