/*
 * Models one purchasable membership option: display texts, current and original price strings, an
 * amount, a rebate coin count, a level number, recommend and discount flags and an icon. Gson
 * fills it when VipInfo parses its viplist array. VipInfo parcels a list of these through CREATOR,
 * the Parcel constructor and writeToParcel, which must agree on field order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * app会员可选套餐
 */
public class VipOptionInfo implements Parcelable {
    public static final Creator<VipOptionInfo> CREATOR = new Creator<VipOptionInfo>() {


        @Override
        public VipOptionInfo createFromParcel(Parcel parcel) {
            return new VipOptionInfo(parcel);
        }

        @Override
        public VipOptionInfo[] newArray(int size) {
            return new VipOptionInfo[size];
        }
    };
    /**
     * Filled from the monthdesc key. Several fields use keys that differ from their names, such as
     * money for moneyStr, coin for rebateCoin, originalprice for oldPrice and icon for
     * vipGradeIcon.
     */
    @SerializedName("monthdesc")
    private String title;
    @SerializedName("desc")
    private String desc;//套餐名称
    @SerializedName("price")
    private String price;//价格
    @SerializedName("originalprice")
    private String oldPrice;//原价
    @SerializedName("money")
    private String moneyStr;//可选金额
    @SerializedName("coin")
    private String rebateCoin;//返利金数量
    @SerializedName("vip_level")
    private int vipLevel;
    @SerializedName("isrecommend")
    private boolean isRecommend;//是否推荐标识：0否  1是
    @SerializedName("isdiscount")
    private boolean isDiscount;
    @SerializedName("icon")
    private String vipGradeIcon;//icon


    public VipOptionInfo() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.desc);
        parcel.writeString(this.price);
        parcel.writeString(this.oldPrice);
        parcel.writeString(this.moneyStr);
        parcel.writeString(this.rebateCoin);

        // Prices, amount and coin count travel as strings, so no number formatting or rounding
        // happens in the parcel, and vipLevel is the only int.
        parcel.writeInt(this.vipLevel);
        // Each flag is written as a single byte, 1 for true and 0 for false. The constructor reads
        // it back as true for any nonzero byte.
        parcel.writeByte(this.isRecommend ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isDiscount ? (byte) 1 : (byte) 0);
        parcel.writeString(this.vipGradeIcon);

    }

    /**
     * Mirrors writeToParcel step by step. Changing the type or position of one value, such as
     * turning vipLevel into a string, shifts everything read after it.
     */
    public VipOptionInfo(Parcel parcel) {
        this.title = parcel.readString();
        this.desc = parcel.readString();
        this.price = parcel.readString();
        this.oldPrice = parcel.readString();
        this.moneyStr = parcel.readString();
        this.rebateCoin = parcel.readString();

        this.vipLevel = parcel.readInt();
        this.isRecommend = parcel.readByte() != 0;
        this.isDiscount = parcel.readByte() != 0;
        this.vipGradeIcon = parcel.readString();
    }

    public String getDesc() {
        return desc;
    }

    public void setRebateCoin(String rebateCoin) {
        this.rebateCoin = rebateCoin;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    /**
     * Setter names drop the is prefix, as in setRecommend and setDiscount, while the getters are
     * isRecommend and isDiscount.
     */
    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipGradeIcon(String vipGradeIcon) {
        this.vipGradeIcon = vipGradeIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPrice() {
        return price;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getRebateCoin() {
        return rebateCoin;
    }

    public String getTitle() {
        return title;
    }

    public String getVipGradeIcon() {
        return vipGradeIcon;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
