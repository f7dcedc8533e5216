/*
 * Plain carrier for one looked-up message: the group and seq it was found under, plus the app-side
 * IMMessageInfo and the IM SDK's own message of type M side by side. It is filled through the
 * setters and read back by whoever handles the result.
 */
package com.brivivia.android.imlib.base.bean.bus;

import com.brivivia.android.imlib.base.bean.IMMessageInfo;

/**
 * 单条消息查询结果（按 seq 或按日期）
 *
 * @param <M> the IM SDK's own message type
 */
public class IMGetSingleMessageResult<M> {

    /**
     * 群组 ID
     */
    private String groupId;

    /**
     * 消息 seq
     */
    private long seq;

    /**
     * 转换后的消息
     */
    private IMMessageInfo message;

    /**
     * SDK 原始消息
     */
    private M sdkMessage;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * seq is a primitive, so a result that was never given one reads 0 rather than null.
     */
    public long getSeq() {
        return seq;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public IMMessageInfo getMessage() {
        return message;
    }

    public void setMessage(IMMessageInfo message) {
        this.message = message;
    }

    public M getSdkMessage() {
        return sdkMessage;
    }

    public void setSdkMessage(M sdkMessage) {
        this.sdkMessage = sdkMessage;
    }
}
