/*
 * Describes how a cloud game session is set up: a play time limit, orientation, toolbar and
 * floating menu flags, a game code and a provider number. Gson fills it through parse from JSON
 * keys that match the field names, except cloud_type, and the object is passed between components
 * as a Parcelable.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class GameCloudConfigInfo implements Parcelable {

    /** 云游戏服务商 - 鱼数云 */
    public static final int CLOUD_GAME_TYPE_YSY = 1;

    /** 云游戏服务商 - 速齐 */
    public static final int CLOUD_GAME_TYPE_SUQI = 2;

    //  最大允许游戏时长
    @SerializedName("maxPlayTime")
    private int maxPlayTime;

    //  是否是竖屏
    @SerializedName("isPortrait")
    private boolean isPortrait;

    //  是否隐藏工具栏
    @SerializedName("isHideToolBar")
    private boolean isHideToolBar;

    //  是否显示悬浮菜单
    @SerializedName("isShowFloatingMenu")
    private boolean isShowFloatingMenu;

    //  游戏标识
    @SerializedName("gameCode")
    private String gameCode;

    //  云游戏服务商，1=鱼数云,2=速齐
    @SerializedName("cloud_type")
    private int cloudType;

    public int getMaxPlayTime() {
        return maxPlayTime;
    }

    public boolean isPortrait() {
        return isPortrait;
    }

    public boolean isHideToolBar() {
        return isHideToolBar;
    }

    public boolean isShowFloatingMenu() {
        return isShowFloatingMenu;
    }

    public String getGameCode() {
        return gameCode;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setMaxPlayTime(int maxPlayTime) {
        this.maxPlayTime = maxPlayTime;
    }

    public void setPortrait(boolean portrait) {
        isPortrait = portrait;
    }

    public void setHideToolBar(boolean hideToolBar) {
        isHideToolBar = hideToolBar;
    }

    public void setShowFloatingMenu(boolean showFloatingMenu) {
        isShowFloatingMenu = showFloatingMenu;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is stored as one byte, 1 for true and 0 for false. The order is int, three
        // bytes, string, int, and both readers must match it.
        dest.writeInt(this.maxPlayTime);
        dest.writeByte(this.isPortrait ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHideToolBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowFloatingMenu ? (byte) 1 : (byte) 0);
        dest.writeString(this.gameCode);
        dest.writeInt(this.cloudType);
    }

    /**
     * Mirrors the Parcel constructor for an existing instance; any nonzero byte reads as true, so
     * a written 1 becomes true and a 0 becomes false.
     */
    public void readFromParcel(Parcel source) {
        this.maxPlayTime = source.readInt();
        this.isPortrait = source.readByte() != 0;
        this.isHideToolBar = source.readByte() != 0;
        this.isShowFloatingMenu = source.readByte() != 0;
        this.gameCode = source.readString();
        this.cloudType = source.readInt();
    }

    public GameCloudConfigInfo() {
    }

    public GameCloudConfigInfo(Parcel in) {
        this.maxPlayTime = in.readInt();
        this.isPortrait = in.readByte() != 0;
        this.isHideToolBar = in.readByte() != 0;
        this.isShowFloatingMenu = in.readByte() != 0;
        this.gameCode = in.readString();
        this.cloudType = in.readInt();
    }

    public static final Parcelable.Creator<GameCloudConfigInfo> CREATOR = new Parcelable.Creator<GameCloudConfigInfo>() {
        @Override
        public GameCloudConfigInfo createFromParcel(Parcel source) {
            return new GameCloudConfigInfo(source);
        }

        @Override
        public GameCloudConfigInfo[] newArray(int size) {
            return new GameCloudConfigInfo[size];
        }
    };

    /**
     * Gson returns null for null input and throws JsonSyntaxException on malformed JSON. Absent
     * keys leave numbers at 0 and flags at false; for example, {"maxPlayTime":60} yields
     * isPortrait false and cloudType 0.
     */
    public static GameCloudConfigInfo parse(String resultJson) {
        Gson gson = new Gson();
        return gson.fromJson(resultJson, GameCloudConfigInfo.class);
    }
}
