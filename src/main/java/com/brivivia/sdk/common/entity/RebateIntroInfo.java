/*
 * Holds two strings, read from the apply and history JSON keys, and parcels them as two strings in
 * that order. Two single-object parsers differ only in how they handle failure: fromJson lets Gson
 * exceptions propagate, while fromJson22 catches them.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RebateIntroInfo implements Parcelable {


    @SerializedName("apply")
    private String apply;
    @SerializedName("history")
    private String history;

    /**
     * Malformed JSON throws to the caller; a null string gives null.
     */
    public static List<RebateIntroInfo> parseList(String jsonStr) {
        Type t = new TypeToken<ArrayList<RebateIntroInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonStr, t);
    }

    public static final Creator<RebateIntroInfo> CREATOR = new Creator<RebateIntroInfo>() {

        @Override
        public RebateIntroInfo createFromParcel(Parcel source) {
            return new RebateIntroInfo(source);
        }

        @Override
        public RebateIntroInfo[] newArray(int size) {
            return new RebateIntroInfo[size];
        }
    };

    public String getApply() {
        return apply;
    }

    public String getHistory() {
        return history;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RebateIntroInfo() {
        super();
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apply);
        dest.writeString(history);
    }

    /**
     * Reads apply and then history, the order that writeToParcel uses.
     */
    public RebateIntroInfo(Parcel in) {
        apply = in.readString();
        history = in.readString();
    }

    /**
     * Throws on malformed JSON; use fromJson22 where a null result is preferred to an exception.
     */
    public static RebateIntroInfo fromJson(String jsonStr) {

        return new Gson().fromJson(jsonStr, RebateIntroInfo.class);
    }

    /**
     * Parses with a new Gson instance; malformed or null input gives null.
     */
    public static RebateIntroInfo fromJson22(String json) {
        try {
            return new Gson().fromJson(json, RebateIntroInfo.class);
        } catch (Exception e) {
            // The stack trace is printed to standard error before null is returned, so callers
            // still need a null check.
            e.printStackTrace();
            return null;
        }
    }
}
