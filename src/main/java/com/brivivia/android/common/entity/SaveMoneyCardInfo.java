/*
 * Holds one entry made of an id, a tag, a name, a float price and two display strings, decoded
 * from JSON with Gson and passed between Android components as a Parcelable. parseList and
 * parseObject map JSON keys such as price, price_text and selling_text onto fields with other
 * names. writeToParcel, the Parcel constructor reached through CREATOR, and readFromParcel must
 * all move the six fields in one fixed order, because a Parcel stores values with no field names.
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

public class SaveMoneyCardInfo implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("tag")
    private String topTag;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private float money;
    @SerializedName("price_text")
    private String moneyStr;
    @SerializedName("selling_text")
    private String valueStr;

    /**
     * An anonymous TypeToken subclass keeps the ArrayList element type, which erasure would
     * otherwise hide from Gson. A null JSON string gives null, and malformed JSON throws.
     */
    public static List<SaveMoneyCardInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<SaveMoneyCardInfo>>() {
        }.getType();
        return (List<SaveMoneyCardInfo>) new Gson().fromJson(json, type);
    }

    public static SaveMoneyCardInfo parseObject(String json) {
        return new Gson().fromJson(json, SaveMoneyCardInfo.class);
    }


    /**
     * Refills this existing instance in place. The reads must stay in the same order as
     * writeToParcel, or every later value lands in the wrong field.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        topTag = in.readString();
        name = in.readString();
        money = in.readFloat();
        moneyStr = in.readString();
        valueStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(topTag);
        dest.writeString(name);
        dest.writeFloat(money);
        dest.writeString(moneyStr);
        dest.writeString(valueStr);


    }

    public static final Creator<SaveMoneyCardInfo> CREATOR = new Creator<SaveMoneyCardInfo>() {
        public SaveMoneyCardInfo createFromParcel(Parcel source) {
            return new SaveMoneyCardInfo(source);
        }


        public SaveMoneyCardInfo[] newArray(int size) {
            return new SaveMoneyCardInfo[size];
        }
    };

    /**
     * CREATOR calls this constructor, which repeats readFromParcel step for step. A field added to
     * one of the three Parcel methods must be added to the other two at the same position.
     */
    public SaveMoneyCardInfo(Parcel in) {
        this.id = in.readString();
        this.topTag = in.readString();
        this.name = in.readString();
        this.money = in.readFloat();
        this.moneyStr = in.readString();
        this.valueStr = in.readString();
    }

    /**
     * Gson calls this constructor. Keys missing from the JSON leave their fields at Java defaults:
     * null for the strings and 0 for money.
     */
    public SaveMoneyCardInfo() {

    }

    public String getId() {
        return id;
    }

    public float getMoney() {
        return money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public String getName() {
        return name;
    }

    public String getTopTag() {
        return topTag;
    }

    public String getValueStr() {
        return valueStr;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopTag(String topTag) {
        this.topTag = topTag;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }
}
