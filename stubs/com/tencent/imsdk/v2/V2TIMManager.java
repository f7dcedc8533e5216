// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the SDK entry. Login,
// profiles and group membership go to the in-memory stand-in server (ImServerStandIn).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMGroupManager GROUP_MANAGER = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final ImServerStandIn server = ImServerStandIn.INSTANCE;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        synchronized (server) {
            server.initialized = true;
        }
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !server.sdkListeners.contains(listener)) server.sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        server.sdkListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !server.groupListeners.contains(listener)) server.groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        server.groupListeners.remove(listener);
    }

    /** No signature service can be reached, so any non-empty user sig is taken as valid. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (server) {
            if (!server.initialized) {
                ImServerStandIn.fail(callback, ImServerStandIn.ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
                ImServerStandIn.fail(callback, ImServerStandIn.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            server.loginUser = userID;
            server.user(userID);
        }
        for (V2TIMSDKListener l : server.sdkListeners) {
            ImServerStandIn.runOnMain(l::onConnecting);
            ImServerStandIn.runOnMain(l::onConnectSuccess);
        }
        ImServerStandIn.ok(callback);
        for (V2TIMConversationListener l : server.conversationListeners) ImServerStandIn.runOnMain(l::onSyncServerFinish);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (server) {
            server.loginUser = null;
        }
        ImServerStandIn.ok(callback);
    }

    public String getLoginUser() {
        synchronized (server) {
            return server.loginUser;
        }
    }

    public int getLoginStatus() {
        return getLoginUser() != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        synchronized (server) {
            for (String id : userIDList) {
                V2TIMUserFullInfo info = server.users.get(id);
                if (info != null) out.add(info);
            }
        }
        ImServerStandIn.ok(callback, out);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        final V2TIMUserFullInfo self;
        synchronized (server) {
            self = server.user(server.loginUser);
            if (info.nickName != null) self.nickName = info.nickName;
            if (info.faceUrl != null) self.faceUrl = info.faceUrl;
            if (info.customInfo != null) self.customInfo = info.customInfo;
            for (java.util.Map<String, V2TIMGroupMemberFullInfo> list : server.members.values()) {
                V2TIMGroupMemberFullInfo member = list.get(self.userID);
                if (member != null) ImServerStandIn.copyProfile(self, member);
            }
        }
        ImServerStandIn.ok(callback);
        for (V2TIMSDKListener l : server.sdkListeners) {
            ImServerStandIn.runOnMain(() -> l.onSelfInfoUpdated(self));
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        synchronized (server) {
            if (!server.groups.containsKey(groupID)) {
                ImServerStandIn.fail(callback, ImServerStandIn.ERR_SVR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!server.isMember(groupID)) {
                ImServerStandIn.fail(callback, ImServerStandIn.ERR_SVR_GROUP_NOT_MEMBER, "not a group member");
                return;
            }
            server.members.get(groupID).remove(server.loginUser);
            server.conversations.remove(ImServerStandIn.GROUP_PREFIX + groupID);
        }
        ImServerStandIn.ok(callback);
        for (V2TIMGroupListener l : server.groupListeners) ImServerStandIn.runOnMain(() -> l.onQuitFromGroup(groupID));
        server.notifyUnread();
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(server.textMessage(text), groupID, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroup(server.customMessage(customData), groupID, callback);
    }

    private String sendGroup(V2TIMMessage msg, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String refused = server.send(msg, null, groupID);
        if (refused != null) {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            ImServerStandIn.fail(callback, ImServerStandIn.ERR_INVALID_PARAMETERS, refused);
        } else {
            ImServerStandIn.ok(callback, msg);
        }
        return msg.msgID;
    }
}
