/*
 * Holds one earning task read from JSON: an id, a title, an image url, a description, a state
 * code, state and bonus descriptions, a nested JumpInfo and two counts, num and numLevel. Gson
 * fills the fields through their @SerializedName keys in parse or parseList. The Parcel
 * constructor, readFromParcel and writeToParcel share one field order, with id first and numLevel
 * last. jumpInfo is written as a nested Parcelable between bonusDesc and num. All three methods
 * must stay in step.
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

public class MakeMoneyTaskInfo implements Parcelable {

    /**
     * 未领取
     */
    public static final int STATE_UN_FINISH = 0;
    /**
     * 可领取
     */
    public static final int STATE_CAN_GET = 1;
    /**
     * 已领取
     */
    public static final int STATE_FINISH = 2;
    /**
     * 已过期
     */
    public static final int STATE_TIME_OUT = 3;

    /**
     * Comes from the taskitemid key and defaults to 0 when the key is absent.
     */
    @SerializedName("taskitemid")
    private int id;
    @SerializedName("tasktitle")
    private String title;
    @SerializedName("imgurl")
    private String imgUrl;
    @SerializedName("taskdesc")
    private String desc;
    /**
     * Holds the taskstate code, and the STATE_ constants above name the codes 0 to 3. When the key
     * is missing, Gson leaves 0, which equals STATE_UN_FINISH. A value outside 0 to 3 is stored
     * without any check.
     */
    @SerializedName("taskstate")
    private int state;
    @SerializedName("taskstatedesc")
    private String stateDesc;
    @SerializedName("bonusdesc")
    private String bonusDesc;
    @SerializedName("actobj")
    private JumpInfo jumpInfo;
    /**
     * num and numLevel are plain ints that default to 0 when absent. No range check or relation
     * between them is enforced here.
     */
    @SerializedName("num")
    private int num;
    @SerializedName("numlevel")
    private int numLevel;

    /**
     * Returns null for null or empty JSON and throws JsonSyntaxException on malformed input.
     */
    public static List<MakeMoneyTaskInfo> parseList(String json) {
        Type listType = new TypeToken<ArrayList<MakeMoneyTaskInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, listType);
    }

    public static MakeMoneyTaskInfo parse(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, MakeMoneyTaskInfo.class);
    }

    public MakeMoneyTaskInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        imgUrl = in.readString();
        desc = in.readString();
        state = in.readInt();
        stateDesc = in.readString();
        bonusDesc = in.readString();
        // Reads the nested JumpInfo with JumpInfo's own class loader so its creator can be found.
        // A null written by writeToParcel comes back as null.
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        num = in.readInt();
        numLevel = in.readInt();
    }

    public static final Creator<MakeMoneyTaskInfo> CREATOR = new Creator<MakeMoneyTaskInfo>() {
        @Override
        public MakeMoneyTaskInfo createFromParcel(Parcel in) {
            return new MakeMoneyTaskInfo(in);
        }

        @Override
        public MakeMoneyTaskInfo[] newArray(int size) {
            return new MakeMoneyTaskInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(desc);
        dest.writeInt(state);
        dest.writeString(stateDesc);
        dest.writeString(bonusDesc);
        // The flags argument is handed on to JumpInfo's writeToParcel.
        dest.writeParcelable(jumpInfo, flags);
        dest.writeInt(num);
        dest.writeInt(numLevel);
    }

    /**
     * Overwrites every field of this instance in the constructor's order. Reading from a Parcel
     * not written by writeToParcel would assign mismatched values.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        imgUrl = in.readString();
        desc = in.readString();
        state = in.readInt();
        stateDesc = in.readString();
        bonusDesc = in.readString();
        jumpInfo = in.readParcelable(JumpInfo.class.getClassLoader());
        num = in.readInt();
        numLevel = in.readInt();
    }

    /**
     * Gson can build instances through this no-argument constructor, which leaves every field at
     * its default until set.
     */
    public MakeMoneyTaskInfo() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getBonusDesc() {
        return bonusDesc;
    }

    public void setBonusDesc(String bonusDesc) {
        this.bonusDesc = bonusDesc;
    }

    public JumpInfo getJumpInfo() {
        return jumpInfo;
    }

    public void setJumpInfo(JumpInfo jumpInfo) {
        this.jumpInfo = jumpInfo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNumLevel() {
        return numLevel;
    }

    public void setNumLevel(int numLevel) {
        this.numLevel = numLevel;
    }
}
