/*
 * Describes one report: game name, user name, discount, platform, url, contact and a list of image
 * strings, each bound by Gson to the JSON key on its field. parse builds one object and parseList
 * builds a list from a JSON array. writeToParcel writes the six strings and then the image list,
 * and the Parcel constructor reads them in that same order. Any new field must go into both places
 * at the same position.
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

public class ReportInfo implements Parcelable {

    /**
     * The JSON key is gamename, while the Java field and its accessors use appName.
     */
    @SerializedName("gamename")
    private String appName;

    @SerializedName("username")
    private String userName;

    @SerializedName("discount")
    private String discount;

    @SerializedName("platform")
    private String platform;

    @SerializedName("url")
    private String url;

    @SerializedName("contact")
    private String contact;

    /**
     * Bound to the img key, which must hold a JSON array of strings for Gson to fill this list.
     */
    @SerializedName("img")
    private List<String> imgList;

    /**
     * The anonymous TypeToken keeps the element type, so each array entry becomes a ReportInfo
     * filled through the no-arg constructor.
     */
    public static List<ReportInfo> parseList(String strJson) {
        Type type = new TypeToken<ArrayList<ReportInfo>>() {
        }.getType();
        return new Gson().fromJson(strJson, type);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppName() {
        return appName;
    }

    public String getContact() {
        return contact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDiscount() {
        return discount;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getPlatform() {
        return platform;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(userName);
        dest.writeString(discount);
        dest.writeString(platform);
        dest.writeString(url);
        dest.writeString(contact);
        // writeStringList records a null list as a separate case, and createStringArrayList in the
        // Parcel constructor returns null for it, so a missing image list stays null rather than
        // becoming empty.
        dest.writeStringList(imgList);
    }

    public static final Creator<ReportInfo> CREATOR = new Creator<ReportInfo>() {
        public ReportInfo createFromParcel(Parcel source) {
            return new ReportInfo(source);
        }

        public ReportInfo[] newArray(int size) {
            return new ReportInfo[size];
        }
    };

    public ReportInfo(Parcel src) {
        appName = src.readString();
        userName = src.readString();
        discount = src.readString();
        platform = src.readString();
        url = src.readString();
        contact = src.readString();
        imgList = src.createStringArrayList();
    }

    public ReportInfo() {
    }

    public static ReportInfo parse(String strJson) {
        return new Gson().fromJson(strJson, ReportInfo.class);
    }

}
