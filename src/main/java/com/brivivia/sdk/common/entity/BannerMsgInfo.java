/*
 * Holds one banner message: id, label, description, several image URLs or strings, a nested
 * JumpInfo target, integer width and height values and a color string. parse and parseList build
 * it from JSON with Gson, and several fields take different JSON keys from their names. The parcel
 * layout does not follow field declaration order. It runs id, icon, jumpData, bigImage, label,
 * desc, imgWidthScale, imgHeightScale, btnImg, color, and the Parcel constructor, readFromParcel
 * and writeToParcel all use it.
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
 * Banner消息
 */

public class BannerMsgInfo implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String label;
    @SerializedName("desc")
    private String desc;
    /**
     * The field name differs from its key: "act_img" fills icon, just as "top_image_url" fills
     * bigImage below.
     */
    @SerializedName("act_img")
    private String icon;
    @SerializedName("btn_img")
    private String btnImg;
    /**
     * The nested "actobj" object becomes a JumpInfo; in the parcel it is written with
     * writeParcelable, so a null value round-trips as null.
     */
    @SerializedName("actobj")
    private JumpInfo jumpData;
    @SerializedName("top_image_url")
    private String bigImage;
    /**
     * Width and height come from "img_width" and "img_height" as ints and stay 0 when those keys
     * are absent.
     */
    @SerializedName("img_width")
    private int imgWidthScale;
    @SerializedName("img_height")
    private int imgHeightScale;
    @SerializedName("color")
    private String color;


    public BannerMsgInfo() {
    }

    /**
     * Returns the array's banners in JSON order; a null or empty string gives null.
     */
    public static List<BannerMsgInfo> parseList(String jsonStr) {
        Type type = new TypeToken<ArrayList<BannerMsgInfo>>(){}.getType();
        return new Gson().fromJson(jsonStr,type);
    }


    /**
     * Reads in parcel order, not declaration order; for example icon comes second here though it
     * is declared fourth.
     */
    public BannerMsgInfo(Parcel in) {
        id = in.readString();
        icon = in.readString();
        jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
        bigImage = in.readString();
        label = in.readString();
        desc = in.readString();
        imgWidthScale = in.readInt();
        imgHeightScale = in.readInt();
        btnImg = in.readString();
        color  = in.readString();
    }

    /**
     * Refills an existing instance in the same ten-value order, using JumpInfo's class loader for
     * the nested object.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        icon = in.readString();
        jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
        bigImage = in.readString();
        label = in.readString();
        desc = in.readString();
        imgWidthScale = in.readInt();
        imgHeightScale = in.readInt();
        btnImg = in.readString();
        color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here is the parcel layout; adding a field means adding it at the same
        // position in all three methods.
        dest.writeString(id);
        dest.writeString(icon);
        dest.writeParcelable(jumpData, flags);
        dest.writeString(bigImage);
        dest.writeString(label);
        dest.writeString(desc);
        dest.writeInt(imgWidthScale);
        dest.writeInt(imgHeightScale);
        dest.writeString(btnImg);
        dest.writeString(color);
    }

    public static final Creator<BannerMsgInfo> CREATOR = new Creator<BannerMsgInfo>() {
        @Override
        public BannerMsgInfo createFromParcel(Parcel in) {
            return new BannerMsgInfo(in);
        }

        @Override
        public BannerMsgInfo[] newArray(int size) {
            return new BannerMsgInfo[size];
        }
    };

    public static BannerMsgInfo parse(String jsonStr) {
        // Fields missing from the JSON stay null or 0 on the instance built through the
        // no-argument constructor.
        return new Gson().fromJson(jsonStr,BannerMsgInfo.class);
    }

    public void setColor(String color) {
        this.color = color;
    }


    public String getBigImage() {
        return bigImage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBtnImg() {
        return btnImg;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getColor() {
        return color;
    }

    public void setImgHeightScale(int imgHeightScale) {
        this.imgHeightScale = imgHeightScale;
    }

    public String getDesc() {
        return desc;
    }

    public void setImgWidthScale(int imgWidthScale) {
        this.imgWidthScale = imgWidthScale;
    }

    public String getIcon() {
        return icon;
    }

    public void setJumpData(JumpInfo jumpData) {
        this.jumpData = jumpData;
    }

    public String getId() {
        return id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getImgHeightScale() {
        return imgHeightScale;
    }

    public int getImgWidthScale() {
        return imgWidthScale;
    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    public String getLabel() {
        return label;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public void setBtnImg(String btnImg) {
        this.btnImg = btnImg;
    }
}
