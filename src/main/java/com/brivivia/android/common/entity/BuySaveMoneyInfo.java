/*
 * Represents one transaction record with its amount, entry name and time, each kept as the raw
 * string from the JSON keys "money", "card_name" and "inserttime", so formatting such as a sign or
 * a currency suffix stays inside the text. Records are built by parse or parseList with Gson, or
 * rebuilt from a Parcel. writeToParcel, readFromParcel and the Parcel constructor all use the
 * order time, money, name.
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

/*
交易记录
 */
public class BuySaveMoneyInfo implements Parcelable {

    // {
    //      "money" :"+648元",//交易金额
    //      "card_name": "招商银行(5555) 到期收益",//交易流水名称
    //      "inserttime": "2019-11-20 00:15:24",//交易时间
    // },


    /** 交易时间  **/
    @SerializedName("inserttime")
    private String time;

    /** 交易金额  **/
    @SerializedName("money")
    private String money;

    /** 交易流水名称  **/
    @SerializedName("card_name")
    private String carName;

    public BuySaveMoneyInfo() {

    }

    /**
     * Returns null for a null or empty string; otherwise it returns an ArrayList built through the
     * captured generic type.
     */
    public static List<BuySaveMoneyInfo> parseList(String jsonArr) {
        Type type = new TypeToken<ArrayList<BuySaveMoneyInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonArr, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites this instance's fields from a Parcel in write order; it repeats the Parcel
     * constructor's reads, so both need changing together.
     */
    public void readFromParcel(Parcel in) {
        time = in.readString();
        money = in.readString();
        carName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(money);
        dest.writeString(carName);
    }

    public static final Creator<BuySaveMoneyInfo> CREATOR = new Creator<BuySaveMoneyInfo>() {
        @Override
        public BuySaveMoneyInfo createFromParcel(Parcel source) {
            return new BuySaveMoneyInfo(source);
        }

        @Override
        public BuySaveMoneyInfo[] newArray(int size) {
            return new BuySaveMoneyInfo[size];
        }
    };

    public BuySaveMoneyInfo(Parcel in) {
        time = in.readString();
        money = in.readString();
        carName = in.readString();
    }

    /**
     * Maps one JSON object; unknown keys are ignored and absent ones leave fields null.
     */
    public static BuySaveMoneyInfo parse(String json) {
        return new Gson().fromJson(json, BuySaveMoneyInfo.class);
    }

    public String getCarName() {
        return carName;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
