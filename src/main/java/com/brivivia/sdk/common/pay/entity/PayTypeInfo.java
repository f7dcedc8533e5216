/*
 * Holds one pay type code and its state, filled from JSON by Gson through the paytype and state
 * keys and carried between Android components as a Parcelable. parse and parseList each build a
 * new Gson instance, and the parcel constructor reads the two ints in the same order writeToParcel
 * writes them.
 */
package com.brivivia.sdk.common.pay.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式信息
 */
public class PayTypeInfo implements Parcelable {

    @SerializedName("paytype")
    private int payType;  //支付方式类型

    @SerializedName("state")
    private int state; //状态

    public PayTypeInfo() {
    }

    /**
     * Reads payType first and then state, matching writeToParcel; changing the order on only one
     * side would swap the two values.
     */
    public PayTypeInfo(Parcel parcel) {
        this.payType = parcel.readInt();
        this.state = parcel.readInt();
    }

    public static PayTypeInfo parse(String json) {
        return new Gson().fromJson(json, PayTypeInfo.class);
    }

    public static List<PayTypeInfo> parseList(String json) {
        // The anonymous TypeToken subclass keeps the ArrayList<PayTypeInfo> element type, so Gson
        // builds PayTypeInfo objects for each array entry instead of generic maps.
        Type type = new TypeToken<ArrayList<PayTypeInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public int getPayType() {
        return payType;
    }

    public int getState() {
        return state;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.payType);
        dest.writeInt(this.state);
    }

    public static final Creator<PayTypeInfo> CREATOR = new Creator<PayTypeInfo>() {
        @Override
        public PayTypeInfo createFromParcel(Parcel source) {
            return new PayTypeInfo(source);
        }

        @Override
        public PayTypeInfo[] newArray(int size) {
            return new PayTypeInfo[size];
        }
    };
}
