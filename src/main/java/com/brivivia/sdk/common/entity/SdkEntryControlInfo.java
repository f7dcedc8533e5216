/*
 * Gson fills a list of entries from JSON, and each entry also travels as a Parcel of two ints.
 * Callers compare getType with the TYPE_ constants to find which currency entry an item controls.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One entry of the global config's "coin_entry_control": which currency entry (ticket, go coin,
 * welfare coin) the user center hides.
 */
public class SdkEntryControlInfo implements Parcelable {

    public static final int TYPE_TICKET = 1;
    public static final int TYPE_GO_COIN = 2;
    public static final int TYPE_WELFARE_COIN = 3;

    @SerializedName("type")
    private int type;
    @SerializedName("hide")
    private int hideFlag;

    public static List<SdkEntryControlInfo> parseList(String json) {
        // Malformed JSON makes fromJson throw to the caller, and null or empty text gives null
        // rather than an empty list.
        return new Gson().fromJson(json, new TypeToken<List<SdkEntryControlInfo>>() {
        }.getType());
    }

    public int getType() {
        return type;
    }

    public int getHideFlag() {
        return hideFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(hideFlag);
    }

    public static final Creator<SdkEntryControlInfo> CREATOR = new Creator<SdkEntryControlInfo>() {
        @Override
        public SdkEntryControlInfo createFromParcel(Parcel in) {
            // Fills the private fields directly, in the order writeToParcel wrote them: type
            // first, then hideFlag. Swapping the order on either side swaps the two values.
            SdkEntryControlInfo info = new SdkEntryControlInfo();
            info.type = in.readInt();
            info.hideFlag = in.readInt();
            return info;
        }

        @Override
        public SdkEntryControlInfo[] newArray(int size) {
            return new SdkEntryControlInfo[size];
        }
    };
}
