/*
 * Runs group operations against the Tencent V2TIM SDK for chat-state callbacks. Each of these
 * callbacks sends one asynchronous SDK request and reports the outcome through ImLogger under an
 * ACTION_..._RESULT name; failures carry an IMErrorInfo with the SDK code, description and usually
 * the group ID. Member refresh is a chain. onOnline lists a group's members and reports them under
 * the action this instance subscribed to in its constructor. onBusCall receives that action and
 * starts fetchGroupUserInfos at page 0. fetchGroupUserInfos then requests user profiles one page
 * at a time, merging each page into the list it passes on, and reports the merged list after the
 * last page.
 */
package app.im.group;

import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.bean.IMExitGroupInfo;
import com.brivivia.android.imlib.base.bean.IMGroupInfo;
import com.brivivia.android.imlib.base.bean.IMGroupNotDisturbInfo;
import com.brivivia.android.imlib.base.bean.IMTopChatInfo;
import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.brivivia.android.imlib.base.bean.bus.IMGroupUserResult;
import com.brivivia.android.imlib.base.util.ImGroupCache;
import com.brivivia.android.imlib.base.util.ImLogger;
import com.brivivia.android.imlib.base.util.ImResultParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.im.ImManager;
import app.im.group2.GroupHelper;
import app.im.group2.IMConvert;
import app.util.EventBus;
import app.util.ToastUtils;
import chat.ChatStateListener;

public class GroupChatManager implements ChatStateListener, EventBus.Subscriber {
    /**
     * volatile makes the double-checked locking in getInstance safe, so a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    public static volatile GroupChatManager instance;
    /**
     * Number of user IDs sent in each getUsersInfo request during the paged member refresh;
     * onBusCall always starts the refresh with this size.
     */
    public static final int PAGE_SIZE = 80;

    public static GroupChatManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each building an instance and each
        // registering an EventBus subscription.
        if (instance == null) {
            synchronized (GroupChatManager.class) {
                if (instance == null) {
                    instance = new GroupChatManager();
                }
            }
        }
        return instance;
    }

    public GroupChatManager() {
        // Registration happens on every construction, including any made outside getInstance, and
        // delivers the member-list action to onBusCall on the main thread.
        EventBus.registerOnMain(this, "ACTION_CHECK_GROUP_ALL_USEREXTINFO_RESULT");
    }

    @Override
    public void onOnline(String groupId) {
        // Requests all member roles starting from sequence 0 and makes one call, so only the
        // members returned in this single response enter the refresh.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos = v2TIMGroupMemberInfoResult.getMemberInfoList();
                IMGroupUserResult result = new IMGroupUserResult();
                result.setGroupId(groupId);
                // This converted list is the input that onBusCall later passes to
                // fetchGroupUserInfos for profile merging.
                List<IMUserInfo> infos = IMConvert.convertGroupMembers(v2TIMGroupMemberFullInfos);
                result.setUserInfoList(infos);
                // Reported under the same action name the constructor subscribed to, which is the
                // one onBusCall reacts to.
                ImLogger.logError("ACTION_CHECK_GROUP_ALL_USEREXTINFO_RESULT", result);
            }

            @Override
            public void onError(int code, String desc) {
                // The failure is reported under the action that the paged fetch also finishes
                // with, so consumers of the final member list see this error too.
                ImLogger.logInfoWithError("ACTION_GET_GROUP_ALL_USERINFO_RESULT", desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_GET_GROUP_ALL_USERINFO_RESULT", "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onBusCall(String action, Object... objects) {
        if ("ACTION_CHECK_GROUP_ALL_USEREXTINFO_RESULT".equals(action)) {
            IMGroupUserResult result = ImResultParser.getGroupUserResult(objects);
            // Always begins at page 0 with PAGE_SIZE; later pages are requested from the SDK
            // callbacks inside fetchGroupUserInfos.
            fetchGroupUserInfos(result.getGroupId(), result.getUserInfoList(), 0, PAGE_SIZE);
        }
    }

    @Override
    public void onBlock(String groupId, boolean notDisturb) {
        // true selects receive-without-notification; false restores normal receiving.
        int option = notDisturb ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, option, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_SET_GROUP_NOT_DISTURB_RESULT", desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_SET_GROUP_NOT_DISTURB_RESULT", "groupId = " + groupId + " error code = " + code + " desc = " + desc);
                ToastUtils.showShortToast("设置免打扰异常 " + desc);
            }

            @Override
            public void onSuccess() {
                IMGroupNotDisturbInfo info = new IMGroupNotDisturbInfo();
                info.setGroupId(groupId);
                info.setIsNotDisturb(notDisturb);
                // The SDK success callback carries no data, so the reported state is the requested
                // notDisturb value.
                ImLogger.logError("ACTION_SET_GROUP_NOT_DISTURB_RESULT", info);
                ImLogger.log("ACTION_SET_GROUP_NOT_DISTURB_RESULT", "success = " + groupId + " notDisturb = " + notDisturb);
                ToastUtils.showShortToast(notDisturb ? "开启消息免打扰成功" : "取消免打扰成功");
            }
        });
    }

    @Override
    public void onNetwork(boolean isNetworkRequest) {
        // isNetworkRequest only controls whether the result or error is reported as an action; the
        // message pulls, the ID caching and the per-group logs run either way.
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> v2TIMGroupInfos) {
                List<IMGroupInfo<V2TIMGroupInfo>> groupInfoList = IMConvert.convertGroupInfos(v2TIMGroupInfos);
                if (isNetworkRequest) {
                    ImLogger.logError("ACTION_GET_ALL_JOINED_GROUP_LIST_RESULT", groupInfoList);
                }
                // Any exception in this block abandons the remaining pulls and skips
                // saveMyGroupIds, while the logging loop below still runs.
                try { //拉取每个群的消息，并保存已加入的群id
                    ArrayList<String> myGroupIds = new ArrayList<>();
                    for (int i = 0; i < v2TIMGroupInfos.size(); i++) {
                        V2TIMGroupInfo v2TIMGroupInfo = v2TIMGroupInfos.get(i);
                        if (v2TIMGroupInfo != null) {
                            // Issues one message-list request per joined group, using the group ID
                            // for both leading arguments.
                            ImManager.getGroupMessageList(v2TIMGroupInfo.getGroupID(), v2TIMGroupInfo.getGroupID(), null, -1L, -1L, true, false, 0L, 1);
                            myGroupIds.add(v2TIMGroupInfo.getGroupID());
                        }
                    }
                    // Saves only the IDs gathered above, with null entries skipped; it is reached
                    // only if every pull returned without throwing.
                    ImGroupCache.getInstance().saveMyGroupIds(myGroupIds);
                } catch (Exception ignored) {

                }
                // A second pass over the same list that only writes one log line per non-null
                // group.
                for (V2TIMGroupInfo info : v2TIMGroupInfos) {
                    if (info == null) {
                        continue;
                    }
                    ImLogger.log("ACTION_GET_ALL_JOINED_GROUP_LIST_RESULT", "getAllJoinedGroupList success getGroupID = " + info.getGroupID() + ",getGroupName = " + info.getGroupName() + ",getJoinTime = " + info.getJoinTime());
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (isNetworkRequest) {
                    ImLogger.logInfoWithError("ACTION_GET_ALL_JOINED_GROUP_LIST_RESULT", desc, new IMErrorInfo(code, desc));
                }
                ImLogger.log("ACTION_GET_ALL_JOINED_GROUP_LIST_RESULT", " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onTyping(String groupId) {
        // This callback leaves the group with the given ID.
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_EXIT_GROUP_RESULT", desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_EXIT_GROUP_RESULT", "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }

            @Override
            public void onSuccess() {
                // A successful exit is reported with only the group ID set.
                IMExitGroupInfo exitGroupInfo = new IMExitGroupInfo();
                exitGroupInfo.setGroupId(groupId);
                ImLogger.logError("ACTION_EXIT_GROUP_RESULT", exitGroupInfo);
                ImLogger.log("ACTION_EXIT_GROUP_RESULT", "success groupId = " + groupId);
            }
        });
    }

    @Override
    public void onDelete(String groupId) {
        // The conversation manager is addressed by this converted ID, and the result carries both
        // the converted ID and the original group ID.
        final String conversationId = GroupHelper.toGroupId(groupId);
        V2TIMManager.getConversationManager().getConversation(conversationId, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // Reads the conversation's pinned flag; this method only queries it and does not
                // change it.
                boolean isTop = v2TIMConversation.isPinned();
                IMTopChatInfo topChatInfo = new IMTopChatInfo();
                topChatInfo.setTop(isTop);
                topChatInfo.setGroupId(groupId);
                topChatInfo.setConversationId(conversationId);
                ImLogger.logError("ACTION_GET_GROUP_CHAT_TOP_RESULT", topChatInfo);
                ImLogger.log("ACTION_GET_GROUP_CHAT_TOP_RESULT", "groupId = " + groupId + ",conversationId = " + conversationId + " success isTop = " + isTop);
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_GET_GROUP_CHAT_TOP_RESULT", desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_GET_GROUP_CHAT_TOP_RESULT", "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onRead(String groupId) {
        // getGroupsInfo takes a list, so the single ID is wrapped.
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {

            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // Entries may be null, lack group info or belong to another ID. Only an exact ID
                // match is reported, and return stops at the first match.
                for (V2TIMGroupInfoResult v2TIMGroupInfoResult : v2TIMGroupInfoResults) {
                    if (v2TIMGroupInfoResult != null && v2TIMGroupInfoResult.getGroupInfo() != null) {
                        V2TIMGroupInfo v2TIMGroupInfo = v2TIMGroupInfoResult.getGroupInfo();
                        if (groupId.equals(v2TIMGroupInfo.getGroupID())) {
                            ImLogger.logError("ACTION_GET_GROUP_INFO_RESULT", IMConvert.convertGroupInfo(v2TIMGroupInfo));
                            ImLogger.log("ACTION_GET_GROUP_INFO_RESULT", "groupId = " + groupId + " success " + "getGroupID=" + v2TIMGroupInfo.getGroupID() + ",getGroupName=" + v2TIMGroupInfo.getGroupName());
                            return;
                        }
                    }
                }
                // Reached only when no entry matched; it reports a failure with the local code
                // -1000001 even though the SDK call itself succeeded.
                ImLogger.logInfoWithError("ACTION_GET_GROUP_INFO_RESULT", "cannot find this group info", new IMErrorInfo(-1000001, "cannot find this group info", groupId));
                ImLogger.log("ACTION_GET_GROUP_INFO_RESULT", "groupId = " + groupId + " error code = -1000001 desc = cannot find this group info");
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_GET_GROUP_INFO_RESULT", desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_GET_GROUP_INFO_RESULT", "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onRecall(String groupId) {
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // Records whether any entry matched groupId, so the fallback below can run when
                // none did.
                boolean result = false;
                for (V2TIMGroupInfoResult v2TIMGroupInfoResult : v2TIMGroupInfoResults) {
                    if (v2TIMGroupInfoResult != null && v2TIMGroupInfoResult.getGroupInfo() != null) {
                        V2TIMGroupInfo v2TIMGroupInfo = v2TIMGroupInfoResult.getGroupInfo();
                        if (groupId.equals(v2TIMGroupInfo.getGroupID())) {
                            int recvType = v2TIMGroupInfoResult.getGroupInfo().getRecvOpt();
                            result = true;
                            IMGroupNotDisturbInfo info = new IMGroupNotDisturbInfo();
                            info.setGroupId(groupId);
                            // Only the receive-without-notification option counts as not-disturb;
                            // every other receive option reports false.
                            info.setIsNotDisturb(recvType == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE);
                            ImLogger.logError("ACTION_GET_GROUP_NOT_DISTURB_RESULT", info);
                            ImLogger.log("ACTION_GET_GROUP_NOT_DISTURB_RESULT", "success = " + groupId + " notDisturb = " + info.getIsNotDisturb());
                            break;
                        }
                    }
                }
                // When no entry matches, a not-disturb value of false is reported as a normal
                // result, unlike onRead, which reports an error.
                if (!result) {
                    IMGroupNotDisturbInfo info = new IMGroupNotDisturbInfo();
                    info.setGroupId(groupId);
                    info.setIsNotDisturb(false);
                    ImLogger.logError("ACTION_GET_GROUP_NOT_DISTURB_RESULT", info);
                    ImLogger.log("ACTION_GET_GROUP_NOT_DISTURB_RESULT", "no result success = " + groupId + " notDisturb = " + info.getIsNotDisturb());
                }
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_GET_GROUP_NOT_DISTURB_RESULT", desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_GET_GROUP_NOT_DISTURB_RESULT", "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }


    @Override
    public void onMute(final String groupId, final boolean pinned) {
        // Uses the same group-to-conversation ID conversion as onDelete, so pinning and reading
        // the pinned state target the same conversation.
        final String conversationId = GroupHelper.toGroupId(groupId);
        V2TIMManager.getConversationManager().pinConversation(conversationId, pinned, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                IMTopChatInfo topChatInfo = new IMTopChatInfo();
                // The SDK success callback returns no state, so the requested pinned value is what
                // gets reported.
                topChatInfo.setTop(pinned);
                topChatInfo.setGroupId(groupId);
                topChatInfo.setConversationId(conversationId);
                ImLogger.logError("ACTION_SET_GROUP_CHAT_TOP_RESULT", topChatInfo);
                ImLogger.log("ACTION_SET_GROUP_CHAT_TOP_RESULT", "groupId = " + groupId + ",conversationId = " + conversationId + " success isTop = " + pinned);
                ToastUtils.showShortToast(pinned ? "设为置顶成功" : "取消置顶成功");
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_SET_GROUP_CHAT_TOP_RESULT", desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_SET_GROUP_CHAT_TOP_RESULT", "groupId = " + groupId + " error code = " + code + " desc = " + desc);
                ToastUtils.showShortToast("设置消息置顶异常 " + desc);
            }
        });
    }

    /**
     * 保持当前群成员信息的有效性
     */
    public static void fetchGroupUserInfos(final String groupId, final List<IMUserInfo> userInfos, final int page, final int pageSize) {
        // Example with 170 users and pageSize 80: page 0 covers 0 to 80 (less = -90, more pages
        // follow); page 1 covers 80 to 160 (less = -10); page 2 starts at 160 with endIndex 240,
        // less = 70, so endIndex is clamped to 170 and this is the last page.
        int startIndex = page * pageSize;
        int endIndex = (page + 1) * pageSize;
        boolean moreAvailable = true;
        // A negative value means entries remain past this page. Zero means the page ends exactly
        // at the list end and counts as the last page; 160 users give page 1 with less = 0.
        int less = endIndex - userInfos.size();
        if (less < 0) {
            moreAvailable = true;
        } else {
            moreAvailable = false;
            // The clamp keeps the loop within the list. An empty list gives endIndex 0, so no IDs
            // are collected and an empty ID list is still sent.
            endIndex = userInfos.size();
        }
        List<String> userIds = new ArrayList<>();
        // Assumes startIndex is not beyond the list. This holds because recursion stops on the
        // page where less is zero or positive.
        for (int i = startIndex; i < endIndex; i++) {
            IMUserInfo userInfo = userInfos.get(i);
            userIds.add(userInfo.getUserId());
        }
        ImLogger.log("ACTION_GET_GROUP_ALL_USERINFO_RESULT", "less=" + less + ",startIndex=" + startIndex + ",endIndex=" + endIndex + " " + moreAvailable + "查询userid " + page + " userIds = " + userIds);
        final boolean finalMoreAvailable = moreAvailable; //必须要final，否则不能再内部类型访问
        // Each next page is requested only from this callback, so pages are fetched one after
        // another, never in parallel.
        V2TIMManager.getInstance().getUsersInfo(userIds, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // With more pages left, this page's profiles are merged into the list, and that
                // merged list is passed on. Custom info therefore builds up page by page until the
                // last page reports it.
                if (finalMoreAvailable) {
                    ImLogger.log("ACTION_GET_GROUP_ALL_USERINFO_RESULT", "查询下一页 " + page);
                    //继续查询
                    fetchGroupUserInfos(groupId, IMConvert.mergeUserCustomInfo(v2TIMUserFullInfos, userInfos), page + 1, pageSize);
                } else {
                    ImLogger.log("ACTION_GET_GROUP_ALL_USERINFO_RESULT", "查询完毕 " + page);
                    IMGroupUserResult result = new IMGroupUserResult();
                    result.setGroupId(groupId);
                    // The last page's profiles are merged into a list that already holds the
                    // earlier pages' merges before the result is reported.
                    List<IMUserInfo> infos = IMConvert.mergeUserCustomInfo(v2TIMUserFullInfos, userInfos);
                    result.setUserInfoList(infos);
                    ImLogger.logError("ACTION_GET_GROUP_ALL_USERINFO_RESULT", result);

                    // Only the detail logging is guarded; an exception here is printed and does
                    // not affect the result already reported.
                    try {
                        for (IMUserInfo userInfo : result.getUserInfoList()) {
                            if (userInfo == null) {
                                continue;
                            }
                            Map<String, String> userOtherParams = userInfo.getUserOtherParams();
                            String params = userOtherParams != null ? userOtherParams.toString() : "";
                            ImLogger.log("ACTION_GET_GROUP_ALL_USERINFO_RESULT", "getGroupAllUserInfo success groupId = "
                                    + groupId + ",昵称 = " + userInfo.getUserName() + ",userid = " + userInfo.getUserId() + ",备注名 = " + userInfo.getFriendRemark() + ",角色 = " + userInfo.getUserRole() + ",额外参数 = " + params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                // A failed page is skipped. The chain moves on with the list as it stood, keeping
                // earlier merges. On the last page that list is reported without this page's data.
                if (finalMoreAvailable) {
                    fetchGroupUserInfos(groupId, userInfos, page + 1, pageSize);
                } else {
                    IMGroupUserResult result = new IMGroupUserResult();
                    result.setGroupId(groupId);
                    result.setUserInfoList(userInfos);
                    ImLogger.logError("ACTION_GET_GROUP_ALL_USERINFO_RESULT", result);
                }
            }
        });
    }
}
