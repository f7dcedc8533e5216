/*
 * Lists a group's members with a search box, in one of two modes chosen by an intent flag: a plain
 * member list, or a choose mode in which tapping a member opens that member's message search in
 * the group and closes this screen. Loading, empty and error states go through a StateViewHelper
 * wrapped around the content layout. The search box drives the presenter: empty text reloads
 * cached members, other text runs a keyword search, and both answers end in renderUserList.
 * groupId from the intent must be read before createPresenter, which needs it.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGroupUserListBinding;
import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.brivivia.android.ui2.im_group.adapter.GroupUserListAdapter;
import com.brivivia.android.ui2.im_group.bean.GroupSearchConfigInfo;
import com.brivivia.android.ui2.im_group.bean.GroupUserBean;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;

import java.util.List;

import app.overlay.StateViewHelper;

import app.imgroup.GroupMemberPresenter;

import app.groupchat.SearchEmptyView;

/**
 * <p>
 * 群成员列表 Activity
 * </p>
 */
public class GroupUserListActivity extends BaseGroupActivity<GroupMemberPresenter> implements GroupMemberPresenter.GroupMemberView {
    public static final String INTENT_GROUP_ID = "INTENT_GROUP_ID";
    public static final String INTENT_GROUP_NAME = "INTENT_GROUP_NAME";
    /**
     * When true, item taps pick a member; defaults to false if the extra is missing, and then taps
     * do nothing.
     */
    public static final String INTENT_IS_CHOOSE_USER = "INTENT_IS_CHOOSE_USER";

    public AppActivityGroupUserListBinding binding;
    public String groupId;
    public String groupName;
    public boolean isChooseUser;
    public GroupUserListAdapter userAdapter;
    public StateViewHelper stateView;
    public SearchEmptyView emptyStateHelper;

    @Override
    public View createContentView() {
        binding = AppActivityGroupUserListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        groupId = getIntent().getStringExtra(INTENT_GROUP_ID);
        groupName = getIntent().getStringExtra(INTENT_GROUP_NAME);
        isChooseUser = getIntent().getBooleanExtra(INTENT_IS_CHOOSE_USER, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 需要获取到群id后初始化
        initViews();
        // The views, including the state helper, must exist before reloadData, since it shows
        // loading on that helper.
        reloadData();
    }

    @Override
    public GroupMemberPresenter createPresenter() {
        return new GroupMemberPresenter(this, groupId);
    }

    public final void initViews() {
        // 页面状态管理中心
        stateView = new StateViewHelper(binding.layoutContent);
        // Shown as soon as the helper exists; reloadData shows it again before the request.
        showLoading();

        if (isChooseUser) {
            setPageName("按群成员查找");
            binding.layoutChooseTip.setVisibility(View.VISIBLE);
            binding.layoutMemberHeader.setVisibility(View.GONE);
        } else {
            setPageName("群成员");
            binding.layoutChooseTip.setVisibility(View.GONE);
            binding.layoutMemberHeader.setVisibility(View.VISIBLE);
        }

        // 编辑框控制(搜索)
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text can change while the screen is closing or before the presenter exists; both
                // cases are ignored.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (presenter == null) {
                    return;
                }

                // 搜索关键字
                String keywords = binding.etSearch.getText().toString();
                // 更新清空按钮显示隐藏
                binding.ivClearInput.setVisibility(TextUtils.isEmpty(keywords) ? View.GONE : View.VISIBLE);
                // 重置至列表
                if (TextUtils.isEmpty(keywords)) {
                    // 重置成默认列表
                    presenter.loadCachedMembers();
                    // Returns so that empty text never reaches the keyword search; clearing the
                    // box, for example with the clear icon, shows the cached list again.
                    return;
                }
                // 搜索成员
                presenter.loadMembersAsync(keywords);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping the hint hides it, opens the keyboard and focuses the box; the focus then brings
        // up the cancel text.
        binding.layoutSearchHint.setOnClickListener(this::onSearchClick);
        binding.etSearch.setOnFocusChangeListener(this::onSearchFocusChanged);
        binding.tvCancelSearch.setOnClickListener(this::onClearSearchClick);

        // 列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvUserList.setLayoutManager(linearLayoutManager);
        userAdapter = new GroupUserListAdapter();
        // Taps report the position and the item; only choose mode acts on them.
        userAdapter.setItemClickListener(this::onUserItemClick);
        binding.rvUserList.setAdapter(userAdapter);
        // edittext删除输入内容
        binding.ivClearInput.setOnClickListener(this::onClearInputClick);
    }

    private void onClearInputClick(View v) {
        // Setting empty text runs the watcher, which hides this icon and reloads the cached
        // members.
        binding.etSearch.setText("");
    }

    private void onSearchClick(View v) {
        binding.layoutSearchHint.setVisibility(View.GONE);
        SoftKeyBoardUtil.showKeyBoard(getWindow());
        binding.etSearch.requestFocus();
    }

    /**
     * Losing focus shows the hint again but leaves the cancel text; only onClearSearchClick hides
     * it.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.tvCancelSearch.setVisibility(View.VISIBLE);
            binding.layoutSearchHint.setVisibility(View.GONE);
        } else {
            binding.layoutSearchHint.setVisibility(View.VISIBLE);
        }
    }

    private void onClearSearchClick(View v) {
        // 清空文案
        binding.etSearch.setText("");
        // 关闭清空按钮
        binding.tvCancelSearch.setVisibility(View.GONE);
        // 失去焦点隐藏软键盘
        SoftKeyBoardUtil.hideKeyBoard(getWindow());
        // Clearing focus after the text is emptied lets onSearchFocusChanged bring the hint back.
        binding.etSearch.clearFocus();
    }

    private void onUserItemClick(int position, GroupUserBean itemData) {
        if (isChooseUser) {
            IMUserInfo imUserInfo = itemData.getUserInfo();
            // Items without user info are ignored, so no search opens.
            if (imUserInfo == null) {
                return;
            }
            GroupSearchConfigInfo searchConfig = new GroupSearchConfigInfo();
            searchConfig.setGroupId(groupId);// 群id
            searchConfig.setUserId(imUserInfo.getUserId());// 成员id
            searchConfig.setUserName(imUserInfo.getUserName());// 成员名称
            searchConfig.setGroupName(groupName);// 群名
            ActivityNavigator.openSearchGroupUserMsgList(searchConfig);
            // Finishing here means going back from the message search skips this picker.
            finish();
        }
    }

    public final void reloadData() {
        // Without a presenter no request is made, and the loading view is not shown either.
        if (presenter == null) {
            return;
        }
        showLoading();
        // Answers arrive in onMembersReady or onMembersError.
        presenter.requestMembers();
    }

    private void onRetryClick(View view) {
        reloadData();
    }

    @Override
    public void onMembersReady(List<GroupUserBean> users) {
        this.renderUserList(users);
    }

    @Override
    public void onMembersLoaded(String keyword, List<GroupUserBean> users) {
        // Keyword results use the same renderer, so a search replaces the whole list.
        this.renderUserList(users);
    }

    @Override
    public void onMembersError(String msg, int code) {
        if (stateView != null) {
            // The error view's retry runs reloadData, which shows loading and requests again.
            stateView.showError(this::onRetryClick);
        }
    }

    public final void renderUserList(List<GroupUserBean> list) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (userAdapter == null) {
            return;
        }
        // A null or empty list shows the empty view and leaves the adapter's old items in place
        // beneath it, for example when a search has no match.
        if (list == null || list.size() == 0) {
            this.showEmptyState();
            return;
        }
        // Items are replaced, not merged, so each answer shows only its own members.
        userAdapter.clearItems();
        userAdapter.appendItems(list);
        userAdapter.notifyDataSetChanged();
        if (stateView != null) {
            // Clears any loading, error or empty view so the list is visible.
            stateView.clearState();
        }
    }

    public final void showLoading() {
        if (stateView != null) {
            stateView.showLoading();
        }
    }

    public final void showEmptyState() {
        if (stateView == null) {
            return;
        }
        // The empty view helper is built once and reused for later empty results.
        if (emptyStateHelper == null) {
            emptyStateHelper = new SearchEmptyView();
        }
        stateView.showCustomView(emptyStateHelper.getOrCreateView(this));
    }
}
