/*
 * Holds the content of an exit popup: icon, title, button label and the jump target for the
 * button. Gson fills it from JSON, singly or as an array. It is moved as a Parcelable through one
 * fixed field order shared by writeToParcel, the Parcel constructor and readFromParcel.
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
 * 退出弹窗
 */
public class ExitWindowInfo implements Parcelable {

    /**
     * The empty-string defaults apply when Gson builds the object through the no-arg constructor
     * and the key is absent. An explicit JSON null still overwrites them with null.
     */
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("act_label")
    private String btnTitle = "";
    @SerializedName("actobj")
    private JumpInfo jumpInfo;//跳转信息

    public ExitWindowInfo() {
    }

    /**
     * Reads in writeToParcel's order and replaces the empty-string defaults with whatever was
     * written, null included.
     */
    public ExitWindowInfo(Parcel in) {
        icon = in.readString();
        title = in.readString();
        btnTitle = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<ExitWindowInfo> CREATOR = new Creator<ExitWindowInfo>() {
        @Override
        public ExitWindowInfo createFromParcel(Parcel in) {
            return new ExitWindowInfo(in);
        }

        @Override
        public ExitWindowInfo[] newArray(int size) {
            return new ExitWindowInfo[size];
        }
    };

    /**
     * Refills an existing instance with the same reads as the constructor. All four fields are
     * replaced.
     */
    public void readFromParcel(Parcel in) {
        icon = in.readString();
        title = in.readString();
        btnTitle = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    /**
     * A new Gson per call. Missing string keys keep "", and malformed JSON throws.
     */
    public static ExitWindowInfo parseExitWindow(String json) {
        return new Gson().fromJson(json, ExitWindowInfo.class);
    }

    /**
     * The TypeToken keeps the ExitWindowInfo element type so entries are not built as maps.
     */
    public static List<ExitWindowInfo> parseExitWindowList(String json) {
        Type listType = new TypeToken<ArrayList<ExitWindowInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getIcon() {
        return icon;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Both read paths depend on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(btnTitle);
        dest.writeParcelable(jumpInfo, flags);
    }
}
