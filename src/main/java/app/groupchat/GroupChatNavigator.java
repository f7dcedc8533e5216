/*
 * Opens the group chat screen from either a chat message record or a conversation entry. Both
 * paths fill a Bundle of extras and hand it to startChat, which launches GroupChatActivity from
 * the activity JumpNavigator reports as current. A message that carries its own conversation is
 * routed through openConversation, so both entry points produce the same extras.
 */
package app.groupchat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivivia.android.common.entity.ChatMessageInfo;
import com.brivivia.android.ui2.im_group.GroupChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.io.Serializable;

import app.overlay.JumpNavigator;

/**
 * 群聊跳转工具类
 */
public class GroupChatNavigator {

    /**
     * 跳转到群聊界面
     */
    public static void startChat(Bundle bundle) {
        // With no current activity the launch is silently dropped; nothing is queued or retried.
        Activity activity = JumpNavigator.getCurrentActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GroupChatActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    public static void openGroupChat(ChatMessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }

        // A message that already carries a conversation reuses the fuller conversation extras
        // (draft, pin state, unread data) instead of the minimal set built below.
        if (messageInfo.getConversation() != null) {
            openConversation(messageInfo.getConversation());
            return;
        }

        Bundle bundle = new Bundle();
        // Fixed at 2, the same value openConversation uses for group conversations, so this path
        // always opens a group chat.
        bundle.putInt("chatType", 2);
        bundle.putString("chatId", messageInfo.getChatId());
        bundle.putString("chatName", messageInfo.getSenderName());
        bundle.putString("faceUrl", messageInfo.getMessageText());
        bundle.putString("groupType", "Public");
        // locateMessage and GAME_GIFT are added only when present, so the receiving screen sees
        // the key absent rather than mapped to null.
        if (messageInfo.getV2Message() != null) {
            bundle.putSerializable("locateMessage", messageInfo.getV2Message());
        }
        if (messageInfo.getGift() != null) {
            bundle.putParcelable("GAME_GIFT", messageInfo.getGift());
        }
        GroupChatNavigator.startChat(bundle);
    }

    public static void openConversation(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        // Group conversations get 2 and any other conversation gets 1; the argument is
        // dereferenced without a null check.
        bundle.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", conversationInfo.getId());
        bundle.putString("chatName", conversationInfo.getTitle());
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop());
        bundle.putString("faceUrl", conversationInfo.getIconPath());
        // Unread count and read sequence are read from the wrapped conversation, which must be
        // non-null for group entries.
        if (conversationInfo.isGroup()) {
            bundle.putString("groupType", conversationInfo.getGroupType());
            bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
            bundle.putInt("LAST_GROUP_HISTORY_UNREAD_COUNT", conversationInfo.getConversation().getUnreadCount());
            bundle.putLong("LAST_GROUP_HISTORY_UNREAD_SEQUENCE", conversationInfo.getConversation().getGroupReadSequence());
        }
        GroupChatNavigator.startChat(bundle);
    }

}
