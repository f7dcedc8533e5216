/*
 * Holds a content string, an int type code and a double total, read from JSON keys of the same
 * names and carried between components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel all use the order content, type, total. CREATOR rebuilds instances through the
 * constructor.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExchangeCodeInfo implements Parcelable {

    /**
     * The order content, type, total must match both readers. Writing total with a different
     * Parcel method would make the readers misread it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(type);
        dest.writeDouble(total);
    }

    public static final Parcelable.Creator<ExchangeCodeInfo> CREATOR = new Parcelable.Creator<ExchangeCodeInfo>() {
        @Override
        public ExchangeCodeInfo createFromParcel(Parcel source) {
            return new ExchangeCodeInfo(source);
        }

        @Override
        public ExchangeCodeInfo[] newArray(int size) {
            return new ExchangeCodeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ExchangeCodeInfo() {

    }

    /**
     * Reads content, type and total in write order. No field has an initializer, so these three
     * reads set the whole state.
     */
    public ExchangeCodeInfo(Parcel in) {
        content = in.readString();
        type = in.readInt();
        total = in.readDouble();

    }

    /**
     * Makes the same reads as the Parcel constructor, for refilling an instance that already
     * exists.
     */
    public void readFromParcel(Parcel source) {
        content = source.readString();
        type = source.readInt();
        total = source.readDouble();
    }

    /**
     * 1充值卡、2积分、3币券、4优惠券、5会员卡、6福利金、7第63款点券、8超级畅省卡(十点活动畅省卡)
     */
    public static final int EXCHANGE_TYPE_SAVE_MONEY_CARD = 1;
    /**
     * The type field takes these codes, 1 to 8, as listed in the comment above. Any other value
     * passes through unchanged.
     */
    public static final int EXCHANGE_TYPE_INTEGRAL = 2;
    public static final int EXCHANGE_TYPE_COIN = 3;
    public static final int EXCHANGE_TYPE_COUPONS = 4;
    public static final int EXCHANGE_TYPE_VIP = 5;
    public static final int EXCHANGE_TYPE_WELFARE = 6;
    public static final int EXCHANGE_TYPE_DIANQUAN = 7;
    public static final int EXCHANGE_TYPE_SUPER_SAVINGS_CARD = 8;



    /**
     * 内容
     */
    @SerializedName("content")
    private String content;

    /**
     * 类型
     */
    @SerializedName("type")
    private int type;

    /**
     * 数值
     */
    @SerializedName("total")
    private double total;

    public String getContent() {
        return content;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
