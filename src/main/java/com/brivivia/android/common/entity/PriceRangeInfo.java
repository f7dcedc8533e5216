/*
 * Holds a minimum and maximum price read from the JSON keys min_price and max_price, and passes
 * them between Android components as a Parcelable. The parcel form is two ints, minimum first,
 * written by writeToParcel and read back in that order by both the Parcel constructor and
 * readFromParcel.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：价格区间信息
 */

public class PriceRangeInfo implements Parcelable {

    // 最小价格
    @SerializedName("min_price")
    private int m_MinPrice = 0;

    // 最大价格
    @SerializedName("max_price")
    private int m_MaxPrice = 0;

    public int getMaxPrice() {
        return m_MaxPrice;
    }

    public int getMinPrice() {
        return m_MinPrice;
    }

    /**
     * Joins the stored bounds with a hyphen and no spaces, so min 100 and max 500 give "100-500".
     * The values are printed in the order they are stored, without being sorted.
     */
    public String toRangeString() {
        return m_MinPrice + "-" + m_MaxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        m_MaxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        m_MinPrice = minPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(m_MinPrice);
        dest.writeInt(m_MaxPrice);
    }

    /**
     * Refills an existing instance, reading minimum then maximum just as writeToParcel wrote them.
     */
    public void readFromParcel(Parcel src) {
        m_MinPrice = src.readInt();
        m_MaxPrice = src.readInt();
    }

    public static final Creator<PriceRangeInfo> CREATOR = new Creator<PriceRangeInfo>() {
        public PriceRangeInfo createFromParcel(Parcel source) {
            return new PriceRangeInfo(source);
        }

        public PriceRangeInfo[] newArray(int size) {
            return new PriceRangeInfo[size];
        }
    };

    public PriceRangeInfo(Parcel src) {
        m_MinPrice = src.readInt();
        m_MaxPrice = src.readInt();
    }

    public PriceRangeInfo() {
    }
}
