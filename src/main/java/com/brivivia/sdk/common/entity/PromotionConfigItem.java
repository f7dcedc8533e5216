/*
 * Models one promotion slot from server JSON: an integer type code, compared against the TYPE_
 * constants below, and a list of BannerMsgInfo entries for that slot. Gson fills both fields
 * through their serialized keys, and parseList and fromJson turn parse failures into an empty list
 * or null instead of throwing. The object is also a Parcelable. writeToParcel, the Parcel
 * constructor and readFromParcel all move the int first and then the typed list, so that order
 * must stay the same in all three.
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
 * 推广配置
 */
public class PromotionConfigItem implements Parcelable {

    //连连看
    public static final int TYPE_PROMOTION_SDK_LOGIN_CONNECTION = 1;

    //充值连连看
    public static final int TYPE_PROMOTION_SDK_CHARGE_CONNECTION = 2;

    //SDK 客服
    public static final int TYPE_PROMOTION_SDK_SERVICE = 3;

    //跑马灯
    public static final int TYPE_PROMOTION_PAOMADENG = 4;

    //未登录用户的连连看
    public static final int TYPE_PROMOTION_BOX_UNLOGIN_CONNECTION = 5;

    //充值连连看
    public static final int TYPE_PROMOTION_BOX_CHARGE_CONNECTION = 6;

    //下载入口
    public static final int TYPE_PROMOTION_BOX_GAME_DOWNLOAD = 7;

    //超卡连连看
    public static final int TYPE_PROMOTION_BOX_RALNORIO_CONNECTION = 8;

    public static final int TYPE_PROMOTION_BOX_SERVICE = 9;


    public static final int TYPE_PROMOTION_SDK_FLOAT_WINDOW = 11;

    public static final int TYPE_PROMOTION_BOX_HOME_BOTTOM_PAGE = 13;
    public static final int TYPE_PROMOTION_BOX_SEARCH_PAGE = 14;

    //退出游戏弹窗
    public static final int TYPE_PROMOTION_BOX_EXIT_CONNECT = 15;

    // 游戏介绍弹窗
    public static final int TYPE_PROMOTION_BOX_GAME_DETAIL_DIALOG = 16;

    public static final int TYPE_PROMOTION_BOX_WUYOU_DETAIL = 17;
    public static final int TYPE_PROMOTION_BOX_WUYOU_INTRODUCE = 18;

    public static final int TYPE_PROMOTION_BOX_GAME_HUB = 19; // 游戏专区


    public static final int TYPE_PROMOTION_BOX_SEARCH_PAGE_NEW = 20; // 新的搜索页


    /**
     * Matched against the TYPE_ constants; when the JSON has no type key Gson leaves 0, which
     * equals none of them.
     */
    @SerializedName("type")
    private int type;

    /**
     * Stays null when the JSON has no list key. That null survives a parcel round trip because
     * writeTypedList writes a -1 length, which createTypedArrayList reads back as null.
     */
    @SerializedName("list")
    private List<BannerMsgInfo> list;

    /**
     * Any Gson exception, such as malformed JSON, yields a new empty list. A null jsonStr makes
     * Gson return null rather than throw, so callers can still receive null here.
     */
    public static List<PromotionConfigItem> parseList(String jsonStr) {
        try {
            // The anonymous TypeToken subclass keeps the generic ArrayList<PromotionConfigItem>
            // type, so Gson builds PromotionConfigItem elements rather than generic maps.
            Type type = new TypeToken<ArrayList<PromotionConfigItem>>() {
            }.getType();
            return new Gson().fromJson(jsonStr, type);
        } catch (Exception e) {
            return new ArrayList<PromotionConfigItem>();
        }
    }

    /**
     * Refills an existing instance, reading in the same order that writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        type = source.readInt();
        list = source.createTypedArrayList(BannerMsgInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeTypedList(list);
    }

    public static final Creator<PromotionConfigItem> CREATOR = new Creator<PromotionConfigItem>() {

        @Override
        public PromotionConfigItem createFromParcel(Parcel source) {
            return new PromotionConfigItem(source);
        }

        @Override
        public PromotionConfigItem[] newArray(int size) {
            return new PromotionConfigItem[size];
        }
    };


    public PromotionConfigItem() {

    }

    public PromotionConfigItem(Parcel in) {
        type = in.readInt();
        list = in.createTypedArrayList(BannerMsgInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public static PromotionConfigItem fromJson(String jsonStr) {
        try {
            return new Gson().fromJson(jsonStr, PromotionConfigItem.class);
        } catch (Exception e) {
            return null;
        }
    }

    public List<BannerMsgInfo> getList() {
        return list;
    }

    public int getType() {
        return type;
    }

    public void setList(List<BannerMsgInfo> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }
}
