/*
 * Models one item read from JSON through Gson, whose @SerializedName keys map the JSON fields onto
 * these private fields, and carries it between Android components as a Parcelable. parseList and
 * parseSingle create instances from a JSON array or object, and formatExpiry turns the stored
 * expiry in seconds into display text. writeToParcel, the Parcel constructor and readFromParcel
 * all handle the eleven fields in one fixed order, so the three must change together.
 */
package com.brivivia.android.ui2.syritia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SyritiaItemInfo implements Parcelable {

    /**
     * The request codes reuse the values 1 and 2 of the activity-state codes below, so a bare int
     * does not show which set it belongs to.
     */
    public static final int TYPE_CMD_USER_TITLE_REQUEST = 1; // 用户头衔使用请求
    public static final int TYPE_CMD_HEAD_FRAME_REQUEST = 2; //头像外框使用请求
    public static final int TYPE_ACTIVITY_UNSTART = 0; // 未开始
    public static final int TYPE_ACTIVITY_STARTING = 1; // 进行中
    public static final int TYPE_ACTIVITY_END = 2; // 已结束
    @SerializedName("id")
    private int id;
    @SerializedName("icon")
    private String url;
    @SerializedName("name")
    private String name;
    @SerializedName("expire_time")
    private long expireTime; //失效时间，时间戳，0为永久
    @SerializedName("desc")
    private String desc;
    @SerializedName("status")
    private int isUse; //是否正在使用； 0：未拥有。1：已拥有。2：正在使用
    @SerializedName("activity_type")
    private int activityType; //活动状态。0：未开始。1：进行中。2：已结束
    @SerializedName("url")
    private String activityUrl; //活动链接
    @SerializedName("start_time")
    private long startTime; //开始时间，时间戳。
    @SerializedName("end_time")
    private long endTime; //结束时间，时间戳。
    @SerializedName("tips")
    private String tips; //提示文案

    /**
     * Formats to the minute in the default time zone, and this single instance is shared by every
     * formatExpiry call.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static List<SyritiaItemInfo> parseList(final String jsonString) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SyritiaItemInfo elements rather than generic maps; a null JSON string yields null rather
        // than an empty list.
        final Type type = new TypeToken<ArrayList<SyritiaItemInfo>>() {
        }.getType();
        return new Gson().fromJson(jsonString, type);
    }

    /**
     * A null item returns an empty string; otherwise expireTime is taken as seconds, where 0 means
     * permanent.
     */
    public static String formatExpiry(SyritiaItemInfo itemInfo) {
        if (itemInfo == null) {
            return "";
        }
        // The product is long because getExpireTime returns long, e.g. 1,700,000,000 s becomes
        // 1,700,000,000,000 ms without int overflow, and only an expiry of 0 reaches the permanent
        // branch.
        final long timeMillis = itemInfo.getExpireTime() * 1000;
        if (timeMillis == 0) {
            return "永久有效";
        } else {
            return sdf.format(new Date(timeMillis)) + "失效";
        }
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, so it must stay in
     * step with writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readInt();
        this.url = parcel.readString();
        this.name = parcel.readString();
        this.expireTime = parcel.readLong();
        this.desc = parcel.readString();
        this.isUse = parcel.readInt();
        this.activityType = parcel.readInt();
        this.activityUrl = parcel.readString();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        this.tips = parcel.readString();
    }

    /**
     * Android unmarshalling finds this static CREATOR by name, and createFromParcel hands the work
     * to the Parcel constructor.
     */
    public static final Creator<SyritiaItemInfo> CREATOR = new Creator<SyritiaItemInfo>() {
        @Override
        public SyritiaItemInfo createFromParcel(Parcel source) {
            return new SyritiaItemInfo(source);
        }

        @Override
        public SyritiaItemInfo[] newArray(int size) {
            return new SyritiaItemInfo[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The readers consume values in exactly this order, so inserting or reordering a field
        // here without matching them shifts every later value.
        dest.writeInt(this.id);
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeLong(this.expireTime);
        dest.writeString(this.desc);
        dest.writeInt(this.isUse);
        dest.writeInt(this.activityType);
        dest.writeString(this.activityUrl);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.tips);
    }

    /**
     * Mirrors writeToParcel field by field and type by type, so a long read as an int would
     * corrupt every field after it.
     */
    public SyritiaItemInfo(final Parcel parcel) {
        this.id = parcel.readInt();
        this.url = parcel.readString();
        this.name = parcel.readString();
        this.expireTime = parcel.readLong();
        this.desc = parcel.readString();
        this.isUse = parcel.readInt();
        this.activityType = parcel.readInt();
        this.activityUrl = parcel.readString();
        this.startTime = parcel.readLong();
        this.endTime = parcel.readLong();
        this.tips = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public static SyritiaItemInfo parseSingle(final String jsonString) {
        return new Gson().fromJson(jsonString, SyritiaItemInfo.class);
    }

    /**
     * Null-safe wrapper: a null item counts as not in use, otherwise isInUse decides.
     */
    public static boolean isCurrentlyUsed(final SyritiaItemInfo individual) {
        if (individual == null) {
            return false;
        }

        return individual.isInUse();
    }

    /**
     * Leaves ints and longs at 0 and strings null, so an unset item formats as permanent in
     * formatExpiry.
     */
    public SyritiaItemInfo() {
        super();
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public boolean isInUse() {
        // Only status 2 counts, so an owned item with status 1 returns false.
        return isUse == 2;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw status code, which also separates status 0 from status 1, unlike isInUse.
     */
    public int getIsUse() {
        return isUse;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getName() {
        return name;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTips() {
        return tips;
    }

    public String getUrl() {
        return url;
    }

}
