/*
 * Carries the coupon-style welfare settings: a show state, tip and title texts, a share tag and a
 * nested ShareInfo. Instances come either from fromJson, which maps the lowercase server keys onto
 * the fields, or from a Parcel, where the constructor reads back exactly what writeToParcel wrote.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * 福利设置
 */
public class UserWelfareConfigInfo implements Parcelable {
    public static final Creator<UserWelfareConfigInfo> CREATOR = new Creator<UserWelfareConfigInfo>() {


        @Override
        public UserWelfareConfigInfo createFromParcel(Parcel parcel) {
            return new UserWelfareConfigInfo(parcel);
        }

        @Override
        public UserWelfareConfigInfo[] newArray(int size) {
            return new UserWelfareConfigInfo[size];
        }
    };
    @SerializedName("isgivingcoupon")
    private int state;//是否显示福利 1或者2 0不显示
    @SerializedName("givingcoupontip")
    private String tip;//优惠券信息
    @SerializedName("coupontitle")
    private String title;
    @SerializedName("shareinfo")
    private ShareInfo shareInfo;
    @SerializedName("sharetag")
    private String shareTag;//1 无分享；2 分享给新人；3 分享给老人；


    public UserWelfareConfigInfo() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.state);
        parcel.writeString(this.tip);
        parcel.writeString(this.title);
        // shareTag is written before shareInfo, the reverse of their field order. The Parcel
        // constructor reads in this same order, so both methods must change together.
        parcel.writeString(this.shareTag);
        // writeParcelable stores the ShareInfo class name along with its data, and a null
        // shareInfo is written as a null marker.
        parcel.writeParcelable(this.shareInfo, flags);
    }

    public UserWelfareConfigInfo(Parcel parcel) {
        this.state = parcel.readInt();
        this.tip = parcel.readString();
        this.title = parcel.readString();
        this.shareTag = parcel.readString();
        // The ShareInfo class loader lets the class named in the parcel be loaded, and a written
        // null comes back as null.
        this.shareInfo = parcel.readParcelable(ShareInfo.class.getClassLoader());
    }

    public static UserWelfareConfigInfo fromJson(String json) {
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException. Keys not present leave fields at
        // their Java defaults, so a missing isgivingcoupon gives state 0.
        return gson.fromJson(json, UserWelfareConfigInfo.class);
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getShareTag() {
        return shareTag;
    }

    public void setShareTag(String shareTag) {
        this.shareTag = shareTag;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
