/*
 * Carries one recommended app entry (int id, name, icon and score) that Gson fills from the JSON
 * keys appid, appname, icon and score, or that is rebuilt from an Android Parcel. JSON enters
 * through parseJson or parseList. The object then moves between components with writeToParcel and
 * is rebuilt by CREATOR, which calls the Parcel constructor. writeToParcel and both read paths
 * must use the same order: int id, then name, icon, score.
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

public class GameRecommendAppInfo implements Parcelable {

    /**
     * Gson matches the JSON key appid, not the field name; if the key is absent, id stays 0.
     */
    @SerializedName("appid")
    private int id;

    @SerializedName("appname")
    private String name;

    @SerializedName("icon")
    private String icon;

    /**
     * The score is kept as a String, so it is carried as text and is never parsed as a number
     * here.
     */
    @SerializedName("score")
    private String score;

    public GameRecommendAppInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.score = in.readString();
    }

    /**
     * A null input returns null and malformed JSON throws Gson's JsonSyntaxException; each call
     * builds a new Gson instance.
     */
    public static GameRecommendAppInfo parseJson(String json){
        return new Gson().fromJson(json, GameRecommendAppInfo.class);
    }

    public static List<GameRecommendAppInfo> parseList(String json){
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds GameRecommendAppInfo items instead of maps.
        Type type = new TypeToken<ArrayList<GameRecommendAppInfo>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeString(this.score);
    }

    /**
     * Overwrites this instance's fields in place, reading them in the order writeToParcel wrote
     * them.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.name = source.readString();
        this.icon = source.readString();
        this.score = source.readString();
    }

    public GameRecommendAppInfo() {
    }

    /**
     * Android looks this field up by the exact name CREATOR, and GameRecommendInfo passes it to
     * createTypedArrayList to read its recommend list.
     */
    public static final Creator<GameRecommendAppInfo> CREATOR = new Creator<GameRecommendAppInfo>() {
        @Override
        public GameRecommendAppInfo createFromParcel(Parcel source) {
            return new GameRecommendAppInfo(source);
        }

        @Override
        public GameRecommendAppInfo[] newArray(int size) {
            return new GameRecommendAppInfo[size];
        }
    };

}
