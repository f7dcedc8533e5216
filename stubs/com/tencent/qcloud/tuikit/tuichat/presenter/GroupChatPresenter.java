// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter), which no registry serves:
// a group chat over V2TIMManager. Messages of the group that the IM delivers are added to the chat
// view; sending goes through the message manager.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupChatPresenter extends ChatPresenter {
    public static final int PAGE_SIZE = 20;

    private GroupInfo groupInfo;
    private final List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatView != null && groupInfo != null && groupInfo.getId() != null && groupInfo.getId().equals(msg.getGroupID())) {
                TUIMessageBean bean = new TUIMessageBean();
                bean.setV2TIMMessage(msg);
                chatView.addMessage(bean);
            }
        }
    };

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        chatView = null;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<V2TIMGroupMemberFullInfo> getMembers() {
        return members;
    }

    public void getGroupUserInfoList(String groupId) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        members.clear();
                        members.addAll(result.getMemberInfoList());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        toast(desc);
                    }
                });
    }

    @Override
    public void loadMessages() {
        if (groupInfo == null) return;
        // One call loads only the latest PAGE_SIZE messages; this stub never pages further back,
        // unlike the kit's presenter, which loads older messages as the user scrolls up.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupInfo.getId(), PAGE_SIZE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        if (chatView == null) return;
                        List<TUIMessageBean> beans = new ArrayList<>();
                        for (V2TIMMessage msg : list) {
                            TUIMessageBean bean = new TUIMessageBean();
                            bean.setV2TIMMessage(msg);
                            beans.add(bean);
                        }
                        // History comes newest first; the list shows oldest first.
                        Collections.reverse(beans);
                        chatView.setMessages(beans);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        toast(desc);
                    }
                });
    }

    @Override
    public void sendMessage(TUIMessageBean message) {
        if (groupInfo == null || message == null || message.getV2TIMMessage() == null) return;
        // Unlike the kit's presenter, which puts a sent message into the chat view while it is
        // sending, this stub adds nothing to the view and only scrolls to the end on success.
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), null, groupInfo.getId(),
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        if (chatView != null) chatView.scrollToEnd();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        toast(desc);
                    }
                });
    }

    public void sendMessages(List<TUIMessageBean> messages) {
        for (TUIMessageBean message : messages) {
            sendMessage(message);
        }
    }

    private static void toast(String text) {
        Toast.makeText(ServiceInitializer.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
