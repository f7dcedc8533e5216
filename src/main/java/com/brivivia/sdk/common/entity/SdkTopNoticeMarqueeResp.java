/*
 * Wraps a top-notice response: an int type plus a list of SdkTopNoticeMarqueeInfo items. Gson
 * parses it from JSON, and it is passed between components as a Parcelable. parseJson returns null
 * on any parse failure and parseList returns an empty list, so callers must handle both results.
 * The list is parceled element by element through each item's own writeToParcel.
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
 * 顶部公告滚动条数据
 */
public class SdkTopNoticeMarqueeResp implements Parcelable {

    @SerializedName("type")
    private int type;
    @SerializedName("list")
    private List<SdkTopNoticeMarqueeInfo> list;

    public SdkTopNoticeMarqueeResp() {
    }

    public SdkTopNoticeMarqueeResp(Parcel in) {
        type = in.readInt();
        // Rebuilds the list with the item CREATOR. A null list written by writeTypedList reads
        // back as null, not as an empty list.
        list = in.createTypedArrayList(SdkTopNoticeMarqueeInfo.CREATOR);
    }

    /**
     * 解析顶部公告实体
     *
     * @return 顶部公告实体
     */
    @Nullable
    public static SdkTopNoticeMarqueeResp parseJson(String jsonStr) {
        try {
            Gson gson = new Gson();
            // Gson also parses the nested list, building each element from its own @SerializedName
            // keys.
            return gson.fromJson(jsonStr, SdkTopNoticeMarqueeResp.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static final Creator<SdkTopNoticeMarqueeResp> CREATOR = new Creator<SdkTopNoticeMarqueeResp>() {
        @Override
        public SdkTopNoticeMarqueeResp createFromParcel(Parcel in) {
            return new SdkTopNoticeMarqueeResp(in);
        }

        @Override
        public SdkTopNoticeMarqueeResp[] newArray(int size) {
            return new SdkTopNoticeMarqueeResp[size];
        }
    };

    public List<SdkTopNoticeMarqueeInfo> getList() {
        return list;
    }

    public int getType() {
        return type;
    }


    public void setList(List<SdkTopNoticeMarqueeInfo> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 解析顶部公告实体列表
     *
     * @param jsonStr json 字符串
     * @return 顶部公告实体列表
     */
    public static List<SdkTopNoticeMarqueeResp> parseList(String jsonStr) {
        try {
            Gson gson = new Gson();
            // The TypeToken keeps the element type so Gson builds SdkTopNoticeMarqueeResp objects,
            // each with its nested list parsed too.
            Type type = new TypeToken<ArrayList<SdkTopNoticeMarqueeResp>>() {
            }.getType();
            return gson.fromJson(jsonStr, type);
        } catch (Exception e) {

        }
        return new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // Writes a size and then each item through its writeToParcel; createTypedArrayList in both
        // readers undoes this in order.
        dest.writeTypedList(list);
    }

    public void readFromParcel(Parcel source) {
        type = source.readInt();
        list = source.createTypedArrayList(SdkTopNoticeMarqueeInfo.CREATOR);
    }
}
