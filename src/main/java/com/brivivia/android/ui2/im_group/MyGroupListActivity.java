/*
 * Shows the user's groups or, when the presenter reports none, a recommended-groups list, swapping
 * one fragment into the frame layout. currentTab records which fragment is showing, so repeated
 * callbacks of the same kind do nothing. onCreate shows the group list first; the presenter
 * refreshes on every fragment resume and after login, and its callbacks may then switch to
 * recommendations or back. Group notices and dismiss or kick events go to the group list fragment
 * once one has been created.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivityMyGroupListBinding;
import com.brivivia.android.imlib.base.bean.IMGroupNoticeInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.imgroup.GroupListHandler;

/**
 * <p>
 * 我的群聊列表 Activity
 * </p>
 */
public class MyGroupListActivity extends BaseGroupActivity<GroupListHandler> implements GroupListHandler.GroupListCallback {
    public static final int TAB_MY_GROUPS = 0;
    public static final int TAB_RECOMMEND = 1;

    public AppActivityMyGroupListBinding binding;
    public MyGroupListFragment groupListFragment;
    public RecommendGroupChatFragment recommendFragment;

    /**
     * Starts at -1, matching neither tab, so the first onGroupListLoaded call from onCreate always
     * shows the group list.
     */
    public int currentTab = -1;

    @Override
    public View createContentView() {
        binding = AppActivityMyGroupListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageName("我的群聊");
        onGroupListLoaded();
    }

    @Override
    public void onGroupListLoaded() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Already on this tab: returning here avoids building a new fragment and replacing the one
        // shown.
        if (currentTab == TAB_MY_GROUPS) {
            return;
        }
        // The tab is set before the fragment is made, so the guard above already holds for a
        // repeat call even if the transaction has not yet run.
        currentTab = TAB_MY_GROUPS;

        // The new fragment is kept in the field so later notices and removals reach it.
        if ((groupListFragment = createGroupListFragment()) == null) {
            return;
        }
        // replace is used rather than add, so an earlier or restored fragment leaves the container.
        // commitAllowingStateLoss lets this run after state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_frame, groupListFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onEmptyGroupList() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (currentTab == TAB_RECOMMEND) {
            return;
        }
        // For example, an empty result while on tab 0 switches to tab 1, and a second empty result
        // returns at the guard above.
        currentTab = TAB_RECOMMEND;

        if ((recommendFragment = createRecommendFragment()) == null) {
            return;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.layout_frame, recommendFragment)
                .commitAllowingStateLoss();
    }

    @NonNull
    public static MyGroupListFragment createGroupListFragment() {
        return new MyGroupListFragment();
    }

    @NonNull
    public static RecommendGroupChatFragment createRecommendFragment() {
        return new RecommendGroupChatFragment();
    }

    @Override
    public void onResumeFragments() {
        // Refreshing on every resume keeps the list current after returning from other screens;
        // results come back through onGroupListLoaded or onEmptyGroupList.
        super.onResumeFragments();
        if (presenter != null) {
            presenter.refreshGroupList();
        }
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        if (presenter != null) {
            presenter.refreshGroupList();
        }
    }

    @Override
    public void onGroupNotice(IMGroupNoticeInfo<V2TIMMessage> noticeInfo) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Notices are dropped if no group list fragment has been created.
        if (groupListFragment == null) {
            return;
        }
        groupListFragment.refreshConversationList();
    }

    @Override
    public void onGroupDismissed(String groupId) {
        super.onGroupDismissed(groupId);
        // The removed group's conversation is deleted from the list after the base handling has
        // run.
        if (groupListFragment != null) {
            groupListFragment.deleteGroupConversion(groupId);
        }
    }

    @Override
    public void onMemberKicked(String groupId) {
        super.onMemberKicked(groupId);
        if (groupListFragment != null) {
            groupListFragment.deleteGroupConversion(groupId);
        }
    }

    @Override
    public GroupListHandler createPresenter() {
        return new GroupListHandler(this);
    }
}
