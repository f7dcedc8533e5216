/*
 * Represents one entry in the game category list: an id, a name and a selected flag. Values come
 * from JSON through parse or parseList, or from a Parcel through the constructor, readFromParcel
 * or CREATOR. Every parcel path reads in the order id, name, flag, which is the order
 * writeToParcel writes.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏分类列表信息
 */
public class ClassInfo implements Parcelable {

    // "classid": "37",
    // "classname": "益智",
    // "is_selected": "1"
    // 分类 ID
    @SerializedName("classid")
    private String classId;

    // 分类名
    @SerializedName("classname")
    private String className;

    // 是否选中
    @SerializedName("is_selected")
    private int select;


    public ClassInfo() {

    }

    public static List<ClassInfo> parseList(String jsonArr) {
        Type type = new TypeToken<ArrayList<ClassInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonArr, type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this object in the same order as the Parcel constructor; both must stay matched with
     * writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        classId = in.readString();
        className = in.readString();
        select = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(className);
        // The flag is written as an int after the two strings; the sample "is_selected": "1" is a
        // quoted number that Gson converts into the int field.
        dest.writeInt(select);
    }

    public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel in) {
            return new ClassInfo(in);
        }

        @Override
        public ClassInfo[] newArray(int size) {
            return new ClassInfo[size];
        }
    };

    public ClassInfo(Parcel in) {
        classId = in.readString();
        className = in.readString();
        select = in.readInt();
    }

    public static ClassInfo parse(String json) {
        return new Gson().fromJson(json, ClassInfo.class);
    }

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Returns the raw flag; the sample payload uses 1 for the selected category, and a missing key
     * leaves it at 0.
     */
    public int getSelect() {
        return select;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
