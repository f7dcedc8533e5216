// Stand-in for the Tencent IM cloud behind com.tencent.imsdk.v2, which can't be had: it keeps
// groups, members, profiles, conversations and messages in memory in this process, answers the
// queries from what was sent, and hands every event to the registered listeners on the main thread.
// A group comes to exist, with the logged-in user as member, the first time the app opens or
// writes to it: the app's own backend is what puts users into groups, and it names the groups
// and users (backendName).
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

final class ImServerStandIn {
    static final String GROUP_PREFIX = "group_";
    static final String C2C_PREFIX = "c2c_";

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    static final int ERR_SVR_GROUP_NOT_MEMBER = 10007;
    static final int ERR_MSG_NOT_FOUND = 6004;

    private static Handler mainHandler;

    boolean initialized;
    String loginUser;

    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    final Map<String, LinkedHashMap<String, V2TIMGroupMemberFullInfo>> members = new HashMap<>();
    final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    /** By conversation id, ordered by seq. */
    final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    final Map<String, Long> lastSeq = new HashMap<>();

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    static final ImServerStandIn INSTANCE = new ImServerStandIn();

    static void runOnMain(Runnable r) {
        synchronized (ImServerStandIn.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) runOnMain(() -> cb.onError(code, desc));
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) runOnMain(cb::onSuccess);
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) runOnMain(() -> cb.onError(code, desc));
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) runOnMain(() -> cb.onSuccess(value));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Null when logged in, else the reason. */
    synchronized String checkLogin() {
        if (!initialized) return "sdk not init";
        if (loginUser == null) return "not logged in";
        return null;
    }

    int loginErrorCode() {
        return initialized ? ERR_SDK_NOT_LOGGED_IN : ERR_SDK_NOT_INITIALIZED;
    }

    /** The name that the app's backend (stubs/server) gave this group or user when it set them up here; null when none. */
    @SuppressWarnings("unchecked")
    static String backendName(String id) {
        Object names = System.getProperties().get("backend.im.names");
        return names instanceof UnaryOperator ? ((UnaryOperator<String>) names).apply(id) : null;
    }

    /** The user's profile, its nickname the one the backend has now (a rename, cmd 115, shows from then on). */
    synchronized V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            users.put(userID, info);
        }
        String name = backendName(userID);
        if (name != null) info.nickName = name;
        return info;
    }

    /** Messages as pulled: each names its sender by the sender's current nickname. */
    synchronized List<V2TIMMessage> named(List<V2TIMMessage> list) {
        for (V2TIMMessage msg : list) {
            if (msg.sender != null) msg.nickName = user(msg.sender).nickName;
        }
        return list;
    }

    /** The group, created with the logged-in user as member if it is new or the user not yet in it. */
    synchronized V2TIMGroupInfo joinGroup(String groupID) {
        V2TIMGroupInfo group = groups.get(groupID);
        boolean created = group == null;
        if (created) {
            group = new V2TIMGroupInfo();
            group.groupID = groupID;
            String name = backendName(groupID);
            group.groupName = name == null ? groupID : name;
            groups.put(groupID, group);
            members.put(groupID, new LinkedHashMap<>());
        }
        LinkedHashMap<String, V2TIMGroupMemberFullInfo> list = members.get(groupID);
        for (V2TIMGroupMemberFullInfo member : list.values()) member.nickName = user(member.userID).nickName;
        if (loginUser != null && !list.containsKey(loginUser)) {
            V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
            copyProfile(user(loginUser), member);
            member.joinTime = now();
            member.role = list.isEmpty() ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                    : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
            list.put(loginUser, member);
            group.joinTime = member.joinTime;
            V2TIMConversation conversation = conversation(GROUP_PREFIX + groupID);
            List<V2TIMConversation> changed = Collections.singletonList(conversation);
            for (V2TIMConversationListener l : conversationListeners) runOnMain(() -> l.onNewConversation(changed));
        }
        if (created) {
            final String id = groupID;
            for (V2TIMGroupListener l : groupListeners) runOnMain(() -> l.onGroupCreated(id));
        }
        return group;
    }

    synchronized boolean isMember(String groupID) {
        LinkedHashMap<String, V2TIMGroupMemberFullInfo> list = members.get(groupID);
        return list != null && loginUser != null && list.containsKey(loginUser);
    }

    static void copyProfile(V2TIMUserFullInfo from, V2TIMGroupMemberInfo to) {
        to.userID = from.userID;
        to.nickName = from.nickName;
        to.faceUrl = from.faceUrl;
    }

    /** The conversation with this id, made when first addressed. */
    synchronized V2TIMConversation conversation(String conversationID) {
        V2TIMConversation c = conversations.get(conversationID);
        if (c == null) {
            c = new V2TIMConversation();
            c.conversationID = conversationID;
            if (conversationID.startsWith(GROUP_PREFIX)) {
                c.type = V2TIMConversation.V2TIM_GROUP;
                c.groupID = conversationID.substring(GROUP_PREFIX.length());
                V2TIMGroupInfo group = groups.get(c.groupID);
                if (group != null) {
                    c.groupType = group.groupType;
                    c.showName = group.groupName;
                    c.faceUrl = group.faceUrl;
                    c.recvOpt = group.recvOpt;
                }
            } else {
                c.type = V2TIMConversation.V2TIM_C2C;
                c.userID = conversationID.startsWith(C2C_PREFIX) ? conversationID.substring(C2C_PREFIX.length()) : conversationID;
                c.showName = c.userID;
            }
            conversations.put(conversationID, c);
        }
        return c;
    }

    synchronized List<V2TIMMessage> messagesOf(String conversationID) {
        List<V2TIMMessage> list = messages.get(conversationID);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(conversationID, list);
        }
        return list;
    }

    V2TIMMessage newMessage(int elemType) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.msgID = UUID.randomUUID().toString();
        msg.elemType = elemType;
        msg.timestamp = now();
        msg.self = true;
        msg.read = true;
        return msg;
    }

    V2TIMMessage textMessage(String text) {
        V2TIMMessage msg = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem();
        msg.textElem.text = text;
        return msg;
    }

    V2TIMMessage customMessage(byte[] data) {
        V2TIMMessage msg = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.data = data;
        msg.customElem.description = "";
        msg.customElem.extension = new byte[0];
        return msg;
    }

    V2TIMMessage imageMessage(String path) {
        V2TIMMessage msg = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        msg.imageElem = new V2TIMImageElem();
        msg.imageElem.path = path;
        V2TIMImageElem.V2TIMImage image = new V2TIMImageElem.V2TIMImage();
        image.uuid = UUID.randomUUID().toString();
        image.type = V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN;
        image.url = path;
        if (path != null) {
            File file = new File(path);
            image.size = (int) file.length();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            image.width = Math.max(options.outWidth, 0);
            image.height = Math.max(options.outHeight, 0);
        }
        // Only one origin-type image is listed here, and its url is the local path; in the Tencent
        // SDK a sent image carries origin, large and thumb entries with server URLs once uploaded.
        msg.imageElem.imageList.add(image);
        return msg;
    }

    /**
     * Stores a message as the server would, then delivers it to the message listeners. Returns
     * null when sent, else the reason it was refused.
     */
    String send(V2TIMMessage msg, String receiver, String groupID) {
        final List<V2TIMConversation> changed;
        synchronized (this) {
            String notLoggedIn = checkLogin();
            if (notLoggedIn != null) return notLoggedIn;
            if (msg == null || (TextUtils.isEmpty(groupID) && TextUtils.isEmpty(receiver))) {
                return "invalid parameters";
            }
            String conversationID;
            if (!TextUtils.isEmpty(groupID)) {
                joinGroup(groupID);
                conversationID = GROUP_PREFIX + groupID;
                msg.groupID = groupID;
            } else {
                conversationID = C2C_PREFIX + receiver;
                msg.userID = receiver;
            }
            V2TIMUserFullInfo self = user(loginUser);
            msg.sender = loginUser;
            msg.nickName = self.nickName;
            msg.faceUrl = self.faceUrl;
            if (!TextUtils.isEmpty(groupID)) {
                V2TIMGroupMemberFullInfo member = members.get(groupID).get(loginUser);
                msg.nameCard = member != null ? member.nameCard : null;
            }
            long seq = (lastSeq.containsKey(conversationID) ? lastSeq.get(conversationID) : 0L) + 1;
            lastSeq.put(conversationID, seq);
            msg.seq = seq;
            msg.timestamp = now();
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            messagesOf(conversationID).add(msg);
            V2TIMConversation conversation = conversation(conversationID);
            conversation.lastMessage = msg;
            // Own messages are read as soon as they are sent.
            conversation.groupReadSequence = seq;
            changed = Collections.singletonList(conversation);
        }
        // This stub hands every sent message to onRecvNewMessage, including ones this client sent
        // itself; the Tencent SDK does not call that listener for messages sent from this same
        // client.
        for (V2TIMAdvancedMsgListener l : msgListeners) runOnMain(() -> l.onRecvNewMessage(msg));
        for (V2TIMConversationListener l : conversationListeners) runOnMain(() -> l.onConversationChanged(changed));
        return null;
    }

    synchronized boolean delete(V2TIMMessage msg) {
        if (msg == null) return false;
        for (List<V2TIMMessage> list : messages.values()) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).msgID.equals(msg.msgID)) {
                    list.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    static boolean typeMatches(V2TIMMessage msg, List<Integer> types) {
        return types == null || types.isEmpty() || types.contains(msg.elemType);
    }

    /** History of a group, newest first for older pulls and oldest first for newer pulls. */
    synchronized List<V2TIMMessage> history(V2TIMMessageListGetOption option) {
        List<V2TIMMessage> all = messagesOf(GROUP_PREFIX + option.groupID);
        boolean older = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        long from = 0, to = Long.MAX_VALUE;
        if (option.getTimeBegin > 0) {
            if (older) {
                to = option.getTimeBegin;
                from = option.getTimePeriod > 0 ? to - option.getTimePeriod : 0;
            } else {
                from = option.getTimeBegin;
                to = option.getTimePeriod > 0 ? from + option.getTimePeriod : Long.MAX_VALUE;
            }
        }
        int count = option.count > 0 ? option.count : Integer.MAX_VALUE;
        List<V2TIMMessage> out = new ArrayList<>();
        named(all);
        for (int k = 0; k < all.size() && out.size() < count; k++) {
            V2TIMMessage msg = all.get(older ? all.size() - 1 - k : k);
            if (option.lastMsgSeq > 0 && (older ? msg.seq > option.lastMsgSeq : msg.seq < option.lastMsgSeq)) {
                continue;
            }
            if (msg.timestamp < from || msg.timestamp > to || !typeMatches(msg, option.messageTypeList)) {
                continue;
            }
            out.add(msg);
        }
        return out;
    }

    /** Older messages of a group before lastMsg (exclusive), newest first. */
    synchronized List<V2TIMMessage> groupHistory(String groupID, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> all = named(messagesOf(GROUP_PREFIX + groupID));
        List<V2TIMMessage> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
            V2TIMMessage msg = all.get(i);
            if (lastMsg == null || msg.seq < lastMsg.seq) {
                out.add(msg);
            }
        }
        return out;
    }

    /** Searches the stored messages, newest first; local searches page by index, cloud ones by cursor. */
    synchronized V2TIMMessageSearchResult search(V2TIMMessageSearchParam param, boolean cloud) {
        long to = param.searchTimePosition > 0 ? param.searchTimePosition : Long.MAX_VALUE;
        long from = param.searchTimePeriod > 0 && param.searchTimePosition > 0 ? to - param.searchTimePeriod : 0;
        V2TIMMessageSearchResult result = new V2TIMMessageSearchResult();
        for (String conversationID : new ArrayList<>(messages.keySet())) {
            if (param.conversationID != null && !param.conversationID.equals(conversationID)) {
                continue;
            }
            List<V2TIMMessage> hits = new ArrayList<>();
            List<V2TIMMessage> all = messages.get(conversationID);
            for (int i = all.size() - 1; i >= 0; i--) {
                V2TIMMessage msg = all.get(i);
                if (msg.timestamp < from || msg.timestamp > to || !typeMatches(msg, param.messageTypeList)) continue;
                if (param.senderUserIDList != null && !param.senderUserIDList.isEmpty()
                        && !param.senderUserIDList.contains(msg.sender)) continue;
                if (param.keywordList != null && !param.keywordList.isEmpty() && !containsKeyword(msg, param.keywordList)) continue;
                hits.add(msg);
            }
            if (hits.isEmpty()) continue;
            V2TIMMessageSearchResultItem item = new V2TIMMessageSearchResultItem();
            item.conversationID = conversationID;
            item.messageCount = hits.size();
            int start = 0, size = hits.size();
            if (cloud && param.searchCount > 0) {
                start = TextUtils.isEmpty(param.searchCursor) ? 0 : Integer.parseInt(param.searchCursor);
                size = param.searchCount;
            } else if (!cloud && param.pageSize > 0) {
                start = param.pageIndex * param.pageSize;
                size = param.pageSize;
            }
            int end = Math.min(hits.size(), start + size);
            if (start < end) item.messageList.addAll(hits.subList(start, end));
            if (cloud && end < hits.size()) result.searchCursor = String.valueOf(end);
            result.messageSearchResultItems.add(item);
            result.totalCount += hits.size();
        }
        return result;
    }

    static boolean containsKeyword(V2TIMMessage msg, List<String> keywords) {
        String text = msg.textElem != null ? msg.textElem.text : null;
        if (text == null) return false;
        for (String keyword : keywords) {
            if (!TextUtils.isEmpty(keyword) && text.contains(keyword)) return true;
        }
        return false;
    }

    synchronized long totalUnread() {
        long total = 0;
        for (V2TIMConversation c : conversations.values()) {
            if (c.type != V2TIMConversation.V2TIM_GROUP || isMember(c.groupID)) total += c.unreadCount;
        }
        return total;
    }

    void notifyUnread() {
        long total = totalUnread();
        for (V2TIMConversationListener l : conversationListeners) runOnMain(() -> l.onTotalUnreadMessageCountChanged(total));
    }
}
