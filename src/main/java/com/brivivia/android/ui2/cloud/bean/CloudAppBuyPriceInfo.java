/*
 * Holds a price quote that Gson fills from the "price", "expire_time" and "msg" keys, and carries
 * it between Android components as a Parcelable. The parcel layout is the int price, then the
 * expire time string, then the message string. readFromParcel, the Parcel constructor and
 * writeToParcel must all keep that order. TYPE_BUY and TYPE_RENEW are declared here, but nothing
 * in this class reads them.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 价格信息
 */
public class CloudAppBuyPriceInfo implements Parcelable{

    /**
     * 首次开通
     */
    public static final int TYPE_BUY = 1;
    /**
     * 重新开通
     */
    public static final int TYPE_RENEW = 2;

    // 价格
    @SerializedName(value = "price")
    private int price;

    // 过期时间
    @SerializedName(value = "expire_time")
    private String expireTime;

    // 错误消息
    @SerializedName(value = "msg")
    private String errMsg;

    /**
     * Refills an existing instance in the same order writeToParcel uses. Both strings follow the
     * int, so swapping the two reads would raise no error and would put the message text into
     * expireTime.
     */
    public void readFromParcel(Parcel source) {
        this.price = source.readInt();
        this.expireTime = source.readString();
        this.errMsg = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.price);
        dest.writeString(this.expireTime);
        dest.writeString(this.errMsg);
    }

    public CloudAppBuyPriceInfo() {
    }

    public CloudAppBuyPriceInfo(Parcel in) {
        this.price = in.readInt();
        this.expireTime = in.readString();
        this.errMsg = in.readString();
    }

    /**
     * Android looks this static field up by name to rebuild instances; it hands the parcel to the
     * Parcel constructor.
     */
    public static final Creator<CloudAppBuyPriceInfo> CREATOR = new Creator<CloudAppBuyPriceInfo>() {
        @Override
        public CloudAppBuyPriceInfo createFromParcel(Parcel source) {
            return new CloudAppBuyPriceInfo(source);
        }

        @Override
        public CloudAppBuyPriceInfo[] newArray(int size) {
            return new CloudAppBuyPriceInfo[size];
        }
    };

    public String getErrMsg() {
        return errMsg;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getPrice() {
        return price;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
