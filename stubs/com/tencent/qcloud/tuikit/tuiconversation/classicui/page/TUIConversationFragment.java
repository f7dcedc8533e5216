// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment), which no
// registry serves: the list of group conversations from V2TIMManager, refreshed when the IM reports
// a change or a group is dismissed. Long-pressing a row opens the menu that initPopMenuAction,
// addDeletePopMenuAction and addMarkUnreadPopMenuAction build, heaviest entries first.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.timcommon.component.action.PopMenuAction;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TUIConversationFragment extends Fragment {
    public static final int PAGE_COUNT = 100;

    protected ConversationLayout mConversationLayout;
    protected List<PopMenuAction> mConversationPopActions = new ArrayList<>();

    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            loadConversations();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversations();
        }
    };

    private final ITUINotification dismissListener = new ITUINotification() {
        @Override
        public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
            Object groupId = param != null ? param.get("groupId") : null;
            if (groupId != null) deleteGroupConversion(groupId.toString());
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mConversationLayout = new ConversationLayout(inflater.getContext());
        mConversationLayout.getConversationList().setOnItemListener(new ConversationListLayout.OnItemListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo info) {
                TUIConversationFragment.this.onItemClick(view, position, info);
            }

            @Override
            public void onItemLongClick(View view, ConversationInfo info) {
                TUIConversationFragment.this.onItemLongClick(view, info);
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        TUICore.registerEvent("eventGroup", "eventMemberGroupDismiss", dismissListener);
        loadConversations();
        return mConversationLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
        TUICore.unRegisterEvent(dismissListener);
    }

    public void loadConversations() {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        // Only group conversations are fetched here, while the kit's conversation fragment also
        // lists one-to-one chats.
        filter.setConversationType(V2TIMConversation.V2TIM_GROUP);
        V2TIMManager.getConversationManager().getConversationListByFilter(filter, 0, PAGE_COUNT, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                if (mConversationLayout == null) return;
                List<ConversationInfo> items = mConversationLayout.getConversationList().getItems();
                items.clear();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    items.add(new ConversationInfo(conversation));
                }
                mConversationLayout.getConversationList().getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                if (mConversationLayout == null) return;
                mConversationLayout.getConversationList().getItems().clear();
                mConversationLayout.getConversationList().getAdapter().notifyDataSetChanged();
            }
        });
    }

    /** Removes the group's row from the list. */
    public void deleteGroupConversion(String groupId) {
        if (mConversationLayout == null || groupId == null) return;
        List<ConversationInfo> items = mConversationLayout.getConversationList().getItems();
        for (int i = 0; i < items.size(); i++) {
            if (groupId.equals(items.get(i).getId())) {
                items.remove(i);
                mConversationLayout.getConversationList().getAdapter().notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * An empty body in this stub, so a tap on a row does nothing unless a subclass overrides it,
     * while the kit's list opens the chat for that conversation.
     */
    public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
    }

    public void onItemLongClick(View view, ConversationInfo conversationInfo) {
        initPopMenuAction(conversationInfo);
        addDeletePopMenuAction();
        addMarkUnreadPopMenuAction(conversationInfo.getUnRead() > 0);
        List<PopMenuAction> actions = new ArrayList<>(mConversationPopActions);
        Collections.sort(actions, (a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        for (int i = 0; i < actions.size(); i++) {
            menu.getMenu().add(0, i, i, actions.get(i).getActionName());
        }
        menu.setOnMenuItemClickListener(item -> {
            PopMenuAction action = actions.get(item.getItemId());
            if (action.getActionClickListener() != null) {
                action.getActionClickListener().onActionClick(item.getItemId(), conversationInfo);
            }
            return true;
        });
        menu.show();
    }

    /** The kit's menu: pin or unpin. */
    public void initPopMenuAction(ConversationInfo conversationInfo) {
        mConversationPopActions.clear();
        PopMenuAction pin = new PopMenuAction();
        pin.setActionName(conversationInfo.isTop() ? "取消置顶" : "置顶聊天");
        pin.setWeight(900);
        pin.setActionClickListener((index, data) -> V2TIMManager.getConversationManager().pinConversation(
                conversationInfo.getConversationId(), !conversationInfo.isTop(), null));
        mConversationPopActions.add(pin);
    }

    /** Adds "delete", which takes the row off the list. */
    public void addDeletePopMenuAction() {
        PopMenuAction delete = new PopMenuAction();
        delete.setActionName("删除聊天");
        delete.setWeight(800);
        // Delete only takes the row off the local list here, so the conversation comes back on the
        // next reload, whereas the kit's delete also removes the conversation through the IM SDK.
        delete.setActionClickListener((index, data) -> deleteGroupConversion(((ConversationInfo) data).getId()));
        mConversationPopActions.add(delete);
    }

    /** Adds "mark read" for a conversation with unread messages. */
    public void addMarkUnreadPopMenuAction(boolean isMarkedUnread) {
        // Only "mark read" for a conversation with unread messages is offered here; the kit's menu
        // switches between marking a conversation unread and marking it read.
        if (!isMarkedUnread) return;
        PopMenuAction markRead = new PopMenuAction();
        markRead.setActionName("标为已读");
        markRead.setWeight(700);
        markRead.setActionClickListener((index, data) -> V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
                ((ConversationInfo) data).getConversationId(), 0, 0, (V2TIMCallback) null));
        mConversationPopActions.add(markRead);
    }
}
