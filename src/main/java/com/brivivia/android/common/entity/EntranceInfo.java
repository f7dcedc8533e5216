/*
 * Holds an entrance item: icon, title, a show flag, a description and a jump target. It is filled
 * by Gson from JSON, singly or as an array, and carried between components as a Parcelable. The
 * jump target is stored in the field actobj but exposed through getJumpInfo and setJumpInfo.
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

public class EntranceInfo implements Parcelable {

    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    /**
     * An int rather than a boolean, so the JSON must give a number. Nothing here interprets its
     * value.
     */
    @SerializedName("isshow")
    private int isShow; //是否显示
    @SerializedName("desc")
    private String desc; //入口描述
    /**
     * The field name matches the JSON key, while the accessors are named getJumpInfo/setJumpInfo.
     * Renaming one does not rename the other.
     */
    @SerializedName("actobj")
    private JumpInfo actobj;


    public EntranceInfo() {
    }

    /**
     * Reads in the order writeToParcel writes. JumpInfo is resolved by the class name stored with
     * it, and a written null comes back null.
     */
    public EntranceInfo(Parcel in) {
        icon = in.readString();
        title = in.readString();
        isShow = in.readInt();
        desc = in.readString();
        actobj = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<EntranceInfo> CREATOR = new Creator<EntranceInfo>() {
        @Override
        public EntranceInfo createFromParcel(Parcel in) {
            return new EntranceInfo(in);
        }

        @Override
        public EntranceInfo[] newArray(int size) {
            return new EntranceInfo[size];
        }
    };

    /**
     * A new Gson per call. Missing keys leave null or 0, and malformed JSON throws.
     */
    public static EntranceInfo parseEntrance(String json) {
        return new Gson().fromJson(json, EntranceInfo.class);
    }

    /**
     * The TypeToken preserves the element type, so array entries become EntranceInfo objects
     * rather than maps.
     */
    public static List<EntranceInfo> parseEntranceList(String json) {
        Type listType = new TypeToken<ArrayList<EntranceInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public void setJumpInfo(JumpInfo actobj) {
        this.actobj = actobj;
    }

    public JumpInfo getJumpInfo() {
        return actobj;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Field order must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeInt(isShow);
        dest.writeString(desc);
        dest.writeParcelable(actobj, flags);
    }
}
