/*
 * Bundles two optional objects, a BannerMsgInfo that Gson reads from the spreadinfo key and a
 * JumpInfo, so they can be parsed from JSON and passed through an Android Parcel. writeToParcel
 * writes bannerMsgInfo and then rebateJumpData, and both the Parcel constructor and readFromParcel
 * read them in that order, with null allowed for either.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PayResultOtherInfo implements Parcelable {
    @SerializedName("spreadinfo")
    private BannerMsgInfo bannerMsgInfo;

    /**
     * With no SerializedName, Gson binds this field to a JSON key spelled exactly rebateJumpData.
     * It can also be set through setRebateJumpData.
     */
    private JumpInfo rebateJumpData;

    /**
     * Overwrites this existing instance in place, in the same order as the Parcel constructor and
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        bannerMsgInfo = in.readParcelable(BannerMsgInfo.class.getClassLoader());
        rebateJumpData = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<PayResultOtherInfo> CREATOR = new Creator<PayResultOtherInfo>() {
        @Override
        public PayResultOtherInfo createFromParcel(Parcel source) {
            return new PayResultOtherInfo(source);
        }

        @Override
        public PayResultOtherInfo[] newArray(int size) {
            return new PayResultOtherInfo[size];
        }
    };

    public PayResultOtherInfo() {
    }

    public BannerMsgInfo getBannerMsgInfo() {
        return bannerMsgInfo;
    }

    public JumpInfo getRebateJumpData() {
        return rebateJumpData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.bannerMsgInfo, flags);
        dest.writeParcelable(this.rebateJumpData, flags);
    }

    public PayResultOtherInfo(Parcel in) {
        this.bannerMsgInfo = in.readParcelable(BannerMsgInfo.class.getClassLoader());
        this.rebateJumpData = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public void setBannerMsgInfo(BannerMsgInfo bannerMsgInfo) {
        this.bannerMsgInfo = bannerMsgInfo;
    }

    public void setRebateJumpData(JumpInfo rebateJumpData) {
        this.rebateJumpData = rebateJumpData;
    }
}
