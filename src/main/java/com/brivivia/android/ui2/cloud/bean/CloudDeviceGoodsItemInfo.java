/*
 * Describes one purchasable plan for a cloud device, which Gson decodes and which travels between
 * components as a Parcelable. It holds two price pairs whose Java names do not match the JSON
 * keys: realPrice and realPriceText come from "price" and "price_text", while price and priceText
 * come from "selling_price" and "selling_price_text". isSelected is mapped from "check" and can
 * also be changed with setSelected. The parcel order is id, title, days, realPrice, realPriceText,
 * price, priceText, preDayText, topTag, then isSelected as a byte, and all three parcel methods
 * must agree on it.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CloudDeviceGoodsItemInfo implements Parcelable {

    @SerializedName(value = "id")
    private int id;

    /**
     * Filled from the JSON key "name", not "title".
     */
    @SerializedName(value = "name")
    private String title;

    @SerializedName(value = "days")
    private String days;

    /**
     * Filled from the JSON key "price", not the Java field named price further down.
     */
    @SerializedName(value = "price")
    private int realPrice;

    @SerializedName(value = "price_text")
    private String realPriceText;

    @SerializedName(value = "tag")
    private String topTag;

    /**
     * Filled from "selling_price"; getPrice returns this value, not the one under the "price" key.
     */
    @SerializedName(value = "selling_price")
    private int price;

    @SerializedName(value = "selling_price_text")
    private String priceText;

    @SerializedName(value = "text")
    private String preDayText;

    /**
     * Filled from the JSON key "check"; setSelected also changes it locally, and the parcel
     * carries it as a byte.
     */
    @SerializedName(value = "check")
    private boolean isSelected;

    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.title = source.readString();
        this.days = source.readString();
        this.realPrice = source.readInt();
        this.realPriceText = source.readString();
        this.price = source.readInt();
        this.priceText = source.readString();
        this.preDayText = source.readString();
        // topTag is read last among the strings, after preDayText, even though it is declared
        // earlier; writeToParcel uses the same sequence.
        this.topTag = source.readString();
        // A boolean travels as one byte, and any non-zero byte reads back as true, which matches
        // the 1 or 0 written below.
        this.isSelected = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.days);
        dest.writeInt(this.realPrice);
        dest.writeString(this.realPriceText);
        dest.writeInt(this.price);
        dest.writeString(this.priceText);
        dest.writeString(this.preDayText);
        dest.writeString(this.topTag);
        // Parcel has no plain boolean write here, so the flag is encoded as byte 1 or 0.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public CloudDeviceGoodsItemInfo() {
    }

    public CloudDeviceGoodsItemInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.days = in.readString();
        this.realPrice = in.readInt();
        this.realPriceText = in.readString();
        this.price = in.readInt();
        this.priceText = in.readString();
        this.preDayText = in.readString();
        this.topTag = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    public static final Creator<CloudDeviceGoodsItemInfo> CREATOR = new Creator<CloudDeviceGoodsItemInfo>() {
        @Override
        public CloudDeviceGoodsItemInfo createFromParcel(Parcel source) {
            return new CloudDeviceGoodsItemInfo(source);
        }

        @Override
        public CloudDeviceGoodsItemInfo[] newArray(int size) {
            return new CloudDeviceGoodsItemInfo[size];
        }
    };

    public String getDays() {
        return days;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public int getId() {
        return id;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public String getPreDayText() {
        return preDayText;
    }

    public void setRealPriceText(String realPriceText) {
        this.realPriceText = realPriceText;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the selling_price value; the value under the "price" key comes from getRealPrice.
     */
    public int getPrice() {
        return price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setTopTag(String topTag) {
        this.topTag = topTag;
    }

    public int getRealPrice() {
        return realPrice;
    }

    public String getRealPriceText() {
        return realPriceText;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTag() {
        return topTag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPreDayText(String preDayText) {
        this.preDayText = preDayText;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
