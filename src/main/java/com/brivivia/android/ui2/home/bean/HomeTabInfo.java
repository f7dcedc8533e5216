/*
 * Describes one top navigation tab of the home screen: label, type, icon URL, page URL, background
 * color and two view flags. Gson fills the annotated fields from JSON, while isSelected and
 * isWhite are set only in code or carried through a Parcel. Equality and hashing cover type,
 * tabName, imgUrl and webUrl. Two tabs that differ only in selection, whiteness or background
 * color therefore compare equal.
 */
package com.brivivia.android.ui2.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class HomeTabInfo implements Parcelable {
    /**
     * Values held by the type field, numbered as in that field's comment.
     */
    public static final int TYPE_REC = 1;
    public static final int TYPE_GAME_WEB = 2;
    public static final int TYPE_NEWGAME = 3;
    public static final int TYPE_MUSTPLAY = 4;
    public static final int TYPE_DISCOUNT = 5;

    /**
     * Lets parcels and typed lists, such as the one in HomeTopTabCache, rebuild tabs through the
     * Parcel constructor.
     */
    public static final Creator<HomeTabInfo> CREATOR = new Creator<HomeTabInfo>() {
        @Override
        public HomeTabInfo createFromParcel(Parcel source) {
            return new HomeTabInfo(source);
        }

        @Override
        public HomeTabInfo[] newArray(int size) {
            return new HomeTabInfo[size];
        }
    };
    /**
     * 是否为选中状态
     */
    private boolean isSelected;
    /**
     * 是否为白色
     */
    private boolean isWhite;
    /**
     * tab的背景色
     */
    @SerializedName("color")
    private String tabBgColor;
    /**
     * tab名称
     */
    @SerializedName("title")
    private String tabName;
    /**
     * 类型（1-推荐页面，2-游戏网tab，3-新游，4-必玩，5-折扣）
     */
    @SerializedName("type")
    private int type; // 类型（1-推荐页面，2-游戏网tab，3-新游，4-必玩，5-折扣）
    /**
     * tab的icon
     */
    @SerializedName("img")
    private String imgUrl;
    /**
     * Address of the tab's page. It takes part in equals and hashCode and is the fourth value in
     * the parcel.
     */
    @SerializedName("url")
    private String webUrl;

    public HomeTabInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeTabInfo that = (HomeTabInfo) o;
        // Objects.equals treats two null strings as equal, so tabs whose JSON lacks the same keys
        // still match.
        return type == that.type && Objects.equals(tabName, that.tabName) && Objects.equals(imgUrl, that.imgUrl) && Objects.equals(webUrl, that.webUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal tabs always produce the same
        // hash.
        return Objects.hash(tabName, type, imgUrl, webUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, type, icon URL, page URL, selected byte, white byte, background
        // color. readFromParcel and the Parcel constructor read in exactly this order.
        dest.writeString(tabName);
        dest.writeInt(type);
        dest.writeString(imgUrl);
        dest.writeString(webUrl);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isWhite ? 1 : 0));
        dest.writeString(tabBgColor);
    }

    public void readFromParcel(Parcel source) {
        tabName = source.readString();
        type = source.readInt();
        imgUrl = source.readString();
        webUrl = source.readString();
        isSelected = source.readByte() != 0;
        isWhite = source.readByte() != 0;
        tabBgColor = source.readString();
    }

    public HomeTabInfo(Parcel in) {
        this.tabName = in.readString();
        this.type = in.readInt();
        this.imgUrl = in.readString();
        this.webUrl = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isWhite = in.readByte() != 0;
        this.tabBgColor = in.readString();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTabBgColor() {
        return tabBgColor;
    }

    public String getTabName() {
        return tabName;
    }

    public int getType() {
        return type;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isWhite() {
        return isWhite;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTabBgColor(String tabBgColor) {
        this.tabBgColor = tabBgColor;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setWhite(boolean white) {
        isWhite = white;
    }
}
