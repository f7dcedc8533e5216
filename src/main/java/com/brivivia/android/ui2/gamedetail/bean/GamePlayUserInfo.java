/*
 * Wraps the player summary found under "playerobj": a PlayObj holding head image URLs, a player
 * count kept as a string, and a description. Both the outer class and PlayObj are Parcelable, and
 * each writes and reads its fields in one fixed order, so the outer parcel just nests the PlayObj
 * parcel. Gson fills the fields from JSON, and the parcel methods move them between components.
 */
package com.brivivia.android.ui2.gamedetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 游戏玩家信息
 */
public class GamePlayUserInfo implements Parcelable {

    public static final Creator<GamePlayUserInfo> CREATOR = new Creator<GamePlayUserInfo>() {
        @Override
        public GamePlayUserInfo createFromParcel(Parcel in) {
            return new GamePlayUserInfo(in);
        }

        @Override
        public GamePlayUserInfo[] newArray(int size) {
            return new GamePlayUserInfo[size];
        }
    };

    @SerializedName("playerobj")
    private PlayObj playobj;

    public GamePlayUserInfo() {
    }

    public PlayObj getPlayobj() {
        return playobj;
    }

    public GamePlayUserInfo(Parcel in) {
        // Reads the nested PlayObj with its own class loader. This must mirror the single
        // writeParcelable call in writeToParcel.
        playobj = in.readParcelable(PlayObj.class.getClassLoader());
    }


    public void readFromParcel(Parcel source) {
        playobj = source.readParcelable(PlayObj.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(playobj, flags);
    }

    public void setPlayobj(PlayObj playobj) {
        this.playobj = playobj;
    }

    /**
     * Declared as an inner class, so each instance is tied to an enclosing GamePlayUserInfo.
     */
    public class PlayObj implements Parcelable {
        @SerializedName("headurls")
        private List<String> iconList;

        /**
         * Kept as a String, so the count is shown as received, with no numeric parsing.
         */
        @SerializedName("playernum")
        private String playerNum;

        @SerializedName("desc")
        private String desc;

        public final Creator<PlayObj> CREATOR = new Creator<PlayObj>() {
            @Override
            public PlayObj createFromParcel(Parcel in) {
                return new PlayObj(in);
            }

            @Override
            public PlayObj[] newArray(int size) {
                return new PlayObj[size];
            }
        };

        public PlayObj(Parcel in) {
            // createStringArrayList returns null when a null list was written, so a missing URL
            // list stays null after a round trip. The order (list, count, description) must match
            // writeToParcel.
            iconList = in.createStringArrayList();
            playerNum = in.readString();
            desc = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(iconList);
            dest.writeString(playerNum);
            dest.writeString(desc);
        }

        public PlayObj() {
        }

        /**
         * Uses the same read order as the Parcel constructor, for refilling an existing instance.
         */
        public void readFromParcel(Parcel source) {
            iconList = source.createStringArrayList();
            playerNum = source.readString();
            desc = source.readString();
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

}
