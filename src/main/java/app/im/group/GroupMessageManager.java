package app.im.group;

import app.im.ImManager;
import app.im.group2.GroupHelper;
import app.im.group2.IMConvert;
import app.im.group2.MessageSearchHelper;
import chat.MessageListener;
import com.brivivia.android.imlib.base.bean.IMErrorInfo;
import com.brivivia.android.imlib.base.bean.IMMessageDeleteInfo;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.imlib.base.bean.IMProgressInfo;
import com.brivivia.android.imlib.base.bean.IMReplyPreviewInfo;
import com.brivivia.android.imlib.base.bean.bus.IMGetSingleMessageResult;
import com.brivivia.android.imlib.base.bean.bus.IMSearchResult;
import com.brivivia.android.imlib.base.util.GsonUtils;
import com.brivivia.android.imlib.base.util.ImLogger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import valleto.GroupMessages;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupMessageManager implements MessageListener<V2TIMMessage> {

    public static GroupMessageManager instance;

    public static GroupMessageManager getInstance() {
        if (instance == null) {
            synchronized (GroupMessageManager.class) {
                instance = new GroupMessageManager();
            }
        }
        return instance;
    }

    public static final String MESSAGE_REPLY_KEY = "messageReply";

    @Override
    public void onSending(String groupId, int pageIndex, int pageSize, V2TIMMessage lastMessage) {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, pageSize, lastMessage, new
                V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        GroupMessages msg = new GroupMessages();
                        msg.setGroupId(groupId);
                        msg.setMessageList(IMConvert.convertMessages(v2TIMMessages));
                        ImLogger.logError("ACTION_GET_GROUP_MESSAGE_LIST_RESULT", msg);
                        for (V2TIMMessage v2TIMGroupMemberFullInfo : v2TIMMessages) {
                            if (v2TIMGroupMemberFullInfo == null) {
                                continue;
                            }
                            ImLogger.log("ACTION_GET_GROUP_MESSAGE_LIST_RESULT",
                                    "groupId = " + groupId + ",message = " + v2TIMGroupMemberFullInfo.toString());
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        ImLogger.log("ACTION_GET_GROUP_MESSAGE_LIST_RESULT",
                                "groupId = " + groupId + ",pageSize = " + pageSize + ",error code = " + code + " desc = " + error);
                        ImLogger.logInfoWithError("ACTION_GET_GROUP_MESSAGE_LIST_RESULT", error,
                                new IMErrorInfo(code, "groupId = " + groupId + ",pageSize = " + pageSize + "," + error, groupId));
                    }
                });
    }

    @Override
    public void onMessageReceived(V2TIMMessage message, String messageId) {
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (message == null) {
                    return;
                }
                IMMessageDeleteInfo imMessageDeleteInfo = new IMMessageDeleteInfo();
                imMessageDeleteInfo.setMessageId(message.getMsgID());
                imMessageDeleteInfo.setIsDeleteLocal(true);
                ImLogger.logError("ACTION_DELETE_LOCAL_MESSAGE_RESULT", imMessageDeleteInfo);
                ImLogger.log("ACTION_DELETE_LOCAL_MESSAGE_RESULT", "success messageId = " + message.getMsgID());
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.log("ACTION_DELETE_LOCAL_MESSAGE_RESULT", "error code = " + code + " desc = " + desc);
                ImLogger.logInfoWithError("ACTION_DELETE_LOCAL_MESSAGE_RESULT", desc,
                        new IMErrorInfo(code, desc));
            }
        });
    }

    @Override
    public void onMessageRead(V2TIMMessage message, String groupId) {
        List<V2TIMMessage> msg = new ArrayList<>();
        msg.add(message);
        V2TIMManager.getMessageManager().deleteMessages(msg, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (message == null) {
                    return;
                }
                IMMessageDeleteInfo imMessageDeleteInfo = new IMMessageDeleteInfo();
                imMessageDeleteInfo.setMessageId(message.getMsgID());
                imMessageDeleteInfo.setIsDeleteLocal(false);
                ImLogger.logError("ACTION_DELETE_CLOUD_MESSAGE_RESULT", imMessageDeleteInfo);
                ImLogger.log("ACTION_DELETE_CLOUD_MESSAGE_RESULT", "success messageId = " + message.getMsgID());
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.log("ACTION_DELETE_CLOUD_MESSAGE_RESULT", "error code = " + code + " desc = " + desc);
                ImLogger.logInfoWithError("ACTION_DELETE_CLOUD_MESSAGE_RESULT", desc,
                        new IMErrorInfo(code, desc));
            }
        });
    }

    @Override
    public void onTypingStart(String groupId) {
        V2TIMMessageSearchParam searchParam = MessageSearchHelper.buildPagedSearch(groupId, -1, -1);
        V2TIMManager.getMessageManager().searchLocalMessages(searchParam, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult v2TIMMessageSearchResult) {
                ImLogger.logError("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        IMConvert.convertMessageSearchResult("TAG_IMAGE_VIDEO_SEARCH", groupId, v2TIMMessageSearchResult));
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT", desc,
                        new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void getMessageBySeq(String groupId, long seq, boolean fromLocal) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupId);
        option.setLastMsgSeq(seq);
        // 3: older messages from local storage, 1: older messages from the cloud
        int getType = fromLocal ? 3 : 1;
        option.setCount(1);
        option.setGetType(getType);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (v2TIMMessages == null || v2TIMMessages.size() == 0 || v2TIMMessages.get(0) == null
                        || v2TIMMessages.get(0).getSeq() != seq) {
                    IMErrorInfo imErrorInfo = new IMErrorInfo(-1000001, "No Msg", groupId);
                    imErrorInfo.setExtData("" + seq);
                    ImLogger.logInfoWithError("ACTION_GET_MESSAGE_BY_SEQ_RESULT",
                            "No Msg", imErrorInfo);
                    ImLogger.log("ACTION_GET_MESSAGE_BY_SEQ_RESULT",
                            "groupId = " + groupId + " seq = " + seq + " error code = -1000001 desc = No Msg");
                    return;
                }
                V2TIMMessage v2TIMMessage = v2TIMMessages.get(0);
                IMGetSingleMessageResult msgResult = new IMGetSingleMessageResult();
                msgResult.setSeq(v2TIMMessage.getSeq());
                msgResult.setMessage(IMConvert.convertMessage(v2TIMMessage));
                msgResult.setGroupId(groupId);
                msgResult.setSdkMessage(v2TIMMessage);
                ImLogger.logError("ACTION_GET_MESSAGE_BY_SEQ_RESULT", msgResult);
                ImLogger.log("ACTION_GET_MESSAGE_BY_SEQ_RESULT",
                        "groupId = " + groupId + " seq = " + seq + " success seq = " + v2TIMMessage.getSeq());
            }

            @Override
            public void onError(int code, String desc) {
                IMErrorInfo imErrorInfo = new IMErrorInfo(code, desc, groupId);
                imErrorInfo.setExtData("" + seq);
                ImLogger.logInfoWithError("ACTION_GET_MESSAGE_BY_SEQ_RESULT",
                        desc, imErrorInfo);
                ImLogger.log("ACTION_GET_MESSAGE_BY_SEQ_RESULT",
                        "groupId = " + groupId + " seq = " + seq + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onTimeSync(String groupId, long offset) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGroupID(groupId);
        // 4: newer messages from local storage
        option.setGetType(4);
        option.setCount(1);
        String localTime = DATE_FORMAT.format(offset);
        long sencods = 0;
        try {
            sencods = DATE_FORMAT.parse(localTime).getTime() / 1000;
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        option.setGetTimeBegin(sencods);
        option.setGetTimePeriod(60L * 60 * 24);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (v2TIMMessages == null || v2TIMMessages.size() == 0 || v2TIMMessages.get(0) == null) {
                    IMErrorInfo imErrorInfo = new IMErrorInfo(-1000001, "No Msg", groupId);
                    imErrorInfo.setExtData(offset + "");
                    ImLogger.logInfoWithError("ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT",
                            "No Msg", imErrorInfo);
                    ImLogger.log("ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT",
                            "groupId = " + groupId + " time = " + offset + " error code = " + -1000001 + " desc = " + "No Msg");
                    return;
                }
                V2TIMMessage v2TIMMessage = v2TIMMessages.get(0);
                IMGetSingleMessageResult msgResult = new IMGetSingleMessageResult();
                msgResult.setSeq(v2TIMMessage.getSeq());
                msgResult.setMessage(IMConvert.convertMessage(v2TIMMessage));
                msgResult.setGroupId(groupId);
                msgResult.setSdkMessage(v2TIMMessage);
                ImLogger.logError("ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT", msgResult);
                ImLogger.log("ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT",
                        "groupId = " + groupId + " time = " + offset + " success seq = " + v2TIMMessage.getSeq());
            }

            @Override
            public void onError(int code, String desc) {
                IMErrorInfo imErrorInfo = new IMErrorInfo(code, desc, groupId);
                imErrorInfo.setExtData(offset + "");
                ImLogger.logInfoWithError("ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT",
                        desc, imErrorInfo);
                ImLogger.log("ACTION_GET_FIRST_MESSAGE_BY_DATE_RESULT",
                        "groupId = " + groupId + " time = " + offset + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onSpeakerReport(String callbackTag, String groupId, String seq, List<String> userList, long startTime, long endTime) {
        V2TIMMessageSearchParam param = MessageSearchHelper.buildKeywordSearch(groupId, seq, userList, startTime, endTime);
        V2TIMManager.getMessageManager().searchLocalMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult searchResult) {
                ImLogger.logError("ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT",
                        IMConvert.convertMessageSearchResult(callbackTag, groupId, searchResult));
            }

            @Override
            public void onError(int code, String desc) {
                IMErrorInfo errorInfo = new IMErrorInfo(code, desc, groupId);
                errorInfo.setExtData(callbackTag);
                ImLogger.logInfoWithError("ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT",
                        desc, errorInfo);
                ImLogger.log("ACTION_GET_LOCAL_GROUP_MESSAGE_RESULT",
                        "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onReplyPreview(String content, String groupId, IMReplyPreviewInfo replyPreviewInfo) {
        onReplyReceived(content, groupId, null, replyPreviewInfo);
    }

    @Override
    public void onRedPacketSent(String content, String groupId, List<String> atUserList) {
        onReplyReceived(content, groupId, atUserList, null);
    }

    @Override
    public void onMediaSent(String callbackTag, String groupId, String seq, List<String> userList, long startTime, long endTime) {
        V2TIMMessageSearchParam param = MessageSearchHelper.buildKeywordSearch(groupId, seq, userList, startTime, endTime);
        V2TIMManager.getMessageManager().searchCloudMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult searchResult) {
                ImLogger.logError("ACTION_GET_CLOUD_GROUP_MESSAGE_RESULT",
                        IMConvert.convertMessageSearchResult(callbackTag, groupId, searchResult));
            }

            @Override
            public void onError(int code, String desc) {
                IMErrorInfo errorInfo = new IMErrorInfo(code, desc, groupId);
                errorInfo.setExtData(callbackTag);
                ImLogger.logInfoWithError("ACTION_GET_CLOUD_GROUP_MESSAGE_RESULT",
                        desc, errorInfo);
                ImLogger.log("ACTION_GET_CLOUD_GROUP_MESSAGE_RESULT",
                        "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onTipReceived(String groupId, int pageSize, String seq) {
        V2TIMMessageSearchParam param = MessageSearchHelper.buildCursorSearch(groupId, pageSize, seq);
        V2TIMManager.getMessageManager().searchCloudMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult searchResult) {
                ImLogger.logError("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        IMConvert.convertMessageSearchResult("TAG_IMAGE_VIDEO_SEARCH", groupId, searchResult));
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onBlockUser(String groupId) {
        V2TIMMessageSearchParam searchParam = MessageSearchHelper.buildCursorSearch(groupId, -1, "");
        V2TIMManager.getMessageManager().searchCloudMessages(searchParam, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult v2TIMMessageSearchResult) {
                ImLogger.logError("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        IMConvert.convertMessageSearchResult("TAG_IMAGE_VIDEO_SEARCH", groupId, v2TIMMessageSearchResult));
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onReplyReceived(String content, String groupId, List<String> atUserList, IMReplyPreviewInfo imReplyPreviewInfo) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(content);
        if (atUserList != null && atUserList.size() > 0) {
            msg = V2TIMManager.getMessageManager().createAtSignedGroupMessage(msg, atUserList);
        }
        if (imReplyPreviewInfo != null) {
            Map<String, IMReplyPreviewInfo> map = new HashMap<>();
            map.put(MESSAGE_REPLY_KEY, imReplyPreviewInfo);
            if (msg != null) {
                msg.setCloudCustomData(GsonUtils.toJson(map));
            }
        }
        V2TIMManager.getMessageManager().sendMessage(msg,
                null, groupId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        IMProgressInfo info = new IMProgressInfo();
                        info.setProgress(progress);
                        info.setContent(atUserList.toString());
                        info.setGroupId(groupId);
                        ImLogger.logError("ACTION_SEND_GROUP_AT_MESSAGE_PROGRESS", info);
                        ImLogger.log("ACTION_SEND_GROUP_AT_MESSAGE_PROGRESS",
                                "groupId = " + groupId + ",atUserList=" + atUserList.toString() + " ===>progress " + progress);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        ImLogger.logError("ACTION_SEND_GROUP_AT_MESSAGE_RESULT",
                                IMConvert.convertMessage(v2TIMMessage));
                        ImLogger.log("ACTION_SEND_GROUP_AT_MESSAGE_RESULT",
                                "groupId = " + groupId + ",msg=" + content + " ===>success " +
                                        v2TIMMessage.getLocalCustomData());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ImLogger.logInfoWithError("ACTION_SEND_GROUP_AT_MESSAGE_RESULT",
                                desc, new IMErrorInfo(code, desc, groupId, content));
                        ImLogger.log("ACTION_SEND_GROUP_AT_MESSAGE_RESULT",
                                "groupId = " + groupId + ",msg=" + content + " ===> error code = " + code + " desc = " + desc);
                    }
                });
    }

    @Override
    public void onUnreadChanged(String groupId, int pageSize, int pageIndex) {
        V2TIMMessageSearchParam param = MessageSearchHelper.buildPagedSearch(groupId, pageSize, pageIndex);
        V2TIMManager.getMessageManager().searchLocalMessages(param, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onSuccess(V2TIMMessageSearchResult v2TIMMessageSearchResult) {
                ImLogger.logError("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        IMConvert.convertMessageSearchResult("TAG_IMAGE_VIDEO_SEARCH", groupId, v2TIMMessageSearchResult));
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_GET_LOCAL_ALL_GROUP_VIDEO_IMAGE_MESSAGE_RESULT",
                        "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onMessageDeleted(String groupId) {
        String conversationId = GroupHelper.toGroupId(groupId);
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationId, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ImLogger.logError("ACTION_CLEAR_GROUP_UNREAD_COUNT_RESULT", groupId);
                ImLogger.log("ACTION_CLEAR_GROUP_UNREAD_COUNT_RESULT", "groupId = " + groupId + " success");
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_CLEAR_GROUP_UNREAD_COUNT_RESULT", desc, new IMErrorInfo(code, desc, groupId));
                ImLogger.log("ACTION_CLEAR_GROUP_UNREAD_COUNT_RESULT", "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onMessageSent(String callbackTag, String groupId, long beginTime, long endTime, boolean traverseChildren, long seq, int pageSize) {
        List<Integer> list = new ArrayList<>();
        list.add(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        list.add(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        onBatchLoaded(callbackTag, groupId, list, beginTime, endTime, traverseChildren, true, seq, pageSize);
    }

    @Override
    public void onBatchLoaded(String callbackTag, String groupId, List<Integer> msgTypeList, long beginTime, long endTime, boolean asc, boolean lastMsgSeq, long seq, int pageSize) {
        V2TIMMessageListGetOption option = MessageSearchHelper.buildHistoryOption(groupId, msgTypeList, beginTime, endTime, asc, lastMsgSeq, seq, pageSize);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                IMSearchResult result = IMConvert.convertSearchResult(callbackTag, groupId, asc, v2TIMMessages);
                ImLogger.logError("ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT", result);
                try {
                    List<IMMessageInfo> resultMessage = result.getSearchList();
                    ImLogger.log("ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT",
                            "groupId = " + groupId + " lastSeq = " + result.getLastSeq());
                    for (int i = 0; i < resultMessage.size(); i++) {
                        IMMessageInfo imMessageInfo = resultMessage.get(i);
                        if (imMessageInfo == null) continue;
                        IMMessageInfo.IMImageMsgInfo imageMsgInfo = imMessageInfo.getImageMsgContent();
                        if (imageMsgInfo != null) {
                            String imgUrl = imageMsgInfo.getImgUrl();
                            ImLogger.log("ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT",
                                    "groupId = " + groupId + " seq = " + imMessageInfo.getSeq() + " msg = imgUrl = " + imgUrl);
                        } else {
                            IMMessageInfo.IMVideoMsgInfo videoMsgInfo = imMessageInfo.getVideoMsgContent();
                            if (videoMsgInfo != null) {
                                String videoUrl = videoMsgInfo.getVideoPath();
                                String snapUrl = videoMsgInfo.getSnapshotPath();
                                ImLogger.log("ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT",
                                        "groupId = " + groupId + " seq = " + imMessageInfo.getSeq() + " msg = videoUrl = " + videoUrl + " imgUrl = " + snapUrl);
                            } else {
                                ImLogger.log("ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT",
                                        "groupId = " + groupId + " seq = " + imMessageInfo.getSeq() + " msg = text = " + imMessageInfo.getTextMsgContent());
                            }
                        }
                    }
                } catch (Exception e) {
                    // logging only; failures are ignored
                }
            }

            @Override
            public void onError(int code, String desc) {
                IMErrorInfo errorInfo = new IMErrorInfo(code, desc, groupId);
                errorInfo.setExtData(callbackTag);
                ImLogger.logInfoWithError("ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT", desc, errorInfo);
                ImLogger.log("ACTION_GET_GROUP_HISTORY_MESSAGE_RESULT",
                        "groupId = " + groupId + " error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onGroupJoin(String content, String groupId) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createImageMessage(content);
        V2TIMManager.getMessageManager().sendMessage(msg,
                null, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        IMProgressInfo info = new IMProgressInfo();
                        info.setProgress(progress);
                        info.setContent(content);
                        info.setGroupId(groupId);
                        ImLogger.logError("ACTION_SEND_GROUP_IMAGE_MESSAGE_PROGRESS", info);
                        ImLogger.log("ACTION_SEND_GROUP_IMAGE_MESSAGE_PROGRESS",
                                "groupId = " + groupId + ",imgPath=" + content + " ===>progress " + progress);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        ImLogger.logError("ACTION_SEND_GROUP_IMAGE_MESSAGE_RESULT",
                                IMConvert.convertMessage(v2TIMMessage));
                        ImLogger.log("ACTION_SEND_GROUP_IMAGE_MESSAGE_RESULT",
                                "groupId = " + groupId + ",imgPath=" + content + " ===>success " +
                                        v2TIMMessage.getLocalCustomData());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        ImLogger.logInfoWithError("ACTION_SEND_GROUP_IMAGE_MESSAGE_RESULT",
                                desc, new IMErrorInfo(code, desc, groupId, content));
                        ImLogger.log("ACTION_SEND_GROUP_IMAGE_MESSAGE_RESULT",
                                "groupId = " + groupId + ",imgPath=" + content + " ===> error code = " + code + " desc = " + desc);
                    }
                });
    }

    @Override
    public void onClear() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long aLong) {
                ImLogger.log("ACTION_GET_ALL_UNREAD_COUNT_RESULT", "success count = " + aLong);
                ImManager.setTotalUnreadCount(aLong);
                ImLogger.logError("ACTION_GET_ALL_UNREAD_COUNT_RESULT", aLong);
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.log("ACTION_GET_ALL_UNREAD_COUNT_RESULT", "error code = " + code + " desc = " + desc);
                ImLogger.logInfoWithError("ACTION_GET_ALL_UNREAD_COUNT_RESULT", desc,
                        new IMErrorInfo(code, desc));
            }
        });
    }

    @Override
    public void onMessageStatus(String content, String groupId) {
        V2TIMManager.getInstance().sendGroupTextMessage(content, groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ImLogger.logError("ACTION_SEND_GROUP_TEXT_MESSAGE_RESULT",
                        IMConvert.convertMessage(v2TIMMessage));
                ImLogger.log("ACTION_SEND_GROUP_TEXT_MESSAGE_RESULT",
                        "groupId = " + groupId + ",sendTxt=" + content + " ===>success " +
                                v2TIMMessage.getLocalCustomData());
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_SEND_GROUP_TEXT_MESSAGE_RESULT",
                        desc, new IMErrorInfo(code, desc, groupId, content));
                ImLogger.log("ACTION_SEND_GROUP_TEXT_MESSAGE_RESULT",
                        "groupId = " + groupId + ",sendTxt=" + content + " ===> error code = " + code + " desc = " + desc);
            }
        });
    }

    @Override
    public void onGroupQuit(String customStr, String groupId) {
        V2TIMManager.getInstance().sendGroupCustomMessage(customStr.getBytes(), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ImLogger.logError("ACTION_SEND_GROUP_CUSTOM_MESSAGE_RESULT",
                        IMConvert.convertMessage(v2TIMMessage));
                ImLogger.log("ACTION_SEND_GROUP_CUSTOM_MESSAGE_RESULT",
                        "groupId = " + groupId + ",jsonMsg=" + customStr + " ===>success " +
                                v2TIMMessage.getLocalCustomData());
            }

            @Override
            public void onError(int code, String desc) {
                ImLogger.logInfoWithError("ACTION_SEND_GROUP_CUSTOM_MESSAGE_RESULT",
                        desc, new IMErrorInfo(code, desc, groupId, customStr));
                ImLogger.log("ACTION_SEND_GROUP_CUSTOM_MESSAGE_RESULT",
                        "groupId = " + groupId + ",jsonMsg=" + customStr + " ===> error code = " + code + " desc = " + desc);
            }
        });
    }

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
}
