// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the message manager. Messages
// are created here, stored by the in-memory stand-in server (ImServerStandIn) when sent, and the
// history and search queries are answered from what was sent.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final ImServerStandIn server = ImServerStandIn.INSTANCE;

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !server.msgListeners.contains(listener)) server.msgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        server.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        return server.textMessage(text);
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return server.imageMessage(imagePath);
    }

    /** The same message, now mentioning the given users. */
    public V2TIMMessage createAtSignedGroupMessage(V2TIMMessage message, List<String> atUserList) {
        if (message == null) return null;
        message.groupAtUserList = new ArrayList<>(atUserList);
        return message;
    }

    /**
     * The priority, onlineUserOnly and offlinePushInfo arguments are ignored.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        if (message == null) {
            ImServerStandIn.fail(callback, ImServerStandIn.ERR_INVALID_PARAMETERS, "message is null");
            return null;
        }
        String refused = server.send(message, receiver, groupID);
        if (refused != null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            ImServerStandIn.fail(callback, ImServerStandIn.ERR_INVALID_PARAMETERS, refused);
            return message.msgID;
        }
        // Upload progress is reported once, at 100, rather than in steps as the SDK does while
        // uploading.
        if (callback != null && message.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            ImServerStandIn.runOnMain(() -> callback.onProgress(100));
        }
        ImServerStandIn.ok(callback, message);
        return message.msgID;
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        ImServerStandIn.ok(callback, server.groupHistory(groupID, count, lastMsg));
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        if (option == null || option.groupID == null) {
            ImServerStandIn.fail(callback, ImServerStandIn.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        ImServerStandIn.ok(callback, server.history(option));
    }

    public void searchLocalMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        search(searchParam, false, callback);
    }

    /**
     * Local and cloud search read the same in-memory store, so both return the same hits.
     */
    public void searchCloudMessages(V2TIMMessageSearchParam searchParam, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        search(searchParam, true, callback);
    }

    private void search(V2TIMMessageSearchParam searchParam, boolean cloud, V2TIMValueCallback<V2TIMMessageSearchResult> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        if (searchParam == null) {
            ImServerStandIn.fail(callback, ImServerStandIn.ERR_INVALID_PARAMETERS, "searchParam is null");
            return;
        }
        ImServerStandIn.ok(callback, server.search(searchParam, cloud));
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage message, V2TIMCallback callback) {
        if (server.delete(message)) {
            ImServerStandIn.ok(callback);
        } else {
            ImServerStandIn.fail(callback, ImServerStandIn.ERR_MSG_NOT_FOUND, "message not found");
        }
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        boolean any = false;
        for (V2TIMMessage message : messages) {
            any |= server.delete(message);
        }
        if (any) {
            ImServerStandIn.ok(callback);
        } else {
            ImServerStandIn.fail(callback, ImServerStandIn.ERR_MSG_NOT_FOUND, "message not found");
        }
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        synchronized (server) {
            if (!server.isMember(groupID)) {
                ImServerStandIn.fail(callback, ImServerStandIn.ERR_SVR_GROUP_NOT_MEMBER, "not a group member");
                return;
            }
            server.groups.get(groupID).recvOpt = opt;
            server.conversation(ImServerStandIn.GROUP_PREFIX + groupID).recvOpt = opt;
        }
        ImServerStandIn.ok(callback);
    }
}
