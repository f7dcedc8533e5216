/*
 * Holds a description, a list of strings and a player count stored as a string, which Gson fills
 * from the desc, headurls and playernum keys and which can be passed through an Android Parcel.
 * The Parcel order is iconList, playerNum, desc, which differs from declaration order, and both
 * readFromParcel and the Parcel constructor follow it.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayObj implements  Parcelable{


    @SerializedName("desc")
    private String desc;
    @SerializedName("headurls")
    private List<String> iconList;
    @SerializedName("playernum")
    private String playerNum;

    /**
     * Refills this instance in place, in the order writeToParcel uses.
     */
    public void readFromParcel(Parcel in) {
        iconList = in.createStringArrayList();
        playerNum = in.readString();
        desc = in.readString();
    }

    public static final Creator<PlayObj> CREATOR = new Creator<PlayObj>() {
        @Override
        public PlayObj createFromParcel(Parcel source) {
            return new PlayObj(source);
        }

        @Override
        public PlayObj[] newArray(int size) {
            return new PlayObj[size];
        }
    };
    public PlayObj() {
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getIconList() {
        return iconList;
    }

    public String getPlayerNum() {
        return playerNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList writes -1 for a null list, and createStringArrayList then returns null,
        // so a null list survives the round trip.
        dest.writeStringList(this.iconList);
        dest.writeString(this.playerNum);
        dest.writeString(this.desc);
    }

    public PlayObj(Parcel in) {
        this.iconList = in.createStringArrayList();
        this.playerNum = in.readString();
        this.desc = in.readString();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconList(List<String> iconList) {
        this.iconList = iconList;
    }

    public void setPlayerNum(String playerNum) {
        this.playerNum = playerNum;
    }
}
