/*
 * Gson-mapped chat message with eight String fields taken from JSON. Only content, imUserId and
 * faceUrl have getters and setters; the other five are filled by Gson but have no accessors here.
 */
package com.brivivia.sdk.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 说明：ImMessageInfo
 */
public class ImMessageInfo {

    /**
     * Send time and insert time are both kept as raw Strings; nothing here parses or compares
     * them.
     */
    @SerializedName("msg_send_time")
    private String msgSendTime;

    @SerializedName("inserttime")
    private String insertTime;

    @SerializedName("content")
    private String content;

    @SerializedName("msg_type")
    private String msgType;

    @SerializedName("msg_seq")
    private String msgSeq;

    @SerializedName("im_userid")
    private String imUserId;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("face_url")
    private String faceUrl;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getContent() {
        return content;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }
}
