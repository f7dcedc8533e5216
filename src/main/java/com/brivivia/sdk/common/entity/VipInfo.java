/*
 * Describes the membership page data: QQ contact texts, intro and level texts, the purchasable
 * options as VipOptionInfo, sign-in and coin icons with their text arrays, pricing fields and a
 * list of VipPrivilegeInfo. Gson builds one object through fromJson, or a JSON array of them
 * through parseList, mapping each lowercase server key to a field. Parceling flattens every field,
 * including the two nested lists, in one fixed order that the Parcel constructor reads back, while
 * the getters and setters only expose the fields.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * app会员
 */
public class VipInfo implements Parcelable {
    /**
     * Must stay public static final and be named CREATOR so that Parcel.readParcelable and
     * createTypedArrayList can find it and rebuild instances.
     */
    public static final Creator<VipInfo> CREATOR = new Creator<VipInfo>() {


        @Override
        public VipInfo createFromParcel(Parcel parcel) {

            return new VipInfo(parcel);
        }

        @Override
        public VipInfo[] newArray(int size) {
            return new VipInfo[size];
        }
    };
    @SerializedName("qqtitle")
    private String qqTitle;
    @SerializedName("qqvip")
    private String qqVip;//QQ号
    @SerializedName("qqvipurl")
    private String qqVipChatUrl;//链接地址
    @SerializedName("qqviptip")
    private String qqVipTip;
    /**
     * Several string fields start as empty strings instead of null. Gson keeps these defaults when
     * a key is missing because it calls the no-arg constructor, but a parcel round trip of a null
     * value leaves null.
     */
    @SerializedName("qqviptip2")
    private String qqVipTip2 = "";
    @SerializedName("introtitle")
    private String introTitle;//VIP权益介绍
    @SerializedName("introcontent")
    private String introContent;
    /**
     * Filled from the leveldescription key, while introContent comes from introcontent.
     */
    @SerializedName("leveldescription")
    private String introContent2 = "";
    @SerializedName("leveltitle")
    private String levelTitle = "";//会员档位
    @SerializedName("levelcontent")
    private String levelContent = "";

    @SerializedName("viplist")
    private List<VipOptionInfo> vipOptionInfos;//会员档位
    @SerializedName("welfaretitle")
    private String welfareTitle = "";
    @SerializedName("signinicon")
    private String signinIcon;//icon
    @SerializedName("coinicon")
    private String coinIcon;//icon
    /**
     * Gson fills these arrays from JSON arrays of strings, and a missing key leaves them null.
     */
    @SerializedName("signincontent")
    private String[] signInContent;
    @SerializedName("coincontent")
    private String[] coinContent;
    @SerializedName("viplisttitle")
    private String vipListTitle;//会员专享
    @SerializedName("vip_expire_warn")
    private String vipExpireWarn;
    @SerializedName("additionscoretotal")
    private String additionScoreTotal;
    @SerializedName("price")
    private String price;
    /**
     * An int, so a missing opentype key reads as 0.
     */
    @SerializedName("opentype")
    private int openType;
    @SerializedName("vippackage")
    private String vipPackage;
    @SerializedName("vipreturn")
    private String vipReturn;
    @SerializedName("vipicon")
    private String vipIcon;
    @SerializedName("vipprivilege")
    private List<VipPrivilegeInfo> vipPrivilegeInfos;

    public VipInfo() {
    }

    public static List<VipInfo> parseList(String json) {
        // The anonymous TypeToken subclass keeps the ArrayList<VipInfo> type argument at run time,
        // so Gson builds VipInfo elements instead of generic maps. The result is an ArrayList even
        // though the method returns List.
        Type type = new TypeToken<ArrayList<VipInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.qqTitle);
        parcel.writeString(this.qqVip);
        parcel.writeString(this.qqVipChatUrl);
        parcel.writeString(this.qqVipTip);
        parcel.writeString(this.qqVipTip2);
        parcel.writeString(this.introTitle);
        parcel.writeString(this.introContent);
        parcel.writeString(this.introContent2);
        parcel.writeString(this.levelTitle);
        parcel.writeString(this.levelContent);
        // writeTypedList writes the size and then each VipOptionInfo through its own
        // writeToParcel. A null list is written as -1, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(this.vipOptionInfos);
        parcel.writeString(this.welfareTitle);

        // coinIcon goes before signinIcon and coinContent before signInContent, the reverse of the
        // field declarations. The constructor mirrors this exactly, so any reorder must touch both
        // methods.
        parcel.writeString(this.coinIcon);
        parcel.writeString(this.signinIcon);
        parcel.writeStringArray(this.coinContent);
        parcel.writeStringArray(this.signInContent);
        parcel.writeString(this.vipListTitle);
        parcel.writeString(this.vipExpireWarn);
        parcel.writeString(this.additionScoreTotal);
        parcel.writeString(this.price);
        // This is the only int in the stream, so reading it as a string would shift every later
        // field.
        parcel.writeInt(this.openType);
        parcel.writeString(this.vipPackage);
        parcel.writeString(this.vipReturn);
        parcel.writeString(this.vipIcon);
        // This is the last entry. Appending new fields after it in both methods keeps the two in
        // step.
        parcel.writeTypedList(this.vipPrivilegeInfos);

    }

    /**
     * Reads back each value in the exact order writeToParcel wrote it. The parcel carries no field
     * names, so a mismatch silently assigns values to the wrong fields or breaks on the nested
     * lists.
     */
    public VipInfo(Parcel parcel) {
        this.qqTitle = parcel.readString();
        this.qqVip = parcel.readString();
        this.qqVipChatUrl = parcel.readString();
        this.qqVipTip = parcel.readString();
        this.qqVipTip2 = parcel.readString();
        this.introTitle = parcel.readString();
        this.introContent = parcel.readString();
        this.introContent2 = parcel.readString();
        this.levelTitle = parcel.readString();
        this.levelContent = parcel.readString();
        // Uses VipOptionInfo.CREATOR to rebuild each element, and a written size of -1 yields null
        // rather than an empty list.
        this.vipOptionInfos = parcel.createTypedArrayList(VipOptionInfo.CREATOR);
        this.welfareTitle = parcel.readString();

        this.coinIcon = parcel.readString();
        this.signinIcon = parcel.readString();
        // createStringArray returns null when a null array was written.
        this.coinContent = parcel.createStringArray();
        this.signInContent = parcel.createStringArray();
        this.vipListTitle = parcel.readString();
        this.vipExpireWarn = parcel.readString();
        this.additionScoreTotal = parcel.readString();
        this.price = parcel.readString();
        this.openType = parcel.readInt();
        this.vipPackage = parcel.readString();
        this.vipReturn = parcel.readString();
        this.vipIcon = parcel.readString();
        this.vipPrivilegeInfos = parcel.createTypedArrayList(VipPrivilegeInfo.CREATOR);
    }

    /**
     * Parses a single JSON object. Gson throws JsonSyntaxException on malformed input and leaves
     * absent keys at their declared defaults.
     */
    public static VipInfo fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, VipInfo.class);
    }

    public void setQqVipTip2(String qqVipTip2) {
        this.qqVipTip2 = qqVipTip2;
    }

    public void setSignInContent(String[] signInContent) {
        this.signInContent = signInContent;
    }

    public void setSigninIcon(String signinIcon) {
        this.signinIcon = signinIcon;
    }

    public void setVipExpireWarn(String vipExpireWarn) {
        this.vipExpireWarn = vipExpireWarn;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
    }

    public void setVipListTitle(String vipListTitle) {
        this.vipListTitle = vipListTitle;
    }

    public void setVipOptionInfos(List<VipOptionInfo> vipOptionInfos) {
        this.vipOptionInfos = vipOptionInfos;
    }

    public void setVipPackage(String vipPackage) {
        this.vipPackage = vipPackage;
    }

    public void setVipPrivilegeInfos(List<VipPrivilegeInfo> vipPrivilegeInfos) {
        this.vipPrivilegeInfos = vipPrivilegeInfos;
    }

    public void setVipReturn(String vipReturn) {
        this.vipReturn = vipReturn;
    }

    public void setWelfareTitle(String welfareTitle) {
        this.welfareTitle = welfareTitle;
    }

    public String getQqVipTip2() {
        return qqVipTip2;
    }

    public String getAdditionScoreTotal() {
        return additionScoreTotal;
    }

    public String[] getSignInContent() {
        // Returns the array itself, so writes through it show up in this object.
        return signInContent;
    }

    public String[] getCoinContent() {
        return coinContent;
    }

    public String getSigninIcon() {
        return signinIcon;
    }

    public String getVipExpireWarn() {
        return vipExpireWarn;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getCoinIcon() {
        return coinIcon;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public String getIntroContent() {
        return introContent;
    }

    public String getVipListTitle() {
        return vipListTitle;
    }


    public String getIntroContent2() {
        return introContent2;
    }

    public List<VipOptionInfo> getVipOptionInfos() {
        // Returns the stored list, not a copy, so callers that modify it change this object.
        return vipOptionInfos;
    }

    public String getIntroTitle() {
        return introTitle;
    }

    public String getVipPackage() {
        return vipPackage;
    }

    public String getLevelContent() {
        return levelContent;
    }

    public List<VipPrivilegeInfo> getVipPrivilegeInfos() {
        return vipPrivilegeInfos;
    }

    public String getLevelTitle() {
        return levelTitle;
    }

    public String getVipReturn() {
        return vipReturn;
    }

    public int getOpenType() {
        return openType;
    }

    public String getWelfareTitle() {
        return welfareTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getQqTitle() {
        return qqTitle;
    }

    public void setAdditionScoreTotal(String additionScoreTotal) {
        this.additionScoreTotal = additionScoreTotal;
    }

    public String getQqVip() {
        return qqVip;
    }

    public void setCoinContent(String[] coinContent) {
        this.coinContent = coinContent;
    }

    public String getQqVipChatUrl() {
        return qqVipChatUrl;
    }

    public void setCoinIcon(String coinIcon) {
        this.coinIcon = coinIcon;
    }

    public void setIntroContent(String introContent) {
        this.introContent = introContent;
    }

    public void setIntroContent2(String introContent2) {
        this.introContent2 = introContent2;
    }

    public String getQqVipTip() {
        return qqVipTip;
    }

    public void setIntroTitle(String introTitle) {
        this.introTitle = introTitle;
    }

    public void setLevelContent(String levelContent) {
        this.levelContent = levelContent;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }


    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQqTitle(String qqTitle) {
        this.qqTitle = qqTitle;
    }

    public void setQqVip(String qqVip) {
        this.qqVip = qqVip;
    }

    public void setQqVipChatUrl(String qqVipChatUrl) {
        this.qqVipChatUrl = qqVipChatUrl;
    }

    public void setQqVipTip(String qqVipTip) {
        this.qqVipTip = qqVipTip;
    }
}
