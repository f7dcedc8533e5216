/*
 * Holds the whole game-detail response: app info, gift data, activity messages, related apps,
 * share data, server time, tool entries and a single gift. Gson maps each field from the JSON key
 * in its annotation. The accessors hand out the stored references directly, so a list returned by
 * a getter is the same object the holder keeps, and any change to it is seen by every later
 * caller.
 */
package com.brivivia.android.ui2.gamedetail.bean;

import com.brivivia.android.data.bean.GiftResp;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情相关实体类
 */
public class GameDetailData {

    @SerializedName("giftlist")
    private GiftResp giftResp;

    /**
     * Activity entries come from the "message" key, not from a key named after activities.
     */
    @SerializedName("message")
    private List<GameActivityInfo> activityList;

    @SerializedName("relatelist")
    private List<AppInfo> relateList;

    @SerializedName("app")
    private AppInfo mApp;

    @SerializedName("sharedata")
    private ShareInfo shareData;

    /**
     * Stays 0 when the key is absent from the JSON, because a primitive long cannot be null.
     */
    @SerializedName("servertime")
    private long serverTime;

    /**
     * Declared as an ArrayList rather than a List, and getToolList returns that same concrete
     * type.
     */
    @SerializedName("toolist")
    private ArrayList<ToolBoxInfo> toolList;

    @SerializedName("giftsfe")
    private GiftInfo giftInfo;

    /**
     * These two lists have no annotation, so a default Gson matches them by their field names
     * "giftInfoList" and "otherGiftList". Otherwise they stay null until a setter fills them.
     */
    public List<GiftInfo> giftInfoList;

    public List<GiftInfo> otherGiftList;

    public AppInfo getApp() {
        return mApp;
    }

    public List<GameActivityInfo> getActivityList() {
        return activityList;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public List<GiftInfo> getGiftInfoList() {
        return giftInfoList;
    }

    public GiftResp getGiftResp() {
        return giftResp;
    }

    public List<GiftInfo> getOtherGiftList() {
        return otherGiftList;
    }

    public List<AppInfo> getRelateList() {
        return relateList;
    }

    public long getServerTime() {
        return serverTime;
    }

    public ShareInfo getShareData() {
        return shareData;
    }

    public ArrayList<ToolBoxInfo> getToolList() {
        return toolList;
    }

    public void setApp(AppInfo mApp) {
        this.mApp = mApp;
    }

    public void setActivityList(List<GameActivityInfo> activityList) {
        this.activityList = activityList;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public void setGiftInfoList(List<GiftInfo> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    public void setGiftResp(GiftResp giftResp) {
        this.giftResp = giftResp;
    }

    public void setOtherGiftList(List<GiftInfo> otherGiftList) {
        this.otherGiftList = otherGiftList;
    }

    public void setRelateList(List<AppInfo> relateList) {
        this.relateList = relateList;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setShareData(ShareInfo shareData) {
        this.shareData = shareData;
    }

    public void setToolList(ArrayList<ToolBoxInfo> toolList) {
        this.toolList = toolList;
    }
}
