/*
 * Describes the newcomer welfare response as two blocks. One holds a coupon list and card states;
 * the other holds a gift list and its claim state. Each block is a Parcelable bound by Gson from
 * its own @SerializedName keys, while the outer class only holds the two blocks and is not
 * Parcelable. Each block's writeToParcel fixes the field sequence that its Parcel constructor and
 * readFromParcel both replay.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.AppGiftInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewbieWelfareResp {

    /**
     * The JSON key "pay_card_status" maps to appGiftGetState and "list" to the gift list. Java
     * code uses the field names, not the keys.
     */
    public static class NewbieAppGiftInfo implements Parcelable {

        @SerializedName("pay_card_status")
        private int appGiftGetState;

        @SerializedName("list")
        private List<AppGiftInfo> mAppGiftInfos;

        public NewbieAppGiftInfo() {
        }

        /**
         * The Parcel order is the list first and the int second, the reverse of the field
         * declarations. What counts is that it matches writeToParcel.
         */
        public NewbieAppGiftInfo(Parcel in) {
            mAppGiftInfos = in.createTypedArrayList(AppGiftInfo.CREATOR);
            appGiftGetState = in.readInt();
        }

        public static final Creator<NewbieAppGiftInfo> CREATOR = new Creator<NewbieAppGiftInfo>() {
            @Override
            public NewbieAppGiftInfo createFromParcel(Parcel in) {
                return new NewbieAppGiftInfo(in);
            }

            @Override
            public NewbieAppGiftInfo[] newArray(int size) {
                return new NewbieAppGiftInfo[size];
            }
        };

        /**
         * Refills an existing instance with the same two reads as the constructor.
         */
        public void readFromParcel(Parcel in) {
            mAppGiftInfos = in.createTypedArrayList(AppGiftInfo.CREATOR);
            appGiftGetState = in.readInt();
        }

        public int getAppGiftGetState() {
            return appGiftGetState;
        }

        public List<AppGiftInfo> getAppGiftInfos() {
            return mAppGiftInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setAppGiftGetState(int appGiftGetState) {
            this.appGiftGetState = appGiftGetState;
        }

        public void setAppGiftInfos(List<AppGiftInfo> appGiftInfos) {
            mAppGiftInfos = appGiftInfos;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(mAppGiftInfos);
            dest.writeInt(appGiftGetState);
        }
    }

    /**
     * Sets no defaults of its own: a missing int key leaves its field at 0, and a missing string
     * or list leaves null.
     */
    public static class NewbieInfo implements Parcelable {

        /**
         * Performs six reads in writeToParcel's sequence: int, string, coupon list, int, string,
         * string. For example, dropping the readString for mNewbieCouponTips would make
         * createTypedArrayList read that string's length prefix as the coupon count.
         */
        public NewbieInfo(Parcel in) {
            vipCardState = in.readInt();
            mNewbieCouponTips = in.readString();
            mCouponInfos = in.createTypedArrayList(CouponInfo.CREATOR);
            couponGetState = in.readInt();
            banner = in.readString();
            ruleIntro = in.readString();
        }

        public static final Creator<NewbieInfo> CREATOR = new Creator<NewbieInfo>() {
            @Override
            public NewbieInfo createFromParcel(Parcel in) {
                return new NewbieInfo(in);
            }

            @Override
            public NewbieInfo[] newArray(int size) {
                return new NewbieInfo[size];
            }
        };

        @SerializedName("experience_card_status")
        private int vipCardState;

        @SerializedName("price_desc")
        private String mNewbieCouponTips;

        @SerializedName("coupon_list")
        private List<CouponInfo> mCouponInfos;

        @SerializedName("receive_status")
        private int couponGetState;

        @SerializedName("card_banner")
        private String banner;

        @SerializedName("activity_rule")
        private String ruleIntro;

        /**
         * Gson uses this constructor to create the instance before filling fields from JSON.
         */
        public NewbieInfo() {
        }

        /**
         * Performs the same six reads as the Parcel constructor, refilling this instance in place.
         */
        public void readFromParcel(Parcel in) {
            vipCardState = in.readInt();
            mNewbieCouponTips = in.readString();
            mCouponInfos = in.createTypedArrayList(CouponInfo.CREATOR);
            couponGetState = in.readInt();
            banner = in.readString();
            ruleIntro = in.readString();
        }

        public String getBanner() {
            return banner;
        }

        public int getCouponGetState() {
            return couponGetState;
        }

        public List<CouponInfo> getCouponInfos() {
            return mCouponInfos;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getNewbieCouponTips() {
            return mNewbieCouponTips;
        }

        public String getRuleIntro() {
            return ruleIntro;
        }

        public int getVipCardState() {
            return vipCardState;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setCouponGetState(int couponGetState) {
            this.couponGetState = couponGetState;
        }

        public void setCouponInfos(List<CouponInfo> couponInfos) {
            mCouponInfos = couponInfos;
        }

        public void setNewbieCouponTips(String newbieCouponTips) {
            mNewbieCouponTips = newbieCouponTips;
        }

        public void setRuleIntro(String ruleIntro) {
            this.ruleIntro = ruleIntro;
        }

        public void setVipCardState(int vipCardState) {
            this.vipCardState = vipCardState;
        }

        /**
         * Defines the Parcel layout that both readers replay. A new field must go at the same
         * position in all three methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(vipCardState);
            dest.writeString(mNewbieCouponTips);
            dest.writeTypedList(mCouponInfos);
            dest.writeInt(couponGetState);
            dest.writeString(banner);
            dest.writeString(ruleIntro);
        }
    }

    public NewbieInfo newbieInfo;

    public NewbieAppGiftInfo newbieAppGiftInfo;

    public NewbieAppGiftInfo getNewbieAppGiftInfo() {
        return newbieAppGiftInfo;
    }

    public NewbieInfo getNewbieInfo() {
        return newbieInfo;
    }

    public void setNewbieAppGiftInfo(NewbieAppGiftInfo newbieAppGiftInfo) {
        this.newbieAppGiftInfo = newbieAppGiftInfo;
    }

    public void setNewbieInfo(NewbieInfo newbieInfo) {
        this.newbieInfo = newbieInfo;
    }
}
