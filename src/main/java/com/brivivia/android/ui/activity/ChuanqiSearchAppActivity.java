/*
 * Runs a game search screen. A keyword comes from typing, a history tag, the IME search key or an
 * intent extra, and is handed to the presenter through setSearchKey. Each search is saved into a
 * most-recent-first history, which is persisted through BtgoPreferenceHelper and shown as tags.
 * The screen switches between the history panel and refreshLayout: history shows while the field
 * is empty or gains focus, and results show once a search starts, succeeds or fails. onCreate
 * picks the keyboard mode from the keyword extra before super.onCreate, and initView then either
 * searches that keyword at once or focuses the field.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.ui.adapter.ChuanQiGameServerListAdapter;
import com.brivivia.android.ui.widget.TagInfosChuanQiFlowLayout;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.common.StatusBarHelper;
import app.dialog5.ConfirmDialog;
import app.list.ListStateViews;
import app.presenter2.FilteredAppListPresenter;
import app.util.ToastUtils;

import java.util.List;

/**
 * 传奇游戏开服搜索页面
 */
public class ChuanqiSearchAppActivity extends BaseListActivity<FilteredAppListPresenter, AppInfo> implements View.OnClickListener, FilteredAppListPresenter.FilteredAppListView {

    /**
     * Intent extra: a non-empty value keeps the keyboard hidden at start and makes initView run a
     * search for it right away.
     */
    public static final String EXTRA_KEY_WORD = "SEARCH_KEY_WORD";
    /**
     * Intent extra holding a fallback keyword, used when the search button is tapped while the
     * field is empty.
     */
    public static final String EXTRA_HOT_WORD = "SEARCH_HOT_WORD";


    @BindView(R.id.et_keyword)
    public EditText mEtKeyword;
    @BindView(R.id.tv_search)
    public TextView mTvSearch;
    @BindView(R.id.iv_delete)
    public ImageView mIvDelete;
    @BindView(R.id.layout_history)
    public View mLayoutHistory;
    @BindView(R.id.iv_history_del)
    public View mIvClearHistory;
    /**
     * Flow of history tags; tapping one fills the field and searches through fillAndSearch.
     */
    @BindView(R.id.layout_history_keys)
    public TagInfosChuanQiFlowLayout mLayoutHistoryKeys;


    /**
     * Same instance that createPresenter returns as the base class's presenter; the search calls
     * in this class go through presenter.
     */
    public FilteredAppListPresenter searchPresenter;

    /**
     * Stays empty unless EXTRA_HOT_WORD is non-empty; while empty, tapping search with an empty
     * field shows a toast instead of searching.
     */
    public String hotWord = "";
    /**
     * Loaded when the activity instance is constructed; the methods below change this list in
     * place and write it back with setChuanQiGameSearchHistory after each change.
     */
    public List<String> historyList = BtgoPreferenceHelper.getInstance().getChuanQiGameSearchHistory();

    /**
     * Goes through the search button's click so a tag tap gets the same handling as a manual
     * search: hot-word fallback, history save and presenter update.
     */
    private void fillAndSearch(String keyword) {
        mEtKeyword.setText(keyword);
        mTvSearch.performClick();
    }

    /**
     * Runs only from the confirm dialog's positive button; it empties the list, hides the clear
     * icon, redraws the tags and persists the empty list.
     */
    private void clearHistory(View clickedView) {
        historyList.clear();
        mIvClearHistory.setVisibility(View.GONE);
        mLayoutHistoryKeys.setTags(historyList);
        BtgoPreferenceHelper.getInstance().setChuanQiGameSearchHistory(historyList);
    }

    /**
     * Moves a repeated keyword to the front, or inserts a new one at the front. Example: with
     * history [a, b, c], searching b gives [b, a, c]; with ten entries, a new keyword k drops the
     * last entry and gives ten again with k first. An empty or null keyword changes nothing.
     */
    public final void saveHistory(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Shown before the list is updated, because every path below leaves at least this keyword
        // in the list.
        mIvClearHistory.setVisibility(View.VISIBLE);
        // A duplicate is moved rather than added, so a keyword appears at most once per save; the
        // early return skips the size cap because the length is unchanged.
        for (int i = 0; i < historyList.size(); i++) {
            if (keyword.equals(historyList.get(i))) {
                historyList.remove(i);
                historyList.add(0, keyword);
                BtgoPreferenceHelper.getInstance().setChuanQiGameSearchHistory(historyList);
                mLayoutHistoryKeys.setTags(historyList);
                return;
            }
        }

        //最多保存十个
        if (historyList.size() >= 10) {
            // The last entry is the oldest, since keywords are always inserted at index 0;
            // removing one before the insert keeps a ten-entry list at ten.
            int index = historyList.size() - 1;
            historyList.remove(index);
        }
        historyList.add(0, keyword);
        BtgoPreferenceHelper.getInstance().setChuanQiGameSearchHistory(historyList);
        mLayoutHistoryKeys.setTags(historyList);


    }

    @Override
    public void onLoadStart() {
        // Results replace the history panel as soon as any load begins, not only after it returns.
        super.onLoadStart();
        mLayoutHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick2(int position, AppInfo appInfo) {
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> result, boolean isEmpty) {
        super.onRefreshSuccess(result, isEmpty);
        mLayoutHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // A null or empty result leaves the scroll position as it is.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            //恢复搜索结果顶部Y轴
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Assumes the RecyclerView uses a LinearLayoutManager, or the cast above throws;
            // position 0 with offset 0 puts the first result at the top, and stackFromEnd false
            // lays items out from the top edge.
            layoutManager.scrollToPositionWithOffset(0, 0);
            layoutManager.setStackFromEnd(false);
        }
    }

    @Override
    public void onRefreshFailed() {
        // Failure also keeps the result area showing, the same as the start and success paths.
        mLayoutHistory.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Read before super.onCreate to choose the soft-input mode; a missing intent or empty extra
     * yields false.
     */
    public final boolean hasKeyWordExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            String keyword = intent.getStringExtra(EXTRA_KEY_WORD);
            return !TextUtils.isEmpty(keyword);
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        //指定软键盘模式,若有初始搜索词，则SOFT_INPUT_STATE_ALWAYS_HIDDEN状态下，页面加载完成不自动弹出键盘
        boolean hasKeyWordExtra = hasKeyWordExtra();
        if (hasKeyWordExtra) {
            //SOFT_INPUT_STATE_ALWAYS_HIDDEN:隐藏
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            //SOFT_INPUT_STATE_VISIBLE:可见
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Set before super.onCreate, so the name is in place when the base setup runs.
        setPageName("检索");
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersiveStatusBar(this, Boolean.TRUE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_chuanqi_open_service_search;
    }

    @Override
    public void initView() {
        super.initView();
        // Tints the list background; the list starts hidden below, so this shows once results
        // appear.
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.app_chuanqi_bg));

        mEtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field returns to the history panel, whether by typing or by the
                // delete icon. Non-empty text only shows the delete icon and does not search.
                if (TextUtils.isEmpty(s)) {
                    mLayoutHistory.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtKeyword.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, android.view.KeyEvent event) {
                // Runs the same steps as the search button, without its empty-field check and
                // hot-word fallback; saveHistory still ignores an empty keyword.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    mLayoutHistory.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    String keyword = mEtKeyword.getText().toString();
                    saveHistory(keyword);
                    presenter.setSearchKey(keyword);
                    hideSoftInputWithFocus(ChuanqiSearchAppActivity.this);
                }
                // Returning false lets the editor's default action handling run as well.
                return false;
            }
        });

        mEtKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows history even when the field holds a keyword; the search
                // paths clear focus, so the next tap fires this again.
                if (hasFocus) {
                    mLayoutHistory.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        });


        mLayoutHistoryKeys.setOnTagClickListener(key -> {
            fillAndSearch(key);
        });

        // The history panel is the starting view, even when an extra keyword will switch to
        // results just below.
        mLayoutHistory.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);

        // The clear icon shows only when there is history to clear.
        if (historyList.size() == 0) {
            mIvClearHistory.setVisibility(View.GONE);
        } else {
            mIvClearHistory.setVisibility(View.VISIBLE);
        }
        mLayoutHistoryKeys.setTags(historyList);


        Intent intent = getIntent();
        if (intent != null) {
            String keyword = intent.getStringExtra(EXTRA_KEY_WORD);
            // A non-empty extra searches through the button's click path; otherwise focus is
            // requested after a 200 ms delay posted on the field.
            if (!TextUtils.isEmpty(keyword)) {
                mEtKeyword.setText(keyword);
                mTvSearch.performClick();
            } else {
                mEtKeyword.postDelayed(() -> {
                    requestSearchFocus();
                }, 200);
            }
            // The local variable shadows the field, so the assignment below needs this.; it
            // happens after the initial search, which has a non-empty keyword and never uses the
            // fallback.
            String hotWord = intent.getStringExtra(EXTRA_HOT_WORD);
            if (!TextUtils.isEmpty(hotWord)) {
                this.hotWord = hotWord;
            }
        }


    }

    private void requestSearchFocus() {

        mEtKeyword.requestFocus();
    }


    @Override
    @OnClick({R.id.btn_back, R.id.iv_delete, R.id.iv_history_del, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                // Setting empty text fires onTextChanged, which brings back the history panel and
                // hides this icon.
                mEtKeyword.setText("");
                break;
            case R.id.iv_history_del:

                // With no history there is nothing to clear, so no dialog opens.
                if (historyList.size() == 0) {
                    return;
                }

                ConfirmDialog dialog = new ConfirmDialog(this, "是否清空搜索历史？");
                dialog.setGravity(Gravity.CENTER);
                dialog.setHtml(true);
                dialog.setTextSize(16);
                dialog.setPositiveButton("确定", view -> {
                    clearHistory(view);
                });
                dialog.setNegativeText("取消");
                dialog.show();

                break;
            case R.id.tv_search:
                // Example: with an empty field and hotWord set to X, the field becomes X and the
                // search runs for X; with both empty, only the toast is shown.
                if (TextUtils.isEmpty(mEtKeyword.getText().toString())) {
                    if (TextUtils.isEmpty(hotWord)) {
                        ToastUtils.showShortToast("请输入游戏名称/分类进行搜索");
                        return;
                    } else {
                        mEtKeyword.setText(hotWord);
                    }
                }
                // Clearing focus means a later tap on the field gains focus again, which fires the
                // focus listener and shows history.
                mEtKeyword.clearFocus();
                hideSoftInputWithFocus(this);
                mLayoutHistory.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                String keyword = mEtKeyword.getText().toString();
                saveHistory(keyword);
                presenter.setSearchKey(keyword);
                break;
            case R.id.btn_back:
                // The keyboard is hidden before leaving so it doesn't stay open over the previous
                // screen.
                hideSoftInputWithFocus(this);
                onBackPressed();
                break;
        }
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Auto-load is turned off, so the list only loads once a keyword reaches setSearchKey.
        ListController.ListConfig config = new ListStateViews<>(recyclerView, listCallback);
        config.setStartPage(getResources().getColor(R.color.ppx_view_transparent));
        config.setAutoLoad(false);
        return config;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new ChuanQiGameServerListAdapter();
    }

    @Override
    public FilteredAppListPresenter createPresenter() {
        // The reference is also kept in searchPresenter; the other calls here use the inherited
        // presenter.
        searchPresenter = new FilteredAppListPresenter(this, 0, 1);
        return searchPresenter;
    }


    // The search page shows no platform or type filters, so their changes have nothing to update.
    @Override
    public void onPlatformFilterChanged(String platformFilter) {
    }

    @Override
    public void onTypeFilterChanged(String typeFilter) {
    }
}
