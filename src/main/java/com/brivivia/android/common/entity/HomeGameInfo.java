/*
 * Holds one entry of the home screen list, decoded from JSON with Gson and passed between Android
 * components as a Parcelable. The integer type, read from "itemtype", can be matched against the
 * INFO_TYPE constants, and the other fields hold the possible payloads: a single app, a banner, a
 * topic app list, a class list, two H5 app lists and a ranking block. parse and parseList build
 * objects from JSON strings. writeToParcel and the Parcel constructor must keep one shared field
 * order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页游戏信息实体类
 */

public class HomeGameInfo implements Parcelable {

    /**
     * Values for type are not in declaration order: H5_GOOD is 5 while BANNER is 1, so compare
     * against the named constant, never a position.
     */
    public static final int INFO_TYPE_APP = 0;

    public static final int INFO_TYPE_H5_GOOD = 5;

    public static final int INFO_TYPE_BANNER = 1;

    public static final int INFO_TYPE_RANKING = 2;

    public static final int INFO_TYPE_TOPIC = 3;

    public static final int INFO_TYPE_SPECIAL_CLASS = 4;

    @SerializedName("itemtype")
    private int type;

    @SerializedName("title")
    private String title;

    @SerializedName("app")
    private AppInfo appInfo;

    @SerializedName("banner")
    private BannerInfo bannerInfo;

    @SerializedName("topicapplist")
    private List<AppInfo> topicAppList;

    @SerializedName("classlist")
    private List<ClassInfo> classList;

    @SerializedName("h5recommend")
    private List<AppInfo> h5RecommendList;

    @SerializedName("playingh5list")
    private List<AppInfo> h5PlayIngList;

    /**
     * Has no SerializedName, so Gson only fills it from a JSON key spelled homeRankingInfo; it is
     * still parceled, as the last value.
     */
    private HomeRankingInfo homeRankingInfo;

    /**
     * Defaults to true; Gson calls the no-argument constructor, so the true survives when the JSON
     * has no isH5Recommend key.
     */
    private boolean isH5Recommend = true;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public BannerInfo getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(BannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public List<AppInfo> getTopicAppList() {
        return topicAppList;
    }

    public void setTopicAppList(List<AppInfo> topicAppList) {
        this.topicAppList = topicAppList;
    }

    public List<ClassInfo> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassInfo> classList) {
        this.classList = classList;
    }

    public HomeRankingInfo getHomeRankingInfo() {
        return homeRankingInfo;
    }

    public void setHomeRankingInfo(HomeRankingInfo homeRankingInfo) {
        this.homeRankingInfo = homeRankingInfo;
    }

    public List<AppInfo> getH5RecommendList() {
        return h5RecommendList;
    }

    public void setH5RecommendList(List<AppInfo> h5RecommendList) {
        this.h5RecommendList = h5RecommendList;
    }

    public List<AppInfo> getH5PlayList() {
        return h5PlayIngList;
    }

    public void setH5PlayList(List<AppInfo> h5PlayIngList) {
        this.h5PlayIngList = h5PlayIngList;
    }

    public boolean isH5Recommend() {
        return isH5Recommend;
    }

    public void setH5Recommend(boolean h5Recommend) {
        isH5Recommend = h5Recommend;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so Gson builds HomeGameInfo
     * elements instead of maps; a null json gives null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<HomeGameInfo> parseList(
            String json) {
        Type lType = new TypeToken<ArrayList<HomeGameInfo>>() {
        }.getType();

        return new Gson().fromJson(json, lType);
    }

    public static HomeGameInfo parse(String json) {
        return new Gson().fromJson(json, HomeGameInfo.class);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor value for value; reading title before type
        // would misread every later field.
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeParcelable(this.appInfo, flags);
        dest.writeParcelable(this.bannerInfo, flags);
        // writeTypedList writes a -1 count for a null list, which createTypedArrayList turns back
        // into null, so a null list stays null across the parcel.
        dest.writeTypedList(this.topicAppList);
        dest.writeTypedList(this.classList);
        dest.writeTypedList(this.h5RecommendList);
        dest.writeTypedList(this.h5PlayIngList);
        // The boolean goes as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isH5Recommend ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.homeRankingInfo, flags);
    }

    public HomeGameInfo() {
    }

    /**
     * Reads values back in exactly the writeToParcel order; the class loader passed to
     * readParcelable resolves the class name that writeParcelable stored with each nested object.
     */
    public HomeGameInfo(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        this.bannerInfo = in.readParcelable(BannerInfo.class.getClassLoader());
        this.topicAppList = in.createTypedArrayList(AppInfo.CREATOR);
        this.classList = in.createTypedArrayList(ClassInfo.CREATOR);
        this.h5RecommendList = in.createTypedArrayList(AppInfo.CREATOR);
        this.h5PlayIngList = in.createTypedArrayList(AppInfo.CREATOR);
        this.isH5Recommend = in.readByte() != 0;
        this.homeRankingInfo = in.readParcelable(HomeRankingInfo.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild HomeGameInfo objects and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<HomeGameInfo> CREATOR = new Parcelable.Creator<HomeGameInfo>() {
        @Override
        public HomeGameInfo createFromParcel(Parcel source) {
            return new HomeGameInfo(source);
        }

        @Override
        public HomeGameInfo[] newArray(int size) {
            return new HomeGameInfo[size];
        }
    };
}
