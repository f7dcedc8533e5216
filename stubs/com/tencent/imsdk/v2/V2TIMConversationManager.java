// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the conversation manager,
// answered by the in-memory stand-in server (ImServerStandIn).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    private final ImServerStandIn server = ImServerStandIn.INSTANCE;

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !server.conversationListeners.contains(listener)) server.conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        server.conversationListeners.remove(listener);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        ImServerStandIn.ok(callback, server.conversation(conversationID));
    }

    /** Pinned first, then by the latest message; groups the user has left are not listed. */
    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (server) {
            for (V2TIMConversation c : server.conversations.values()) {
                if (filter != null && filter.conversationType != 0 && filter.conversationType != c.type) continue;
                if (c.type == V2TIMConversation.V2TIM_GROUP && !server.isMember(c.groupID)) continue;
                all.add(c);
            }
        }
        Collections.sort(all, (a, b) -> {
            if (a.pinned != b.pinned) return a.pinned ? -1 : 1;
            long ta = a.lastMessage != null ? a.lastMessage.timestamp : 0;
            long tb = b.lastMessage != null ? b.lastMessage.timestamp : 0;
            return Long.compare(tb, ta);
        });
        V2TIMConversationResult result = new V2TIMConversationResult();
        int start = (int) Math.min(nextSeq, all.size());
        int end = Math.min(all.size(), start + Math.max(count, 0));
        result.conversationList.addAll(all.subList(start, end));
        result.nextSeq = end;
        result.finished = end >= all.size();
        ImServerStandIn.ok(callback, result);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        V2TIMConversation c = server.conversation(conversationID);
        synchronized (server) {
            c.pinned = isPinned;
        }
        ImServerStandIn.ok(callback);
        List<V2TIMConversation> changed = Collections.singletonList(c);
        for (V2TIMConversationListener l : server.conversationListeners) {
            ImServerStandIn.runOnMain(() -> l.onConversationChanged(changed));
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        ImServerStandIn.ok(callback, server.totalUnread());
    }

    /** Marks everything up to the latest message read (a time or seq of 0 means all). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String notLoggedIn = server.checkLogin();
        if (notLoggedIn != null) {
            ImServerStandIn.fail(callback, server.loginErrorCode(), notLoggedIn);
            return;
        }
        V2TIMConversation c = server.conversation(conversationID);
        synchronized (server) {
            c.unreadCount = 0;
            c.groupAtInfoList.clear();
            if (c.lastMessage != null) c.groupReadSequence = c.lastMessage.seq;
        }
        ImServerStandIn.ok(callback);
        server.notifyUnread();
    }
}
