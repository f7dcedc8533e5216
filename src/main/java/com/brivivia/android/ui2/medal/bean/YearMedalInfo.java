/*
 * Yearly medal tally holding a year and the number of medals obtained in it, parsed by Gson from
 * the "year" and "total" keys. It can be parsed as a single object or as a JSON array; toString
 * prints both values for logging.
 */
package com.brivivia.android.ui2.medal.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 年度勋章信息实体
 */
public class YearMedalInfo {
    //年份
    @SerializedName("year")
    private int year;
    //获得总数
    @SerializedName("total")
    private int total;

    public static YearMedalInfo fromJson(String json) {
        return new Gson().fromJson(json, YearMedalInfo.class);
    }

    /**
     * The TypeToken subclass keeps the element type so each array entry becomes a YearMedalInfo; a
     * new Gson instance is created on every call.
     */
    public static List<YearMedalInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<YearMedalInfo>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public int getTotal() {
        return total;
    }

    public int getYear() {
        return year;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "YearMedalInfo{" +
                "year=" + year +
                ", total=" + total +
                '}';
    }
}
