/*
 * Describes a click sequence that repeats: an id, title and type, a cycle count and a cycle
 * interval, and an ordered list of per-point entries, each holding a point id, a click count, a
 * press time and an interval. Gson fills both classes from their serialized names, and both are
 * Parcelable. Each class uses one fixed field order, shared by its Parcel constructor,
 * readFromParcel and writeToParcel. The outer list is written as typed elements and rebuilt
 * through the nested CREATOR, so the nested class's field order decides how each element is laid
 * out.
 */
package com.brivivia.sdk.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 多次点击展示 实体
 */

public class MultipleClickShowInfo implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private int type;

    @SerializedName("cycleTimes")
    private int cycleTimes;         // 循环次数

    @SerializedName("cycleInterval")
    private int cycleInterval;  // 循环间隔

    /**
     * List order is kept through both Gson and Parcel round trips. A null list written by
     * writeTypedList is read back as null, not as an empty list.
     */
    @SerializedName("pointList")
    private List<MultipleClickPointInfo> pointList; // 点击序列

    public static final Creator<MultipleClickShowInfo> CREATOR = new Creator<MultipleClickShowInfo>() {
        @Override
        public MultipleClickShowInfo createFromParcel(Parcel in) {
            return new MultipleClickShowInfo(in);
        }

        @Override
        public MultipleClickShowInfo[] newArray(int size) {
            return new MultipleClickShowInfo[size];
        }
    };

    public MultipleClickShowInfo() {

    }

    /**
     * Reads id, title, type, cycleTimes, cycleInterval, then the list, which is the exact order
     * writeToParcel uses. Adding a field means inserting it at the same position here, in
     * readFromParcel and in writeToParcel.
     */
    public MultipleClickShowInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readInt();
        cycleTimes = in.readInt();
        cycleInterval = in.readInt();
        pointList = in.createTypedArrayList(MultipleClickPointInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeInt(cycleTimes);
        dest.writeInt(cycleInterval);
        // writeTypedList writes the size and then each element's own writeToParcel output, with no
        // class names. That is why the reader must pass MultipleClickPointInfo.CREATOR to
        // createTypedArrayList.
        dest.writeTypedList(pointList);
    }

    public int getCycleInterval() {
        return cycleInterval;
    }

    public int getCycleTimes() {
        return cycleTimes;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up in this
     * object and in anything written to a Parcel later.
     */
    public List<MultipleClickPointInfo> getPointList() {
        return pointList;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Follows the same read sequence as the Parcel constructor but fills an existing instance.
     * pointList is replaced by a newly created list rather than updated in place.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readInt();
        this.title = parcel.readString();
        this.type = parcel.readInt();
        this.cycleTimes = parcel.readInt();
        this.cycleInterval = parcel.readInt();
        this.pointList = parcel.createTypedArrayList(MultipleClickPointInfo.CREATOR);
    }

    public void setCycleInterval(int cycleInterval) {
        this.cycleInterval = cycleInterval;
    }

    public void setCycleTimes(int cycleTimes) {
        this.cycleTimes = cycleTimes;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPointList(List<MultipleClickPointInfo> pointList) {
        this.pointList = pointList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final int TYPE_MULTI_CLICK_TAG = 0;

    public static final int TYPE_RECORD_MULTI_CLICK_TAG = 1;

    /**
     * 每个点击点的信息
     */
    public static class MultipleClickPointInfo implements Parcelable, Cloneable {

        /**
         * Every field in this class is an int, which keeps its Parcel layout to four fixed-size
         * values.
         */
        @SerializedName("pid") // 点击的点
        private int pid;

        @SerializedName("times") // 点击次数
        private int times;

        @SerializedName("pressTime") //按压时间
        private int pressTime;

        @SerializedName("intervalTime") //间隔时间
        private int intervalTime;

        public static final Creator<MultipleClickPointInfo> CREATOR = new Creator<MultipleClickPointInfo>() {
            @Override
            public MultipleClickPointInfo createFromParcel(Parcel in) {
                return new MultipleClickPointInfo(in);
            }

            @Override
            public MultipleClickPointInfo[] newArray(int size) {
                return new MultipleClickPointInfo[size];
            }
        };

        public MultipleClickPointInfo() {

        }

        /**
         * Reads pid, times, pressTime, intervalTime in the same order that writeToParcel and
         * readFromParcel use.
         */
        public MultipleClickPointInfo(Parcel in) {
            pid = in.readInt();
            times = in.readInt();
            pressTime = in.readInt();
            intervalTime = in.readInt();
        }

        /**
         * super.clone copies the fields shallowly, but since all four are ints the copy shares no
         * state with the original. Because the class implements Cloneable, Object.clone will not
         * throw here despite the declared exception.
         */
        @NonNull
        @Override
        public MultipleClickPointInfo clone() throws CloneNotSupportedException {
            return (MultipleClickPointInfo) super.clone();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(pid);
            dest.writeInt(times);
            dest.writeInt(pressTime);
            dest.writeInt(intervalTime);
        }

        public int getIntervalTime() {
            return intervalTime;
        }

        public int getPid() {
            return pid;
        }

        public int getPressTime() {
            return pressTime;
        }

        public int getTimes() {
            return times;
        }

        /**
         * Overwrites this instance in the same four-int order as the Parcel constructor, so a
         * reused object ends up identical to a freshly created one.
         */
        public void readFromParcel(Parcel parcel) {
            this.pid = parcel.readInt();
            this.times = parcel.readInt();
            this.pressTime = parcel.readInt();
            this.intervalTime = parcel.readInt();
        }

        public void setIntervalTime(int intervalTime) {
            this.intervalTime = intervalTime;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setPressTime(int pressTime) {
            this.pressTime = pressTime;
        }

        public void setTimes(int times) {
            this.times = times;
        }
    }
}
