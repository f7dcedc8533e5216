/*
 * Describes one server-opening entrance: icon and image URLs, a title with its color, a
 * description, button text, a count and a JumpInfo target. Gson builds it from JSON through
 * @SerializedName keys, one object with parseJson or an array with parseList. It is then passed
 * between components as a Parcelable. Neither parser catches exceptions, so malformed JSON
 * surfaces as a Gson exception in the caller, unlike the notice classes that return null or an
 * empty list. writeToParcel, the Parcel constructor and readFromParcel must keep the same order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 开服入口信息
 */
public class ServerEntranceInfo implements Parcelable {

    @SerializedName("icon")
    private String icon;//图标 url
    @SerializedName("title")
    private String title;//标题
    @SerializedName("desc")
    private String desc;//描述
    @SerializedName("imgurl")
    private String imgUrl;//入口图片 url
    @SerializedName("act_title")
    private String actTitle;//按钮上的文字
    /**
     * If the key is missing from the JSON, count stays 0. It is parceled as an int right before
     * jumpInfo.
     */
    @SerializedName("count")
    private int count;//数量
    @SerializedName("actobj")
    private JumpInfo jumpInfo;//跳转对象
    /**
     * The color is kept as a string and not checked. The parcel writes it last, after jumpInfo.
     */
    @SerializedName("title_color")
    private String titleColor;//标题颜色值

    public ServerEntranceInfo() {
    }

    public ServerEntranceInfo(Parcel in) {
        icon = in.readString();
        title = in.readString();
        desc = in.readString();
        imgUrl = in.readString();
        actTitle = in.readString();
        count = in.readInt();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        titleColor = in.readString();
    }

    public static final Creator<ServerEntranceInfo> CREATOR = new Creator<ServerEntranceInfo>() {
        @Override
        public ServerEntranceInfo createFromParcel(Parcel in) {
            return new ServerEntranceInfo(in);
        }

        @Override
        public ServerEntranceInfo[] newArray(int size) {
            return new ServerEntranceInfo[size];
        }
    };

    /**
     * 解析开服入口实体
     *
     * @param jsonStr json 串
     * @return 开服入口实体
     */
    public static ServerEntranceInfo parseJson(String jsonStr) {
        // Creates a new Gson on each call. For a null input Gson returns null, and malformed input
        // throws to the caller.
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, ServerEntranceInfo.class);
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getActTitle() {
        return actTitle;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public int getCount() {
        return count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }


    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setActTitle(String actTitle) {
        this.actTitle = actTitle;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * 解析开服入口 item 列表
     * @param jsonStr json 串
     * @return 开服入口 item 列表
     */
    public static List<ServerEntranceInfo> parseList(String jsonStr) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass records ArrayList<ServerEntranceInfo>, so the elements
        // become entrance objects rather than maps.
        Type type = new TypeToken<ArrayList<ServerEntranceInfo>>() {}.getType();
        return gson.fromJson(jsonStr, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(imgUrl);
        dest.writeString(actTitle);
        dest.writeInt(count);
        // The nested target sits between count and titleColor, so both readers must read it in
        // that exact slot with JumpInfo's class loader.
        dest.writeParcelable(jumpInfo, flags);
        dest.writeString(titleColor);
    }

    /**
     * Refills this instance field by field in writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        icon = source.readString();
        title = source.readString();
        desc = source.readString();
        imgUrl = source.readString();
        actTitle = source.readString();
        count = source.readInt();
        jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
        titleColor = source.readString();
    }

}
