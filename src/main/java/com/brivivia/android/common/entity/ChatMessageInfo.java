/*
 * Mutable holder that bundles one chat message for display: its text, chat id, an optional gift,
 * the raw IM SDK message and that message's conversation. All fields are public and have no
 * initial values, so anything not set stays null.
 */
package com.brivivia.android.common.entity;

import com.brivivia.sdk.common.entity.GiftInfo;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * 聊天消息
 */
public class ChatMessageInfo {

    /**
     * 消息内容
     */
    public String messageText;

    /**
     * chatId
     */
    public String chatId;

    /**
     * 礼物
     */
    public GiftInfo gift;

    /**
     * 原始消息
     */
    public V2TIMMessage v2Message;

    /**
     * 消息会话
     */
    public ConversationInfo conversation;

    /**
     * Display name of the sender, stored apart from v2Message; null until setSenderName is called.
     */
    public String senderName;

    public ConversationInfo getConversation() {
        return conversation;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getChatId() {
        return chatId;
    }

    public V2TIMMessage getV2Message() {
        return v2Message;
    }

    public String getSenderName() {
        return senderName;
    }

    /**
     * Stores the reference as given, so the conversation object is shared with the caller rather
     * than copied.
     */
    public void setConversation(ConversationInfo conversation) {
        this.conversation = conversation;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }


    public void setV2Message(V2TIMMessage v2Message) {
        this.v2Message = v2Message;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
