/*
 * Holds one top navigation entry: a title, icon URLs, badge text for a message count and a
 * JumpInfo target. Gson builds it from JSON, and it travels between Android components as a
 * Parcelable. The static parse methods map JSON keys onto fields through the SerializedName
 * values, and setMsgCount turns a raw count into badge text. writeToParcel and readFromParcel move
 * the same seven fields in one fixed order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 顶部导航数据
 */
public class TopEntranceInfo implements Parcelable {

    @SerializedName("name")
    private String title;
    @SerializedName("icon")
    private String icon;
    /**
     * The JSON key is "smg_num" exactly as written. Gson fills this field only from that key, so a
     * response that spells it differently leaves the field null.
     */
    @SerializedName("smg_num")
    private String msgNum;
    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    @SerializedName("icon1")
    private String icon1;
    @SerializedName("icon2")
    private String icon2;
    @SerializedName("icon3")
    private String icon3;

    public static List<TopEntranceInfo> parseList(String json) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<TopEntranceInfo> type at
        // run time, so Gson builds TopEntranceInfo elements instead of generic maps. A null json
        // returns null, and malformed JSON throws Gson's JsonSyntaxException.
        Type type = new TypeToken<ArrayList<TopEntranceInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static TopEntranceInfo parseJson(String json) {
        return new Gson().fromJson(json, TopEntranceInfo.class);
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon1() {
        return icon1;
    }

    public String getIcon2() {
        return icon2;
    }

    public String getIcon3() {
        return icon3;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public String getMsgNum() {
        return msgNum;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Caps the badge text at "99+" and blanks it for zero or negative counts. For example, 150
     * gives "99+", 0 or -3 gives "", and 7 gives "7".
     */
    public void setMsgCount(int count) {
        if (count > 99) {
            setMsgNum("99+");
        } else if (count <= 0) {
            setMsgNum("");
        } else {
            setMsgNum("" + count);
        }
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon1(String icon1) {
        this.icon1 = icon1;
    }

    public void setIcon2(String icon2) {
        this.icon2 = icon2;
    }

    public void setIcon3(String icon3) {
        this.icon3 = icon3;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    ///////////////////////////////////////////////////////////////////////////
    // 实现 Parcelable 接口
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read the same types in the same order that writeToParcel writes them, because a swap on
     * either side shifts every later value. JumpInfo's class loader is passed so the nested
     * Parcelable can be instantiated.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        icon = source.readString();
        msgNum = source.readString();
        jumpInfo = source.readParcelable(JumpInfo.class.getClassLoader());

        icon1 = source.readString();
        icon2 = source.readString();
        icon3 = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(msgNum);
        dest.writeParcelable(jumpInfo, flags);

        dest.writeString(icon1);
        dest.writeString(icon2);
        dest.writeString(icon3);
    }

    public TopEntranceInfo() {
    }

    /**
     * Delegates to readFromParcel, so the read order is kept in one method.
     */
    public TopEntranceInfo(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<TopEntranceInfo> CREATOR = new Parcelable.Creator<TopEntranceInfo>() {

        @Override
        public TopEntranceInfo createFromParcel(Parcel source) {
            return new TopEntranceInfo(source);
        }

        @Override
        public TopEntranceInfo[] newArray(int size) {
            return new TopEntranceInfo[size];
        }
    };
}
