/*
 * Carries one payment request between Android components as a Parcelable: an integer amount with a
 * MoneyUnit, an ad-currency amount, an item count, a subsidy flag, and a set of game, order and
 * product strings. getRealMoney derives a double from money according to the unit, using
 * DeviceInfoUtils helpers for two of the units, and caches it in realMoney. getRoundedMoney and
 * getMoneyText build on that result. writeToParcel, readFromParcel and the Parcel constructor
 * share one fixed field order, so a new field must be added at the same position in all three.
 */
package com.brivivia.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class PayInfo implements Parcelable {

    /**
     * Raw integer amount. getRealMoney uses it as-is for FEN and hands it to a DeviceInfoUtils
     * helper for LI and YUAN.
     */
    private int money;  // 金额

    /**
     * Cache written by every getRealMoney call and parceled as-is. Its parceled value is whatever
     * was last computed or read, which need not match the current money and unit.
     */
    private double realMoney;  // 真实金额

    /**
     * Defaults to FEN, so a fresh PayInfo with money 600 reports getRealMoney 600.0. It becomes
     * null after unparceling a -1 marker or after setMoneyUnit(null).
     */
    private MoneyUnit mMoneyUnit = MoneyUnit.FEN;

    /**
     * The string fields start as empty strings, but setters and unparceling can store null, since
     * Parcel writeString and readString round-trip null.
     */
    private String serverId = ""; // 游戏区服ID

    private String serverName = "";  // 游戏区服名字

    private String roleId = "";  // 游戏角色ID

    private String roleName = "";    // 游戏角色名字

    private String roleLevel = ""; // 游戏角色等级

    private String orderId = "";     // 游戏订单ID

    private String productId = "";   // 游戏商品ID

    private String productName = ""; // 游戏商品名字

    private String serverPayData = "";  // 游戏回调识别标记

    private String coupon = "";  // 代金券

    private String goodsId = ""; // SDK商品ID

    private String altId = "";   // 游戏简称

    private String altAppId = "";

    private int buyNum;  // 商品数量

    private int isUseSubsidy;  // 是否使用补贴

    private String ext = "";

    /**
     * Parceled by ordinal, so reordering or inserting constants changes how parcels already
     * written are read back.
     */
    public enum MoneyUnit {
        YUAN,        // 元
        FEN,        //分
        LI,        //厘
    }

    public PayInfo() {

    }

    public int getAdMoney() {
        return adMoney;
    }

    public void setAdMoney(int adMoney) {
        this.adMoney = adMoney;
    }


    /**
     * 广告币金额
     */
    private int  adMoney;


    /**
     * 按金额单位换算后的金额
     */
    public double getRealMoney() {
        // Only these three branches assign realMoney. With a null unit none matches, and the
        // previous cached value (initially 0.0) is returned.
        if (mMoneyUnit==MoneyUnit.FEN){
            realMoney= money;
        }else if (mMoneyUnit==MoneyUnit.LI){
            realMoney=DeviceInfoUtils.changeFenTo2Double(money);
        }else if (mMoneyUnit==MoneyUnit.YUAN){
            realMoney=DeviceInfoUtils.changeFenTo1Double(money);
        }
        return realMoney;
    }

    /**
     * Passes the result of getRealMoney through DeviceInfoUtils.divideByHundred, so calling it
     * also refreshes the realMoney cache.
     */
    public double getRoundedMoney() {
        return DeviceInfoUtils.divideByHundred(getRealMoney());
    }

    /**
     * Used by CREATOR. It reads the same sequence as readFromParcel, whose body it duplicates, so
     * both must stay in step with writeToParcel.
     */
    public PayInfo(Parcel in) {
        money = in.readInt();
        realMoney = in.readDouble();
        int tmpMMoneyUnit = in.readInt();
        // -1 is the null marker written by writeToParcel. Any other value indexes values(), and
        // one outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        mMoneyUnit = tmpMMoneyUnit == -1 ? null : MoneyUnit.values()[tmpMMoneyUnit];
        adMoney = in.readInt();
        buyNum = in.readInt();
        serverId = in.readString();
        serverName = in.readString();
        roleId = in.readString();
        roleName = in.readString();
        roleLevel = in.readString();
        orderId = in.readString();
        productId = in.readString();
        productName = in.readString();
        serverPayData = in.readString();
        coupon = in.readString();
        goodsId = in.readString();
        altId = in.readString();
        altAppId = in.readString();
        isUseSubsidy = in.readInt();
        ext = in.readString();
    }

    /**
     * Refills an existing instance in place from a parcel laid out by writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        money = in.readInt();
        realMoney = in.readDouble();
        int tmpMMoneyUnit = in.readInt();
        mMoneyUnit = tmpMMoneyUnit == -1 ? null : MoneyUnit.values()[tmpMMoneyUnit];
        adMoney = in.readInt();
        buyNum = in.readInt();
        serverId = in.readString();
        serverName = in.readString();
        roleId = in.readString();
        roleName = in.readString();
        roleLevel = in.readString();
        orderId = in.readString();
        productId = in.readString();
        productName = in.readString();
        serverPayData = in.readString();
        coupon = in.readString();
        goodsId = in.readString();
        altId = in.readString();
        altAppId = in.readString();
        isUseSubsidy = in.readInt();
        ext = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: money, realMoney, unit ordinal, adMoney, buyNum, the
        // thirteen strings from serverId to altAppId, isUseSubsidy, then ext.
        dest.writeInt(money);
        // Writes the cached value without calling getRealMoney first, so it reflects the last
        // computation or the last parcel read.
        dest.writeDouble(realMoney);
        dest.writeInt(mMoneyUnit == null ? -1 : mMoneyUnit.ordinal());
        dest.writeInt(adMoney);
        dest.writeInt(buyNum);
        dest.writeString(serverId);
        dest.writeString(serverName);
        dest.writeString(roleId);
        dest.writeString(roleName);
        dest.writeString(roleLevel);
        dest.writeString(orderId);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(serverPayData);
        dest.writeString(coupon);
        dest.writeString(goodsId);
        dest.writeString(altId);
        dest.writeString(altAppId);
        dest.writeInt(isUseSubsidy);
        dest.writeString(ext);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract looks up this static field to rebuild instances; it delegates to the
     * Parcel constructor.
     */
    public static final Creator<PayInfo> CREATOR = new Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel in) {
            return new PayInfo(in);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Formats the value from getRealMoney with DeviceInfoUtils.formatMoney, which refreshes
     * realMoney as a side effect.
     */
    public String getMoneyText() {
        return DeviceInfoUtils.formatMoney(getRealMoney());
    }

    public MoneyUnit getMoneyUnit() {
        return mMoneyUnit;
    }

    public String getServerPayData() {
        return serverPayData;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getAltId() {
        return altId;
    }

    public String getExt() {
        return ext;
    }

    public String getAltAppId() {
        return altAppId;
    }

    public int getMoney() {
        return money;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getCoupon() {
        return coupon;
    }

    public int getUseSubsidy() {
        return isUseSubsidy;
    }


    public String getRoleLevel() {
        return roleLevel;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * Accepts null, which makes getRealMoney skip every conversion branch; null is parceled as -1.
     */
    public void setMoneyUnit(MoneyUnit moneyUnit) {
        this.mMoneyUnit = moneyUnit;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setServerPayData(String serverPayData) {
        this.serverPayData = serverPayData;
    }


    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public void setAltAppId(String altAppId) {
        this.altAppId = altAppId;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setUseSubsidy(int useSubsidy) {
        isUseSubsidy = useSubsidy;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
