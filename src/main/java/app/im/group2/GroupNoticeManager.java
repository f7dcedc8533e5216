/*
 * Keeps a per-group notice cache in ImGroupCache current and reports group membership and
 * unread-count events. registerListeners attaches four shared listener singletons to the IM SDK,
 * and unregisterListeners removes the same instances. Notice text reaches the cache along three
 * paths: live group-tips messages through extractNoticeFromTips, group-info change callbacks
 * through parseGroupNotice and extractNoticeChange, and a catch-up pass after server sync. In the
 * catch-up pass, syncGroupReadSequence lists group conversations and fetchGroupNotice scans each
 * group's tips history from its read sequence. Every path stores only the first notification-type
 * change it finds.
 */
package app.im.group2;

import android.text.TextUtils;

import app.im.ImManager;
import app.im2.ImSdkListener;

import com.brivivia.android.imlib.base.bean.IMGroupNoticeInfo;
import com.brivivia.android.imlib.base.bean.bus.IMGroupDismissedResult;
import com.brivivia.android.imlib.base.bean.bus.IMMemberKickedResult;
import com.brivivia.android.imlib.base.bean.bus.IMMemberLeaveResult;
import com.brivivia.android.imlib.base.util.ImGroupCache;
import com.brivivia.android.imlib.base.util.ImLogger;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 群公告管理器
 * 职责：
 * 1. 注册与取消 IM 监听
 * 2. 解析 GroupTips 中的公告变更
 * 3. 群事件广播通知
 * 4. 同步群会话群公告
 */
public class GroupNoticeManager {


    /**
     * 注册群消息监听器
     */
    public static void registerListeners() {
        // 监听 IM 状态
        V2TIMManager.getInstance().addIMSDKListener(ImSdkListener.getInstance());
        //消息监听
        V2TIMManager.getMessageManager().addAdvancedMsgListener(AdvancedMsgListener.getInstance());
        //会话监听
        V2TIMManager.getConversationManager().addConversationListener(ConversationListener.getInstance());
        //群信息监听
        V2TIMManager.getInstance().addGroupListener(GroupEventListener.getInstance());
    }

    /**
     * 群消息监听类
     */
    public static class GroupEventListener extends V2TIMGroupListener {

        /**
         * Shared instance handed to the SDK by registerListeners; unregisterListeners must pass
         * this same object for removal to match.
         */
        public static GroupEventListener instance;

        /**
         * Lazily creates the instance on first use and returns the stored one on later calls.
         */
        public static GroupEventListener getInstance() {
            if (instance == null) {
                synchronized (GroupEventListener.class) {
                    instance = new GroupEventListener();
                }
            }
            return instance;
        }

        @Override
        public void onGroupCreated(String groupID) {
            super.onGroupCreated(groupID);
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            super.onGroupDismissed(groupID, opUser);
            // 监听群解散
            HashMap<String, Object> param = new HashMap<>();
            param.put("groupId", groupID);
            TUICore.notifyEvent("eventGroup", "eventMemberGroupDismiss", param);
            IMGroupDismissedResult dismissResult = new IMGroupDismissedResult();
            dismissResult.setGroupID(groupID);
            dismissResult.setOpUser(opUser);
            ImLogger.logError("ACTION_GROUP_DISMISS_NOTICE", dismissResult);
        }

        @Override
        public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
            super.onGroupInfoChanged(groupID, changeInfos);
            // 若群信息变更中包含群公告类型，则解析并缓存；同时返回公告字符串（无则为空）
            parseGroupNotice(groupID, changeInfos);
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            super.onMemberLeave(groupID, member);
            //监听群成员离开
            IMMemberLeaveResult leaveResult = new IMMemberLeaveResult();
            leaveResult.setGroupID(groupID);
            leaveResult.setUser(member);
            ImLogger.logError("ACTION_GROUP_MEMBER_LEAVE_NOTICE", leaveResult);
            // The try guards only the text log: a null member makes toString throw, which is
            // caught and printed, and logError above has already run by then.
            try {
                ImLogger.log("ACTION_GROUP_MEMBER_LEAVE_NOTICE", groupID + " " + member.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            super.onMemberKicked(groupID, opUser, memberList);
            // 监听群成员被踢
            IMMemberKickedResult kickedResult = new IMMemberKickedResult();
            kickedResult.setGroupID(groupID);
            kickedResult.setOpUser(opUser);
            kickedResult.setKickedUserList(memberList);
            ImLogger.logError("ACTION_GROUP_MEMBER_KICKED_NOTICE", kickedResult);
            // A null memberList would throw when calling toString; this is caught here, and the
            // structured kicked result is still logged first.
            try {
                ImLogger.log("ACTION_GROUP_MEMBER_KICKED_NOTICE", groupID + memberList.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onQuitFromGroup(String groupID) {
            super.onQuitFromGroup(groupID);
            // 监听自己主动退出群
            IMMemberLeaveResult leaveResult = new IMMemberLeaveResult();
            leaveResult.setGroupID(groupID);
            // No member object is given for the current user's own exit, so the user field is left
            // null and "self" is written in the text log.
            leaveResult.setUser(null);
            ImLogger.logError("ACTION_GROUP_SELF_LEAVE_NOTICE", leaveResult);
            try {
                ImLogger.log("ACTION_GROUP_SELF_LEAVE_NOTICE", groupID + " " + "self");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 会话相关的监听事件
     */
    public static class ConversationListener extends V2TIMConversationListener {

        public static ConversationListener instance;

        public static ConversationListener getInstance() {
            if (instance == null) {
                synchronized (ConversationListener.class) {
                    instance = new ConversationListener();
                }
            }
            return instance;
        }

        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            super.onTotalUnreadMessageCountChanged(totalUnreadCount);
            ImLogger.log("ACTION_UNREAD_COUNT_CHANGE", "totalUnreadCount = " + totalUnreadCount);
            // 更新全局未读数量
            ImManager.updateUnreadTotal(totalUnreadCount);
            ImLogger.logError("ACTION_UNREAD_COUNT_CHANGE",totalUnreadCount);
        }

        @Override
        public void onSyncServerFinish() {
            super.onSyncServerFinish();
            //会话信息同步完成的时候，按群会话已读序列拉取群公告
            syncGroupReadSequence();
        }
    }

    /**
     * 拉取群会话的群公告
     */
    public static void syncGroupReadSequence() {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        //只拉取群聊会话
        filter.setConversationType(V2TIMConversation.V2TIM_GROUP);
        // Requests one page from offset 0 with at most 100 conversations; groups past that page
        // are not visited in this call. Errors are dropped without retry.
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                if (v2TIMConversationResult == null)
                    return;
                List<V2TIMConversation> v2ConversationList = v2TIMConversationResult.getConversationList();
                if (v2ConversationList == null || v2ConversationList.size() == 0)
                    return;
                // Each non-null conversation starts its own asynchronous history query. With 30
                // groups, 30 callbacks may then write the cache in any order.
                for (int i = 0; i < v2ConversationList.size(); i++) {
                    V2TIMConversation conversation = v2ConversationList.get(i);
                    if (conversation == null) {
                        continue;
                    }
                    requestGroupNotice(conversation.getGroupReadSequence(), conversation.getGroupID());
                }
            }
        });
    }

    /**
     * 消息监听类
     */
    public static class AdvancedMsgListener extends V2TIMAdvancedMsgListener {
        /**
         * Shared instance; the same object must be passed to both add and remove calls on the
         * message manager.
         */
        public static AdvancedMsgListener instance;

        public static AdvancedMsgListener getInstance() {
            if (instance == null) {
                synchronized (AdvancedMsgListener.class) {
                    instance = new AdvancedMsgListener();
                }
            }
            return instance;
        }

        /**
         * 收到新消息，解析其中的群公告变更
         *
         * @param message 新收到的消息
         */
        @Override
        public void onRecvNewMessage(V2TIMMessage message) {
            if (message == null)
                return;
            // Called for every incoming message; the method itself returns "" for anything other
            // than a notice change, and its return value is unused here because caching happens
            // inside it.
            GroupNoticeManager.extractNoticeFromTips(message);
        }

        /**
         * 消息已读回执通知
         *
         * @param receiptList 消息的已读回执
         */
        @Override
        public void onRecvMessageReadReceipts(List<V2TIMMessageReceipt> receiptList) {
        }

        /**
         * 和对端单聊的已读回执通知
         *
         * @param receiptList 消息的已读回执
         */
        @Override
        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
        }

        /**
         * 消息撤回通知
         *
         * @param msgID 被撤回的消息 ID
         */
        @Override
        public void onRecvMessageRevoked(String msgID) {
        }

        /**
         * 消息被修改通知
         *
         * @param v2TIMMessage 被修改的消息
         */
        @Override
        public void onRecvMessageModified(V2TIMMessage v2TIMMessage) {
        }
    }

    /**
     * 取消监听
     */
    public static void unregisterListeners() {
        // Mirrors registerListeners one-to-one, using the same getInstance accessors so each
        // removal finds the object that was added.
        V2TIMManager.getInstance().removeIMSDKListener(ImSdkListener.getInstance());
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(AdvancedMsgListener.getInstance());
        V2TIMManager.getConversationManager().removeConversationListener(ConversationListener.getInstance());
        V2TIMManager.getInstance().removeGroupListener(GroupEventListener.getInstance());
    }

    /**
     * 请求最新群公告
     *
     * @param sequence 群会话已读消息序列号
     * @param id       群ID
     */
    public static void requestGroupNotice(long sequence, String id) {
        // Thin wrapper; the sequence is passed through unchanged, and fetchGroupNotice adds one to
        // it.
        fetchGroupNotice(sequence, id);
    }

    /**
     * 获取新消息中的群公告
     *
     * @param message 群 Tips 消息
     * @return 返回解析结果 "" 为没有公告
     */
    public static String extractNoticeFromTips(V2TIMMessage message) {
        if (message == null)
            return "";
        // Checks run in order from cheapest to most specific: null message, element type, tips
        // element present, tips type 7. Any failure returns "" without touching the cache.
        if (message.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS)
            return "";//不是群Tips
        V2TIMGroupTipsElem groupTipsElem = message.getGroupTipsElem();
        if (groupTipsElem == null)
            return "";
        if (groupTipsElem.getType() != 7)
            return "";//不是群信息变更TIPS
        List<V2TIMGroupChangeInfo> changeInfoList = groupTipsElem.getGroupChangeInfoList();
        String groupID = "";
        String notice = "";
        // Stops at the first notification change. For a list [name change, notification "hi"],
        // groupID becomes the tips group id and notice becomes "hi".
        for (int i = 0; i < changeInfoList.size(); i++) {
            V2TIMGroupChangeInfo groupChangeInfo = changeInfoList.get(i);
            if (groupChangeInfo.getType() == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION) {
                groupID = groupTipsElem.getGroupID();
                notice = groupChangeInfo.getValue();
                break;
            }
        }
        // groupID stays empty either when no notification change was found or when the tips carry
        // no group id. In both cases the cache is skipped, and "" or the raw notice is returned. A
        // notification change whose value is empty is still cached when the group id is present.
        if (TextUtils.isEmpty(groupID)) {
            return notice;
        }
        ImGroupCache.getInstance().saveNewerNotice(groupID, notice);
        return notice;
    }

    /**
     * 从群信息变更中提取公告
     *
     * @param groupID           群ID
     * @param groupChangeInfos  群信息变更
     * @return 需要返回公告
     */
    public static String parseGroupNotice(String groupID, List groupChangeInfos) {
        // The raw List is forwarded unchecked; each element is cast to V2TIMGroupChangeInfo when
        // read in the loop, so an element of another type throws ClassCastException there.
        return extractNoticeChange(groupID,groupChangeInfos);
    }

    /**
     * 从群信息变更中提取公告
     *
     * @param groupID           群ID
     * @param changeGroupInfo  群信息变更
     * @return 需要返回公告
     */
    public static String extractNoticeChange(String groupID, List<V2TIMGroupChangeInfo> changeGroupInfo) {
        String value = "";
        // A null or empty list returns "" and leaves the cache unchanged.
        if (changeGroupInfo == null || changeGroupInfo.size() == 0)
            return value;
        for (int i = 0; i < changeGroupInfo.size(); i++) {
            V2TIMGroupChangeInfo item = changeGroupInfo.get(i);
            // Only the first notification-type entry is cached and returned, even an empty value.
            // For example, [notification "a", notification "b"] yields "a".
            if (item.getType() == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION) {
                value = item.getValue();
                ImGroupCache.getInstance().saveNewerNotice(groupID, value);
                break;
            }
        }
        return value;
    }

    /**
     * 获取群公告
     * @param seq 群会话已读消息序列号
     * @param groupId 群ID
     */
    public static void fetchGroupNotice(long seq, String groupId) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        // Together with the message type list below, this limits the history query to group-tips
        // messages for this one group.
        option.setGetType(2);
        option.setGroupID(groupId);
        // No count limit is set on this side, so the whole range the SDK allows is returned to
        // onSuccess in one list.
        option.setCount(Integer.MAX_VALUE);
        // Anchors the query one past the read sequence; for example, a read sequence of 100 gives
        // 101.
        option.setLastMsgSeq(seq + 1);
        List<Integer> types = new ArrayList<>();
        types.add(V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS);
        option.setMessageTypeList(types);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> msgList) {
                if (msgList == null || msgList.size() == 0)
                    return;
                // 取第一条包含公告的 Tips 消息
                for (int i = 0; i < msgList.size(); i++) {
                    V2TIMMessage message = msgList.get(i);
                    if (message == null)
                        continue;
                    String notice = extractNoticeFromTips(message);
                    // Empty results cover non-tips messages, other tips types, and cleared
                    // notices, so a cleared notice does not stop the scan.
                    if (TextUtils.isEmpty(notice))
                        continue;

                    // extractNoticeFromTips has already cached the notice under the tips' own
                    // group id; this call stores it again under the queried groupId, which also
                    // covers tips that carry no group id.
                    ImGroupCache.getInstance().saveNewerNotice(groupId, notice);

                    IMGroupNoticeInfo data = new IMGroupNoticeInfo();
                    data.setMessage(message);
                    data.setNoticeContent(notice);
                    data.setGroupId(groupId);
                    ImLogger.logError("ACTION_HAS_NEW_GROUP_NOTICE",data);
                    // Stops after the first non-empty notice in the order the SDK returned the
                    // list, so at most one notice is logged per group per fetch.
                    break;
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

}
