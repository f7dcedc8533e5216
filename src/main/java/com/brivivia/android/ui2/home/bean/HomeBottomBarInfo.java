/*
 * Holds one entry of the home screen's bottom bar. Gson fills the type, title, the normal,
 * selected and top icon URLs, and the two text colors from JSON. A position and three drawable
 * resource ids carry no JSON key. parseList turns a JSON array into a list of entries. All eleven
 * fields round-trip through a Parcel, so the parcel constructor, readFromParcel and writeToParcel
 * must keep the same field order.
 */
package com.brivivia.android.ui2.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页动态底部tab
 */

public class HomeBottomBarInfo implements Parcelable {

    /**
     * An absent "type" key leaves the field at 0.
     */
    @SerializedName(value = "type")
    private int type;

    /**
     * Filled from the JSON key "title", not "name".
     */
    @SerializedName(value = "title")
    private String name;

    @SerializedName(value = "default_icon")
    private String normalIconUrl;

    @SerializedName(value = "active_icon")
    private String selectIconUrl;

    @SerializedName(value = "top_icon")
    private String topIconUrl;

    /**
     * Text color for the unselected state, kept as the raw string from JSON; nothing here parses
     * it.
     */
    @SerializedName(value = "default_font")
    private String normalColor;

    @SerializedName(value = "active_font")
    private String selectColor;

    private int position;

    private int normalIcondrawableId;

    private int selectIcondrawableId;

    private int topIcondrawableId;

    public HomeBottomBarInfo() {
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNormalIconUrl(String normalIconUrl) {
        this.normalIconUrl = normalIconUrl;
    }

    public void setSelectIconUrl(String selectIconUrl) {
        this.selectIconUrl = selectIconUrl;
    }

    public void setTopIconUrl(String topIconUrl) {
        this.topIconUrl = topIconUrl;
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setNormalIcondrawableId(int normalIcondrawableId) {
        this.normalIcondrawableId = normalIcondrawableId;
    }

    public void setSelectIcondrawableId(int selectIcondrawableId) {
        this.selectIcondrawableId = selectIcondrawableId;
    }

    public void setTopIcondrawableId(int topIcondrawableId) {
        this.topIcondrawableId = topIcondrawableId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNormalIconUrl() {
        return normalIconUrl;
    }

    public String getSelectIconUrl() {
        return selectIconUrl;
    }

    public String getTopIconUrl() {
        return topIconUrl;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectColor() {
        return selectColor;
    }

    public int getPosition() {
        return position;
    }

    public int getNormalIcondrawableId() {
        return normalIcondrawableId;
    }

    public int getSelectIcondrawableId() {
        return selectIcondrawableId;
    }

    public int getTopIcondrawableId() {
        return topIcondrawableId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes: one int, six strings, then four ints.
     * Changing either side without the other shifts every later field.
     */
    public HomeBottomBarInfo(Parcel in) {
        type = in.readInt();
        name = in.readString();
        normalIconUrl = in.readString();
        selectIconUrl = in.readString();
        topIconUrl = in.readString();
        normalColor = in.readString();
        selectColor = in.readString();
        position = in.readInt();
        normalIcondrawableId = in.readInt();
        selectIcondrawableId = in.readInt();
        topIcondrawableId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(normalIconUrl);
        dest.writeString(selectIconUrl);
        dest.writeString(topIconUrl);
        dest.writeString(normalColor);
        dest.writeString(selectColor);
        dest.writeInt(position);
        dest.writeInt(normalIcondrawableId);
        dest.writeInt(selectIcondrawableId);
        dest.writeInt(topIcondrawableId);
    }

    /**
     * Uses the same sequence as the parcel constructor, but refills this existing object instead
     * of creating one.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        name = in.readString();
        normalIconUrl = in.readString();
        selectIconUrl = in.readString();
        topIconUrl = in.readString();
        normalColor = in.readString();
        selectColor = in.readString();
        position = in.readInt();
        normalIcondrawableId = in.readInt();
        selectIcondrawableId = in.readInt();
        topIcondrawableId = in.readInt();
    }

    /**
     * Lets the platform rebuild entries from a Parcel and allocate typed arrays of them.
     */
    public static final Creator<HomeBottomBarInfo> CREATOR = new Creator<HomeBottomBarInfo>() {
        @Override
        public HomeBottomBarInfo createFromParcel(Parcel in) {
            return new HomeBottomBarInfo(in);
        }

        @Override
        public HomeBottomBarInfo[] newArray(int size) {
            return new HomeBottomBarInfo[size];
        }
    };

    @Override
    public String toString() {
        // Prints every field, with the strings quoted, for logging.
        return "HomeBottomBarInfo{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", normalIconUrl='" + normalIconUrl + '\'' +
                ", selectIconUrl='" + selectIconUrl + '\'' +
                ", topIconUrl='" + topIconUrl + '\'' +
                ", normalColor='" + normalColor + '\'' +
                ", selectColor='" + selectColor + '\'' +
                ", position=" + position +
                ", normalIcondrawableId=" + normalIcondrawableId +
                ", selectIcondrawableId=" + selectIcondrawableId +
                ", topIcondrawableId=" + topIcondrawableId +
                '}';
    }

    /**
     * The TypeToken keeps the element type at runtime, so Gson builds HomeBottomBarInfo objects
     * rather than maps. A null or empty response gives null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<HomeBottomBarInfo> parseList(String response) {
        Type lisType = new TypeToken<ArrayList<HomeBottomBarInfo>>() {
        }.getType();
        return new Gson().fromJson(response, lisType);
    }

}
