/*
 * Holds one home-page game category (id, name, icon URL, selected flag and an int type) that Gson
 * reads from JSON and that can travel in a Parcel. Two public int constants, 1 and 2, are declared
 * beside the type field. parse reads one object and parseList reads a JSON array. The parcel
 * constructor, readFromParcel and writeToParcel share one order: classId, className, type, img,
 * selected.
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
 * 首页游戏分类
 */

public class HomeGameClassBean implements Parcelable {


    public final static int TYPE_WANFA = 1;

    public final static int TYPE_TRAIT = 2;


    @SerializedName(value = "classid")
    private String classId;

    @SerializedName(value = "classname")
    private String className;

    /**
     * Filled from the JSON key "icon".
     */
    @SerializedName(value = "icon")
    private String img;

    /**
     * False when the JSON key is absent.
     */
    @SerializedName(value = "selected")
    private boolean selected;

    /**
     * Defaults to 0 when the key is absent, which equals neither constant above.
     */
    @SerializedName(value = "type")
    private int type;

    public HomeGameClassBean() {
    }

    /**
     * Gson returns null for a null or empty response, and throws on malformed JSON.
     */
    public static HomeGameClassBean parse(String response) {
        return new Gson().fromJson(response, HomeGameClassBean.class);
    }

    public static List<HomeGameClassBean> parseList(String response) {
        // The TypeToken keeps ArrayList<HomeGameClassBean> at runtime, so the elements come back
        // as beans.
        Type lisType = new TypeToken<ArrayList<HomeGameClassBean>>() {
        }.getType();
        return new Gson().fromJson(response, lisType);
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * type, an int, sits between the name strings and img here, matching writeToParcel; any
     * reorder has to be made in all three parcel methods.
     */
    public HomeGameClassBean(Parcel in) {
        classId = in.readString();
        className = in.readString();
        type = in.readInt();
        img = in.readString();
        // A nonzero byte is read as true.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classId);
        dest.writeString(className);
        dest.writeInt(type);
        dest.writeString(img);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    /**
     * Overwrites this instance in the same order as the parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        classId = in.readString();
        className = in.readString();
        type = in.readInt();
        img = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<HomeGameClassBean> CREATOR = new Creator<HomeGameClassBean>() {
        @Override
        public HomeGameClassBean createFromParcel(Parcel in) {
            return new HomeGameClassBean(in);
        }

        @Override
        public HomeGameClassBean[] newArray(int size) {
            return new HomeGameClassBean[size];
        }
    };
}
