/*
 * Holds a date string and a list of ad id strings. Gson fills it through the SerializedName keys,
 * or it is rebuilt from a Parcel. CREATOR and the Parcel constructor both go through
 * readFromParcel, which must read the same two values in the same order that writeToParcel writes
 * them.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户已经看过的广告实体
 */
public class UserHasSeenAdInfo implements Parcelable {


    public static final Creator<UserHasSeenAdInfo> CREATOR = new Creator<UserHasSeenAdInfo>() {


        @Override
        public UserHasSeenAdInfo createFromParcel(Parcel parcel) {

            return new UserHasSeenAdInfo(parcel);
        }

        @Override
        public UserHasSeenAdInfo[] newArray(int size) {

            return new UserHasSeenAdInfo[size];
        }
    };
    /**
     * These empty defaults survive a Gson parse when a key is absent, because Gson runs the public
     * no-arg constructor before filling fields.
     */
    @SerializedName("date")
    private String date = "";
    @SerializedName("adIdList")
    private List<String> adIdList = new ArrayList<>();

    public UserHasSeenAdInfo() {
    }

    public UserHasSeenAdInfo(Parcel parcel) {


        readFromParcel(parcel);
    }

    public void readFromParcel(Parcel parcel) {

        this.date = parcel.readString();
        // If a null list was written, createStringArrayList returns null here, so the empty-list
        // default does not survive a parcel round trip.
        this.adIdList = parcel.createStringArrayList();

    }

    public List<String> getAdIdList() {
        return adIdList;
    }

    public void setAdIdList(List<String> adIdList) {
        this.adIdList = adIdList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {

        parcel.writeString(this.date);
        parcel.writeStringList(this.adIdList);
    }
}
