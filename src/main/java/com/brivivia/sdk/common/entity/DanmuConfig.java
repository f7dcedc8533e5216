/*
 * Holds the switch and limits for a bullet-comment feature, parsed from JSON by Gson and passed
 * between components as a Parcelable. All five values are ints; the Parcel constructor calls
 * readFromParcel, so the order that writeToParcel writes is kept in a single reading method. No
 * field has an initializer, so any key missing from the JSON leaves 0, which cannot be told apart
 * from a 0 the server sent.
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

public class DanmuConfig implements Parcelable {

    @SerializedName("is_open")
    private int isOpen;

    @SerializedName("send_interval")
    private int sendInterval;

    @SerializedName("max_page")
    private int maxPage;

    @SerializedName("pagesize")
    private int pageSize;

    @SerializedName("word_limit")
    private int wordLimit;

    /**
     * Parses a JSON array of configs; null input gives null, and malformed JSON throws from Gson.
     */
    public static List<DanmuConfig> parseList(String json) {
        Type type = new TypeToken<ArrayList<DanmuConfig>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public void readFromParcel(Parcel source) {
        isOpen = source.readInt();
        sendInterval = source.readInt();
        maxPage = source.readInt();
        pageSize = source.readInt();
        wordLimit = source.readInt();
    }

    /**
     * The five ints are written without names, so swapping two lines would not fail: with maxPage
     * 5 and pageSize 20, exchanging their writes would read back maxPage 20 and pageSize 5.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isOpen);
        dest.writeInt(sendInterval);
        dest.writeInt(maxPage);
        dest.writeInt(pageSize);
        dest.writeInt(wordLimit);
    }

    public static final Creator<DanmuConfig> CREATOR = new Creator<DanmuConfig>() {
        @Override
        public DanmuConfig createFromParcel(Parcel source) {
            return new DanmuConfig(source);
        }

        @Override
        public DanmuConfig[] newArray(int size) {
            return new DanmuConfig[size];
        }
    };

    public DanmuConfig() {
    }

    /**
     * Delegating to readFromParcel means the read order exists in one place and cannot drift from
     * a second copy.
     */
    public DanmuConfig(Parcel in) {
        readFromParcel(in);
    }

    public int getWordLimit() {
        return wordLimit;
    }

    public int getMaxPage() {
        return maxPage;
    }

    /**
     * A missing or mistyped key is not an error here; the matching int just stays 0.
     */
    public static DanmuConfig fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, DanmuConfig.class);
    }

    public int getIsOpen() {
        return isOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSendInterval() {
        return sendInterval;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSendInterval(int sendInterval) {
        this.sendInterval = sendInterval;
    }

    public void setWordLimit(int wordLimit) {
        this.wordLimit = wordLimit;
    }
}
