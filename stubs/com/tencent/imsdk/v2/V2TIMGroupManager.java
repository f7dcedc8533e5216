// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the group manager, answered by
// the in-memory stand-in server (ImServerStandIn).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call checks login first, then reads the shared server maps under its lock and answers
 * through the callback.
 */
public class V2TIMGroupManager {
    private final ImServerStandIn server = ImServerStandIn.INSTANCE;

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        List<V2TIMGroupInfo> out = new ArrayList<>();
        synchronized (server) {
            for (V2TIMGroupInfo group : server.groups.values()) {
                if (server.isMember(group.groupID)) out.add(group);
            }
        }
        ImServerStandIn.ok(callback, out);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        synchronized (server) {
            for (String id : groupIDList) {
                V2TIMGroupInfoResult result = new V2TIMGroupInfoResult();
                result.groupInfo = server.groups.get(id);
                result.resultCode = result.groupInfo != null ? 0 : ImServerStandIn.ERR_SVR_GROUP_NOT_FOUND;
                result.resultMessage = result.groupInfo != null ? "" : "group not found";
                out.add(result);
            }
        }
        ImServerStandIn.ok(callback, out);
    }

    /** The group is opened (and joined) on first use; all members come in one page. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        // The filter and nextSeq arguments are ignored and the result's nextSeq stays 0, which the
        // SDK takes as no further page.
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        synchronized (server) {
            server.joinGroup(groupID);
            result.memberInfoList.addAll(server.members.get(groupID).values());
        }
        ImServerStandIn.ok(callback, result);
    }
}
