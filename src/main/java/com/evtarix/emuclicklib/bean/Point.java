/*
 * One anchor in a clicker plan: an id, an int type code, its position as scaleX and scaleY, and
 * for that point alone a click count, press duration and interval between clicks. The no-arg
 * constructor leaves every field at 0, and the setters store values without checking them. Parcel
 * order is id, type, scaleX, scaleY, then the three longs (count, press, interval). writeToParcel,
 * the Parcel constructor and readFromParcel must all keep that order.
 */
package com.evtarix.emuclicklib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 锚点:根据0.x* 设备实际屏幕长度和宽度  来记录锚点的百分比位置
 **/
public class Point implements Parcelable {

    /**
     * Identifier for this anchor, set through setId.
     */
    private  int id;

    private  int type;

    private  float scaleX;

    private  float scaleY;

    /**
     * Stored as a long, so the Parcel code uses readLong and writeLong for it, not the int
     * methods.
     */
    private long pointClickTimes;

    /**
     * Press length and the interval below are per-point values; their unit is not fixed here.
     */
    private long pointPressDuration;

    private long pointClickInterval;

    public Point() {

    }

    /**
     * Reads the two ints, the two floats, then the three longs, matching writeToParcel.
     */
    public Point(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        scaleX = in.readFloat();
        scaleY = in.readFloat();
        pointClickTimes = in.readLong();
        pointPressDuration = in.readLong();
        pointClickInterval = in.readLong();
    }

    public static final Creator<Point> CREATOR = new Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel in) {
            return new Point(in);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };

    public int getId() {
        return id;
    }

    public long getPointClickInterval() {
        return pointClickInterval;
    }

    public long getPointClickTimes() {
        return pointClickTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getPointPressDuration() {
        return pointPressDuration;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPointClickInterval(long pointClickInterval) {
        this.pointClickInterval = pointClickInterval;
    }

    public void setPointClickTimes(long pointClickTimes) {
        this.pointClickTimes = pointClickTimes;
    }

    public void setPointPressDuration(long pointPressDuration) {
        this.pointPressDuration = pointPressDuration;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Overwrites this instance's fields from a Parcel in the same order as the constructor.
     */
    public void readFromParcel(Parcel ps) {
        id = ps.readInt();
        type = ps.readInt();
        scaleX = ps.readFloat();
        scaleY = ps.readFloat();
        pointClickTimes = ps.readLong();
        pointPressDuration = ps.readLong();
        pointClickInterval = ps.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeFloat(scaleX);
        dest.writeFloat(scaleY);
        dest.writeLong(pointClickTimes);
        dest.writeLong(pointPressDuration);
        dest.writeLong(pointClickInterval);
    }
}
