/*
 * Holds one purchasable VIP plan. Gson fills it from the JSON keys in the @SerializedName
 * annotations, and it travels between Android components as a Parcelable. writeToParcel flattens
 * every field, and readFromParcel rebuilds them; the Parcel constructor and CREATOR call it. Both
 * methods walk one shared field sequence, and that sequence differs from the declaration order.
 * Any new field therefore needs a write and a read at the same position in each. The three nested
 * lists of child beans are carried through their own element CREATOR objects.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipGoodsItemInfo implements Parcelable {

    //属性 id
    @SerializedName("id")
    private int id;
    //属性 标题
    @SerializedName("title")
    private String title;
    //属性 名称
    @SerializedName("name")
    private String name;
    //属性 价格
    @SerializedName("selling_price")
    private int price;
    //属性 价格
    @SerializedName("selling_price_text")
    private String priceText;
    //属性 价格
    @SerializedName("price")
    private int realPrice;
    //属性 价格 金额
    @SerializedName("price_text")
    private String realPriceText;
    //属性 赠送币文字
    @SerializedName("give_coin_text")
    private String giveCoinText;
    //属性 赠送币
    @SerializedName("give_coin")
    private int giveCoin;
    //属性 提示
    @SerializedName("tips")
    private String tips;
    //属性 天数
    @SerializedName("days")
    private int days;
    //属性 是否选中
    @SerializedName("check")
    private boolean isSelected;
    //属性 Vip状态
    @SerializedName("status")
    private int status = -1;
    //属性 是否是大额价格
    @SerializedName("is_large")
    private int isLargePrice;
    //属性 用户到期时间
    @SerializedName("vip_expire_time")
    private String expiretimeStr;
    //属性 每天可领取的币数
    @SerializedName("day_coin")
    private int dayCoin;
    //属性 开通vip立即返还列表
    @SerializedName("legaldaylist")
    private List<VipOpenReturnImmediatelyInfo> vipOpenReturnImmediatelyInfos;
    //属性 vip权益列表
    @SerializedName("privilege_list")
    private List<VipEquityItem> vipRightInfoList;
    //属性 vip对比列表
    @SerializedName("comparelist")
    private List<VipCompareItem> vipCompareList;
    //属性 购买状态
    @SerializedName("buystatus")
    private  int buyStatus;
    //属性 距离到期时间
    @SerializedName("timeout")
    private int timeout;

    /**
     * Maps the JSON key "tags" to one raw string, and nothing here splits or parses it. Callers
     * get the text as sent, or null when the key is absent.
     */
    @SerializedName("tags")
    private String tags;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipCompareList(List<VipCompareItem> vipCompareList) {
        this.vipCompareList = vipCompareList;
    }

    public void setVipOpenReturnImmediatelyInfos(List<VipOpenReturnImmediatelyInfo> vipOpenReturnImmediatelyInfos) {
        this.vipOpenReturnImmediatelyInfos = vipOpenReturnImmediatelyInfos;
    }

    public void setVipRightInfoList(List<VipEquityItem> vipRightInfoList) {
        this.vipRightInfoList = vipRightInfoList;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getDayCoin() {
        return dayCoin;
    }

    public String getTips() {
        return tips;
    }

    public int getDays() {
        return days;
    }

    public String getTitle() {
        return title;
    }

    public List<VipCompareItem> getVipCompareList() {
        return vipCompareList;
    }

    /**
     * Returns 0 because no field is a file descriptor, so the parcel carries no special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getExpiretimeStr() {
        return expiretimeStr;
    }

    public List<VipOpenReturnImmediatelyInfo> getVipOpenReturnImmediatelyInfos() {
        return vipOpenReturnImmediatelyInfos;
    }

    public int getGiveCoin() {
        return giveCoin;
    }

    public List<VipEquityItem> getVipRightInfoList() {
        return vipRightInfoList;
    }

    public String getGiveCoinText() {
        return giveCoinText;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the raw "is_large" integer. This class never turns it into a boolean, so callers
     * compare the number themselves.
     */
    public int getIsLargePrice() {
        return isLargePrice;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getName() {
        return name;
    }

    public void setDayCoin(int dayCoin) {
        this.dayCoin = dayCoin;
    }

    /**
     * Backed by the JSON key "selling_price", not "price". The key "price" fills realPrice
     * instead, so check the mapping before using one in place of the other.
     */
    public int getPrice() {
        return price;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setExpiretimeStr(String expiretimeStr) {
        this.expiretimeStr = expiretimeStr;
    }

    /**
     * Comes from the JSON key "price". Its text form realPriceText comes from "price_text", while
     * priceText comes from "selling_price_text".
     */
    public int getRealPrice() {
        return realPrice;
    }

    public void setGiveCoin(int giveCoin) {
        this.giveCoin = giveCoin;
    }

    public String getRealPriceText() {
        return realPriceText;
    }

    public void setGiveCoinText(String giveCoinText) {
        this.giveCoinText = giveCoinText;
    }

    /**
     * Returns -1 when the JSON lacked "status". Gson builds the object through the no-argument
     * constructor, which keeps the field initializer. A parcel round trip carries whatever value
     * is stored, including -1.
     */
    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsLargePrice(int isLargePrice) {
        this.isLargePrice = isLargePrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTags() {
        return tags;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public void setRealPriceText(String realPriceText) {
        this.realPriceText = realPriceText;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with a read at the same index in readFromParcel. A Parcel stores no
        // field names, so swapping two writes of the same type, such as price and realPrice, would
        // silently exchange their values instead of failing.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        dest.writeString(this.priceText);
        dest.writeInt(this.realPrice);
        dest.writeString(this.realPriceText);
        dest.writeInt(this.giveCoin);
        dest.writeString(this.giveCoinText);
        dest.writeInt(this.dayCoin);
        dest.writeString(this.tips);
        // The boolean goes out as one byte: 1 for true, 0 for false. readFromParcel treats any
        // nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.days);
        dest.writeInt(this.status);
        dest.writeInt(this.isLargePrice);
        dest.writeString(this.expiretimeStr);
        // writeTypedList stores a count and then each element through that element's own
        // writeToParcel. A null list is written as -1, so createTypedArrayList gives back null
        // rather than an empty list.
        dest.writeTypedList(this.vipOpenReturnImmediatelyInfos);
        dest.writeTypedList(this.vipRightInfoList);
        dest.writeTypedList(this.vipCompareList);
        dest.writeInt(this.buyStatus);
        dest.writeInt(this.timeout);
        dest.writeString(this.tags);
    }

    /**
     * The Parcel constructor calls this. It assigns every field in the order writeToParcel wrote
     * them, so status takes the parcelled value and its -1 initializer does not survive a read.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.name = in.readString();
        this.price = in.readInt();
        this.priceText = in.readString();
        this.realPrice = in.readInt();
        this.realPriceText = in.readString();
        this.giveCoin = in.readInt();
        this.giveCoinText = in.readString();
        this.dayCoin = in.readInt();
        this.tips = in.readString();
        this.isSelected = in.readByte() != 0;
        this.days = in.readInt();
        this.status = in.readInt();
        this.isLargePrice = in.readInt();
        this.expiretimeStr = in.readString();
        // Each list is rebuilt with its element type's CREATOR, so every element class must also
        // keep its own write and read sequences in step. The three lists must be read in the order
        // they were written.
        this.vipOpenReturnImmediatelyInfos = in.createTypedArrayList(VipOpenReturnImmediatelyInfo.CREATOR);
        this.vipRightInfoList = in.createTypedArrayList(VipEquityItem.CREATOR);
        this.vipCompareList = in.createTypedArrayList(VipCompareItem.CREATOR);
        this.buyStatus = in.readInt();
        this.timeout = in.readInt();
        this.tags = in.readString();
    }

    /**
     * The no-argument constructor leaves every field at its default and status at -1. Gson uses
     * this constructor when it builds the object from JSON.
     */
    public VipGoodsItemInfo() {
    }

    public VipGoodsItemInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android finds this static field by name when it rebuilds instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<VipGoodsItemInfo> CREATOR = new Parcelable.Creator<VipGoodsItemInfo>() {
        @Override
        public VipGoodsItemInfo createFromParcel(Parcel source) {
            return new VipGoodsItemInfo(source);
        }

        @Override
        public VipGoodsItemInfo[] newArray(int size) {
            return new VipGoodsItemInfo[size];
        }
    };
}
