// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: what a history query returns.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Only group queries can be built, because the SDK's setUserID and setLastMsg are absent.
 */
public class V2TIMMessageListGetOption {
    public static final int V2TIM_GET_CLOUD_OLDER_MSG = 1;
    public static final int V2TIM_GET_CLOUD_NEWER_MSG = 2;
    public static final int V2TIM_GET_LOCAL_OLDER_MSG = 3;
    public static final int V2TIM_GET_LOCAL_NEWER_MSG = 4;

    int getType = V2TIM_GET_CLOUD_OLDER_MSG;
    String groupID;
    int count;
    long lastMsgSeq;
    long getTimeBegin;
    long getTimePeriod;
    List<Integer> messageTypeList;

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The message with this seq is included. */
    public void setLastMsgSeq(long lastMsgSeq) {
        this.lastMsgSeq = lastMsgSeq;
    }

    /** Seconds. */
    public void setGetTimeBegin(long getTimeBegin) {
        this.getTimeBegin = getTimeBegin;
    }

    /** Seconds. */
    public void setGetTimePeriod(long getTimePeriod) {
        this.getTimePeriod = getTimePeriod;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }
}
