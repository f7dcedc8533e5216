/*
 * Holds a user's VIP membership state, parsed from JSON by Gson through the @SerializedName keys
 * and passed between Android components as a Parcelable. Besides status and expiry, it bundles
 * display data for a membership card (colours, background, icon, badge, nickname, avatar), an
 * active goods item, a list of active-history entries and a list of equity items. The Parcel
 * format is a fixed sequence of values: readFromParcel must read exactly the types and order that
 * writeToParcel writes. Nested types go through their own CREATOR or class loader.
 */
package com.brivivia.android.ui2.vip.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserVipInfo implements Parcelable {

    @SerializedName("status")
    private int status; // 状态
    @SerializedName("vip_expire_time")
    private String expiretimeStr; // 到期时间
    @SerializedName("day_coin_num")
    private double coin; // 会员金额
    @SerializedName("day_coin_status")
    private int rewardState; // 奖励状态
    @SerializedName("title")
    private String title;
    @SerializedName("name")
    private String vipTag; // 会员标签
    @SerializedName("unopen_title")
    private String unopenTitle;
    @SerializedName("unopen_desc")
    private String unopenDesc;
    /**
     * Colours are kept as the raw strings from JSON; nothing in this class parses or checks them.
     */
    @SerializedName("start_color")
    private String textStartColor; // 整体标题色
    @SerializedName("end_color")
    private String textEndColor; // 整体标题色
    @SerializedName("font_color")
    private String btnTextColor; // 按钮字体色
    @SerializedName("active_font_color")
    private String btnActiveTextColor; // 按钮字体色
    @SerializedName("bgurl")
    private String vipBg; // 背景图
    @SerializedName("icon")
    private String vipIcon; // VIP图标
    /**
     * The goods item and the two lists are the only non-string object fields. They are parceled
     * through VipGoodsItemInfo's class loader and through the CREATORs of VipActiveHistoryList and
     * VipEquityItem.
     */
    @SerializedName("active_vipinfo")
    private VipGoodsItemInfo goodsItemInfo;
    @SerializedName("active_viplist")
    private List<VipActiveHistoryList> vipActiveHistoryLists;
    /**
     * Unlike the int ids in the other beans, superVipId is a long, and it goes through the Parcel
     * with writeLong and readLong.
     */
    @SerializedName("vipidsuper")
    private long superVipId;// 超级会员id
    @SerializedName("viplevel")
    private int vipLevel; // 会员等级
    @SerializedName("card_style")
    private int cardStyle; // 卡片样式
    @SerializedName("nickname")
    private String nickName; // 用户昵称
    @SerializedName("avatar")
    private String avatar; // 用户头像
    @SerializedName("badge")
    private String badge; // 会员徽章
    @SerializedName("privilege_list")
    private List<VipEquityItem> equityList; // 会员权益列表

    public int getCardStyle() {
        return cardStyle;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBadge() {
        return badge;
    }

    public List<VipEquityItem> getEquityList() {
        return equityList;
    }

    public String getBtnActiveTextColor() {
        return btnActiveTextColor;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getBtnTextColor() {
        return btnTextColor;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public double getCoin() {
        return coin;
    }

    public String getVipTag() {
        return vipTag;
    }

    public String getExpiretimeStr() {
        return expiretimeStr;
    }

    public void setBtnActiveTextColor(String btnActiveTextColor) {
        this.btnActiveTextColor = btnActiveTextColor;
    }

    public VipGoodsItemInfo getGoodsItemInfo() {
        return goodsItemInfo;
    }

    public void setBtnTextColor(String btnTextColor) {
        this.btnTextColor = btnTextColor;
    }

    public int getRewardState() {
        return rewardState;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public int getStatus() {
        return status;
    }

    public void setExpiretimeStr(String expiretimeStr) {
        this.expiretimeStr = expiretimeStr;
    }

    public long getSuperVipId() {
        return superVipId;
    }

    public void setGoodsItemInfo(VipGoodsItemInfo goodsItemInfo) {
        this.goodsItemInfo = goodsItemInfo;
    }

    public String getTextEndColor() {
        return textEndColor;
    }

    public void setRewardState(int rewardState) {
        this.rewardState = rewardState;
    }

    public String getTextStartColor() {
        return textStartColor;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setSuperVipId(long superVipId) {
        this.superVipId = superVipId;
    }

    public String getUnopenDesc() {
        return unopenDesc;
    }

    public void setTextEndColor(String textEndColor) {
        this.textEndColor = textEndColor;
    }

    public String getUnopenTitle() {
        return unopenTitle;
    }

    public void setTextStartColor(String textStartColor) {
        this.textStartColor = textStartColor;
    }

    public List<VipActiveHistoryList> getVipActiveHistoryLists() {
        return vipActiveHistoryLists;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnopenDesc(String unopenDesc) {
        this.unopenDesc = unopenDesc;
    }

    public void setUnopenTitle(String unopenTitle) {
        this.unopenTitle = unopenTitle;
    }

    public String getVipBg() {
        return vipBg;
    }

    public void setVipActiveHistoryLists(List<VipActiveHistoryList> vipActiveHistoryLists) {
        this.vipActiveHistoryLists = vipActiveHistoryLists;
    }

    public void setVipBg(String vipBg) {
        this.vipBg = vipBg;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipTag(String vipTag) {
        this.vipTag = vipTag;
    }

    /**
     * The no-argument constructor lets Gson create the object before it fills the fields
     * reflectively.
     */
    public UserVipInfo() {
    }

    /**
     * Reads status, expiry, coin and reward state, then the ten display strings, the goods item,
     * the history list, the super id, the level, the card style, the three profile strings and the
     * equity list, in the same order and with the same types that writeToParcel writes them. A
     * field added on one side only shifts every later read, so each subsequent field would pick up
     * the wrong bytes.
     */
    public void readFromParcel(Parcel parcel) {
        status = parcel.readInt();
        expiretimeStr = parcel.readString();
        coin = parcel.readDouble();
        rewardState = parcel.readInt();
        title = parcel.readString();
        vipTag = parcel.readString();
        unopenTitle = parcel.readString();
        unopenDesc = parcel.readString();
        textStartColor = parcel.readString();
        textEndColor = parcel.readString();
        btnTextColor = parcel.readString();
        btnActiveTextColor = parcel.readString();
        vipBg = parcel.readString();
        vipIcon = parcel.readString();
        goodsItemInfo = parcel.readParcelable(VipGoodsItemInfo.class.getClassLoader());
        // A null list written by writeTypedList is stored as a -1 length, so it comes back as null
        // here rather than as an empty list.
        vipActiveHistoryLists = parcel.createTypedArrayList(VipActiveHistoryList.CREATOR);
        superVipId = parcel.readLong();
        vipLevel = parcel.readInt();
        cardStyle = parcel.readInt();
        nickName = parcel.readString();
        avatar = parcel.readString();
        badge = parcel.readString();
        equityList = parcel.createTypedArrayList(VipEquityItem.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(status);
        dest.writeString(expiretimeStr);
        dest.writeDouble(coin);
        dest.writeInt(rewardState);
        dest.writeString(title);
        dest.writeString(vipTag);
        dest.writeString(unopenTitle);
        dest.writeString(unopenDesc);
        dest.writeString(textStartColor);
        dest.writeString(textEndColor);
        dest.writeString(btnTextColor);
        dest.writeString(btnActiveTextColor);
        dest.writeString(vipBg);
        dest.writeString(vipIcon);
        // The flags are passed on so the nested Parcelable is written in the same context as this
        // object.
        dest.writeParcelable(goodsItemInfo, flags);
        dest.writeTypedList(vipActiveHistoryLists);
        dest.writeLong(superVipId);
        dest.writeInt(vipLevel);
        dest.writeInt(cardStyle);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(badge);
        dest.writeTypedList(equityList);
    }

    /**
     * Called by CREATOR to rebuild an instance; it delegates to readFromParcel, so both paths
     * share one read order.
     */
    public UserVipInfo(Parcel in) {
        readFromParcel(in);
    }

    /**
     * The Android framework uses this creator to rebuild single instances and typed arrays from a
     * Parcel, as the Parcelable contract requires.
     */
    public static final Parcelable.Creator<UserVipInfo> CREATOR = new Parcelable.Creator<UserVipInfo>() {
        @Override
        public UserVipInfo createFromParcel(Parcel source) {
            return new UserVipInfo(source);
        }

        @Override
        public UserVipInfo[] newArray(int size) {
            return new UserVipInfo[size];
        }
    };
    
}
