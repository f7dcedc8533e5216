/*
 * Holds one game activity entry that Gson fills from JSON, using the keys in the SerializedName
 * annotations, and that can travel between Android components as a Parcelable. parse and parseList
 * build instances from response text, toJson2 turns one back into JSON, and copy makes a new
 * object from the current fields. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, since Parcel data carries no field names.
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

public class GameActivityInfo implements Parcelable {
    /** 自动申请 */
    public static final int APPLY_METHOD_AUTO = 1;
    /** 联系客服申请 */
    public static final int APPLY_METHOD_CUSTOMER_SERVICE = 2;

    @SerializedName("id")
    private int id;

    @SerializedName("label")
    private TagInfo tagInfo;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("apply_methodid")
    private int applyMethodId;

    @SerializedName("apply_methodtxt")
    private String applyMethodTxt;

    @SerializedName("kefu_url")
    private String kefuUrl;

    //  跳转实体
    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    public int getId() {
        return id;
    }

    public TagInfo getTagInfo() {
        return tagInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getApplyMethodId() {
        return applyMethodId;
    }

    public String getApplyMethodTxt() {
        return applyMethodTxt;
    }

    public String getKefuUrl() {
        return kefuUrl;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTagInfo(TagInfo tagInfo) {
        this.tagInfo = tagInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setApplyMethodId(int applyMethodId) {
        this.applyMethodId = applyMethodId;
    }

    public void setApplyMethodTxt(String applyMethodTxt) {
        this.applyMethodTxt = applyMethodTxt;
    }

    public void setKefuUrl(String kefuUrl) {
        this.kefuUrl = kefuUrl;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // A null tagInfo is written as a null marker, so the matching readParcelable gives null
        // back instead of failing.
        dest.writeParcelable(this.tagInfo, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.applyMethodId);
        dest.writeString(this.applyMethodTxt);
        dest.writeString(this.kefuUrl);
        dest.writeParcelable(this.jumpInfo, flags);
    }

    public GameActivityInfo() {
    }

    public GameActivityInfo(Parcel in) {
        this.id = in.readInt();
        // Reads follow the exact write order of writeToParcel; passing TagInfo's class loader lets
        // the nested Parcelable class be found while reading.
        this.tagInfo = in.readParcelable(TagInfo.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readString();
        this.applyMethodId = in.readInt();
        this.applyMethodTxt = in.readString();
        this.kefuUrl = in.readString();
        this.jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
    }

    public static final Creator<GameActivityInfo> CREATOR = new Creator<GameActivityInfo>() {
        @Override
        public GameActivityInfo createFromParcel(Parcel source) {
            return new GameActivityInfo(source);
        }

        @Override
        public GameActivityInfo[] newArray(int size) {
            return new GameActivityInfo[size];
        }
    };

    /**
     * Gson writes the instance fields under their SerializedName keys and skips the static
     * constants, so the output uses the same keys that parse reads.
     */
    public String toJson2() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Returns null for null input, and Gson throws JsonSyntaxException on malformed text; keys
     * missing from the JSON leave fields at 0 or null.
     */
    public static GameActivityInfo parse(String resultJson) {
        Gson gson = new Gson();
        return gson.fromJson(resultJson, GameActivityInfo.class);
    }

    public static List<GameActivityInfo> parseList(String resultJson) {
        // The TypeToken keeps the element type that erasure would drop, so Gson builds
        // GameActivityInfo objects rather than generic maps.
        Type listType = new TypeToken<ArrayList<GameActivityInfo>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(resultJson, listType);
    }

    public GameActivityInfo copy() {
        // Shallow field-by-field copy: tagInfo is the same object as in the source, so changing it
        // through one instance affects both.
        GameActivityInfo info = new GameActivityInfo();
        info.id = id;
        info.tagInfo = tagInfo;
        info.title = title;
        info.content = content;
        info.applyMethodId = applyMethodId;
        info.applyMethodTxt = applyMethodTxt;
        info.kefuUrl = kefuUrl;
        return info;
    }
}
