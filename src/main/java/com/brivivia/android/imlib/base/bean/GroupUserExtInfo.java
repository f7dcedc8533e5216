/*
 * Carries one integer flag between JSON, through Gson, and Android Parcels. The Parcel form is a
 * single int: writeToParcel writes it, and the Parcel constructor (used by CREATOR) or
 * readFromParcel reads it back.
 */
package com.brivivia.android.imlib.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable holder for the "open_ralnorio" value. The int is kept as received and no range is
 * checked.
 */
public class GroupUserExtInfo implements Parcelable {
    public static final Parcelable.Creator<GroupUserExtInfo> CREATOR = new Parcelable.Creator<GroupUserExtInfo>() {

        @Override
        public GroupUserExtInfo createFromParcel(Parcel p) {
            return new GroupUserExtInfo(p);
        }

        @Override
        public GroupUserExtInfo[] newArray(int size) {
            return new GroupUserExtInfo[size];
        }
    };

    @SerializedName("open_ralnorio")
    private int isOpenRalnoRio;

    public GroupUserExtInfo() {

    }

    public GroupUserExtInfo(Parcel p) {
        // Reads the one int that writeToParcel wrote, so the Parcel must be positioned at that
        // value.
        isOpenRalnoRio = p.readInt();
    }

    public int getIsOpenRalnoRio() {
        return isOpenRalnoRio;
    }

    /**
     * Overwrites the value on an existing instance, using the same one-int layout as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel p) {
        isOpenRalnoRio = p.readInt();
    }

    public void setIsOpenRalnoRio(int isOpenRalnoRio) {
        this.isOpenRalnoRio = isOpenRalnoRio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int arg1) {
        p.writeInt(isOpenRalnoRio);
    }
}
