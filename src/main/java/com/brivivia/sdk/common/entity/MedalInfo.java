/*
 * Holds one medal as read from JSON: id, icons, name, description, level, a receive time, a status
 * code, a progress string, title and type. It has no Gson helpers of its own. The Parcelable code
 * moves all eleven fields, and readFromParcel repeats the Parcel constructor's reads so an
 * existing instance can be refilled. The three MEDAL_STATE constants name the states 0, 1 and 2,
 * but no method here compares status against them.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MedalInfo implements Parcelable {

    // 没有获得 == 0
    public static final int MEDAL_STATE_NOT_GET = 0;
    // 已获得 == 1
    public static final int MEDAL_STATE_HAD_GET = 1;
    // 已佩戴 == 2
    public static final int MEDAL_STATE_HAD_WEAR = 2;

    @SerializedName("id")
    private int id;
    @SerializedName("icon")
    private String icon;
    @SerializedName("name")
    private String name;
    @SerializedName("desc")
    private String desc;
    @SerializedName("level")
    private int level;
    /**
     * Stored as a long and parceled with writeLong/readLong, so a large get_time value keeps its
     * full range; no unit is assumed here.
     */
    @SerializedName("get_time")
    private long receiveTime;
    /**
     * Raw status code from JSON; Gson leaves it at 0 when the key is missing, which equals
     * MEDAL_STATE_NOT_GET.
     */
    @SerializedName("status")
    private int status;
    /**
     * progress stays a String, so any numeric progress must be parsed by the caller.
     */
    @SerializedName("progress")
    private String progress;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;
    @SerializedName("smallicon")
    private String smallIcon;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must read in the same order as writeToParcel and the Parcel constructor; a change to one of
     * the three needs the same change in the other two.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readInt();
        this.icon = source.readString();
        this.name = source.readString();
        this.desc = source.readString();
        this.level = source.readInt();
        this.receiveTime = source.readLong();
        this.status = source.readInt();
        this.progress = source.readString();
        this.title = source.readString();
        this.type = source.readInt();
        this.smallIcon = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeInt(this.level);
        dest.writeLong(this.receiveTime);
        dest.writeInt(this.status);
        dest.writeString(this.progress);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.smallIcon);
    }

    public MedalInfo() {
    }

    /**
     * Duplicates readFromParcel rather than calling it, as JumpInfo does; both copies must stay in
     * sync.
     */
    public MedalInfo(Parcel in) {
        this.id = in.readInt();
        this.icon = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.level = in.readInt();
        this.receiveTime = in.readLong();
        this.status = in.readInt();
        this.progress = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.smallIcon = in.readString();
    }

    public static final Parcelable.Creator<MedalInfo> CREATOR = new Parcelable.Creator<MedalInfo>() {
        @Override
        public MedalInfo createFromParcel(Parcel source) {
            return new MedalInfo(source);
        }

        @Override
        public MedalInfo[] newArray(int size) {
            return new MedalInfo[size];
        }
    };

    @Override
    public String toString() {
        return "MedalInfo{" +
                "id=" + id +
                ", icon='" + icon + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", level=" + level +
                ", receiveTime=" + receiveTime +
                ", status=" + status +
                ", progress='" + progress + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", smallIcon='" + smallIcon + '\'' +
                '}';
    }


    public String getDesc() {
        return desc;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIcon() {
        return icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return this.name;
    }


    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getLevel() {
        return level;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProgress() {
        return this.progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReceiveTime() {
        return receiveTime;
    }



    public void setType(int type) {
        this.type = type;
    }

    public String getSmallIcon() {
        return this.smallIcon;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }
}
