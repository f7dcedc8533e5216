/*
 * Holds one record of text fields, an HTML content string, a long time value, four int counters
 * and flags, and a nested ShareInfo, decoded from JSON with Gson and passed as a Parcelable.
 * writeToParcel and the Parcel constructor use an order that departs from the declarations: html
 * comes before imgUrl, and the two counts come before the two flags. Any change must keep both
 * methods in step. Only the constructor reads a Parcel, since this class has no readFromParcel.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.ShareInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StrategyInfo implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("simpledesc")
    private String simpleDesc;
    @SerializedName("imageurl")
    private String imgUrl;
    /**
     * Filled from the content key. getHtml and setHtml read and write this same field.
     */
    @SerializedName("content")
    private String html;

    /**
     * A long taken from the showtime key and stored as given, with no unit conversion in this
     * class.
     */
    @SerializedName("showtime")
    private long createTime;
    @SerializedName("ispraise")
    private int isPraise;
    /**
     * The JSON key is spelled isfavonte. Gson matches keys exactly, so any other spelling in the
     * JSON leaves this field at 0.
     */
    @SerializedName("isfavonte")
    private int isFavor;

    @SerializedName("praisenum")
    private int praiseNum;
    @SerializedName("favoritenum")
    private int favoriteNum;

    @SerializedName("sharedata")
    private ShareInfo shareInfo;

    /**
     * The TypeToken keeps the element type through erasure so Gson builds StrategyInfo objects
     * with nested ShareInfo. Null input gives null, and malformed JSON throws.
     */
    public static List<StrategyInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<StrategyInfo>>() {
        }.getType();
        return (List<StrategyInfo>) new Gson().fromJson(json, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(simpleDesc);
        // html is written before imgUrl even though the fields are declared the other way round.
        // The constructor follows this write order, not the declaration order.
        dest.writeString(html);
        dest.writeString(imgUrl);
        dest.writeLong(createTime);
        dest.writeInt(praiseNum);
        dest.writeInt(favoriteNum);
        // The flags come after the counts. Swapping these writes without swapping the matching
        // reads would put praiseNum into isPraise.
        dest.writeInt(isPraise);
        dest.writeInt(isFavor);

        // ShareInfo is written last, together with its class name, so it must also be read last.
        dest.writeParcelable(shareInfo, flags);
    }

    public static final Creator<StrategyInfo> CREATOR = new Creator<StrategyInfo>() {
        public StrategyInfo createFromParcel(Parcel source) {
            return new StrategyInfo(source);
        }


        public StrategyInfo[] newArray(int size) {
            return new StrategyInfo[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step. For example, the sixth value is the long createTime;
     * reading it as an int would leave a partly consumed value behind and misalign every later
     * field.
     */
    public StrategyInfo(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.simpleDesc = in.readString();
        this.html = in.readString();
        this.imgUrl = in.readString();
        this.createTime = in.readLong();
        this.praiseNum = in.readInt();
        this.favoriteNum = in.readInt();
        this.isPraise = in.readInt();
        this.isFavor = in.readInt();
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
    }

    public StrategyInfo() {

    }

    /**
     * Decodes one JSON object. Keys that are missing keep their Java defaults, and unknown keys
     * are ignored.
     */
    public static StrategyInfo parseObject(String json) {
        return new Gson().fromJson(json, StrategyInfo.class);
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFavor(int isFavor) {
        this.isFavor = isFavor;
    }


    public String getHtml() {
        return html;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getId() {
        return id;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public int getIsFavor() {
        return isFavor;
    }

    public void setSimpleDesc(String simpleDesc) {
        this.simpleDesc = simpleDesc;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }
}
