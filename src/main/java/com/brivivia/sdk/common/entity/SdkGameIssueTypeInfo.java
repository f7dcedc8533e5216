/*
 * Gson builds the issue-type list from JSON, and each entry travels as a Parcel that holds only
 * its name.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A kind of issue the game suggestion screen offers (global config "suggest_typelist").
 */
public class SdkGameIssueTypeInfo implements Parcelable {

    @SerializedName("name")
    private String name;

    public static List<SdkGameIssueTypeInfo> parseList(String json) {
        // The TypeToken keeps the List element type, so Gson creates SdkGameIssueTypeInfo objects.
        // Malformed JSON throws to the caller.
        return new Gson().fromJson(json, new TypeToken<List<SdkGameIssueTypeInfo>>() {
        }.getType());
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<SdkGameIssueTypeInfo> CREATOR = new Creator<SdkGameIssueTypeInfo>() {
        @Override
        public SdkGameIssueTypeInfo createFromParcel(Parcel in) {
            // The one string read here is the one writeToParcel wrote, and a null name comes back
            // as null.
            SdkGameIssueTypeInfo info = new SdkGameIssueTypeInfo();
            info.name = in.readString();
            return info;
        }

        @Override
        public SdkGameIssueTypeInfo[] newArray(int size) {
            return new SdkGameIssueTypeInfo[size];
        }
    };
}
