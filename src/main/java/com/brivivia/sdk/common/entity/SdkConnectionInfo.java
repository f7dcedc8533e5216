/*
 * Gson fills the popup settings from JSON, and the Parcel form is that same JSON. writeToParcel
 * turns the object into one string and the CREATOR parses it back, so any field Gson maps travels
 * with no extra Parcel code.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The forced contact popup of the global config ("force_conn"): one image per orientation, the
 * jump behind it and whether the popup may be closed. Carried in SdkGlobalConfig's Parcel as JSON.
 */
public class SdkConnectionInfo implements Parcelable {

    @SerializedName("show_close_btn")
    private int showCloseBtn;
    @SerializedName("portrait_img")
    private String portraitImgUrl;
    @SerializedName("landscape_img")
    private String landscapeImgUrl;
    @SerializedName("actobj")
    private JumpInfo jumpInfo;

    /**
     * Returns null instead of throwing when the text is not valid JSON, so createFromParcel also
     * yields null for an unreadable string and callers must check for null.
     */
    public static SdkConnectionInfo parse(String json) {
        try {
            return new Gson().fromJson(json, SdkConnectionInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    public int getShowCloseBtn() {
        return showCloseBtn;
    }

    public String getPortraitImgUrl() {
        return portraitImgUrl;
    }

    public String getLandscapeImgUrl() {
        return landscapeImgUrl;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string holds the whole object, so it must be read back through parse in CREATOR, not
        // field by field.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SdkConnectionInfo> CREATOR = new Creator<SdkConnectionInfo>() {
        @Override
        public SdkConnectionInfo createFromParcel(Parcel in) {
            return parse(in.readString());
        }

        @Override
        public SdkConnectionInfo[] newArray(int size) {
            return new SdkConnectionInfo[size];
        }
    };
}
