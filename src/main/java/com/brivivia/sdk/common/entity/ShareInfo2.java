/*
 * Gson-mapped share parameters, read from JSON by parse() with a fresh Gson instance: the source
 * app id and share code as Strings, the brand id as an int and the channel id as a long.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class ShareInfo2 {
    @SerializedName("fromAppId")
    private String fromAppId;
    @SerializedName("brandid")
    private int brandId;
    /**
     * A long, so channel ids above the int limit of 2,147,483,647 still fit.
     */
    @SerializedName("channelid")
    private long channelId;
    @SerializedName("sharecode")
    private String shareCode;

    public static ShareInfo2 parse(String json) {
        // Null input gives null, and a brandid with a fraction such as 1.5 makes Gson throw.
        return new Gson().fromJson(json, ShareInfo2.class);
    }

    public int getBrandId() {
        return brandId;
    }

    public long getChannelId() {
        return channelId;
    }

    public String getFromAppId() {
        return fromAppId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public void setFromAppId(String fromAppId) {
        this.fromAppId = fromAppId;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
