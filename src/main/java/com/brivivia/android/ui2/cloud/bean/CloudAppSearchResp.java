/*
 * Models a paged search reply. Gson fills it from "list", "keyword", "pageindex" and
 * "playgame_list", for example through fromJson3, and the Parcelable methods move it between
 * components. The parcel layout is the keyword, the page index, then the cloud game list and the
 * played game list, each written as a typed list of AppInfo. readFromParcel, the Parcel
 * constructor and writeToParcel must share that order. Both lists hold the same element type, so
 * swapping them would still read without error but would mix up the two result sets.
 */
package com.brivivia.android.ui2.cloud.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CloudAppSearchResp implements Parcelable {

    @SerializedName(value = "list")
    private List<AppInfo> cloudGameList;

    @SerializedName(value = "keyword")
    private String keyword;

    @SerializedName(value = "pageindex")
    private int pageIndex;

    @SerializedName(value = "playgame_list")
    private List<AppInfo> playedGameList;

    public void readFromParcel(Parcel source) {
        this.keyword = source.readString();
        this.pageIndex = source.readInt();
        // createTypedArrayList rebuilds each element through AppInfo.CREATOR; a list that was null
        // when written by writeTypedList comes back as null rather than as an empty list.
        this.cloudGameList = source.createTypedArrayList(AppInfo.CREATOR);
        this.playedGameList = source.createTypedArrayList(AppInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeInt(this.pageIndex);
        // The two lists are written last and in this order; the readers above pull the cloud list
        // before the played list.
        dest.writeTypedList(this.cloudGameList);
        dest.writeTypedList(this.playedGameList);
    }

    public CloudAppSearchResp() {
    }

    public CloudAppSearchResp(Parcel in) {
        this.keyword = in.readString();
        this.pageIndex = in.readInt();
        this.cloudGameList = in.createTypedArrayList(AppInfo.CREATOR);
        this.playedGameList = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public static final Creator<CloudAppSearchResp> CREATOR = new Creator<CloudAppSearchResp>() {
        @Override
        public CloudAppSearchResp createFromParcel(Parcel source) {
            return new CloudAppSearchResp(source);
        }

        @Override
        public CloudAppSearchResp[] newArray(int size) {
            return new CloudAppSearchResp[size];
        }
    };

    /**
     * Parses the string with a new Gson instance. Any exception is printed and turned into a null
     * return, so callers must check the result before using it.
     */
    public static CloudAppSearchResp fromJson3(String json) {
        try {
            return new Gson().fromJson(json, CloudAppSearchResp.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this object
     * and in anything parceled from it later.
     */
    public List<AppInfo> getCloudGameList() {
        return cloudGameList;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AppInfo> getPlayedGameList() {
        return playedGameList;
    }

    public void setCloudGameList(List<AppInfo> cloudGameList) {
        this.cloudGameList = cloudGameList;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPlayedGameList(List<AppInfo> playedGameList) {
        this.playedGameList = playedGameList;
    }
}
