/*
 * Holds the state of one download entry as public mutable fields and carries it across Android
 * component or process boundaries as a Parcelable. writeToParcel lays the fields out in one fixed
 * order. The Parcel constructor, used by CREATOR, and readFromParcel both read them back in
 * exactly that order, so all three must be edited together. Booleans travel as single bytes, and
 * the two strings may be null. No method here computes progress, speeds or times; callers fill and
 * read the fields directly.
 */
package com.brivivia.android.common.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownStateInfo implements Parcelable {

    /**
     * Leaves every number at zero, both flags false and both strings null until a caller assigns
     * them.
     */
    public DownStateInfo() {
    }


    /**
     * 游戏ID（唯一标识）
     */
    public String fileKey;


    /**
     * 游戏名
     */
    public String name;

    /**
     * Plain int code with no values checked or set in this class, so its meaning lives with
     * whoever assigns it.
     */
    public int fileState;

    /**
     * 进度
     */
    public int progress;

    /**
     * 最大下载的时间（单位分钟）
     */
    public float maxDownLoadTimeMinute;

    /**
     * 最大下载的时间
     */
    public float maxDownLoadTimeMS;

    /**
     * 最大假进度
     */
    public int maxFakeProgress;

    /**
     * 剩余的进度
     */
    public int surplusProgress;

    /**
     * 每秒剩余的进度（百分比）
     */
    public float surplusProgressPrecent;

    /**
     * 最大假速度
     */
    public float fakeSpeed;
    /**
     * 当前下载速度
     */
    public float fastSpeed;


    /**
     * Like waitingStateChange, this goes onto a parcel as one byte: 1 for true, 0 for false.
     */
    public boolean isStop;

    /**
     * 等待中
     */
    public boolean waitingStateChange;



    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 准备下载时间
     */
    public long reStartTime;

    /*
    开始暂停的时间
     */
    public long pauseTime;

    /**
     * 总等待时间
     */
    public long totalWaitTime;

    /**
     * 实际使用时间
     */
    public long useTime;

    /**
     * 真实进度
     */
    public int recordRealProgress;

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in the same order writeToParcel uses, because a parcel holds no
     * field names. For example, if an int were written after progress but not read here,
     * maxDownLoadTimeMinute would take that int's raw bits as a float. Every later field would
     * then be one slot off.
     */
    public void readFromParcel(Parcel src) {
        fileKey = src.readString();
        name = src.readString();
        fileState = src.readInt();
        progress = src.readInt();
        maxDownLoadTimeMinute = src.readFloat();
        maxDownLoadTimeMS = src.readFloat();
        maxFakeProgress = src.readInt();
        surplusProgress = src.readInt();
        surplusProgressPrecent = src.readFloat();
        fakeSpeed = src.readFloat();

        fastSpeed = src.readFloat();
        // Any non-zero byte reads as true, matching the 1 or 0 byte written for each flag.
        isStop = src.readByte() != 0;
        waitingStateChange = src.readByte() != 0;
        createTime = src.readLong();
        reStartTime = src.readLong();
        pauseTime = src.readLong();
        totalWaitTime = src.readLong();
        useTime = src.readLong();
        recordRealProgress = src.readInt();
    }

    /**
     * Writes the fields in the order both readers expect. flags is not consulted, since every
     * field is a primitive or a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileKey);
        dest.writeString(name);
        dest.writeInt(fileState);
        dest.writeInt(progress);
        dest.writeFloat(maxDownLoadTimeMinute);
        dest.writeFloat(maxDownLoadTimeMS);
        dest.writeInt(maxFakeProgress);
        dest.writeInt(surplusProgress);
        dest.writeFloat(surplusProgressPrecent);
        dest.writeFloat(fakeSpeed);

        dest.writeFloat(fastSpeed);
        // Each boolean is stored as a byte, so the readers compare that byte with 0.
        dest.writeByte(isStop ? (byte) 1 : (byte) 0);
        dest.writeByte(waitingStateChange ? (byte) 1 : (byte) 0);
        dest.writeLong(createTime);
        dest.writeLong(reStartTime);
        dest.writeLong(pauseTime);
        dest.writeLong(totalWaitTime);
        dest.writeLong(useTime);
        dest.writeInt(recordRealProgress);

    }

    /**
     * Builds a fresh instance for CREATOR by repeating readFromParcel's read sequence step by
     * step; keep the two in step.
     */
    public DownStateInfo(Parcel in) {
        fileKey = in.readString();
        name = in.readString();
        fileState = in.readInt();
        progress = in.readInt();
        maxDownLoadTimeMinute = in.readFloat();
        maxDownLoadTimeMS = in.readFloat();
        maxFakeProgress = in.readInt();
        surplusProgress = in.readInt();
        surplusProgressPrecent = in.readFloat();
        fakeSpeed = in.readFloat();

        fastSpeed = in.readFloat();
        isStop = in.readByte() != 0;
        waitingStateChange = in.readByte() != 0;
        createTime = in.readLong();
        reStartTime = in.readLong();
        pauseTime = in.readLong();
        totalWaitTime = in.readLong();
        useTime = in.readLong();
        recordRealProgress = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances. newArray returns an
     * array of the requested size filled with nulls.
     */
    public static final Creator<DownStateInfo> CREATOR = new Creator<DownStateInfo>() {
        @Override
        public DownStateInfo createFromParcel(Parcel in) {
            return new DownStateInfo(in);
        }

        @Override
        public DownStateInfo[] newArray(int size) {
            return new DownStateInfo[size];
        }
    };

    /**
     * Dumps every field for logging; null strings print as the text null.
     */
    @Override
    public String toString() {
        return "DownStateInfo{" +
                "fileKey='" + fileKey + '\'' +
                ", name='" + name + '\'' +
                ", fileState=" + fileState +
                ", progress=" + progress +
                ", maxDownLoadTimeMinute=" + maxDownLoadTimeMinute +
                ", maxDownLoadTimeMS=" + maxDownLoadTimeMS +
                ", maxFakeProgress=" + maxFakeProgress +
                ", surplusProgress=" + surplusProgress +
                ", surplusProgressPrecent=" + surplusProgressPrecent +
                ", fakeSpeed=" + fakeSpeed +
                ", fastSpeed=" + fastSpeed +
                ", isStop=" + isStop +
                ", waitingStateChange=" + waitingStateChange +
                ", createTime=" + createTime +
                ", reStartTime=" + reStartTime +
                ", pauseTime=" + pauseTime +
                ", totalWaitTime=" + totalWaitTime +
                ", useTime=" + useTime +
                ", recordRealProgress=" + recordRealProgress +
                '}';
    }
}
