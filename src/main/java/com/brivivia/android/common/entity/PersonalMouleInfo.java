/*
 * Holds one list entry read from JSON: an icon, a title, a description, a big-icon flag, a nested
 * JumpInfo and a message count string. Gson fills it through parse or parseList. setMsgNumByCount
 * turns a numeric count into the display string stored in msgNum. Both the Parcel constructor and
 * the creator go through readFromParcel, so readFromParcel and writeToParcel are the only two
 * field orders that must match.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PersonalMouleInfo implements Parcelable {

    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    @SerializedName("actobj")
    private JumpInfo jumpInfo;
    @SerializedName("desc")
    private String desc;
    /**
     * An int flag from the is_big_icon key that defaults to 0 when the key is missing.
     */
    @SerializedName("is_big_icon")
    private int isBigIcon;

    /**
     * Filled from the smg_num key. It is a string so that it can also hold capped text such as 99+
     * from setMsgNumByCount.
     */
    @SerializedName("smg_num")
    private String msgNum;

    public static List<PersonalMouleInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<PersonalMouleInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, listType);
    }

    public static PersonalMouleInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, PersonalMouleInfo.class);
    }

    /**
     * Delegates to readFromParcel so the read order is defined in one place.
     */
    public PersonalMouleInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<PersonalMouleInfo> CREATOR = new Creator<PersonalMouleInfo>() {
        @Override
        public PersonalMouleInfo createFromParcel(Parcel in) {
            return new PersonalMouleInfo(in);
        }

        @Override
        public PersonalMouleInfo[] newArray(int size) {
            return new PersonalMouleInfo[size];
        }
    };

    /**
     * Caps the displayed count and hides non-positive counts. For example, 150 gives 99+, 99 gives
     * 99, 7 gives 7, and 0 or -3 give an empty string. String concatenation turns the number into
     * text.
     */
    public void setMsgNumByCount(int messageCount) {
        if (messageCount > 99) {
            setMsgNum("99+");
        } else if (messageCount <= 0) {
            setMsgNum("");
        } else {
            setMsgNum(messageCount + "");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeParcelable(jumpInfo, flags);
        dest.writeString(desc);
        dest.writeInt(isBigIcon);
        // msgNum is written last, matching the final read in readFromParcel.
        dest.writeString(msgNum);
    }

    public void readFromParcel(Parcel in) {
        icon = in.readString();
        title = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        desc = in.readString();
        isBigIcon = in.readInt();
        msgNum = in.readString();
    }

    public PersonalMouleInfo() {

    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public int getIsBigIcon() {
        return isBigIcon;
    }

    public void setIsBigIcon(int isBigIcon) {
        this.isBigIcon = isBigIcon;
    }

    public String getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(String msgNum) {
        this.msgNum = msgNum;
    }
}
