/*
 * Carries the membership customer service settings: contact handles, avatar and QR image strings,
 * tip texts, a service time and three int status codes. fromJson fills it from the server's
 * snake_case keys. For parceling, writeToParcel sets one sequence of fifteen values and two
 * readers follow it: the Parcel constructor, used by CREATOR for new objects, and readFromParcel,
 * which refills an existing one.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 会员客服配置
 */
public class VipServiceConfigInfo implements Parcelable {
    /**
     * Uses the Parcel constructor rather than readFromParcel, so a change in read order must be
     * made in both places to keep objects built here identical to refilled ones.
     */
    public static final Parcelable.Creator<VipServiceConfigInfo> CREATOR = new Parcelable.Creator<VipServiceConfigInfo>() {


        @Override
        public VipServiceConfigInfo createFromParcel(Parcel parcel) {

            return new VipServiceConfigInfo(parcel);
        }

        @Override
        public VipServiceConfigInfo[] newArray(int size) {
            return new VipServiceConfigInfo[size];
        }
    };
    @SerializedName("service_tips")
    private String serviceTips;
    @SerializedName("service_nickname")
    private String serviceNickname;//客服的昵称
    @SerializedName("service_gender")
    private int serviceGender;//女1 男2
    @SerializedName("service_avatar")
    private String serviceAvatar;//客服头像
    @SerializedName("service_qq")
    private String serviceQq;//客服QQ
    @SerializedName("service_wx")
    private String serviceWx;//客服微信
    @SerializedName("service_wx_link")
    private String serviceWxLink;
    @SerializedName("service_qr")
    private String serviceQr;
    @SerializedName("service_qr_background")
    private String serviceQrBackground;
    @SerializedName("service_new_background")
    private String serviceNewQrBackground;
    @SerializedName("content")
    private String content;//客服寄语
    /**
     * An int from relation_status, which stays 0 when the key is absent from the JSON.
     */
    @SerializedName("relation_status")
    private int relationStatus;//是否联系过
    @SerializedName("vip_tips")
    private String showTips;
    @SerializedName("service_time")
    private String serviceTime;//服务时间
    /**
     * No setter exists for serviceTime or state, so after construction they change only through
     * Gson, the Parcel constructor or readFromParcel.
     */
    @SerializedName("service_state")
    private int state;//在线1

    public VipServiceConfigInfo() {
    }

    /**
     * Overwrites every field of this object from the parcel. It assumes the read position is at
     * the start of a record written by writeToParcel; any other starting point misaligns all
     * fifteen reads.
     */
    public void readFromParcel(Parcel parcel) {
        serviceTips = parcel.readString();
        serviceNickname = parcel.readString();
        serviceGender = parcel.readInt();
        serviceAvatar = parcel.readString();
        serviceQq = parcel.readString();
        serviceWx = parcel.readString();
        // content is read right after serviceWx rather than in declaration order, matching where
        // writeToParcel puts it.
        content = parcel.readString();
        serviceWxLink = parcel.readString();
        serviceQr = parcel.readString();
        serviceQrBackground = parcel.readString();
        relationStatus = parcel.readInt();
        serviceNewQrBackground = parcel.readString();
        showTips = parcel.readString();
        serviceTime = parcel.readString();
        state = parcel.readInt();
    }

    /**
     * Wire order is serviceTips, serviceNickname, serviceGender, serviceAvatar, serviceQq,
     * serviceWx, content, serviceWxLink, serviceQr, serviceQrBackground, relationStatus,
     * serviceNewQrBackground, showTips, serviceTime, state. Both readers depend on it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // Strings and ints are interleaved, so swapping a string position with an int position
        // makes the readers misread the stream rather than just swap two texts.
        parcel.writeString(serviceTips);
        parcel.writeString(serviceNickname);
        parcel.writeInt(serviceGender);
        parcel.writeString(serviceAvatar);
        parcel.writeString(serviceQq);
        parcel.writeString(serviceWx);
        parcel.writeString(content);
        parcel.writeString(serviceWxLink);
        parcel.writeString(serviceQr);
        parcel.writeString(serviceQrBackground);
        // relationStatus sits between serviceQrBackground and serviceNewQrBackground, so the two
        // background strings are not next to each other in the stream.
        parcel.writeInt(relationStatus);
        parcel.writeString(serviceNewQrBackground);
        parcel.writeString(showTips);
        parcel.writeString(serviceTime);
        // state is the final value. Appending new fields after it, here and in both readers, keeps
        // the earlier positions unchanged.
        parcel.writeInt(state);
    }

    /**
     * Performs the same reads as readFromParcel but on a fresh object, and this is the reader
     * CREATOR calls.
     */
    public VipServiceConfigInfo(Parcel parcel) {

        serviceTips = parcel.readString();
        serviceNickname = parcel.readString();
        serviceGender = parcel.readInt();
        serviceAvatar = parcel.readString();
        serviceQq = parcel.readString();
        serviceWx = parcel.readString();
        content = parcel.readString();
        serviceWxLink = parcel.readString();
        serviceQr = parcel.readString();
        serviceQrBackground = parcel.readString();
        relationStatus = parcel.readInt();
        serviceNewQrBackground = parcel.readString();
        showTips = parcel.readString();
        serviceTime = parcel.readString();
        state = parcel.readInt();
    }

    public static VipServiceConfigInfo fromJson(String json) {
        Gson gson = new Gson();
        // Malformed JSON throws JsonSyntaxException. Missing int keys such as service_state or
        // service_gender default to 0, which matches neither gender code 1 nor 2.
        return gson.fromJson(json, VipServiceConfigInfo.class);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRelationStatus() {
        return relationStatus;
    }

    public void setRelationStatus(int relationStatus) {
        this.relationStatus = relationStatus;
    }

    public String getServiceAvatar() {
        return serviceAvatar;
    }

    public void setServiceAvatar(String serviceAvatar) {
        this.serviceAvatar = serviceAvatar;
    }

    public void setServiceGender(int serviceGender) {
        this.serviceGender = serviceGender;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public int getServiceGender() {
        return serviceGender;
    }

    public void setServiceNewQrBackground(String serviceNewQrBackground) {
        this.serviceNewQrBackground = serviceNewQrBackground;
    }

    public String getServiceNewQrBackground() {
        return serviceNewQrBackground;
    }

    public void setServiceNickname(String serviceNickname) {
        this.serviceNickname = serviceNickname;
    }

    public String getServiceNickname() {
        return serviceNickname;
    }

    public void setServiceQq(String serviceQq) {
        this.serviceQq = serviceQq;
    }

    public String getServiceQq() {
        return serviceQq;
    }

    public void setServiceQr(String serviceQr) {
        this.serviceQr = serviceQr;
    }

    public String getServiceQr() {
        return serviceQr;
    }

    public void setServiceQrBackground(String serviceQrBackground) {
        this.serviceQrBackground = serviceQrBackground;
    }

    public String getServiceQrBackground() {
        return serviceQrBackground;
    }

    public void setServiceTips(String serviceTips) {
        this.serviceTips = serviceTips;
    }

    public String getServiceTips() {
        return serviceTips;
    }


    public void setServiceWx(String serviceWx) {
        this.serviceWx = serviceWx;
    }

    public String getServiceWx() {
        return serviceWx;
    }

    public void setServiceWxLink(String serviceWxLink) {
        this.serviceWxLink = serviceWxLink;
    }

    public String getServiceWxLink() {
        return serviceWxLink;
    }

    public void setShowTips(String showTips) {
        this.showTips = showTips;
    }

    public String getShowTips() {
        return showTips;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public int getState() {
        return state;
    }
}
