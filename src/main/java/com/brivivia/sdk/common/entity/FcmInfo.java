package com.brivivia.sdk.common.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Anti-addiction (fcm) state of the logged-in account, answered by the fcm query: whether and how
 * often to poll, the kind of limit in force (fcmType) with its tip, and a sub-account kick-out.
 * Passed to OnlineControlActivity as a Serializable extra.
 */
public class FcmInfo implements Serializable {

    @SerializedName("fcmstate")
    private int fcmState;
    @SerializedName("fcminterval")
    private int fcmInterval;
    @SerializedName("fcmtype")
    private int fcmType;
    @SerializedName("fcmtip")
    private String fcmTip;
    @SerializedName("altkickout")
    private int subAccountKickOut;
    @SerializedName("altkickouttip")
    private String subAccountKickOutTip;

    public static FcmInfo objectFromData(String json) {
        return new Gson().fromJson(json, FcmInfo.class);
    }

    public int getFcmState() {
        return fcmState;
    }

    public void setFcmState(int fcmState) {
        this.fcmState = fcmState;
    }

    public int getFcmInterval() {
        return fcmInterval;
    }

    public int getFcmType() {
        return fcmType;
    }

    public void setFcmType(int fcmType) {
        this.fcmType = fcmType;
    }

    public String getFcmTip() {
        return fcmTip;
    }

    public void setFcmTip(String fcmTip) {
        this.fcmTip = fcmTip;
    }

    public int getSubAccountKickOut() {
        return subAccountKickOut;
    }

    public String getSubAccountKickOutTip() {
        return subAccountKickOutTip;
    }
}
