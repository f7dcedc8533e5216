/*
 * Holds one purchasable card, filled from JSON by Gson and passed between Android components as a
 * Parcelable. Gson fills fields by the SerializedName keys, which do not always match the Java
 * field names. RalnoRioGoodsAdapter reads the title, price texts, coin text, tag, selection flag,
 * background URL and tag colors to draw a card. The parcel form covers all 21 fields in one fixed
 * order shared by writeToParcel, readFromParcel and the Parcel constructor.
 */
package com.brivivia.android.ui2.ralnorio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RalnoRioItemInfo implements Parcelable {


    /**
     * The JSON keys cross over here: "title" fills cardName and "name" fills title. The goods
     * adapter shows title, so the card's visible heading comes from "name".
     */
    @SerializedName("title")
    private String cardName;

    @SerializedName("name")
    private String title;

    @SerializedName("icon_url")
    private String levelIcon;

    /**
     * 卡商品id
     */
    @SerializedName("id")
    private int id;

    /**
     * 价格
     */
    @SerializedName("price")
    private int realPrice;

    /**
     * 字符串价格
     */
    @SerializedName("price_text")
    private String realPriceText;

    /**
     * 是否选中
     */
    @SerializedName("check")
    private boolean isSelected;

    /**
     * "selling_price" lands in price, not realPrice. The goods adapter strikes through priceText
     * as the original price and shows realPriceText, from "price_text", as the current one.
     */
    @SerializedName("selling_price")
    private int price;

    @SerializedName("selling_price_text")
    private String priceText;

    /**
     * 成长值
     */
    @SerializedName("give_coin")
    private int giveCoin;

    /**
     * 字符串成长值，支持富文本
     */
    @SerializedName("give_coin_text")
    private String giveCoinText;


    /**
     * 每天余额奖励
     */
    @SerializedName("day_coin")
    private int dayCoin;

    /**
     * 顶部标签（为空则隐藏，有值显示）
     */
    @SerializedName("tag")
    private String topTag;

    /**
     * Filled from "status_label" and carried through the parcel; the goods adapter does not read
     * it.
     */
    @SerializedName("status_label")
    private String previewText;

    /**
     * 购买天数
     */
    @SerializedName("days")
    private int days;

    /**
     * status 状态
     */
    @SerializedName("status")
    private int status;

    /**
     * 背景地址
     */
    @SerializedName("background_url")
    private String bgIconUrl;

    /**
     * 标签背景渐变起止色
     */
    @SerializedName("label_startcolor")
    private String tipsBgStartColor;

    /**
     * End color of the tag gradient. Together with tipsBgStartColor it is passed to
     * createGradientBackground, where an empty value falls back to that method's default.
     */
    @SerializedName("label_endcolor")
    private String tipsBgEndColor;

    /**
     * Kept as the int sent under "is_large"; the getter and setter pass it through unchanged.
     */
    @SerializedName("is_large")
    private int isLargePrice;

    // 支付按钮模式，1 为普通支付按钮
    @SerializedName("pay_button_mode")
    private int payButtonMode;


    // getter and setter
    public String getTopTag() {
        return topTag;
    }

    public void setTopTag(String topTag) {
        this.topTag = topTag;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }


    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public String getRealPriceText() {
        return realPriceText;
    }

    public void setRealPriceText(String realPriceText) {
        this.realPriceText = realPriceText;
    }

    /**
     * Passed to layoutCard.setSelected in the goods adapter, so the card's selector drawable shows
     * its selected state.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public int getGiveCoin() {
        return giveCoin;
    }

    public void setGiveCoin(int giveCoin) {
        this.giveCoin = giveCoin;
    }

    public String getGiveCoinText() {
        return giveCoinText;
    }

    public void setGiveCoinText(String giveCoinText) {
        this.giveCoinText = giveCoinText;
    }


    public int getDayCoin() {
        return dayCoin;
    }

    public void setDayCoin(int dayCoin) {
        this.dayCoin = dayCoin;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBgIconUrl() {
        return bgIconUrl;
    }

    public void setBgIconUrl(String bgIconUrl) {
        this.bgIconUrl = bgIconUrl;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getTipsBgStartColor() {
        return tipsBgStartColor;
    }

    public void setTipsBgStartColor(String tipsBgStartColor) {
        this.tipsBgStartColor = tipsBgStartColor;
    }

    public String getTipsBgEndColor() {
        return tipsBgEndColor;
    }

    public void setTipsBgEndColor(String tipsBgEndColor) {
        this.tipsBgEndColor = tipsBgEndColor;
    }

    public int getIsLargePrice() {
        return isLargePrice;
    }

    /**
     * payButtonMode has a getter but no setter, so it is set only by Gson or by reading a parcel.
     */
    public int getPayButtonMode() {
        return payButtonMode;
    }

    public void setIsLargePrice(int isLargePrice) {
        this.isLargePrice = isLargePrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads into an existing instance in the exact order writeToParcel uses, which is not the
     * declaration order. Each read must line up with the write of the same type at the same
     * position.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.realPrice = in.readInt();
        this.realPriceText = in.readString();
        this.price = in.readInt();
        this.priceText = in.readString();
        this.giveCoin = in.readInt();
        this.giveCoinText = in.readString();
        this.dayCoin = in.readInt();
        this.topTag = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        this.isSelected = in.readByte() != 0;
        this.days = in.readInt();
        this.levelIcon = in.readString();
        this.status = in.readInt();
        this.previewText = in.readString();
        this.bgIconUrl = in.readString();
        this.tipsBgStartColor = in.readString();
        this.tipsBgEndColor = in.readString();
        this.cardName = in.readString();
        this.isLargePrice = in.readInt();
        this.payButtonMode = in.readInt();
    }

    /**
     * Writes all 21 fields. Adding a field means adding a write here and a read at the same
     * position in both readFromParcel and the Parcel constructor; otherwise every later field
     * shifts. For example, days is written twelfth, after the isSelected byte, so the twelfth read
     * must be the int that goes into days.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.realPrice);
        dest.writeString(this.realPriceText);
        dest.writeInt(this.price);
        dest.writeString(this.priceText);
        dest.writeInt(this.giveCoin);
        dest.writeString(this.giveCoinText);
        dest.writeInt(this.dayCoin);
        dest.writeString(this.topTag);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.days);
        dest.writeString(this.levelIcon);
        dest.writeInt(this.status);
        dest.writeString(this.previewText);
        dest.writeString(this.bgIconUrl);
        dest.writeString(this.tipsBgStartColor);
        dest.writeString(this.tipsBgEndColor);
        dest.writeString(this.cardName);
        dest.writeInt(this.isLargePrice);
        dest.writeInt(this.payButtonMode);
    }

    public RalnoRioItemInfo() {
    }

    /**
     * Same sequence as readFromParcel; CREATOR uses it to build a fresh instance.
     */
    public RalnoRioItemInfo(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.realPrice = in.readInt();
        this.realPriceText = in.readString();
        this.price = in.readInt();
        this.priceText = in.readString();
        this.giveCoin = in.readInt();
        this.giveCoinText = in.readString();
        this.dayCoin = in.readInt();
        this.topTag = in.readString();
        this.isSelected = in.readByte() != 0;
        this.days = in.readInt();
        this.levelIcon = in.readString();
        this.status = in.readInt();
        this.previewText = in.readString();
        this.bgIconUrl = in.readString();
        this.tipsBgStartColor = in.readString();
        this.tipsBgEndColor = in.readString();
        this.cardName = in.readString();
        this.isLargePrice = in.readInt();
        this.payButtonMode = in.readInt();
    }

    /**
     * The CREATOR field that Parcelable requires; newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<RalnoRioItemInfo> CREATOR = new Creator<RalnoRioItemInfo>() {
        @Override
        public RalnoRioItemInfo createFromParcel(Parcel source) {
            return new RalnoRioItemInfo(source);
        }

        @Override
        public RalnoRioItemInfo[] newArray(int size) {
            return new RalnoRioItemInfo[size];
        }
    };
}
