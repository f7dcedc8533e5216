/*
 * Searches one group's messages by keyword and jumps to a chosen date, then opens the group chat
 * for the selected message. The group id and name come from intent extras, and createPresenter
 * builds the presenter with groupId, so it depends on getIntentData having run first. Keyword
 * searches go through doSearch to presenter.searchMessages and return in onSearchResult or
 * onSearchError. A date pick goes through searchByDate to presenter.markRead and is answered by
 * onFirstMessage or onFirstMessageError. Opening a result builds a ChatMessageInfo and finishes
 * the activity.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.common.entity.ChatMessageInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGroupMsgSearchBinding;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.ui2.im_group.adapter.GroupKeySearchMsgListAdapter;
import com.brivivia.android.ui2.im_group.dialog.GroupChatDateSelectDialog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;

import app.groupchat.SearchEmptyView;
import app.imgroup.GroupMessageSearchPresenter;
import app.overlay.StateViewHelper;
import app.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @description 群消息搜索页面
 */
public class GroupMsgSearchActivity extends BaseGroupActivity<GroupMessageSearchPresenter>
        implements GroupMessageSearchPresenter.SearchView {
    /**
     * 群id
     */
    public static final String INTENT_GROUP_ID = "INTENT_GROUP_ID";

    /**
     * 群名称
     */
    public static final String INTENT_GROUP_NAME = "INTENT_GROUP_NAME";

    public AppActivityGroupMsgSearchBinding binding;
    /**
     * Created in initView; every method that uses it null-checks it first.
     */
    public StateViewHelper stateLayout;

    public GroupKeySearchMsgListAdapter adapter;

    public String groupId, groupName;

    /**
     * At most one date dialog is kept; showDateDialog dismisses the previous one before creating
     * another.
     */
    public GroupChatDateSelectDialog dateSelectDialog;

    /**
     * Created lazily by the first empty result and reused afterwards.
     */
    public SearchEmptyView emptyViewProvider;

    @Override
    public View createContentView() {
        binding = AppActivityGroupMsgSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public GroupMessageSearchPresenter createPresenter() {
        // groupId is read at this point, so the presenter gets null if the intent extras were not
        // read yet.
        return new GroupMessageSearchPresenter(this, groupId);
    }

    @Override
    public void getIntentData() {
        groupId = getIntent().getStringExtra(INTENT_GROUP_ID);
        groupName = getIntent().getStringExtra(INTENT_GROUP_NAME);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses binding, which is assigned only in createContentView.
        initView();
    }

    public final void initView() {
        stateLayout = new StateViewHelper(binding.d);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.g.setLayoutManager(layoutManager);
        adapter = new GroupKeySearchMsgListAdapter();
        // The row position is passed along, but returnSelectedMessage decides only from the
        // message info.
        adapter.setItemClickListener((position, data) -> returnSelectedMessage(position, data));
        binding.g.setAdapter(adapter);

        binding.c.setOnKeyListener(this::onSearchKeyEvent);
        binding.c.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text returns the screen to its empty state immediately, without
                // sending a search.
                binding.e.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(s)) {
                    showEmptyState();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.e.setOnClickListener(this::onClearClick);
        binding.k.setOnClickListener(this::onSearchClick);
        binding.b.setOnClickListener(this::onBackClick);
        binding.h.setOnClickListener(this::onDateClick);
        binding.i.setOnClickListener(this::onOpenGroupClick);
        binding.j.setOnClickListener(this::onGroupNoticeClick);
    }

    /**
     * Reverses hideLoading's visibility swap and clears any loading, error or no-result state.
     */
    public final void showEmptyState() {
        binding.d.setVisibility(View.GONE);
        binding.f.setVisibility(View.VISIBLE);
        if (stateLayout != null) {
            stateLayout.clearState();
        }
    }

    private void onClearClick(View view) {
        binding.c.setText("");
    }

    private void onSearchClick(View view) {
        searchByKeyword();
    }

    private void onDateClick(View v) {
        showDateDialog();
    }

    /**
     * 打开群成员用户列表
     */
    private void onOpenGroupClick(View view) {
        ActivityNavigator.openGroupUserChooser(groupId, groupName);
    }

    /**
     * 打开图片和视频消息页面
     */
    private void onGroupNoticeClick(View view) {
        ActivityNavigator.openSearchImageVideoMsg(groupId);
    }

    private void onBackClick(View view) {
        SoftKeyBoardUtil.hideKeyBoard(getWindow());
        finish();
    }

    /**
     * Reruns the search with the current text; empty text does nothing here, whereas
     * searchByKeyword shows a toast.
     */
    private void onRetryClick(View v) {
        String keyWord = binding.c.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        doSearch(keyWord);
    }

    private boolean onSearchKeyEvent(View view, int keyCode, KeyEvent event) {
        // Both the search key and the enter key trigger the search, and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
            searchByKeyword();
            return true;
        }
        return false;
    }

    private void returnSelectedMessage(int position, IMMessageInfo info) {
        // Nothing happens for a null info, a null SDK message or an activity that is finishing or
        // destroyed. The group name is used as the sender name of the ChatMessageInfo.
        if (info == null) {
            return;
        }
        V2TIMMessage message = (V2TIMMessage) info.getSdkMessage();
        if (message == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        SoftKeyBoardUtil.hideKeyBoard(getWindow());
        ChatMessageInfo groupMessageInfo = new ChatMessageInfo();
        groupMessageInfo.setChatId(groupId);
        groupMessageInfo.setSenderName(groupName);
        groupMessageInfo.setV2Message(message);
        //打开消息列表
        ActivityNavigator.openImChat(groupMessageInfo);
        finish();
    }

    public final void showDateDialog() {
        // The selectable range runs from the fixed start value up to the current minute in this
        // format. The callback parses the picked value with the same formatter.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        final String date = format.format(new Date());
        if (dateSelectDialog != null) {
            dateSelectDialog.dismiss();
            dateSelectDialog = null;
        }
        dateSelectDialog = new GroupChatDateSelectDialog(this, s -> searchByDate(format, s)
                , "2000-01-01 00:00", date);
        String today = format.format(new Date());
        dateSelectDialog.showDatePicker(today);
    }

    public final void searchByKeyword() {
        // Presenter searches are never started from a closing activity or without a presenter;
        // empty text shows a toast.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (presenter == null) {
            return;
        }
        String keyWord = binding.c.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtils.showShortToast("请输入关键字");
            return;
        }
        doSearch(keyWord);
    }

    public final void searchByTime(long time) {
        // The result of this call is handled by onFirstMessage and onFirstMessageError.
        presenter.markRead(time);
    }

    private void searchByDate(SimpleDateFormat format, String keyword) {
        try {
            // The picked value is expected without a time, so " 00:00" is appended to parse it as
            // midnight in the device time zone. A parse failure is rethrown as an unchecked
            // exception.
            Date date = format.parse(keyword + " 00:00");
            searchByTime(date.getTime());
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public final void doSearch(String keyWord) {
        // The adapter receives the keyword before the loading state appears and the presenter is
        // called.
        if (adapter != null) {
            adapter.setKeyword(keyWord);
        }
        showLoading();
        presenter.searchMessages(keyWord);
    }

    public final void showLoading() {
        if (stateLayout != null) {
            stateLayout.showLoadingMessage("查询中");
        }
    }

    public final void hideLoading() {
        binding.d.setVisibility(View.VISIBLE);
        binding.f.setVisibility(View.GONE);
        if (stateLayout != null) {
            stateLayout.clearState();
        }
    }

    public final void showNoResult() {
        if (stateLayout != null) {
            if (emptyViewProvider == null) {
                emptyViewProvider = new SearchEmptyView();
            }
            stateLayout.showCustomView(emptyViewProvider.getOrCreateView(this));
        }
    }

    /**
     * The error view's retry action is routed to onRetryClick.
     */
    public final void showSearchError() {
        if (stateLayout != null) {
            stateLayout.showError(this::onRetryClick);
        }
    }

    @Override
    public void onFirstMessage(IMMessageInfo<V2TIMMessage> message) {
        // A null message, or one without an SDK message, is treated the same as an error: a toast
        // says the date has no messages.
        if (message != null && message.getSdkMessage() != null) {
            SoftKeyBoardUtil.hideKeyBoard(getWindow());
            ChatMessageInfo groupMessageInfo = new ChatMessageInfo();
            groupMessageInfo.setChatId(groupId);
            groupMessageInfo.setSenderName(groupName);
            groupMessageInfo.setV2Message(message.getSdkMessage());
            //打开消息列表
            ActivityNavigator.openImChat(groupMessageInfo);
            finish();
        } else {
            ToastUtils.showShortToast("该日期无消息");
        }
    }

    @Override
    public void onFirstMessageError(String message, int code) {
        ToastUtils.showShortToast("该日期无消息");
    }

    @Override
    public void onSearchResult(List<IMMessageInfo> messageInfos) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        hideLoading();
        // If the text was cleared while the search ran, the results are discarded and the empty
        // state is shown.
        if (TextUtils.isEmpty(binding.c.getText().toString())) {
            if (adapter != null) {
                adapter.clearItems();
                adapter.notifyDataSetChanged();
            }
            showEmptyState();
            return;
        }
        // A null or empty list shows the no-result view; otherwise the adapter's items are
        // replaced wholesale.
        if (messageInfos == null || messageInfos.size() == 0) {
            showNoResult();
        } else {
            if (adapter != null) {
                adapter.clearItems();
                adapter.appendItems(messageInfos);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSearchError(String message, int code) {
        // Late errors that arrive after the activity starts closing are ignored.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        showSearchError();
    }

}
