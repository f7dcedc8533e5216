/*
 * Describes one goods item priced in points, decoded from JSON with Gson and passed as a
 * Parcelable. parse and parseList build single objects or lists from JSON strings. writeToParcel
 * and the Parcel constructor copy twelve fields in one shared order. endTime sits beside
 * originEndTime, which Gson fills from "remaining_time", and endTime is set through its setter or
 * a JSON key named endTime.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 积分商品
 */

public class IntegralGoodsInfo implements Parcelable {

    @SerializedName("status")
    private int status;

    @SerializedName("statustxt")
    private String statusTxt;

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("imgurl")
    private String imgurl;

    /**
     * Comes from the "desclist" key but is held as one String, not a list.
     */
    @SerializedName("desclist")
    private String descList;

    /**
     * Gson fills this from the "remaining_time" key despite the field name; being a long, a value
     * past the int range such as 3000000000 still fits.
     */
    @SerializedName("remaining_time")
    private long originEndTime;

    /**
     * No SerializedName, so Gson maps it only from a JSON key spelled endTime; without that key it
     * stays 0 after parsing.
     */
    private long endTime;

    @SerializedName("type")
    private int type;

    /**
     * cost is a long while money and limitMoney below are Strings, so those two keep the JSON
     * value as text and need parsing before arithmetic.
     */
    @SerializedName("cost")
    private long cost;

    @SerializedName("remark")
    private String remark;

    @SerializedName("money")
    private String money;

    @SerializedName("limit_money")
    private String limitMoney;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getDescList() {
        return descList;
    }

    public void setDescList(String descList) {
        this.descList = descList;
    }

    public long getOriginEndTime() {
        return originEndTime;
    }

    public void setOriginEndTime(long originEndTime) {
        this.originEndTime = originEndTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(String limitMoney) {
        this.limitMoney = limitMoney;
    }

    /**
     * The TypeToken subclass keeps the element type so Gson builds IntegralGoodsInfo elements; a
     * null json gives null and malformed JSON throws JsonSyntaxException.
     */
    public static List<IntegralGoodsInfo> parseList(
            String json) {
        Type lType = new TypeToken<ArrayList<IntegralGoodsInfo>>() {
        }.getType();

        return new Gson().fromJson(json, lType);
    }

    public static IntegralGoodsInfo parse(String json) {
        return new Gson().fromJson(json, IntegralGoodsInfo.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order differs from declaration order; the Parcel constructor must read the same
        // sequence, int id, int type, then the strings and longs, or values land in the wrong
        // fields.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.imgurl);
        dest.writeLong(this.cost);
        dest.writeString(this.descList);
        dest.writeString(this.remark);
        dest.writeInt(this.status);
        dest.writeString(this.statusTxt);
        // originEndTime is the one time value written; it is a long, so the reader must use
        // readLong at this point.
        dest.writeLong(this.originEndTime);
        dest.writeString(this.money);
        dest.writeString(this.limitMoney);
    }

    public IntegralGoodsInfo() {
    }

    /**
     * Mirrors writeToParcel read for read; endTime is not read here, so an unparceled object has
     * endTime 0.
     */
    public IntegralGoodsInfo(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.imgurl = in.readString();
        this.cost = in.readLong();
        this.descList = in.readString();
        this.remark = in.readString();
        this.status = in.readInt();
        this.statusTxt = in.readString();
        this.originEndTime = in.readLong();
        this.money = in.readString();
        this.limitMoney = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<IntegralGoodsInfo> CREATOR = new Parcelable.Creator<IntegralGoodsInfo>() {
        @Override
        public IntegralGoodsInfo createFromParcel(Parcel source) {
            return new IntegralGoodsInfo(source);
        }

        @Override
        public IntegralGoodsInfo[] newArray(int size) {
            return new IntegralGoodsInfo[size];
        }
    };
}
