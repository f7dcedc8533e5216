/*
 * Gson-mapped login data for the instant-messaging service: an app id, the messaging user id and
 * its signature, the app's own user id and a status code, exposed through plain getters and
 * setters. Keys missing from the JSON leave the strings null and the ints 0.
 */
package com.brivivia.android.ui2.im_group.bean;

import com.google.gson.annotations.SerializedName;

public class ImLoginInfo {

    @SerializedName("sdkappid")
    private int sdkAppId;
    @SerializedName("im_userid")
    private String imUserId;
    @SerializedName("usersig")
    private String userSig;
    /**
     * "userid" and "im_userid" fill separate fields, so the app user id and the messaging user id
     * can differ.
     */
    @SerializedName("userid")
    private String userId;
    @SerializedName("ralnorio_status")
    private int ralnorioStatus;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public void setRalnorioStatus(int ralnorioStatus) {
        this.ralnorioStatus = ralnorioStatus;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getUserId() {
        return userId;
    }

    public int getRalnorioStatus() {
        return ralnorioStatus;
    }

}
