/*
 * Describes one saved plan: its id, name and description, its type, whether it is shared or
 * pinned, its share code, and the screen size, density and aspect ratio stored with it. The steps
 * themselves sit in a nested PlanDetail. The whole object travels as a Parcel. planDetail is
 * written first and the other fields follow in a fixed order, which the Parcel constructor and
 * readFromParcel repeat field by field. Reordering one side without the others would shift every
 * value read after the change.
 */
package com.evtarix.emuclicklib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 任务方案
 **/
public class Plan implements Parcelable {

    /**
     * Values for planType: clicker is 1.
     */
    public static int PLAN_TYPE_CLICKER = 1;
    /**
     * Has no initializer, so it holds 0. That is also the planType of a new Plan() whose type is
     * never set, so such a plan compares equal to this value.
     */
    public static int PLAN_TYPE_RECORDER;

    private String planId;
    private String planName;

    private String planDesc;

    private int planType;

    private String screenSize;

    private float density;

    private String aspectRatio;

    /**
     * 方案是否已经分享
     */
    private boolean isShare;

    /**
     * 方案是否置顶
     */
    private boolean isTop;

    /**
     * 分享码
     */
    private String planShareCode;

    /**
     * Nested step data. It may be null: writeParcelable writes a null marker and readParcelable
     * then returns null.
     */
    private PlanDetail planDetail;

    public Plan() {
    }
    public Plan(Parcel in) {
        // Uses PlanDetail's class loader so the nested Parcelable can be found when unmarshalling.
        planDetail = in.readParcelable(PlanDetail.class.getClassLoader());
        planDesc = in.readString();
        planId = in.readString();
        planName = in.readString();
        planType = in.readInt();
        aspectRatio = in.readString();
        isShare = in.readByte() != 0;
        isTop = in.readByte() != 0;
        planShareCode = in.readString();
        screenSize = in.readString();
        density = in.readFloat();
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setPlanDetail(PlanDetail planDetail) {
        this.planDetail = planDetail;
    }

    public float getDensity() {
        return density;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanShareCode(String planShareCode) {
        this.planShareCode = planShareCode;
    }

    /**
     * Android uses this to rebuild Plan objects and arrays from a Parcel.
     */
    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public PlanDetail getPlanDetail() {
        return planDetail;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public String getPlanId() {
        return planId;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * The field is isShare but the setter drops the prefix. isShare() and setShare() form the
     * boolean property pair.
     */
    public void setShare(boolean share) {
        isShare = share;
    }

    public String getPlanShareCode() {
        return planShareCode;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public int getPlanType() {
        return planType;
    }

    public String getScreenSize() {
        return screenSize;
    }

    public boolean isShare() {
        return isShare;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setPlanDesc(String planDesc) {
        this.planDesc = planDesc;
    }

    /**
     * Refills this instance in place and must match writeToParcel exactly, including planDetail
     * coming first and density last.
     */
    public void readFromParcel(Parcel ps) {
        planDetail = ps.readParcelable(PlanDetail.class.getClassLoader());
        planDesc = ps.readString();
        planId = ps.readString();
        planName = ps.readString();
        planType = ps.readInt();
        aspectRatio = ps.readString();
        isShare = ps.readByte() != 0;
        isTop = ps.readByte() != 0;
        planShareCode = ps.readString();
        screenSize = ps.readString();
        density = ps.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing the nested plan detail first is why both readers start with readParcelable.
        dest.writeParcelable(planDetail, flags);
        dest.writeString(planDesc);
        dest.writeString(planId);
        dest.writeString(planName);
        dest.writeInt(planType);
        dest.writeString(aspectRatio);
        // Booleans are stored as bytes, 1 or 0, and read back as "!= 0".
        dest.writeByte((byte) (isShare ? 1 : 0));
        dest.writeByte((byte) (isTop ? 1 : 0));
        dest.writeString(planShareCode);
        dest.writeString(screenSize);
        dest.writeFloat(density);
    }
}
