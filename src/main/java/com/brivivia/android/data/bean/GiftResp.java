/*
 * Splits a gift response into two GiftInfo lists, one bound from the JSON key "1" and one from
 * "3". As a Parcelable it writes the ordinary list and then the recharge list. The Parcel
 * constructor and readFromParcel both read them back in that order.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.GiftInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 礼包数据返回
 */
public class GiftResp implements Parcelable {

    /**
     * 普通礼包
     */
    @SerializedName("1")
    private List<GiftInfo> giftInfos;
    /**
     * 充值礼包
     */
    @SerializedName("3")
    private List<GiftInfo> rechargeGiftInfos;

    public GiftResp() {
    }

    /**
     * Makes the same two reads as the Parcel constructor to refill this instance; both must follow
     * writeToParcel's order.
     */
    public void readFromParcel(Parcel in) {
        giftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
        rechargeGiftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
    }

    public List<GiftInfo> getGiftInfos() {
        return giftInfos;
    }

    public List<GiftInfo> getRechargeGiftInfos() {
        return rechargeGiftInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and reads back as null, not as an empty list.
        dest.writeTypedList(giftInfos);
        dest.writeTypedList(rechargeGiftInfos);
    }

    public void setGiftInfos(List<GiftInfo> giftInfos) {
        this.giftInfos = giftInfos;
    }

    public void setRechargeGiftInfos(List<GiftInfo> rechargeGiftInfos) {
        this.rechargeGiftInfos = rechargeGiftInfos;
    }

    /**
     * Reads ordinary gifts before recharge gifts. Swapping these lines would exchange the two
     * lists with no error.
     */
    public GiftResp(Parcel in) {
        giftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
        rechargeGiftInfos = in.createTypedArrayList(GiftInfo.CREATOR);
    }

    public static final Creator<GiftResp> CREATOR = new Creator<GiftResp>() {
        @Override
        public GiftResp createFromParcel(Parcel in) {
            return new GiftResp(in);
        }

        @Override
        public GiftResp[] newArray(int size) {
            return new GiftResp[size];
        }
    };
}
