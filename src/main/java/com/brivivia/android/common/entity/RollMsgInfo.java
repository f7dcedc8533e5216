/*
 * Represents one scrolling notice item: an icon address, a title and a JumpInfo read from the
 * actobj key. Gson fills it through parse or parseList. writeToParcel sends the two strings and
 * then the nested JumpInfo, and the Parcel constructor reads them back in that order.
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
 * 描述：公告滚动信息
 */

public class RollMsgInfo implements Parcelable {

    // 图标地址
    @SerializedName("icon")
    private String icon;

    // 标题
    @SerializedName("title")
    private String title;

    // 跳转数据
    @SerializedName("actobj")
    private JumpInfo jumpData;

    /**
     * The TypeToken subclass keeps the element type, so each array entry becomes a RollMsgInfo and
     * its nested JumpInfo is parsed too.
     */
    public static List<RollMsgInfo> parseList(String strJson) {
        Type type = new TypeToken<ArrayList<RollMsgInfo>>() {
        }.getType();
        return new Gson().fromJson(strJson, type);
    }

    public String getIcon() {
        return icon;
    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpData(JumpInfo jumpData) {
        this.jumpData = jumpData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeParcelable(jumpData, flags);
    }

    public static final Creator<RollMsgInfo> CREATOR = new Creator<RollMsgInfo>() {
        public RollMsgInfo createFromParcel(Parcel source) {
            return new RollMsgInfo(source);
        }

        public RollMsgInfo[] newArray(int size) {
            return new RollMsgInfo[size];
        }
    };

    public RollMsgInfo(Parcel src) {
        icon = src.readString();
        title = src.readString();
        // writeParcelable stored JumpInfo's class name, so readParcelable needs a class loader
        // that can resolve it. A null jumpData comes back as null.
        jumpData = src.readParcelable(JumpInfo.class.getClassLoader());
    }

    public RollMsgInfo() {
    }

    public static RollMsgInfo parse(String strJson) {
        return new Gson().fromJson(strJson, RollMsgInfo.class);
    }

}
