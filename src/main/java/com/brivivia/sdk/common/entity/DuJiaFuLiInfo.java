/*
 * Describes one entry made of an int type code, an icon, a title, a description, button text, a
 * JumpInfo target, and optional chat group and app data. Gson fills the annotated fields from
 * JSON. The Parcel constructor and readFromParcel read eight fields in the order that
 * writeToParcel writes them. chatList is not part of that set and lives only in memory.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *
 * @describe 家园福利-大厅，独家福利板块
 */
public class DuJiaFuLiInfo implements Parcelable {

    /**
     * 聊天
     */
    public static final int ITEM_TYPE_CHAT = 1;

    /**
     * 超级卡
     */
    public static final int ITEM_TYPE_SUPER_CARD = 2;

    /**
     * 无忧
     */
    public static final int ITEM_TYPE_WU_YOU = 3;

    /**
     * 活动专区
     */
    public static final int ITEM_TYPE_HUO_DONG = 4;

    /**
     * Used by Gson and by callers that fill the entry through setters. Every field starts as null
     * or 0.
     */
    public DuJiaFuLiInfo() {
    }

    /**
     * Mirrors the Parcel constructor's reads, so keep both in writeToParcel's order when fields
     * change.
     */
    public void readFromParcel(Parcel source) {
        type = source.readInt();
        icon = source.readString();
        title = source.readString();
        desc = source.readString();
        btText = source.readString();
        jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
        groupInfo = source.readParcelable(GameChatGroupInfo.class.getClassLoader());
        appInfo = source.readParcelable(AppInfo.class.getClassLoader());
    }

    /**
     * Writes eight fields but leaves out chatList, so an entry rebuilt from a Parcel always has a
     * null chatList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(btText);
        // The nested Parcelables are written with the same flags, and each of them may be null.
        dest.writeParcelable(jumpInfo, flags);
        dest.writeParcelable(groupInfo, flags);
        dest.writeParcelable(appInfo, flags);
    }


    public static final Creator<DuJiaFuLiInfo> CREATOR = new Creator<DuJiaFuLiInfo>() {
        @Override
        public DuJiaFuLiInfo createFromParcel(Parcel source) {
            return new DuJiaFuLiInfo(source);
        }

        @Override
        public DuJiaFuLiInfo[] newArray(int size) {
            return new DuJiaFuLiInfo[size];
        }
    };

    /**
     * Reads in write order. Each nested type's own class loader lets readParcelable find its
     * CREATOR.
     */
    public DuJiaFuLiInfo(Parcel in) {
        type = in.readInt();
        icon = in.readString();
        title = in.readString();
        desc = in.readString();
        btText = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        groupInfo = in.readParcelable(GameChatGroupInfo.class.getClassLoader());
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());

    }

    /**
     * The ITEM_TYPE_ constants give the values 1 to 4 for this field. Any other int is kept as it
     * is.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("icon")
    private String icon;

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    @SerializedName("bttext")
    private String btText;

    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    private GameChatGroupInfo groupInfo;

    private AppInfo appInfo;

    /**
     * Held only in memory: neither writeToParcel nor either reader touches it.
     */
    private List<ImMessageInfo> chatList;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBtText() {
        return btText;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public List<ImMessageInfo> getChatList() {
        return chatList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDesc() {
        return desc;
    }

    public GameChatGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public String getIcon() {
        return icon;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setBtText(String btText) {
        this.btText = btText;
    }

    public void setChatList(List<ImMessageInfo> chatList) {
        this.chatList = chatList;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGroupInfo(GameChatGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
