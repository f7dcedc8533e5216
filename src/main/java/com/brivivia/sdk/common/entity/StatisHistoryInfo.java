/*
 * Records one top-up entry: pay type, amount and order id. It is parsed from JSON by Gson and
 * transported through Parcels. The Parcel constructor delegates to readFromParcel, so
 * writeToParcel and readFromParcel are the only two places that define the Parcel layout.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值统计记录
 */
public class StatisHistoryInfo implements Parcelable {

    /**
     * 充值类型
     */
    @SerializedName("paytype")
    private int paytype;

    /**
     * 充值金额
     */
    @SerializedName("money")
    private int money;

    /**
     * 订单号
     */
    @SerializedName("orderid")
    private String orderid;


    /**
     * money and paytype are ints, so a JSON value such as 9.5, or one beyond the int range, makes
     * Gson throw instead of rounding; a missing key leaves 0.
     */
    public static StatisHistoryInfo fromJson(String json) {
        return new Gson().fromJson(json, StatisHistoryInfo.class);
    }

    /**
     * The TypeToken keeps the element type for the array; a null or empty string returns null
     * rather than an empty list.
     */
    public static List<StatisHistoryInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<StatisHistoryInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public int getMoney() {
        return money;
    }

    public String getOrderid() {
        return orderid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    //------------------ Parcelable 相关代码 --------------------------------

    /**
     * 构造函数
     */
    public StatisHistoryInfo() {
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes int, int, then string; readFromParcel must read the same three values with the
        // same widths and in the same order.
        dest.writeInt(paytype);
        dest.writeInt(money);
        dest.writeString(orderid);
    }

    /**
     * 从序列化反序列化对象
     */
    public void readFromParcel(Parcel source) {
        // Overwrites all three fields, so calling it on a populated instance replaces its data
        // entirely.
        paytype = source.readInt();
        money = source.readInt();
        orderid = source.readString();
    }

    /**
     * 从 Parcel 读出对象数据
     */
    public StatisHistoryInfo(Parcel source) {
        // Delegation keeps a single read sequence; the fields start at their defaults and are all
        // filled by readFromParcel.
        readFromParcel(source);
    }


    /**
     * 添加 CREATOR
     */
    public static final Creator<StatisHistoryInfo> CREATOR = new Creator<StatisHistoryInfo>() {
        @Override
        public StatisHistoryInfo createFromParcel(Parcel source) {
            return new StatisHistoryInfo(source);
        }

        @Override
        public StatisHistoryInfo[] newArray(int size) {
            return new StatisHistoryInfo[size];
        }
    };
}
