/*
 * Groups one game category's id and name with the list of AppInfo entries in that category, as
 * sent under "classid", "classname" and "list". Gson fills it through parse or parseList. The
 * Parcel constructor and writeToParcel move it between components in the order id, name, then the
 * typed list.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏分类内容：游戏分类列表
 */
public class ClassAppListInfo implements Parcelable {

    // "classid": "39",
    // "classname": "电影",
    // "list":[]
    @SerializedName("classid")
    private String classId;

    @SerializedName("classname")
    private String className;

    /**
     * Each element is deserialized as AppInfo by Gson and, when parceled, written through
     * AppInfo's own Parcelable support; a missing "list" key leaves this null.
     */
    @SerializedName("list")
    private List<AppInfo> appInfos;


    public ClassAppListInfo() {

    }

    public static List<ClassAppListInfo> parseList(String jsonArr) {
        Type type = new TypeToken<ArrayList<ClassAppListInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonArr, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(className);
        // A null list is written as a marker and read back as null by createTypedArrayList, not as
        // an empty list.
        dest.writeTypedList(appInfos);
    }

    public ClassAppListInfo(Parcel in) {
        classId = in.readString();
        className = in.readString();
        appInfos = in.createTypedArrayList(AppInfo.CREATOR);
    }

    public static final Creator<ClassAppListInfo> CREATOR = new Creator<ClassAppListInfo>() {
        @Override
        public ClassAppListInfo createFromParcel(Parcel source) {
            return new ClassAppListInfo(source);
        }

        @Override
        public ClassAppListInfo[] newArray(int size) {
            return new ClassAppListInfo[size];
        }
    };

    /**
     * Creates a new Gson for each call; a null or empty string returns null.
     */
    public static ClassAppListInfo parse(String json) {
        return new Gson().fromJson(json, ClassAppListInfo.class);
    }

    public List<AppInfo> getAppInfos() {
        return appInfos;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public void setAppInfos(List<AppInfo> appInfos) {
        this.appInfos = appInfos;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
