/*
 * Holds a full-screen activity popup: image address, jump target and the list of entry scene ids
 * it supports. Gson fills it from JSON, singly or as an array. For Parcel transport the
 * constructor delegates to readFromParcel, so there is one read sequence to keep in step with
 * writeToParcel.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 全屏活动弹窗
 */
public class FullActivityDialogInfo implements Parcelable {

    @SerializedName("icon")
    private String imageUrl;//图片地址
    @SerializedName("actobj")
    private JumpInfo jumpData;
    /**
     * Gson leaves this null when scene_ids is absent. After a parcel round trip a null list
     * arrives as an empty list, because readFromParcel always creates one.
     */
    @SerializedName("scene_ids")
    private List<Integer> supEnterList;//支持的入口场景id

    public FullActivityDialogInfo() {
    }

    /**
     * Delegating keeps a single read sequence, so changes to the field order only need matching in
     * readFromParcel and writeToParcel.
     */
    public FullActivityDialogInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<FullActivityDialogInfo> CREATOR = new Creator<FullActivityDialogInfo>() {
        @Override
        public FullActivityDialogInfo createFromParcel(Parcel in) {
            return new FullActivityDialogInfo(in);
        }

        @Override
        public FullActivityDialogInfo[] newArray(int size) {
            return new FullActivityDialogInfo[size];
        }
    };

    public void readFromParcel(Parcel in) {
        imageUrl = in.readString();
        jumpData = in.readParcelable(JumpInfo.class.getClassLoader());
        // readList adds into the list it is given and cannot create one. A fresh list is needed on
        // every call, or the field would be null in the constructor.
        supEnterList = new ArrayList<>();
        // Integer's loader resolves the boxed values. A list written as null adds nothing, which
        // leaves the new list empty.
        in.readList(supEnterList, Integer.class.getClassLoader());
    }

    public static FullActivityDialogInfo parseFullActivityDialog(String json) {
        return new Gson().fromJson(json, FullActivityDialogInfo.class);
    }

    public static List<FullActivityDialogInfo> parseFullActivityDialogList(String json) {
        Type listType = new TypeToken<ArrayList<FullActivityDialogInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public JumpInfo getJumpData() {
        return jumpData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Integer> getSupEnterList() {
        return supEnterList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpData(JumpInfo jumpData) {
        this.jumpData = jumpData;
    }


    public void setSupEnterList(List<Integer> supEnterList) {
        this.supEnterList = supEnterList;
    }


    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeParcelable(jumpData, flags);
        // writeList stores each Integer with a type tag, which readList decodes in the same order.
        dest.writeList(supEnterList);
    }
}
