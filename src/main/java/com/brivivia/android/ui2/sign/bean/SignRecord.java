/*
 * Gson model for one sign-in history entry. SignRecordAdapter shows its date, label and
 * description in a row.
 */
package com.brivivia.android.ui2.sign.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到记录
 */
public class SignRecord {

    // 日期
    @SerializedName("date")
    private String date;

    // 描述
    @SerializedName("desc")
    private String desc;

    // 标签
    @SerializedName("label")
    private String label;

    /**
     * Parses a JSON array of record objects. The TypeToken subclass carries ArrayList<SignRecord>
     * past erasure so that Gson creates SignRecord elements, and a null string returns null.
     */
    public static List<SignRecord> parseList(String jsonData) {
        Type listType = new TypeToken<ArrayList<SignRecord>>() {
        }.getType();
        return new Gson().fromJson(jsonData, listType);
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getLabel() {
        return label;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
