/*
 * One captured touch sample in a recording: the delay before it, its event type and its
 * coordinates. Unlike PointEventInfo, it keeps the coordinates as two floats, scaleX and scaleY,
 * instead of a joined string. The Parcel layout is long, int, float, float. writeToParcel, the
 * Parcel constructor and readFromParcel share that order, so they must change together. A new
 * instance has every field at 0.
 */
package com.evtarix.emuclicklib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 录制信息
 **/
public class RecorderInfo implements Parcelable {
    /**
     * 将执行的时间
     */
    private long nextTimeGap;

    /**
     * 点击的类型
     */
    private int eventType;

    /**
     * 横坐标
     */
    private float scaleX;

    /**
     * 纵坐标
     */
    private float scaleY;

    public RecorderInfo() {
    }
    /**
     * Reads delay, event type, then x and y, exactly as writeToParcel writes them.
     */
    public RecorderInfo(Parcel in) {
        nextTimeGap = in.readLong();
        eventType = in.readInt();
        scaleX = in.readFloat();
        scaleY = in.readFloat();
    }

    public static final Creator<RecorderInfo> CREATOR = new Creator<RecorderInfo>() {
        @Override
        public RecorderInfo createFromParcel(Parcel in) {
            return new RecorderInfo(in);
        }

        @Override
        public RecorderInfo[] newArray(int size) {
            return new RecorderInfo[size];
        }
    };

    public int getEventType() {
        return eventType;
    }

    public long getNextTimeGap() {
        return nextTimeGap;
    }

    public float getScaleX() {
        return scaleX;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public float getScaleY() {
        return scaleY;
    }



    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setNextTimeGap(long nextTimeGap) {
        this.nextTimeGap = nextTimeGap;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * Refills an existing sample in place, with the same field order as the constructor.
     */
    public void readFromParcel(Parcel ps) {
        nextTimeGap = ps.readLong();
        eventType = ps.readInt();
        scaleX = ps.readFloat();
        scaleY = ps.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The delay goes first; reordering these writes would scramble the values on read.
        dest.writeLong(nextTimeGap);
        dest.writeInt(eventType);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
    }
}
