/*
 * One scheduled click in a clicker plan: the delay before it runs, where it lands, its event type,
 * and pointClickIndex linking it to its cycle position. The position is one string of the form
 * "x|y", built by setPositionFromCoords and split by splitPosition. In the Parcel, eventType comes
 * before pointClickIndex even though the fields are declared the other way round.
 */
package com.evtarix.emuclicklib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点击信息
 **/
public class PointEventInfo implements Parcelable {
    /**
     * 将执行的时间
     */
    private long nextTimeGap;
    /**
     * x|y 格式
     */
    private String position;

    /**
     * 循环执行的索引 用于标识点击对应的索引id
     */
    private int pointClickIndex;

    /**
     * 点击的类型
     */
    private int eventType;

    public PointEventInfo() {
    }
    public PointEventInfo(Parcel in) {
        nextTimeGap = in.readLong();
        position = in.readString();
        eventType = in.readInt();
        pointClickIndex = in.readInt();
    }

    public int getEventType() {
        return eventType;
    }

    public long getNextTimeGap() {
        return nextTimeGap;
    }

    public int getPointClickIndex() {
        return pointClickIndex;
    }

    public static final Creator<PointEventInfo> CREATOR = new Creator<PointEventInfo>() {
        @Override
        public PointEventInfo createFromParcel(Parcel in) {
            return new PointEventInfo(in);
        }

        @Override
        public PointEventInfo[] newArray(int size) {
            return new PointEventInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * The pipe is escaped because split takes a regex, and a bare "|" would match the empty
     * string. Example: "120.5|300.0" gives ["120.5", "300.0"]. Throws NullPointerException if no
     * position was ever set.
     */
    public String[] splitPosition() {
        return position.split("\\|");
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setNextTimeGap(long nextTimeGap) {
        this.nextTimeGap = nextTimeGap;
    }

    public void setPointClickIndex(int pointClickIndex) {
        this.pointClickIndex = pointClickIndex;
    }

    /**
     * Joins the floats with Float.toString. For example, (120.5f, 300f) becomes "120.5|300.0",
     * which splitPosition undoes.
     */
    public void setPositionFromCoords(float x, float y) {
        setPosition(x + "|" + y);
    }

    /**
     * Final, so the call from setPositionFromCoords cannot be redirected by a subclass.
     */
    public final void setPosition(String position) {
        this.position = position;
    }

    public void readFromParcel(Parcel ps) {
        nextTimeGap = ps.readLong();
        position = ps.readString();
        eventType = ps.readInt();
        pointClickIndex = ps.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is long, string, int eventType, int pointClickIndex, and both readers repeat it.
        dest.writeLong(nextTimeGap);
        dest.writeString(position);
        dest.writeInt(eventType);
        dest.writeInt(pointClickIndex);
    }
}
