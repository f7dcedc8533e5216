/*
 * Describes one image or GIF as delivered in JSON: URLs for the full image, thumbnail and GIF,
 * pixel sizes as ints, and a group of media_* values kept as strings. Gson fills the fields
 * through their serialized keys in parse and parseList. writeToParcel and the Parcel constructor
 * move all fifteen fields through a Parcel in one fixed order that differs from the declaration
 * order. hasMediaSource reports whether mediaSource holds any text.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片信息
 */
public class ImageInfo implements Parcelable {

    // 图片URL
    @SerializedName(value = "imgurl", alternate = {"url", "b"})
    private String bigImageUrl;

    // GIF图
    @SerializedName("gifurl")
    private String gifUrl;
    @SerializedName("media_source")
    private String mediaSource;
    /**
     * media_height, media_width and the two thumb values stay strings here, unlike h and w, so
     * callers must parse them themselves before doing any arithmetic.
     */
    @SerializedName("media_height")
    private String mediaHeight;
    @SerializedName("media_thumb_h")
    private String mediaThumbH;
    @SerializedName("media_thumb_l")
    private String mediaThumbL;
    @SerializedName("media_width")
    private String mediaWidth;
    @SerializedName("imgurlthumb")
    private String thumbImageUrl;
    /**
     * h and w are ints; when a key is absent Gson leaves the field at 0, so callers cannot tell a
     * missing size from a size of 0.
     */
    @SerializedName("h")
    private int height;
    @SerializedName("w")
    private int width;
    @SerializedName("gifw")
    private int gifW;
    @SerializedName("gifh")
    private int gifH;
    /**
     * No annotation, so Gson maps this field to the JSON key "description" by its field name.
     */
    private String description;
    @SerializedName("gifsize")
    private int gifSize;
    @SerializedName("type")
    private String type;
    /**
     * Returns null rather than an empty list when json is null, and throws Gson's exception on
     * malformed text.
     */
    public static List<ImageInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<ImageInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.bigImageUrl);
        dest.writeString(this.thumbImageUrl);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(this.description);
        dest.writeString(this.gifUrl);
        dest.writeInt(this.gifW);
        dest.writeString(this.mediaSource);
        dest.writeString(this.mediaHeight);
        dest.writeString(this.mediaWidth);
        dest.writeString(this.mediaThumbH);
        dest.writeString(this.mediaThumbL);
        dest.writeInt(this.gifH);
        dest.writeInt(this.gifSize);
    }

    public ImageInfo() {
    }

    /**
     * Mirrors writeToParcel step for step; mediaWidth comes before mediaThumbH here, and gifH sits
     * near the end, apart from gifW.
     */
    public ImageInfo(Parcel in) {
        this.type = in.readString();
        this.bigImageUrl = in.readString();
        this.thumbImageUrl = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
        this.description = in.readString();
        this.gifUrl = in.readString();
        this.gifW = in.readInt();
        this.mediaSource = in.readString();
        this.mediaHeight = in.readString();
        this.mediaWidth = in.readString();
        this.mediaThumbH = in.readString();
        this.mediaThumbL = in.readString();
        this.gifH = in.readInt();
        this.gifSize = in.readInt();
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ImageInfo{" +
                "gifUrl='" + gifUrl + '\'' +
                ", bigImageUrl='" + bigImageUrl + '\'' +
                ", height=" + height +
                ", width=" + width +
                '}';
    }

    public static ImageInfo parse(String json) {
        return new Gson().fromJson(json, ImageInfo.class);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGifH(int gifH) {
        this.gifH = gifH;
    }

    public int getGifH() {
        return this.gifH;
    }

    public void setGifSize(int gifSize) {
        this.gifSize = gifSize;
    }

    public int getGifSize() {
        return this.gifSize;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public String getGifUrl() {
        return this.gifUrl;
    }

    public void setGifW(int gifW) {
        this.gifW = gifW;
    }

    public int getHeight() {
        return this.height;
    }

    public int getGifW() {
        return gifW;
    }

    public void setMediaHeight(String mediaHeight) {
        this.mediaHeight = mediaHeight;
    }

    public String getMediaHeight() {
        return this.mediaHeight;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public String getMediaSource() {
        return this.mediaSource;
    }

    public void setMediaThumbH(String mediaThumbH) {
        this.mediaThumbH = mediaThumbH;
    }

    public String getMediaThumbH() {
        return this.mediaThumbH;
    }

    public void setMediaThumbL(String mediaThumbL) {
        this.mediaThumbL = mediaThumbL;
    }

    public String getMediaThumbL() {
        return this.mediaThumbL;
    }

    public void setMediaWidth(String mediaWidth) {
        this.mediaWidth = mediaWidth;
    }

    public String getMediaWidth() {
        return this.mediaWidth;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getThumbImageUrl() {
        return this.thumbImageUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * 是否带有媒体源
     */
    public boolean hasMediaSource() {
        // TextUtils.isEmpty is true for both null and a zero-length string, so either counts as
        // having no media source.
        return !TextUtils.isEmpty(mediaSource);
    }
}
