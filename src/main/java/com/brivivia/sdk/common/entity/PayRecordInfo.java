/*
 * Represents one payment record that Gson builds from JSON, either singly through fromJson or as a
 * list through fromJsonList, and that can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor use the same field order, which places tip before time
 * rather than following declaration order, and they encode isExpand as one byte.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付记录
 */
public class PayRecordInfo implements Parcelable {
    @SerializedName("orderid")
    private String orderId;

    @SerializedName("money")
    private double money;

    @SerializedName("paytypedesc")
    private String payTypeDesc;

    @SerializedName("targetdesc")
    private String targetDesc;

    @SerializedName("time")
    private long time;

    @SerializedName("timestring")
    private String timeStr;

    @SerializedName("tip")
    private String tip;

    /**
     * Because this is bound to a JSON key, a JSON value can preset it. Otherwise it stays false
     * until setIsExpand is called.
     */
    @SerializedName("isExpand")
    private boolean isExpand;

    /**
     * TypeToken captures ArrayList<PayRecordInfo>, so Gson builds PayRecordInfo elements instead
     * of untyped maps, and the result is an ArrayList. A null argument returns null, and malformed
     * JSON throws JsonSyntaxException.
     */
    public static List<PayRecordInfo> fromJsonList(String json) {
        Type listType = new TypeToken<ArrayList<PayRecordInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public void setTargetDesc(String targetDesc) {
        this.targetDesc = targetDesc;
    }

    public double getMoney() {
        return money;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Formatting is done by DeviceInfoUtils.formatTrimmed with 3 as its second argument; the raw
     * double is still available through getMoney.
     */
    public String getFormattedMoney() {
        return DeviceInfoUtils.formatTrimmed(money, 3);
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeDouble(this.money);
        dest.writeString(this.payTypeDesc);
        dest.writeString(this.targetDesc);
        dest.writeString(this.tip);
        dest.writeLong(this.time);
        dest.writeString(this.timeStr);
        // Writes 1 for true and 0 for false. The reader treats any non-zero byte as true.
        dest.writeByte(this.isExpand ? (byte) 1 : (byte) 0);
    }

    public PayRecordInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, including tip before time. Any
     * reordering on one side has to be mirrored on the other.
     */
    public PayRecordInfo(Parcel in) {
        this.orderId = in.readString();
        this.money = in.readDouble();
        this.payTypeDesc = in.readString();
        this.targetDesc = in.readString();
        this.tip = in.readString();
        this.time = in.readLong();
        this.timeStr = in.readString();
        this.isExpand = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PayRecordInfo> CREATOR = new Parcelable.Creator<PayRecordInfo>() {
        @Override
        public PayRecordInfo createFromParcel(Parcel source) {
            return new PayRecordInfo(source);
        }

        @Override
        public PayRecordInfo[] newArray(int size) {
            return new PayRecordInfo[size];
        }
    };

    /**
     * Uses a new Gson on each call, so missing keys leave fields at 0, null or false.
     */
    public static PayRecordInfo fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, PayRecordInfo.class);
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getPayTypeDesc() {
        return this.payTypeDesc;
    }

    public String getTargetDesc() {
        return this.targetDesc;
    }

    public long getTime() {
        return this.time;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    public String getTip() {
        return this.tip;
    }

    public boolean getIsExpand() {
        return this.isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayTypeDesc(String payTypeDesc) {
        this.payTypeDesc = payTypeDesc;
    }
}
