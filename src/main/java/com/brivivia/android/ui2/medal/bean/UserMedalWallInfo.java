/*
 * Summary of a user's medal wall: the user, total medals obtained, district, ranking and share
 * data. It is filled either by Gson, using the JSON keys in the annotations, or rebuilt from an
 * Android Parcel. writeToParcel, the Parcel constructor and readFromParcel must all handle the
 * fields in the same order: userInfo, medalTotal, district, ranking, shareInfo.
 */
package com.brivivia.android.ui2.medal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户勋章墙信息实体
 */
public class UserMedalWallInfo implements Parcelable {

    //用户基本信息
    @SerializedName("userinfo")
    private UserInfo userInfo;

    //勋章总数
    @SerializedName("get_total")
    private int medalTotal;

    //所在地区
    @SerializedName("district")
    private String district;

    //排名
    @SerializedName("ranking")
    private int ranking;

    //勋章墙分享信息
    @SerializedName("shareinfo")
    private ShareInfo shareInfo;

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<UserMedalWallInfo> CREATOR = new Creator<UserMedalWallInfo>() {
        @Override
        public UserMedalWallInfo createFromParcel(Parcel source) {
            return new UserMedalWallInfo(source);
        }

        @Override
        public UserMedalWallInfo[] newArray(int size) {
            return new UserMedalWallInfo[size];
        }
    };

    /**
     * Empty constructor leaves every field at its default (null or 0), to be filled by Gson or the
     * setters.
     */
    public UserMedalWallInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reading one out of order
     * would shift every field after it. Each nested Parcelable is read with its own class loader
     * so its CREATOR can be found.
     */
    public UserMedalWallInfo(Parcel in) {
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.medalTotal = in.readInt();
        this.district = in.readString();
        this.ranking = in.readInt();
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
    }

    public String getDistrict() {
        return district;
    }

    public int getMedalTotal() {
        return medalTotal;
    }

    public int getRanking() {
        return ranking;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setMedalTotal(int medalTotal) {
        this.medalTotal = medalTotal;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static UserMedalWallInfo fromJson(String json) {
        return new Gson().fromJson(json, UserMedalWallInfo.class);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<UserMedalWallInfo>, so
     * Gson builds elements of this class rather than generic maps.
     */
    public static List<UserMedalWallInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<UserMedalWallInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same read sequence as the Parcel constructor, but it refills an instance that already
     * exists.
     */
    public void readFromParcel(Parcel source) {
        this.userInfo = source.readParcelable(UserInfo.class.getClassLoader());
        this.medalTotal = source.readInt();
        this.district = source.readString();
        this.ranking = source.readInt();
        this.shareInfo = source.readParcelable(ShareInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract for both read paths; a field added here must also be added
        // at the same point in both of them.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeInt(this.medalTotal);
        dest.writeString(this.district);
        dest.writeInt(this.ranking);
        dest.writeParcelable(this.shareInfo, flags);
    }
}
