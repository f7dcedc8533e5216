/*
 * Holds one red-dot entry that Gson fills from a JSON array through the serialized keys. parseList
 * is the only way the shown code builds instances, and the setters let callers change type, title,
 * version and timestamp afterwards.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One red dot of the overlay menu, as cmd 801 returns them.
 */
public class RedPointInfo {
    @SerializedName("type")
    private int type;

    @SerializedName("value")
    private int value;

    @SerializedName("state")
    private int state;

    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("version")
    private String version;

    /**
     * The JSON key is "time" while the field is named timestamp, so renaming either side breaks
     * the mapping.
     */
    @SerializedName("time")
    private long timestamp;

    public static List<RedPointInfo> parseList(String strJson) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // RedPointInfo objects instead of maps. Malformed JSON makes fromJson throw to the caller.
        Type listType = new TypeToken<ArrayList<RedPointInfo>>() {
        }.getType();
        return new Gson().fromJson(strJson, listType);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public int getState() {
        return state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
