/*
 * Holds one gift entry (int id, name and text content) that Gson builds from the keys id, giftname
 * and giftcontent, or that is rebuilt from a Parcel. Data arrives through parseJson or parseList.
 * It moves across components through writeToParcel and is restored by CREATOR through the Parcel
 * constructor. Both read paths must consume int id, name, desc in exactly the order writeToParcel
 * emits them.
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

public class GameRecommendGiftInfo implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("giftname")
    private String name;

    /**
     * The JSON key giftcontent maps to desc, so getDesc returns the gift content text.
     */
    @SerializedName("giftcontent")
    private String desc;

    public GameRecommendGiftInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.desc = in.readString();
    }

    /**
     * A null input returns null and malformed JSON throws JsonSyntaxException.
     */
    public static GameRecommendGiftInfo parseJson(String json){
        return new Gson().fromJson(json, GameRecommendGiftInfo.class);
    }

    public static List<GameRecommendGiftInfo> parseList(String json){
        // The TypeToken subclass keeps the element type through erasure, so each list item comes
        // back as a GameRecommendGiftInfo.
        Type type = new TypeToken<ArrayList<GameRecommendGiftInfo>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.desc);
    }

    /**
     * Refills an existing instance, so a field added here must also be added to the constructor
     * and to writeToParcel at the same position.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.name = source.readString();
        this.desc = source.readString();
    }

    public GameRecommendGiftInfo() {
    }

    /**
     * GameRecommendInfo reads its gift list through this creator.
     */
    public static final Creator<GameRecommendGiftInfo> CREATOR = new Creator<GameRecommendGiftInfo>() {
        @Override
        public GameRecommendGiftInfo createFromParcel(Parcel source) {
            return new GameRecommendGiftInfo(source);
        }

        @Override
        public GameRecommendGiftInfo[] newArray(int size) {
            return new GameRecommendGiftInfo[size];
        }
    };

}
