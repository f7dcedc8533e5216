// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo), which no registry serves:
// one row of the conversation list, made from an IM conversation. For a group the id is the group id.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;

import java.io.Serializable;
import java.util.List;

public class ConversationInfo implements Serializable {
    private final V2TIMConversation conversation;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    public String getConversationId() {
        return conversation.getConversationID();
    }

    public String getId() {
        return isGroup() ? conversation.getGroupID() : conversation.getUserID();
    }

    public boolean isGroup() {
        return conversation.getType() == V2TIMConversation.V2TIM_GROUP;
    }

    public String getTitle() {
        return TextUtils.isEmpty(conversation.getShowName()) ? getId() : conversation.getShowName();
    }

    public String getIconPath() {
        return conversation.getFaceUrl();
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public String getGroupType() {
        return conversation.getGroupType();
    }

    public int getUnRead() {
        return conversation.getUnreadCount();
    }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return conversation.getGroupAtInfoList();
    }

    /** Null when there is no draft. */
    public DraftInfo getDraft() {
        if (TextUtils.isEmpty(conversation.getDraftText())) {
            return null;
        }
        DraftInfo draft = new DraftInfo();
        draft.setDraftText(conversation.getDraftText());
        draft.setDraftTime(conversation.getDraftTimestamp());
        return draft;
    }
}
