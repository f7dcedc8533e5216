/*
 * Holds how a plan starts and repeats, plus its step data. A clicker plan keeps a list of Point
 * anchors and PointEventInfo click events. A recorded plan keeps RecorderInfo samples, the first
 * gap and the total recording time. Start mode and cycle type are int codes; a new PlanDetail()
 * has every field at 0, which matches immediate start and unlimited cycling. The three lists go
 * through writeTypedList and createTypedArrayList, so list order is kept, a null list comes back
 * null and an empty list comes back empty. Each stream reads fields in the order writeToParcel
 * writes them.
 */
package com.evtarix.emuclicklib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 计划详情
 **/
public class PlanDetail implements Parcelable {

    /**
     * Start-mode codes for planStartMode: 0 starts immediately, 1 starts at a scheduled time, 2
     * starts after a countdown.
     */
    public static int TYPE_PLAN_START_IMMEDIATELY = 0;
    public static int TYPE_PLAN_START_WITH_SCHEDULED_TASK = 1;
    public static int TYPE_PLAN_START_WITH_COUNT_DOWN_TASK = 2;

    /**
     * Cycle-type codes for planCycleType: 0 is unlimited, 1 is a limited number of cycles.
     */
    public static int TYPE_PLAN_CYCLE_UNLIMITED = 0;
    public static int TYPE_PLAN_CYCLE_LIMIT = 1;

    private int planStartMode;

    /**
     * 循环类型：
     * TYPE_PLAN_CYCLE_UNLIMITED  无限制
     * TYPE_PLAN_CYCLE_LIMIT 限制次数
     */
    private int planCycleType;

    /**
     * 循环次数
     */
    private int cycleFrequency;


    /**
     * 循环间隔
     */
    private long cycleIntervalMs;

    /**
     *  触发时间
     */
    private long startPlanTimeStamp;

    /**
     * 版本号
     */
    private int planVersionCode;

    /**
     * Anchor points, reached through setPointList and getPointList, which drop the m prefix.
     */
    private List<Point> mPointList;
    /**
     * Click events for the anchors, each with its own delay and position.
     */
    private List<PointEventInfo> pointEventInfoList;

    /**
     * Recorded touch samples, kept in playback order by the typed-list round trip.
     */
    private List<RecorderInfo> recorderInfoList;
    /**
     * The name gives the unit as milliseconds; the class itself sets this value and the next one
     * only through their setters.
     */
    private long recorderFirstGapMillis;
    private long recordTotalMillis;

    public PlanDetail() {
    }
    /**
     * Reads in writeToParcel's order: three ints and two longs plus an int for the settings, then
     * the three lists, then the two recording longs.
     */
    public PlanDetail(Parcel in) {
        planStartMode = in.readInt();
        planCycleType = in.readInt();
        cycleFrequency = in.readInt();
        cycleIntervalMs = in.readLong();
        startPlanTimeStamp = in.readLong();
        planVersionCode = in.readInt();
        // Each list needs its element type's CREATOR. Element order is kept, and a list written as
        // null comes back null.
        mPointList = in.createTypedArrayList(Point.CREATOR);
        pointEventInfoList = in.createTypedArrayList(PointEventInfo.CREATOR);
        recorderInfoList = in.createTypedArrayList(RecorderInfo.CREATOR);
        recorderFirstGapMillis = in.readLong();
        recordTotalMillis = in.readLong();
    }

    public int getCycleFrequency() {
        return cycleFrequency;
    }

    public void setPlanStartMode(int planStartMode) {
        this.planStartMode = planStartMode;
    }

    public long getCycleIntervalMs() {
        return cycleIntervalMs;
    }

    public void setPlanVersionCode(int planVersionCode) {
        this.planVersionCode = planVersionCode;
    }

    public int getPlanCycleType() {
        return planCycleType;
    }

    public void setPointEventInfoList(List<PointEventInfo> pointEventInfoList) {
        this.pointEventInfoList = pointEventInfoList;
    }

    public void setPointList(List<Point> pointList) {
        mPointList = pointList;
    }

    public static final Creator<PlanDetail> CREATOR = new Creator<PlanDetail>() {
        @Override
        public PlanDetail createFromParcel(Parcel in) {
            return new PlanDetail(in);
        }

        @Override
        public PlanDetail[] newArray(int size) {
            return new PlanDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public int getPlanStartMode() {
        return planStartMode;
    }

    public void setRecordTotalMillis(long recordTotalMillis) {
        this.recordTotalMillis = recordTotalMillis;
    }

    public int getPlanVersionCode() {
        return planVersionCode;
    }

    public void setRecorderFirstGapMillis(long recorderFirstGapMillis) {
        this.recorderFirstGapMillis = recorderFirstGapMillis;
    }

    public List<PointEventInfo> getPointEventInfoList() {
        return pointEventInfoList;
    }

    public void setRecorderInfoList(List<RecorderInfo> recorderInfoList) {
        this.recorderInfoList = recorderInfoList;
    }

    public List<Point> getPointList() {
        return mPointList;
    }

    public void setStartPlanTimeStamp(long startPlanTimeStamp) {
        this.startPlanTimeStamp = startPlanTimeStamp;
    }

    public long getRecordTotalMillis() {
        return recordTotalMillis;
    }

    public long getRecorderFirstGapMillis() {
        return recorderFirstGapMillis;
    }

    public List<RecorderInfo>  getRecorderInfoList() {
        return recorderInfoList;
    }

    public long getStartPlanTimeStamp() {
        return startPlanTimeStamp;
    }


    public void setCycleFrequency(int cycleFrequency) {
        this.cycleFrequency = cycleFrequency;
    }

    public void setCycleIntervalMs(long cycleIntervalMs) {
        this.cycleIntervalMs = cycleIntervalMs;
    }

    public void setPlanCycleType(int planCycleType) {
        this.planCycleType = planCycleType;
    }


    /**
     * Refills an existing instance. It must stay in step with both the Parcel constructor and
     * writeToParcel.
     */
    public void readFromParcel(Parcel ps) {
        planStartMode = ps.readInt();
        planCycleType = ps.readInt();
        cycleFrequency = ps.readInt();
        cycleIntervalMs = ps.readLong();
        startPlanTimeStamp = ps.readLong();
        planVersionCode = ps.readInt();
        mPointList = ps.createTypedArrayList(Point.CREATOR);
        pointEventInfoList = ps.createTypedArrayList(PointEventInfo.CREATOR);
        recorderInfoList = ps.createTypedArrayList(RecorderInfo.CREATOR);
        recorderFirstGapMillis = ps.readLong();
        recordTotalMillis = ps.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(planStartMode);
        dest.writeInt(planCycleType);
        dest.writeInt(cycleFrequency);
        dest.writeLong(cycleIntervalMs);
        dest.writeLong(startPlanTimeStamp);
        dest.writeInt(planVersionCode);
        // writeTypedList writes the element count and then each element, or a -1 marker for a null
        // list.
        dest.writeTypedList(mPointList);
        dest.writeTypedList(pointEventInfoList);
        dest.writeTypedList(recorderInfoList);
        dest.writeLong(recorderFirstGapMillis);
        dest.writeLong(recordTotalMillis);
    }
}
