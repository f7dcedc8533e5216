/*
 * Provides a search screen for AppInfo entries, shown as a dimmed overlay that slides in from the
 * bottom. Two adapters come from subclasses: the suggest adapter feeds the main paged list, and
 * the result adapter feeds a non-scrolling RecyclerView inside a header view that
 * SearchResultAdapter attaches to that list. Typing into the box, the keyboard search action or
 * tapping h hands the keyword to the presenter and refreshes it. The view callbacks
 * onSearchFinished and showSearchResults then toggle header views and replace the header list's
 * items.
 */
package com.brivivia.android.common.base;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivityCommonSearchBinding;
import com.brivivia.android.databinding.AppCommonSearchListHeaderBinding;
import com.brivivia.android.ui.adapter.CommonAppSearchAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;

import app.common.AppUtils;

import java.lang.ref.SoftReference;
import java.util.List;

import app.util.ToastUtils;

import app.list.ListStateViews;

import app.overlay.StateViewHelper;

import app.presenter2.AppSearchPresenter;

import swipeback.SwipeBackUtils;

public abstract class CommonAppSearchActivity<P extends AppSearchPresenter<V>, V extends AppSearchPresenter.AppSearchView,
        AD extends CommonAppSearchAdapter>
        extends BaseListActivity<P, AppInfo>
        implements AppSearchPresenter.AppSearchView, CommonAppSearchAdapter.OnAppClickListener {

    /**
     * Both bindings are filled in createContentView; the header binding's root becomes the list
     * header.
     */
    public AppActivityCommonSearchBinding searchBinding;
    public AppCommonSearchListHeaderBinding headerBinding;

    public abstract AD createSuggestAdapter();

    public abstract AD createResultAdapter();

    public abstract String getDefaultKeyword();

    public AD suggestAdapter;
    public AD resultAdapter;

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        // The suggest adapter is the one the base list drives; resultAdapter is created separately
        // in initRecyclerView.
        this.suggestAdapter = createSuggestAdapter();
        return suggestAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Built here, this decorator reads the activity's list view and data listener at
        // construction time.
        return new SearchResultAdapter(this);
    }

    @Override
    public View createContentView() {
        searchBinding = AppActivityCommonSearchBinding.inflate(getLayoutInflater());
        // The header is inflated without a parent; SearchResultAdapter returns its root as the
        // list header.
        headerBinding = AppCommonSearchListHeaderBinding.inflate(getLayoutInflater());
        return searchBinding.getRoot();
    }


    /**
     * Empty here; subclasses override it and onAppClick to react to taps.
     */
    @Override
    public void onItemClick2(int position, AppInfo appInfo) {

    }

    @Override
    public void onAppClick(AppInfo view) {

    }

    @Override
    public void onSearchFinished(boolean noResults, boolean suggest, int type) {

        // With no results, only e is shown among b, c, d and e. Otherwise c shows and e hides; for
        // type 1 the suggest flag shows or hides both b and d, while other types leave b and d as
        // they were. For example, noResults false, suggest false and type 1 leaves only c visible.
        if (noResults) {
            headerBinding.d.setVisibility(View.GONE);
            headerBinding.e.setVisibility(View.VISIBLE);
            headerBinding.b.setVisibility(View.GONE);
            headerBinding.c.setVisibility(View.GONE);
        } else {
            headerBinding.c.setVisibility(View.VISIBLE);
            headerBinding.e.setVisibility(View.GONE);

            if (type == 1) {
                if (suggest) {
                    headerBinding.b.setVisibility(View.VISIBLE);
                    headerBinding.d.setVisibility(View.VISIBLE);
                } else {
                    headerBinding.b.setVisibility(View.GONE);
                    headerBinding.d.setVisibility(View.GONE);
                }

            }

        }

    }


    /**
     * 显示搜索结果
     */
    @Override
    public void showSearchResults(List<AppInfo> results) {
        // A null or empty list returns early, so the header keeps the previous results;
        // resultAdapter stays null until initRecyclerView runs.
        if (results != null && results.size() > 0) {
            if (resultAdapter != null) {
                resultAdapter.clearItems(); // 清除现有数据
                resultAdapter.appendItems(results); // 添加新的搜索结果
            }
        }
    }

    public final void initRecyclerView() {

        // Vertical scrolling is turned off, so this inner list in the header moves with the outer
        // list instead of scrolling on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;  // 禁止  RecyclerView 滚动
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        headerBinding.b.setLayoutManager(layoutManager);
        // Reads headerBinding, so this must run after createContentView.
        this.resultAdapter = createResultAdapter();
        headerBinding.b.setAdapter(resultAdapter);

    }

    public final void initListeners() {

        // The default keyword goes into i and is also passed to showMessage.
        searchBinding.i.setText(getDefaultKeyword());
        showMessage(getDefaultKeyword());


        searchBinding.c.setOnEditorActionListener(this::onEditorAction);
        searchBinding.c.setOnClickListener(this::onSearchBoxClicked);
        searchBinding.b.setOnClickListener(this::onBackClicked);

        searchBinding.c.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // e, whose click clears the box, is visible only while the box has text.
                searchBinding.e.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Emptying the box, by typing or through e, resets the presenter's keyword to an
                // empty string and reloads the list.
                if (TextUtils.isEmpty(s) && presenter != null) {

                    presenter.setKeyword("");
                    presenter.refresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 不需要处理
            }
        });

        searchBinding.e.setOnClickListener(this::clearSearchText);
        searchBinding.h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();
            }
        });
    }

    /**
     * 执行搜索
     */
    public final void doSearch() {
        // Only an empty string is refused; a keyword made of spaces is passed to the presenter
        // unchanged.
        String keyword = searchBinding.c.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShortToast("请输入关键字");
            return;
        }
        // 隐藏键盘
        SoftKeyBoardUtil.hideKeyBoard(getWindow());

        if (presenter != null) {
            presenter.setKeyword(keyword);

            presenter.refresh();
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_UNSPECIFIED also covers a hardware Enter key, which reports action id 0; only
        // its key down searches.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            doSearch();
            // Consumed, so the IME's search key sends no extra Enter key and searches once.
            return true;
        }
        // Other actions, and key-up events from a hardware Enter, fall through to default
        // handling.
        return false;
    }

    private void onSearchBoxClicked(View v) {
        // Focus is dropped now and requested again on a later pass of the view's message queue, so
        // each tap goes through a fresh focus change.
        searchBinding.c.clearFocus();
        searchBinding.c.post(this::focusSearchBox);
    }

    private void onBackClicked(View v) {
        SoftKeyBoardUtil.hideKeyBoard(getWindow());
        finish();
    }

    private void focusSearchBox() {
        searchBinding.c.requestFocus();
    }

    private void clearSearchText(View v) {
        searchBinding.c.setText("");
    }

    @Override
    public void finish() {
        // The same bottom slide animation pair is also applied in onCreate, onBackPressed and
        // onDestroy.
        overridePendingTransition(R.anim.app_dialog_bottom_in, R.anim.app_dialog_bottom_out);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.app_dialog_bottom_in, R.anim.app_dialog_bottom_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 添加从底部弹出的动画效果
        overridePendingTransition(R.anim.app_dialog_bottom_in, R.anim.app_dialog_bottom_out);

        // 设置窗口背景为透明，这样可以看到背后的内容
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 设置背景变暗程度，0.0f表示完全透明，1.0f表示完全不透明黑色

        getWindow().setDimAmount(0.2f);//半透明遮罩

        // Both calls read searchBinding or headerBinding, so they would throw if createContentView
        // had not run yet.
        initRecyclerView();
        initListeners();

    }

    @Override
    public void onDestroy() {
        overridePendingTransition(R.anim.app_dialog_bottom_in, R.anim.app_dialog_bottom_out);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        SwipeBackUtils.onActivityResumed(this);
    }


    /**
     * Being static, this class holds the activity only through a SoftReference. Once that
     * reference is cleared, it falls back to the superclass's default header and empty views.
     */
    public static class SearchResultAdapter extends ListStateViews<AppInfo> {

        public final SoftReference<CommonAppSearchActivity> activityRef;

        public SearchResultAdapter(CommonAppSearchActivity activity) {
            super(activity.getRecyclerView(), activity.getLoadingHelper());
            this.activityRef = new SoftReference<>(activity);
            // This text is passed to the empty view built in createEmptyView.
            setEmptyText("暂无游戏");
        }


        @Override
        public View createHeaderView() {
            CommonAppSearchActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }
            return activity.getHeaderBinding().getRoot();
        }

        @Override
        public View createEmptyView() {
            if (activityRef == null || activityRef.get() == null) {
                return super.createEmptyView();
            }

            View view;
            // Builds a state view of type 1 attached to the activity's main list view, using the
            // search-empty icon and the empty text.
            view = StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(activityRef.get().getResultRecyclerView())
                    .withIcon(R.drawable.app_ic_group_chat_search_empty)
                    .withMessage(getEmptyText())
                    .build();

            // The icon is resized to 120 by 90 dp; any failure here is printed, and the view is
            // returned at its default size.
            try {
                ImageView imageView = view.findViewById(R.id.emptyIcon);
                if (imageView != null) {
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = AppUtils.dpToPx(120.0F);
                    layoutParams.height = AppUtils.dpToPx(90.0F);
                    imageView.setLayoutParams(layoutParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return view;
        }
    }


    /**
     * These private accessors are used by the nested SearchResultAdapter; getRecyclerView and
     * getResultRecyclerView return the same list view.
     */
    private AppCommonSearchListHeaderBinding getHeaderBinding() {
        return this.headerBinding;
    }

    private RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    private ListController.DataListener getLoadingHelper() {
        return this.listCallback;
    }


    private RecyclerView getResultRecyclerView() {
        return this.recyclerView;
    }

}
