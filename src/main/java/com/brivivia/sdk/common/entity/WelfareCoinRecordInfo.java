/*
 * Welfare coin record with five String fields, filled from JSON by Gson or rebuilt from a Parcel.
 * The Java names differ from the JSON keys: "name" fills title, "orderid" fills orderNumber and
 * "detail" fills remark. writeToParcel writes the fields in a fixed order, and readFromParcel
 * reads them in that same order, which the Parcel constructor and CREATOR rely on.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：福利币记录Info
 */
public class WelfareCoinRecordInfo implements Parcelable {

    @SerializedName("name")
    private String title;

    @SerializedName("time")
    private String time;

    /**
     * Kept as text, so a numeric coin value comes through as its literal digits, e.g. 10.50 stays
     * "10.50".
     */
    @SerializedName("coin")
    private String coin;

    @SerializedName("orderid")
    private String orderNumber;

    @SerializedName("detail")
    private String remark;

    public WelfareCoinRecordInfo() {

    }

    public WelfareCoinRecordInfo(Parcel in) {
        // Delegates to readFromParcel, so the read order is kept in one place.
        readFromParcel(in);
    }

    /**
     * Must read in the same order writeToParcel writes; since all five are Strings, swapping two
     * lines would silently put, say, the time into title.
     */
    public void readFromParcel(Parcel p) {
        this.title = p.readString();
        this.time = p.readString();
        this.coin = p.readString();
        this.orderNumber = p.readString();
        this.remark = p.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.time);
        dest.writeString(this.coin);
        dest.writeString(this.orderNumber);
        dest.writeString(this.remark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WelfareCoinRecordInfo> CREATOR = new Creator<WelfareCoinRecordInfo>() {
        @Override
        public WelfareCoinRecordInfo createFromParcel(Parcel in) {
            return new WelfareCoinRecordInfo(in);
        }

        @Override
        public WelfareCoinRecordInfo[] newArray(int size) {
            return new WelfareCoinRecordInfo[size];
        }
    };

    public String getCoin() {
        return coin;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
