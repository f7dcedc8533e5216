/*
 * Carries one page of a keyword search: the keyword, the page index, a list of VIP games and a
 * list of games the user has played. Gson fills it from JSON through fromJson2. As a Parcelable it
 * writes the keyword, the page index and the two lists in that order. The Parcel constructor and
 * readFromParcel both read them back the same way.
 */
package com.brivivia.android.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonAppSearchResp implements Parcelable {

    /**
     * 关键字
     */
    @SerializedName("keyword")
    private String keyword;

    /**
     * 页码
     */
    @SerializedName("pageindex")
    private int pageIndex;

    /**
     * VIP游戏列表
     */
    @SerializedName("list")
    private List<AppInfo> vipGameList;

    /**
     * 玩过的游戏列表
     */
    @SerializedName("playgame_list")
    private List<AppInfo> playedGameList;

    public CommonAppSearchResp() {
    }

    /**
     * Reads in writeToParcel's order. The two lists are told apart only by position, so swapping
     * them would exchange VIP and played games with no error.
     */
    public CommonAppSearchResp(Parcel in) {
        keyword = in.readString();
        pageIndex = in.readInt();
        vipGameList = in.createTypedArrayList(AppInfo.CREATOR);
        playedGameList = in.createTypedArrayList(AppInfo.CREATOR);
    }

    /**
     * Same four reads as the Parcel constructor, but it refills this instance; keep the order
     * identical in all three methods.
     */
    public void readFromParcel(Parcel in) {
        keyword = in.readString();
        pageIndex = in.readInt();
        vipGameList = in.createTypedArrayList(AppInfo.CREATOR);
        playedGameList = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<AppInfo> getPlayedGameList() {
        return playedGameList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AppInfo> getVipGameList() {
        return vipGameList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(keyword);
        dest.writeInt(pageIndex);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns it back
        // into null. A null list therefore comes back null, not empty.
        dest.writeTypedList(vipGameList);
        dest.writeTypedList(playedGameList);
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

    public void setVipGameList(List<AppInfo> vipGameList) {
        this.vipGameList = vipGameList;
    }

    public static final Creator<CommonAppSearchResp> CREATOR = new Creator<CommonAppSearchResp>() {
        @Override
        public CommonAppSearchResp createFromParcel(Parcel in) {
            return new CommonAppSearchResp(in);
        }

        @Override
        public CommonAppSearchResp[] newArray(int size) {
            return new CommonAppSearchResp[size];
        }
    };

    /**
     * Builds a new Gson on each call. Any parse failure, such as malformed JSON or a type
     * mismatch, is printed and turned into null, so callers must check the result for null.
     */
    public static CommonAppSearchResp fromJson2(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, CommonAppSearchResp.class);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }
}
