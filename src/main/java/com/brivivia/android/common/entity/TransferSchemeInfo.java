/*
 * A transfer plan as Gson reads it from the server's JSON, passed between screens as a Parcelable;
 * it holds three strings and has no setters.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 转游方案: one of the plans a game transfer can be submitted under (cmd 18104 lists them; the
 * chosen plan_id goes with the transfer request).
 */
public class TransferSchemeInfo implements Parcelable {

    @SerializedName("plan_id")
    private String planId;
    /**
     * The JSON key name fills schemeName, so the field can be renamed only while this annotation
     * stays.
     */
    @SerializedName("name")
    private String schemeName;
    @SerializedName("content")
    private String content;

    public TransferSchemeInfo() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them (planId, schemeName, content);
     * changing one order without the other mixes the fields up.
     */
    public TransferSchemeInfo(Parcel in) {
        planId = in.readString();
        schemeName = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planId);
        dest.writeString(schemeName);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransferSchemeInfo> CREATOR = new Creator<TransferSchemeInfo>() {
        @Override
        public TransferSchemeInfo createFromParcel(Parcel source) {
            return new TransferSchemeInfo(source);
        }

        @Override
        public TransferSchemeInfo[] newArray(int size) {
            return new TransferSchemeInfo[size];
        }
    };

    public String getPlanId() {
        return planId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public String getContent() {
        return content;
    }
}
