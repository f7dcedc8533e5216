package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Registration agent settings of a third-party channel (global config "reg_agents"): the page
 * link (opened in a web page or the WeChat app), the WeChat contact, the invite-code texts and tips, and the banner
 * shown on the login page. Carried inside SdkGlobalConfig's Parcel as its JSON.
 */
public class RegConnectionInfo implements Parcelable {

    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("open_mode")
    private int openMode;
    @SerializedName("actobj")
    private JumpInfo jumpInfo;
    @SerializedName("tips")
    private String tips;
    @SerializedName("invite_info")
    private String inviteInfo;
    @SerializedName("wechat_jump")
    private JumpInfo wechatUrl;
    @SerializedName("contact_text")
    private String contactText;
    @SerializedName("portrait_text")
    private String portraitText;
    @SerializedName("landscape_text")
    private String landscapeText;
    @SerializedName("banner_status")
    private int bannerStatus;
    @SerializedName("banner_url")
    private String imgUrl;

    public static RegConnectionInfo parse(String json) {
        try {
            return new Gson().fromJson(json, RegConnectionInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getOpenMode() {
        return openMode;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getTips() {
        return tips;
    }

    public String getInviteInfo() {
        return inviteInfo;
    }

    /**
     * The jump that opens the agent's WeChat contact.
     */
    public JumpInfo getWechatUrl() {
        return wechatUrl;
    }

    public String getContactText() {
        return contactText;
    }

    public String getPortraitText() {
        return portraitText;
    }

    public String getLandscapeText() {
        return landscapeText;
    }

    public int getBannerStatus() {
        return bannerStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<RegConnectionInfo> CREATOR = new Creator<RegConnectionInfo>() {
        @Override
        public RegConnectionInfo createFromParcel(Parcel in) {
            return parse(in.readString());
        }

        @Override
        public RegConnectionInfo[] newArray(int size) {
            return new RegConnectionInfo[size];
        }
    };
}
