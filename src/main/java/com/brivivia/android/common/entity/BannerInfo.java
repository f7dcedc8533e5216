/*
 * Carries one banner entry from server JSON: name, title, time, a display type, two image URLs, a
 * jump target, app details and a tag with its color. Gson fills it through parse or parseList, and
 * Android moves it between components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel each walk the same ten fields in one fixed order, so a field added to one must go
 * at the same position in all three. Equality and hashing look at only six of those fields.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 横向 banner 信息
 */
public class BannerInfo implements Parcelable {

    // {
    //      "name": "",
    //      "title": "标题",
    //      "time": "0",
    //      "type": "0",
    //      "imageurl": ""
    //      "actobj": ""
    //      "appinfo": {
    //      "appid": "",
    //     "appname": "",
    //     "appico": "",
    //     "appclass": "",
    //     "appversion": "",
    //     "appsize": "",
    //     "platform": "",
    //     "downloadelay": "",
    //     "downloadurl": ""
    // }
    // }

    // 名称
    @SerializedName("name")
    private String name;

    // 标题
    @SerializedName("title")
    private String title;

    // 发布时间
    @SerializedName("time")
    private long time;

    /**
     * Display type, one of the TYPE_ constants below; a banner built without it stays 0, which is
     * TYPE_DEFAULT. The sample sends it and time as quoted strings, which must hold numerals to
     * bind to these number fields.
     */
    @SerializedName("type")
    private int type;

    // 图片 URL
    @SerializedName("imageurl")
    private String imageUrl;

    // 主体画面图片 URL
    @SerializedName("top_img_url")
    private String bodyImageUrl;

    // 跳转
    @SerializedName("actobj")
    private JumpInfo jumpData;

    // APP 信息
    @SerializedName("appinfo")
    private AppInfo appInfo;

    // 标签
    @SerializedName("tag")
    private String tag;

    // 标签颜色
    @SerializedName("tag_color")
    private String tagColor;

    /**
     * Values that type holds and getType2 returns.
     */
    public final static int TYPE_DEFAULT = 0;

    public final static int TYPE_PREFERENTIAL_ACTIVITY_TOP = 1;


    public BannerInfo() {

    }

    public static List<BannerInfo> parseList(String jsonArr) {
        // The anonymous TypeToken subclass keeps ArrayList<BannerInfo> past erasure, so Gson
        // creates BannerInfo elements rather than maps.
        Type type = new TypeToken<ArrayList<BannerInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonArr, type);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BannerInfo that = (BannerInfo) o;
        // Compares time, type, name, title and both image URLs only; jumpData, appInfo, tag and
        // tagColor are ignored, so two banners that differ only in tag count as equal.
        return time == that.time &&
                type == that.type &&
                Objects.equals(name, that.name) &&
                Objects.equals(title, that.title) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(bodyImageUrl, that.bodyImageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the six fields equals compares, so equal banners always give equal hash
        // codes.
        return Objects.hash(name, title, time, type, imageUrl, bodyImageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance instead of making a new one, reading in the same order as the
     * constructor and writeToParcel; any change in order would shift every later value into the
     * wrong field.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        title = in.readString();
        time = in.readLong();
        type = in.readInt();
        imageUrl = in.readString();
        bodyImageUrl = in.readString();
        // Passing each class's own loader lets the Parcel find that class's creator when
        // rebuilding the nested object.
        jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        tag = in.readString();
        tagColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(title);
        parcel.writeLong(time);
        parcel.writeInt(type);
        parcel.writeString(imageUrl);
        parcel.writeString(bodyImageUrl);
        // Nested objects get the same flags; a null jumpData or appInfo is written as a null
        // marker and read back as null.
        parcel.writeParcelable(jumpData, flags);
        parcel.writeParcelable(appInfo, flags);
        parcel.writeString(tag);
        parcel.writeString(tagColor);
    }

    public BannerInfo(Parcel in) {
        name = in.readString();
        title = in.readString();
        time = in.readLong();
        type = in.readInt();
        imageUrl = in.readString();
        bodyImageUrl = in.readString();
        jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
        appInfo = in.readParcelable(AppInfo.class.getClassLoader());
        tag = in.readString();
        tagColor = in.readString();
    }

    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };

    public static BannerInfo parse(String json) {
        return new Gson().fromJson(json, BannerInfo.class);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setJumpData(JumpInfo jumpData) {
        this.jumpData = jumpData;
    }

    public String getBodyImageUrl() {
        return bodyImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTagColor() {
        return tagColor;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the raw type; compare it with TYPE_DEFAULT or TYPE_PREFERENTIAL_ACTIVITY_TOP.
     */
    public int getType2() {
        return type;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setBodyImageUrl(String bodyImageUrl) {
        this.bodyImageUrl = bodyImageUrl;
    }
}
