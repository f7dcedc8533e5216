package app.im;

import android.content.Context;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.util.ImLogger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import app.im.group.GroupChatManager;
import app.im.group.GroupMessageManager;
import app.im.group2.GroupNoticeManager;
import app.model2.TypeInfo;

/**
 * The app's IM entry over V2TIMManager. Every request answers on the bus through the group
 * managers, under the ACTION_*_RESULT names that the pages subscribe to.
 */
public class ImManager {

    /** Log level of the IM SDK; type 0 of the app's config logs nothing. */
    public static TypeInfo config = new TypeInfo();
    /** Last total of unread group messages the IM reported. */
    public static long totalUnreadCount = 0;

    public static void setConfig(TypeInfo typeInfo) {
        if (typeInfo != null) {
            config = typeInfo;
        }
    }

    /**
     * Inits the SDK and logs in; the outcome is posted as ACTION_LOGIN_RESULT. On success the
     * listeners are registered and the joined groups and unread total are fetched.
     */
    public static void login(Context context, final String userId, String userSig, int sdkAppId) {
        V2TIMSDKConfig sdkConfig = new V2TIMSDKConfig();
        sdkConfig.setLogLevel(config.getType() == TypeInfo.DEFAULT_TYPE ? V2TIMSDKConfig.V2TIM_LOG_NONE : V2TIMSDKConfig.V2TIM_LOG_DEBUG);
        if (!V2TIMManager.getInstance().initSDK(context, sdkAppId, sdkConfig)) {
            ImLogger.logInfoWithError("ACTION_LOGIN_RESULT", "init failed", new IMErrorInfo(-1, "init failed"));
            return;
        }
        GroupNoticeManager.registerListeners();
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ImLogger.logError("ACTION_LOGIN_RESULT", userId);
                ImLogger.log("ACTION_LOGIN_RESULT", "success userId = " + userId);
                GroupChatManager.getInstance().onNetwork(false);
                GroupMessageManager.getInstance().onClear();
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_LOGIN_RESULT", desc, new IMErrorInfo(code, desc));
                ImLogger.log("ACTION_LOGIN_RESULT", "userId = " + userId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    public static void logout() {
        GroupNoticeManager.unregisterListeners();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                totalUnreadCount = 0;
                ImLogger.logError("ACTION_LOGOUT_RESULT");
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_LOGOUT_RESULT", desc, new IMErrorInfo(code, desc));
            }
        });
    }

    public static boolean isLoggedIn() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    public static String getCurrentUserId() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static void setTotalUnreadCount(long count) {
        totalUnreadCount = count;
    }

    public static void updateUnreadTotal(long count) {
        totalUnreadCount = count;
    }

    /** The unread total, capped to the int range. */
    public static int getLoginStatus() {
        return totalUnreadCount <= 0 ? 0 : (int) Math.min(totalUnreadCount, Integer.MAX_VALUE);
    }

    /** Asks for the unread total: ACTION_GET_ALL_UNREAD_COUNT_RESULT. */
    public static void getGroupList() {
        if (isLoggedIn()) {
            GroupMessageManager.getInstance().onClear();
        }
    }

    /** Refreshes the joined groups' messages and the saved group ids, posting nothing. */
    public static void setDisturbEnabled(boolean isNetworkRequest) {
        GroupChatManager.getInstance().onNetwork(isNetworkRequest);
    }

    /** ACTION_GET_ALL_JOINED_GROUP_LIST_RESULT. */
    public static void fetchJoinedGroups() {
        GroupChatManager.getInstance().onNetwork(true);
    }

    /** Whether the user is in any group: ACTION_MY_GROUP_LIST_IS_NULL or ACTION_MY_GROUP_LIST_NOT_NULL. */
    public static void setAllGroupNotDisturb() {
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                ImLogger.logError(groups == null || groups.isEmpty() ? "ACTION_MY_GROUP_LIST_IS_NULL" : "ACTION_MY_GROUP_LIST_NOT_NULL");
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logError("ACTION_MY_GROUP_LIST_IS_NULL");
            }
        });
    }

    /** History of a group: ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT. */
    public static void getGroupMessageList(String callbackTag, String groupId, List<Integer> msgTypeList, long beginTime, long endTime,
                                           boolean asc, boolean includeSelf, long seq, int pageSize) {
        GroupMessageManager.getInstance().onBatchLoaded(callbackTag, groupId, msgTypeList, beginTime, endTime, asc, includeSelf, seq, pageSize);
    }

    /** Searches a group's messages by keyword and senders: ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT. */
    public static void sendGroupImageMessage(String callbackTag, String groupId, String keyword, List<String> senderIds, long startTime, long endTime) {
        GroupMessageManager.getInstance().onSpeakerReport(callbackTag, groupId, keyword, senderIds, startTime, endTime);
    }

    /** All image and video messages of a group: ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT. */
    public static void quitGroup(String groupId) {
        GroupMessageManager.getInstance().onTypingStart(groupId);
    }

    /** First message of the day of the given time: ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT. */
    public static void setGroupInfo(String groupId, long time) {
        GroupMessageManager.getInstance().onTimeSync(groupId, time);
    }

    /** Members with their profiles: ACTION_GET_GROUP_ALL_USERINFO_RESULT. */
    public static void clearConversationUnread(String groupId) {
        GroupChatManager.getInstance().onOnline(groupId);
    }

    /** ACTION_GET_GROUP_NOT_DISTURB_RESULT. */
    public static void clearGroupUnread(String groupId) {
        GroupChatManager.getInstance().onRecall(groupId);
    }

    /** ACTION_GET_GROUP_CHAT_TOP_RESULT. */
    public static void getConversationInfo(String groupId) {
        GroupChatManager.getInstance().onDelete(groupId);
    }

    /** ACTION_SET_GROUP_NOT_DISTURB_RESULT. */
    public static void setGroupNotDisturb(String groupId, boolean notDisturb) {
        GroupChatManager.getInstance().onBlock(groupId, notDisturb);
    }

    /** ACTION_SET_GROUP_CHAT_TOP_RESULT. */
    public static void setGroupChatTop(String groupId, boolean isTop) {
        GroupChatManager.getInstance().onMute(groupId, isTop);
    }

    public static void setConversationTop(String groupId, boolean isTop) {
        setGroupChatTop(groupId, isTop);
    }

    public static void setConversationNotDisturb(String groupId, boolean notDisturb) {
        setGroupNotDisturb(groupId, notDisturb);
    }
}
