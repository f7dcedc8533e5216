/*
 * Models one scrolling top-notice item: its text, a button label, timing and count limits, and a
 * JumpInfo target. Gson fills it from JSON through the @SerializedName keys, one object via
 * parseInfo or an array via parseList. The Parcelable methods then carry it between components.
 * The JSON keys differ from the field names, so renaming a field leaves parsing unchanged while
 * editing a key does not. writeToParcel, the Parcel constructor and readFromParcel must keep the
 * same order.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 顶部公告滚动条数据 item
 */
public class SdkTopNoticeMarqueeInfo implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("label")
    private String content;
    /**
     * An int absent from the JSON stays 0, the default for a primitive field, so callers see 0
     * rather than an error.
     */
    @SerializedName("show_first")
    private int firstTimeInterval;
    @SerializedName("show_minute")
    private int otherTimeInterval;
    @SerializedName("show_max_times")
    private int maxShowTimes;
    @SerializedName("srcoll_max_times")
    private int singleTimes;
    @SerializedName("btn_lable")
    private String buttonTxt;
    /**
     * Gson parses the nested actobj object into JumpInfo, and JumpInfo's own writer handles it
     * when parceled.
     */
    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    public SdkTopNoticeMarqueeInfo() {
    }

    public SdkTopNoticeMarqueeInfo(Parcel in) {
        id = in.readString();
        content = in.readString();
        firstTimeInterval = in.readInt();
        otherTimeInterval = in.readInt();
        maxShowTimes = in.readInt();
        singleTimes = in.readInt();
        buttonTxt = in.readString();
        // Parcel order is id, content, the four ints, buttonTxt, then jumpInfo, matching
        // writeToParcel exactly.
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<SdkTopNoticeMarqueeInfo> CREATOR = new Creator<SdkTopNoticeMarqueeInfo>() {
        @Override
        public SdkTopNoticeMarqueeInfo createFromParcel(Parcel in) {
            return new SdkTopNoticeMarqueeInfo(in);
        }

        @Override
        public SdkTopNoticeMarqueeInfo[] newArray(int size) {
            return new SdkTopNoticeMarqueeInfo[size];
        }
    };

    /**
     * 解析顶部公告
     */
    @Nullable
    public static SdkTopNoticeMarqueeInfo parseInfo(String jsonStr) {
        // Any failure, such as malformed JSON or a type mismatch, is swallowed and turned into
        // null, so callers must check the result.
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonStr, SdkTopNoticeMarqueeInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    public void setMaxShowTimes(int maxShowTimes) {
        this.maxShowTimes = maxShowTimes;
    }

    public String getContent() {
        return content;
    }

    public void setOtherTimeInterval(int otherTimeInterval) {
        this.otherTimeInterval = otherTimeInterval;
    }

    public void setSingleTimes(int singleTimes) {
        this.singleTimes = singleTimes;
    }


    public int getFirstTimeInterval() {
        return firstTimeInterval;
    }

    public String getId() {
        return id;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public int getMaxShowTimes() {
        return maxShowTimes;
    }

    public int getOtherTimeInterval() {
        return otherTimeInterval;
    }

    public int getSingleTimes() {
        return singleTimes;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setFirstTimeInterval(int firstTimeInterval) {
        this.firstTimeInterval = firstTimeInterval;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Builds the generic ArrayList type with a TypeToken subclass, because a plain class literal
     * cannot carry the element type and Gson would then produce maps instead of
     * SdkTopNoticeMarqueeInfo objects.
     */
    public static List<SdkTopNoticeMarqueeInfo> parseList(String jsonStr) {
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<SdkTopNoticeMarqueeInfo>>() {
            }.getType();
            return gson.fromJson(jsonStr, type);
        } catch (Exception e) {

        }
        // Reached only when parsing threw, so a bad payload yields an empty list rather than null.
        return new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeInt(firstTimeInterval);
        dest.writeInt(otherTimeInterval);
        dest.writeInt(maxShowTimes);
        dest.writeInt(singleTimes);
        dest.writeString(buttonTxt);
        dest.writeParcelable(jumpInfo, flags);
    }

    /**
     * Overwrites every field of this instance from the Parcel, in the same order as the
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        content = source.readString();
        firstTimeInterval = source.readInt();
        otherTimeInterval = source.readInt();
        maxShowTimes = source.readInt();
        singleTimes = source.readInt();
        buttonTxt = source.readString();
        jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());
    }
}
