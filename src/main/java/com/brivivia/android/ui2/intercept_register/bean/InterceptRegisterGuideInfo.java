/*
 * Holds the content of a register-prompt guide: a jump target, an image, right-side tip text, a
 * bottom title and body, and a return text. Gson fills it from JSON through the @SerializedName
 * keys, and it travels between components as a Parcelable. writeToParcel, the Parcel constructor
 * and readFromParcel must all use the same field order: tipsRight, img, jumpData, bottomTitle,
 * bottomContent, returnContent. A Parcel is read purely by position, so they must agree.
 */
package com.brivivia.android.ui2.intercept_register.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.annotations.SerializedName;

public class InterceptRegisterGuideInfo implements Parcelable {

    //跳转
    @SerializedName("actobj")
    private JumpInfo jumpData;
    //图片
    @SerializedName("img")
    private String img;
    //右侧文本
    @SerializedName("right_tips")
    private String tipsRight;
    @SerializedName("bottom_title")
    private String bottomTitle;
    @SerializedName("bottom_content")
    private String bottomContent;
    @SerializedName("return_content")
    private String returnContent;

    //<editor-fold desc="get/set">

    public void setJumpData(JumpInfo jumpInfo) {
        this.jumpData = jumpInfo;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTipsRight(String tips) {
        this.tipsRight = tips;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public void setReturnContent(String returnContent) {
        this.returnContent = returnContent;
    }

    public String getImg() {
        return img;
    }

    public String getTipsRight() {
        return tipsRight;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    public String getReturnContent() {
        return returnContent;
    }
    //</editor-fold>

    //<editor-fold desc="parcelable">
    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Refills an existing instance in exactly the order writeToParcel writes. If the two disagree,
     * strings land in the wrong fields or the nested JumpInfo read fails.
     */
    public void readFromParcel(Parcel source) {
        this.tipsRight = source.readString();
        this.img = source.readString();
        // JumpInfo's class loader is passed so the nested object can be unmarshalled when the
        // default loader cannot see that class.
        this.jumpData = source.readParcelable(JumpInfo.class.getClassLoader());
        this.bottomTitle = source.readString();
        this.bottomContent = source.readString();
        this.returnContent = source.readString();
    }

    /**
     * Gives Gson and callers an empty instance that the setters or JSON keys then fill in.
     */
    public InterceptRegisterGuideInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tipsRight);
        dest.writeString(this.img);
        // flags is passed through so the nested JumpInfo is written with the same write flags as
        // this object.
        dest.writeParcelable(this.jumpData, flags);
        dest.writeString(this.bottomTitle);
        dest.writeString(this.bottomContent);
        dest.writeString(this.returnContent);
    }

    /**
     * Reads fields in the same order as writeToParcel. CREATOR uses this when rebuilding an
     * instance from a Parcel.
     */
    public InterceptRegisterGuideInfo(Parcel in) {
        this.tipsRight = in.readString();
        this.img = in.readString();
        this.jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
        this.bottomTitle = in.readString();
        this.bottomContent = in.readString();
        this.returnContent = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and newArray supplies typed
     * arrays when a list of these is unparcelled.
     */
    public static final Creator<InterceptRegisterGuideInfo> CREATOR = new Creator<InterceptRegisterGuideInfo>() {
        @Override
        public InterceptRegisterGuideInfo createFromParcel(Parcel source) {
            return new InterceptRegisterGuideInfo(source);
        }

        @Override
        public InterceptRegisterGuideInfo[] newArray(int size) {
            return new InterceptRegisterGuideInfo[size];
        }
    };
    //</editor-fold>
}
