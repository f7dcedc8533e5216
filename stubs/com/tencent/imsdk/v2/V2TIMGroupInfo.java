// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: a group's profile as the current user sees it.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupInfo implements Serializable {
    String groupID;
    String groupType = "Public";
    String groupName;
    String faceUrl;
    String notification;
    long joinTime;
    int recvOpt = V2TIMMessage.V2TIM_RECEIVE_MESSAGE;

    public String getGroupID() {
        return groupID;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** Seconds. */
    public long getJoinTime() {
        return joinTime;
    }

    public int getRecvOpt() {
        return recvOpt;
    }
}
