/*
 * Holds customer-service contact settings (WeChat, QQ, phone, online-chat and Qiyu fields),
 * decoded from JSON by Gson and carried between Android components as a Parcelable. Gson fills
 * each field from its @SerializedName key through fromJson or parseList, and plain getters and
 * setters expose the fields. writeToParcel, readFromParcel and the Parcel constructor all walk the
 * same 26 fields in the same order. They must be edited together, because a field added, dropped
 * or moved in one of them shifts every later value read back. CREATOR rebuilds instances through
 * the Parcel constructor.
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
 * 客服信息
 */
public class ServiceInfo implements Parcelable {
    /**
     * 微信号
     */
    @SerializedName("wechat_number")
    private String wechat;

    /**
     * 弹出框提示语
     */
    @SerializedName("wechat_field")
    private String wechatTip;

    /**
     * 返利群
     */
    @SerializedName("qqfanli")
    private String qqFanLi;

    /**
     * 返利群跳转链接
     */
    @SerializedName("qqfanliurl")
    private String qqFanLiUrl;

    /**
     * 返利群提示语
     */
    @SerializedName("qqfanlitip")
    private String qqFanLiTip;

    /**
     * qq好友号
     */
    @SerializedName("qq")
    private String qq;

    /**
     * qq跳转链接
     */
    @SerializedName("qqurl")
    private String qqChatUrl;

    /**
     * qq号提示语
     */
    @SerializedName("qqtip")
    private String qqtTip;

    /**
     * 在线客服
     */
    @SerializedName("online")
    private String online;

    /**
     * 在线客服2
     */
    @SerializedName("online2")
    private String online2;

    /**
     * 客服电话
     */
    @SerializedName("phone")
    private String phone;

    /**
     * 客服电话提示语
     */
    @SerializedName("phonetip")
    private String phoneTip;

    /**
     * 在线客服文字提示
     */
    @SerializedName("phoneonline")
    private String phoneOnline;

    /**
     * qq交流群群号
     */
    @SerializedName("qqgroup")
    private String qqGroup;

    /**
     * qq交流群key
     */
    @SerializedName("qqgroupkey")
    private String qqGroupKey;

    /**
     * qq交流群群号提示语
     */
    @SerializedName("qqgrouptip")
    private String qqGroupTip;

    /**
     * vip 群号码
     */
    @SerializedName("qqvip")
    private String qqVip;

    /**
     * Vip群Tip
     */
    @SerializedName("qqviptip")
    private String qqVipTip;

    /**
     * 是否接入七鱼客服
     */
    @SerializedName("qiyu_service")
    private int qiyuService;

    /**
     * 客服工作时间
     */
    @SerializedName("work_time")
    private String serviceWorkTime;

    /**
     * 七鱼客服分组ID
     */
    @SerializedName("qiyu_groupid")
    private long qiYuGroupId;

    /**
     * 微信链接地址
     */
    @SerializedName("wechat_url")
    private String wechatUrl;

    /**
     * 微信标题
     */
    @SerializedName("wechat_title")
    private String wechatTitle;

    /**
     * 客服上班日期
     */
    @SerializedName("work_date")
    private String serviceWorkDate;

    /**
     * 七鱼appKey
     */
    @SerializedName("qiyu_appkey")
    private String qiyuAppKey = "";

    /**
     * 跳转类型
     */
    @SerializedName("jump_type")
    private int jumpType;

    /**
     * Gson builds objects through this no-arg constructor, so field initializers still apply to
     * any key missing from the JSON; for example, an object without "qiyu_appkey" keeps qiyuAppKey
     * as the empty string.
     */
    public ServiceInfo() {
    }

    public static ServiceInfo fromJson(String json) {
        return new Gson().fromJson(json, ServiceInfo.class);
    }

    public static List<ServiceInfo> parseList(String json) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<ServiceInfo> type at
        // runtime, which a class literal would erase, so Gson builds ServiceInfo elements rather
        // than generic maps.
        Type type = new TypeToken<ArrayList<ServiceInfo>>() {
        }.getType();
        // The input must be a JSON array; a null or empty string returns null rather than an empty
        // list.
        return new Gson().fromJson(json, type);
    }

    public void setQqFanLiTip(String qqFanLiTip) {
        this.qqFanLiTip = qqFanLiTip;
    }

    public void setQqFanLiUrl(String qqFanLiUrl) {
        this.qqFanLiUrl = qqFanLiUrl;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public void setQqGroupKey(String qqGroupKey) {
        this.qqGroupKey = qqGroupKey;
    }

    public void setQqGroupTip(String qqGroupTip) {
        this.qqGroupTip = qqGroupTip;
    }

    public void setQqVip(String qqVip) {
        this.qqVip = qqVip;
    }

    public void setQqVipTip(String qqVipTip) {
        this.qqVipTip = qqVipTip;
    }

    public void setQqtTip(String qqtTip) {
        this.qqtTip = qqtTip;
    }

    public void setServiceWorkDate(String serviceWorkDate) {
        this.serviceWorkDate = serviceWorkDate;
    }

    public void setServiceWorkTime(String serviceWorkTime) {
        this.serviceWorkTime = serviceWorkTime;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setWechatTip(String wechatTip) {
        this.wechatTip = wechatTip;
    }

    public void setWechatTitle(String wechatTitle) {
        this.wechatTitle = wechatTitle;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    /**
     * Returns the raw int from "jump_type"; the value is 0 when the key was absent from the JSON.
     */
    public int getJumpType() {
        return jumpType;
    }

    public String getQqGroupKey() {
        return qqGroupKey;
    }

    public String getOnline() {
        return online;
    }

    public String getQqGroupTip() {
        return qqGroupTip;
    }

    public String getQqVip() {
        return qqVip;
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written, which matches writeToParcel, since it
        // writes only strings and numbers.
        return 0;
    }

    public String getOnline2() {
        return online2;
    }

    public String getQqVipTip() {
        return qqVipTip;
    }

    public String getPhone() {
        return phone;
    }

    public String getQqtTip() {
        return qqtTip;
    }

    public String getPhoneOnline() {
        return phoneOnline;
    }

    public String getServiceWorkDate() {
        return serviceWorkDate;
    }

    public String getPhoneTip() {
        return phoneTip;
    }

    public String getServiceWorkTime() {
        return serviceWorkTime;
    }

    /**
     * Returns 0 when "qiyu_groupid" was absent; a JSON number larger than the long range makes
     * parsing fail.
     */
    public long getQiYuGroupId() {
        return qiYuGroupId;
    }

    public String getWechat() {
        return wechat;
    }

    /**
     * Returns an empty string when the JSON lacked the key. It is null after an explicit JSON null
     * or after a Parcel round trip that carried a null.
     */
    public String getQiyuAppKey() {
        return qiyuAppKey;
    }

    public String getWechatTip() {
        return wechatTip;
    }

    /**
     * Returns the raw int from "qiyu_service"; the value is 0 when the key is absent, and no other
     * meaning is assigned to it in this class.
     */
    public int getQiyuService() {
        return qiyuService;
    }

    public String getWechatTitle() {
        return wechatTitle;
    }

    public String getQq() {
        return qq;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }

    public String getQqChatUrl() {
        return qqChatUrl;
    }

    public String getQqFanLi() {
        return qqFanLi;
    }

    public String getQqFanLiTip() {
        return qqFanLiTip;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setOnline2(String online2) {
        this.online2 = online2;
    }

    public String getQqFanLiUrl() {
        return qqFanLiUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneOnline(String phoneOnline) {
        this.phoneOnline = phoneOnline;
    }

    public void setPhoneTip(String phoneTip) {
        this.phoneTip = phoneTip;
    }

    public void setQiYuGroupId(long qiYuGroupId) {
        this.qiYuGroupId = qiYuGroupId;
    }

    public void setQiyuAppKey(String qiyuAppKey) {
        this.qiyuAppKey = qiyuAppKey;
    }

    public void setQiyuService(int qiyuService) {
        this.qiyuService = qiyuService;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQqChatUrl(String qqChatUrl) {
        this.qqChatUrl = qqChatUrl;
    }

    public void setQqFanLi(String qqFanLi) {
        this.qqFanLi = qqFanLi;
    }

    //------------------ Parcelable 相关代码 --------------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the whole Parcel format. Parcel stores no field names, so
        // readFromParcel and the Parcel constructor must read in exactly this sequence, or every
        // value after the first mismatch lands in the wrong field.
        dest.writeString(wechat);
        dest.writeString(wechatTip);
        dest.writeString(qqFanLi);
        dest.writeString(qqFanLiUrl);
        dest.writeString(qqFanLiTip);
        dest.writeString(qq);
        dest.writeString(qqChatUrl);
        dest.writeString(qqtTip);
        dest.writeString(online);
        dest.writeString(online2);
        dest.writeString(phone);
        dest.writeString(phoneTip);
        dest.writeString(phoneOnline);
        dest.writeString(qqGroup);
        dest.writeString(qqGroupKey);
        dest.writeString(qqGroupTip);
        dest.writeString(qqVip);
        dest.writeString(qqVipTip);
        // The types must line up with the reads: an int here, a long for qiYuGroupId and an int
        // for jumpType. Reading one of them with the wrong width offsets everything that follows.
        dest.writeInt(qiyuService);
        dest.writeString(serviceWorkTime);
        dest.writeLong(qiYuGroupId);
        dest.writeString(wechatUrl);
        dest.writeString(wechatTitle);
        dest.writeString(serviceWorkDate);
        dest.writeString(qiyuAppKey);
        dest.writeInt(jumpType);
    }

    /**
     * 从序列化反序列化对象
     */
    public void readFromParcel(Parcel source) {
        // Refills an existing instance in place, overwriting every field in writeToParcel order;
        // it performs the same reads as the Parcel constructor.
        wechat = source.readString();
        wechatTip = source.readString();
        qqFanLi = source.readString();
        qqFanLiUrl = source.readString();
        qqFanLiTip = source.readString();
        qq = source.readString();
        qqChatUrl = source.readString();
        qqtTip = source.readString();
        online = source.readString();
        online2 = source.readString();
        phone = source.readString();
        phoneTip = source.readString();
        phoneOnline = source.readString();
        qqGroup = source.readString();
        qqGroupKey = source.readString();
        qqGroupTip = source.readString();
        qqVip = source.readString();
        qqVipTip = source.readString();
        qiyuService = source.readInt();
        serviceWorkTime = source.readString();
        qiYuGroupId = source.readLong();
        wechatUrl = source.readString();
        wechatTitle = source.readString();
        serviceWorkDate = source.readString();
        // A null written by writeToParcel comes back as null here, replacing the empty-string
        // default.
        qiyuAppKey = source.readString();
        jumpType = source.readInt();
    }

    /**
     * 从 Parcel 读出对象数据
     */
    public ServiceInfo(Parcel source) {
        // Repeats readFromParcel's sequence line for line; both must track writeToParcel's order.
        wechat = source.readString();
        wechatTip = source.readString();
        qqFanLi = source.readString();
        qqFanLiUrl = source.readString();
        qqFanLiTip = source.readString();
        qq = source.readString();
        qqChatUrl = source.readString();
        qqtTip = source.readString();
        online = source.readString();
        online2 = source.readString();
        phone = source.readString();
        phoneTip = source.readString();
        phoneOnline = source.readString();
        qqGroup = source.readString();
        qqGroupKey = source.readString();
        qqGroupTip = source.readString();
        qqVip = source.readString();
        qqVipTip = source.readString();
        qiyuService = source.readInt();
        serviceWorkTime = source.readString();
        qiYuGroupId = source.readLong();
        wechatUrl = source.readString();
        wechatTitle = source.readString();
        serviceWorkDate = source.readString();
        qiyuAppKey = source.readString();
        jumpType = source.readInt();
    }


    /**
     * 添加 CREATOR
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel source) {
            // The platform calls this when unmarshalling. It delegates to the Parcel constructor,
            // which consumes exactly the values that writeToParcel produced.
            return new ServiceInfo(source);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel's
            // typed-array reads.
            return new ServiceInfo[size];
        }
    };
}
