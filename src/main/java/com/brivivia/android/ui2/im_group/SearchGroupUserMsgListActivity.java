/*
 * Lists messages from one group that were found for a single member, and lets the user jump to one
 * of them. The search config comes from the intent, the presenter is built with the group id, and
 * the search starts as soon as the view is created. Results go into the list, and a state helper
 * switches between loading, empty, error and content. Tapping a result opens the group chat at
 * that message and closes this screen.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.common.entity.ChatMessageInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivitySearchGroupUserMsgListBinding;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.ui2.im_group.adapter.GroupUserSearchMsgListAdapter;
import com.brivivia.android.ui2.im_group.bean.GroupSearchConfigInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

import app.imgroup.UserSearchHandler;

import app.groupchat.SearchEmptyView;

import app.overlay.StateViewHelper;

/**
 * 搜索结果
 */
public class SearchGroupUserMsgListActivity extends BaseGroupActivity<UserSearchHandler>
        implements UserSearchHandler.UserSearchCallback {
    /**
     * Intent extra key for a parcelable GroupSearchConfigInfo.
     */
    public static final String GROUP_SEARCH_CONFIG_EXTRA = "INTENT_GROUP_SEARCH_CONFIG_INFO";

    public AppActivitySearchGroupUserMsgListBinding binding;
    public StateViewHelper statusView;
    public GroupUserSearchMsgListAdapter adapter;

    public GroupSearchConfigInfo searchConfig;

    public String groupId;//群id
    public String keyword;//关键字
    public String nickname;
    public String userId;

    public SearchEmptyView emptyViewFactory;

    @Override
    public UserSearchHandler createPresenter() {
        // Reads groupId, so getIntentData must have filled it before the presenter is created.
        return new UserSearchHandler(this, groupId);
    }

    @Override
    public View createContentView() {
        binding = AppActivitySearchGroupUserMsgListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        try {
            searchConfig = getIntent().getParcelableExtra(GROUP_SEARCH_CONFIG_EXTRA);
            // A missing config leaves every field as an empty string; an exception during parsing
            // leaves the remaining fields null.
            groupId = searchConfig == null ? "" : searchConfig.getGroupId();
            // The keyword is the member's user id, so the search runs by id, not by name.
            keyword = searchConfig == null ? "" : searchConfig.getUserId();
            nickname = searchConfig == null ? "" : searchConfig.getUserName();
            userId = searchConfig == null ? "" : searchConfig.getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The position is ignored. A row without an SDK message does nothing, and the cast assumes the
     * SDK message is a V2TIMMessage.
     */
    private void selectMessageResult(int position, IMMessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }

        V2TIMMessage v2TIMMessage = (V2TIMMessage) messageInfo.getSdkMessage();
        if (v2TIMMessage == null) {
            return;
        }

        ChatMessageInfo chatMessageInfo = new ChatMessageInfo();
        chatMessageInfo.setChatId(groupId);
        // The sender name is filled with the user id, not the nickname.
        chatMessageInfo.setSenderName(userId);
        chatMessageInfo.setV2Message(v2TIMMessage);
        ActivityNavigator.openImChat(chatMessageInfo);

        // Closes the results so going back from the chat skips this screen.
        finish();
    }

    @Override
    public void onSearchResult(List<IMMessageInfo> result) {
        // Results may arrive after the activity starts closing; views are left untouched then.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (result == null || result.size() == 0) {
            showEmptyView();
        } else {
            if (adapter != null) {
                // Existing rows are cleared before appending, so a retry replaces the old results
                // instead of adding to them.
                adapter.clearItems();
                adapter.appendItems(result);
                adapter.notifyDataSetChanged();
            }
            if (statusView != null) {
                statusView.clearState();
            }
        }
    }

    @Override
    public void onSearchError(String errorMsg, int total) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showErrorView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    public final void initView() {
        showMessage("按群成员查找");

        statusView = new StateViewHelper(binding.b);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.c.setLayoutManager(layoutManager);
        adapter = new GroupUserSearchMsgListAdapter();
        adapter.setItemClickListener(this::selectMessageResult);
        binding.c.setAdapter(adapter);

        // Searching begins immediately when the screen opens.
        startSearch();
    }

    public final void startSearch() {
        showLoading();
        // The presenter is used without a null check.
        presenter.searchMessages(keyword);
    }

    public final void showEmptyView() {
        if (statusView != null) {
            // The empty view factory is created on first use and reused after that.
            if (emptyViewFactory == null) {
                emptyViewFactory = new SearchEmptyView();
            }
            statusView.showCustomView(emptyViewFactory.getOrCreateView(this));
        }
    }

    public final void showErrorView() {
        if (statusView != null) {
            statusView.showError(this::onRetryClicked);
        }
    }

    public final void showLoading() {
        if (statusView != null) {
            statusView.showLoadingMessage("查询中");
        }
    }

    private void onRetryClicked(View view) {
        // A retry repeats the same search with the unchanged keyword.
        startSearch();
    }

}
