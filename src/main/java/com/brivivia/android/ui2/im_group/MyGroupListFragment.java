/*
 * Replaces the base conversation list's long-press menu and tap handling. The delete and
 * mark-unread actions are suppressed, and the menu is rebuilt on each long press with just two
 * toggles, pin and do-not-disturb, labelled from the conversation's current state. A tap clears
 * the cached newer-notice entry for that conversation and then opens its chat screen.
 */
package com.brivivia.android.ui2.im_group;

import android.view.View;

import com.brivivia.android.common.entity.ChatMessageInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.imlib.base.util.ImGroupCache;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import app.im.ImManager;

public class MyGroupListFragment extends TUIConversationFragment {

  /**
   * Does nothing before the conversation layout exists. Any exception from the adapter chain is
   * printed and swallowed, so a refresh never crashes the caller.
   */
  public void refreshConversationList() {
    if (mConversationLayout == null) {
      return;
    }
    try {
      mConversationLayout.getConversationList().getAdapter().notifyDataSetChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Left empty so the base class adds no delete entry to the long-press menu.
   */
  @Override
  public void addDeletePopMenuAction() {
  }

  /**
   * Left empty so no mark-unread entry is added.
   */
  @Override
  public void addMarkUnreadPopMenuAction(boolean isMarkedUnread) {
  }

  @Override
  public void onItemLongClick(View view, ConversationInfo conversationInfo) {
    super.onItemLongClick(view, conversationInfo);
  }

  @Override
  public void initPopMenuAction(ConversationInfo conversationInfo) {
    // The list is cleared first because this runs on every long press; without it, actions from
    // earlier presses would pile up.
    mConversationPopActions.clear();

    PopMenuAction pinAction = new PopMenuAction();
    pinAction.setActionName(conversationInfo.isTop() ? "取消置顶" : "设为置顶");
    pinAction.setWeight(400);
    pinAction.setActionClickListener((position, data) -> toggleTopConversation(conversationInfo, position, data));
    mConversationPopActions.add(pinAction);

    PopMenuAction muteAction = new PopMenuAction();
    // A receive option of 2 is treated as do-not-disturb. The flag is captured when the menu is
    // built, so the click sends the opposite of the state at that moment.
    boolean isNotDisturb = conversationInfo.getConversation().getRecvOpt() == 2;
    muteAction.setActionName(isNotDisturb ? "取消免打扰" : "消息免打扰");
    muteAction.setWeight(400);
    muteAction.setActionClickListener((position, data) -> toggleDoNotDisturb(conversationInfo, isNotDisturb, position, data));
    mConversationPopActions.add(muteAction);
  }

  public static void toggleTopConversation(ConversationInfo conversationInfo, int position, Object data) {
    // The position and data arguments are ignored. The request always asks for the inverse of
    // isTop(), so an unpinned conversation becomes pinned.
    ImManager.setConversationTop(conversationInfo.getId(), !conversationInfo.isTop());
  }

  public static void toggleDoNotDisturb(ConversationInfo conversationInfo, boolean isNotDisturb, int position, Object data) {
    ImManager.setConversationNotDisturb(conversationInfo.getId(), !isNotDisturb);
  }

  @Override
  public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
    // Saving an empty string overwrites any stored newer notice for this conversation before the
    // chat opens.
    ImGroupCache.getInstance().saveNewerNotice(conversationInfo.getId(), "");

    ChatMessageInfo chatMessageInfo = new ChatMessageInfo();
    chatMessageInfo.setConversation(conversationInfo);
    ActivityNavigator.openImChat(chatMessageInfo);
  }
}
