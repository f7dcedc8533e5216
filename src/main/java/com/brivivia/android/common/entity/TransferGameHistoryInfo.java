/*
 * Describes one game-transfer request record: an id, the AppInfo of the game, a reason, plan text,
 * a check status and a creation time. Gson parses it from JSON, and it is carried between
 * components as a Parcelable. The STATUS_ constants name the three values 0, 1 and 2 for the check
 * status. writeToParcel and readFromParcel move the six fields in one shared order.
 */
package com.brivivia.android.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.sdk.common.entity.AppInfo;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 转游记录
 */

public class TransferGameHistoryInfo implements Parcelable {

    /**
     * 进行中
     */
    public static final int STATUS_ONGOING = 0;
    /**
     * 已通过
     */
    public static final int STATUS_PASSED = 1;
    /**
     * 失败
     */
    public static final int STATUS_FAILED = 2;

    @SerializedName("id")
    private String id;
    @SerializedName("appinfo")
    private AppInfo appInfo;
    @SerializedName("reason")
    private String reason;
    @SerializedName("transfer_plan_text")
    private String transferPlanText;
    /**
     * Holds the raw check_status integer, which is meant to be read against the STATUS_ constants.
     * A record missing the key leaves the field at 0, which equals STATUS_ONGOING.
     */
    @SerializedName("check_status")
    private int status;
    @SerializedName("create_time")
    private String createTime;


    /**
     * The TypeToken keeps ArrayList<TransferGameHistoryInfo> at run time, so each element is built
     * as this class, including its nested AppInfo. A null json returns null.
     */
    public static List<TransferGameHistoryInfo> parseList(String json) {
        Type type = new TypeToken<ArrayList<TransferGameHistoryInfo>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Returns null for a null json. Any key absent from the JSON leaves its field null, or 0 for
     * status.
     */
    public static TransferGameHistoryInfo parseJson(String json) {
        return new Gson().fromJson(json, TransferGameHistoryInfo.class);
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public String getTransferPlanText() {
        return transferPlanText;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransferPlanText(String transferPlanText) {
        this.transferPlanText = transferPlanText;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 实现 Parcelable 接口
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in exactly the order of writeToParcel: id, appInfo, reason, plan text, status as an
     * int, then create time. AppInfo's class loader is needed to rebuild the nested object. A null
     * appInfo that was written comes back as null.
     */
    public void readFromParcel(Parcel source) {
        id = source.readString();
        appInfo = source.readParcelable(AppInfo.class.getClassLoader());
        reason = source.readString();
        transferPlanText = source.readString();
        status = source.readInt();
        createTime = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is a contract with readFromParcel, so a new field must be added at the
        // same position in both methods.
        dest.writeString(id);
        dest.writeParcelable(appInfo, flags);
        dest.writeString(reason);
        dest.writeString(transferPlanText);
        dest.writeInt(status);
        dest.writeString(createTime);
    }

    public TransferGameHistoryInfo() {
    }

    /**
     * Delegates to readFromParcel, so the read order is kept in one place.
     */
    public TransferGameHistoryInfo(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Android finds this CREATOR field by name to unparcel instances and to allocate arrays.
     */
    public static final Creator<TransferGameHistoryInfo> CREATOR = new Creator<TransferGameHistoryInfo>() {

        @Override
        public TransferGameHistoryInfo createFromParcel(Parcel source) {
            return new TransferGameHistoryInfo(source);
        }

        @Override
        public TransferGameHistoryInfo[] newArray(int size) {
            return new TransferGameHistoryInfo[size];
        }
    };
}
