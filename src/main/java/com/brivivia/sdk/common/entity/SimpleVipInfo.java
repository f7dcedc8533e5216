/*
 * Holds a membership level and a cumulative top-up amount, both kept as the strings the JSON
 * supplies, with no numeric parsing. Gson builds instances from JSON. writeToParcel and the Parcel
 * constructor share one two-string layout.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 简单会员信息
 */
public class SimpleVipInfo implements Parcelable {
    /**
     * 等级
     */
    @SerializedName("level")
    private String level;

    /**
     * 累计充值
     */
    @SerializedName("paymoney")
    private String payMoney;

    public SimpleVipInfo() {
    }

    /**
     * A null or empty string returns null; malformed JSON throws to the caller.
     */
    public static SimpleVipInfo fromJson(String json) {
        return new Gson().fromJson(json, SimpleVipInfo.class);
    }

    public static List<SimpleVipInfo> parseList(String json) {
        // The TypeToken keeps the element type, so Gson yields SimpleVipInfo objects. The input
        // must be a JSON array, and null or empty text returns null.
        Type type = new TypeToken<ArrayList<SimpleVipInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public String getLevel() {
        return level;
    }

    public String getPayMoney() {
        return payMoney;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    //------------------ Parcelable 相关代码 --------------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes level first, then payMoney; the Parcel constructor reads them back in this order.
        dest.writeString(level);
        dest.writeString(payMoney);
    }

    /**
     * 从 Parcel 读出对象数据
     */
    public SimpleVipInfo(Parcel source) {
        // The reads must mirror writeToParcel exactly; swapping them would exchange the level and
        // amount values.
        level = source.readString();
        payMoney = source.readString();
    }


    /**
     * 添加 CREATOR
     */
    public static final Creator<SimpleVipInfo> CREATOR = new Creator<SimpleVipInfo>() {
        @Override
        public SimpleVipInfo createFromParcel(Parcel source) {
            return new SimpleVipInfo(source);
        }

        @Override
        public SimpleVipInfo[] newArray(int size) {
            return new SimpleVipInfo[size];
        }
    };
}
