/*
 * Holds the card overview built by Gson from the JSON keys in the @SerializedName annotations, and
 * carries it between Android components as a Parcelable. The parcel constructor and readFromParcel
 * read the fields in exactly the order writeToParcel writes them, and Parcel data has no field
 * names, so the three lists of steps must change together. getDisplayState merges the two status
 * codes into the one value to show. List getters return the held list itself, so a caller's edits
 * to it change this object.
 */
package com.brivivia.android.ui2.ralnorio.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 超卡信息
 * */
public class RalnoRioResp implements Parcelable {
    /**
     * 到期时间
     */
    @SerializedName("ralnorio_expire_time")
    private long expiretime;

    /**
     * 是否已关联
     */
    @SerializedName("isrelation")
    private int isConnect;

    /**
     * 头像
     */
    @SerializedName("headurl")
    private String headurl;

    /**
     * 昵称
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * 等级图标
     */
    @SerializedName("icon_url")
    private String levelIcon;

    /**
     * 超卡状态
     */
    @SerializedName("ralnorio_status")
    private int state;

    /**
     * 超卡总状态
     */
    @SerializedName("ralnorio_all_status")
    private int allstate;

    /**
     * 绑定手机提示
     */
    @SerializedName("bind_tips")
    private String rebindPhoneText;

    /**
     * 长期提示
     */
    @SerializedName("longtime_tips")
    private String longtimeTips;

    /**
     * 币名称
     */
    @SerializedName("coin_name")
    private String coinName;

    /**
     * 提示
     */
    @SerializedName("tips")
    private String coinTips;

    /**
     * 活动规则
     */
    @SerializedName("ralnorio_rule")
    private String activitiesRule;

    /**
     * 服务介绍
     */
    @SerializedName("ralnorio_service")
    private String serviceContent;

    /**
     * 当前省钱卡列表
     */
    @SerializedName("ralnorio_list")
    private List<RalnoRioItemInfo> saveMoneyCardInfos;

    /**
     * 特权列表
     */
    @SerializedName("ralnorio_privilege_list")
    private List<RalnoRioPrivilegeInfo> ralnoRioPrivilegeInfos;

    /**
     * 每日领币信息
     */
    @SerializedName("ralnorio_day_coin")
    private RalnoRioBonusInfo bonus;

    /**
     * 为用户累计节省
     */
    @SerializedName("ralnorio_reduce_money")
    private String saveMoney;

    /**
     * Creates an empty instance whose fields are set afterwards through the setters or by Gson
     * from the annotated JSON keys.
     */
    public RalnoRioResp() {
    }

    /**
     * 总状态大于 0 时优先使用总状态
     */
    public int getDisplayState() {
        // For example, allstate 3 with state 1 gives 3, while allstate 0, or any negative value,
        // with state 1 gives 1.
        return this.allstate > 0 ? this.allstate : state;
    }

    /**
     * Rebuilds an object from a parcel that writeToParcel filled, reading each value at the
     * position where it was written; a read out of order takes the bytes of another field.
     */
    public RalnoRioResp(Parcel in) {
        state = in.readInt();
        allstate = in.readInt();
        expiretime = in.readLong();
        // expiretimeStr, otherSaveMoneyCardInfoList and ralnoRioWelfareItemInfoList are declared
        // at the end of the class, but they still travel at these fixed positions in the parcel.
        expiretimeStr = in.readString();
        // A String written as null is read back as null, so absent texts stay absent after the
        // round trip.
        saveMoney = in.readString();
        serviceContent = in.readString();
        // writeTypedList marks a null list, and createTypedArrayList turns that mark back into
        // null rather than an empty list, so callers must handle both.
        saveMoneyCardInfos = in.createTypedArrayList(RalnoRioItemInfo.CREATOR);
        ralnoRioPrivilegeInfos = in.createTypedArrayList(RalnoRioPrivilegeInfo.CREATOR);
        activitiesRule = in.readString();
        // The class loader of RalnoRioBonusInfo lets the nested parcelable be resolved. A null
        // bonus comes back as null.
        bonus = in.readParcelable(RalnoRioBonusInfo.class.getClassLoader());
        // Each String read has to keep this position in the sequence, directly after the nested
        // bonus object.
        coinName = in.readString();
        nickname = in.readString();
        headurl = in.readString();
        otherSaveMoneyCardInfoList = in.createTypedArrayList(RalnoRioItemInfo.CREATOR);
        rebindPhoneText = in.readString();
        levelIcon = in.readString();
        ralnoRioWelfareItemInfoList = in.createTypedArrayList(RalnoRioWelfareItemInfo.CREATOR);
        coinTips = in.readString();
        longtimeTips = in.readString();
        isConnect = in.readInt();
    }

    /**
     * Performs the same reads in the same order as the parcel constructor, but fills an existing
     * instance and overwrites every field it reads.
     */
    public void readFromParcel(Parcel in) {
        state = in.readInt();
        allstate = in.readInt();
        expiretime = in.readLong();
        expiretimeStr = in.readString();
        saveMoney = in.readString();
        serviceContent = in.readString();
        saveMoneyCardInfos = in.createTypedArrayList(RalnoRioItemInfo.CREATOR);
        ralnoRioPrivilegeInfos = in.createTypedArrayList(RalnoRioPrivilegeInfo.CREATOR);
        activitiesRule = in.readString();
        bonus = in.readParcelable(RalnoRioBonusInfo.class.getClassLoader());
        coinName = in.readString();
        nickname = in.readString();
        headurl = in.readString();
        otherSaveMoneyCardInfoList = in.createTypedArrayList(RalnoRioItemInfo.CREATOR);
        rebindPhoneText = in.readString();
        levelIcon = in.readString();
        ralnoRioWelfareItemInfoList = in.createTypedArrayList(RalnoRioWelfareItemInfo.CREATOR);
        coinTips = in.readString();
        longtimeTips = in.readString();
        isConnect = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the parcel format; a field added, removed or moved needs the
        // same change in the parcel constructor and in readFromParcel.
        dest.writeInt(state);
        dest.writeInt(allstate);
        dest.writeLong(expiretime);
        dest.writeString(expiretimeStr);
        dest.writeString(saveMoney);
        dest.writeString(serviceContent);
        // Writes each element with its own writeToParcel, so every list entry is a Parcelable with
        // a CREATOR that the reading side passes to createTypedArrayList.
        dest.writeTypedList(saveMoneyCardInfos);
        dest.writeTypedList(ralnoRioPrivilegeInfos);
        dest.writeString(activitiesRule);
        // The nested bonus object is written with its class name and the same flags, which lets
        // readParcelable resolve it later with RalnoRioBonusInfo's class loader.
        dest.writeParcelable(bonus, flags);
        dest.writeString(coinName);
        dest.writeString(nickname);
        dest.writeString(headurl);
        dest.writeTypedList(otherSaveMoneyCardInfoList);
        dest.writeString(rebindPhoneText);
        dest.writeString(levelIcon);
        dest.writeTypedList(ralnoRioWelfareItemInfoList);
        dest.writeString(coinTips);
        dest.writeString(longtimeTips);
        dest.writeInt(isConnect);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The Parcelable machinery uses this CREATOR to rebuild instances and arrays; createFromParcel
     * hands the parcel to the parcel constructor.
     */
    public static final Creator<RalnoRioResp> CREATOR = new Creator<RalnoRioResp>() {
        @Override
        public RalnoRioResp createFromParcel(Parcel in) {
            return new RalnoRioResp(in);
        }

        @Override
        public RalnoRioResp[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new RalnoRioResp[size];
        }
    };

    /**
     * Stores the passed list itself without copying it, so later changes the caller makes to that
     * list show up here.
     */
    public void setRalnoRioWelfareItemInfoList(List<RalnoRioWelfareItemInfo> ralnoRioWelfareItemInfoList) {
        this.ralnoRioWelfareItemInfoList = ralnoRioWelfareItemInfoList;
    }

    public String getActivitiesRule() {
        return activitiesRule;
    }

    public List<RalnoRioItemInfo> getSaveMoneyCardInfos() {
        return saveMoneyCardInfos;
    }

    public int getAllstate() {
        return allstate;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public RalnoRioBonusInfo getBonus() {
        return bonus;
    }

    public int getState() {
        return state;
    }

    public List<RalnoRioPrivilegeInfo> getRalnoRioPrivilegeInfos() {
        return ralnoRioPrivilegeInfos;
    }

    public String getCoinName() {
        return coinName;
    }

    public List<RalnoRioWelfareItemInfo> getRalnoRioWelfareItemInfoList() {
        return ralnoRioWelfareItemInfoList;
    }

    public String getCoinTips() {
        return coinTips;
    }

    /**
     * This is the raw numeric expiry time; getExpiretimeStr returns the ready-made text that is
     * sent along with it.
     */
    public long getExpiretime() {
        return expiretime;
    }

    public String getExpiretimeStr() {
        return expiretimeStr;
    }

    public void setActivitiesRule(String activitiesRule) {
        this.activitiesRule = activitiesRule;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setAllstate(int allstate) {
        this.allstate = allstate;
    }

    /**
     * The relation flag comes back as an int exactly as received; this class does not turn it into
     * a boolean.
     */
    public int getIsConnect() {
        return isConnect;
    }

    public void setBonus(RalnoRioBonusInfo bonus) {
        this.bonus = bonus;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getLongtimeTips() {
        return longtimeTips;
    }

    public void setCoinTips(String coinTips) {
        this.coinTips = coinTips;
    }

    public String getNickname() {
        return nickname;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public List<RalnoRioItemInfo> getOtherSaveMoneyCardInfoList() {
        return otherSaveMoneyCardInfoList;
    }

    public void setExpiretimeStr(String expiretimeStr) {
        this.expiretimeStr = expiretimeStr;
    }

    public String getRebindPhoneText() {
        return rebindPhoneText;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setIsConnect(int isConnect) {
        this.isConnect = isConnect;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public String getSaveMoney() {
        return saveMoney;
    }

    public void setLongtimeTips(String longtimeTips) {
        this.longtimeTips = longtimeTips;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOtherSaveMoneyCardInfoList(List<RalnoRioItemInfo> otherSaveMoneyCardInfoList) {
        this.otherSaveMoneyCardInfoList = otherSaveMoneyCardInfoList;
    }

    public void setRebindPhoneText(String rebindPhoneText) {
        this.rebindPhoneText = rebindPhoneText;
    }

    public void setSaveMoney(String saveMoney) {
        this.saveMoney = saveMoney;
    }

    public void setSaveMoneyCardInfos(List<RalnoRioItemInfo> saveMoneyCardInfos) {
        this.saveMoneyCardInfos = saveMoneyCardInfos;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRalnoRioPrivilegeInfos(List<RalnoRioPrivilegeInfo> ralnoRioPrivilegeInfos) {
        this.ralnoRioPrivilegeInfos = ralnoRioPrivilegeInfos;
    }

    /**
     * 到期时间文案
     */
    @SerializedName("ralnorio_expire_text")
    private String expiretimeStr;

    /**
     * 当前其他省钱卡列表
     */
    @SerializedName("evvatro_list")
    private List<RalnoRioItemInfo> otherSaveMoneyCardInfoList;

    /**
     * 福利列表
     */
    @SerializedName("day_coin_list")
    private List<RalnoRioWelfareItemInfo> ralnoRioWelfareItemInfoList;
}
