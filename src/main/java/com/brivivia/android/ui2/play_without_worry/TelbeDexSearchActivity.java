/*
 * Shows a searchable, sortable list of AppInfo items backed by CoinSearchPresenter. Each text
 * change in binding.b is passed to presenter.setKeyword. A search from the icon, the IME action or
 * a sort choice sends the keyword and sortType through setSearchParams. The base list activity
 * supplies recyclerView, refreshLayout, backButton and presenter, and every load or refresh
 * callback keeps swipe refresh off. A TextVideoScrollHelper built in initView starts its text
 * scroll on resume, on list idle and after successful loads, stops it on pause and drag, and is
 * released on destroy. The open sort popup is kept in sortPopup until it is dismissed.
 */
package com.brivivia.android.ui2.play_without_worry;

import app.util.ToastUtils;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.databinding.AppActivityTelbeDexSearchBinding;
import com.brivivia.android.databinding.AppViewTelbeDexSortTypeListBinding;
import com.brivivia.android.ui2.play_without_worry.adapter.TelbeDexSearchListAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;

import app.common.AppUtils;

import app.config.SdkContext;

import app.welfare.page.CoinSearchPresenter;

import java.lang.ref.SoftReference;

import app.home.TextVideoScrollHelper;

import app.list.ListStateViews;

public class TelbeDexSearchActivity extends BaseListActivity<CoinSearchPresenter, AppInfo> implements CoinSearchPresenter.CoinSearchView, TextVideoScrollHelper.ScrollListener
{
    public AppActivityTelbeDexSearchBinding binding;
    /**
     * Stays null until initView creates it and is set back to null in onDestroy, so every caller
     * checks it for null first.
     */
    public TextVideoScrollHelper imageLoader;
    public TelbeDexSearchListAdapter listAdapter;
    public AppViewTelbeDexSortTypeListBinding sortTypeBinding;
    public View sortTypeView;
    /**
     * The initial sort type is one of the three keys that setSortType's switch handles, so the
     * first search is sent with a known type.
     */
    public String sortType = "welfarecoin";
    /**
     * Holds the popup only while it is shown; the dismiss listener resets it to null, and
     * toggleSortPopup uses that null to choose between opening and closing.
     */
    public PopupWindow sortPopup = null;

    @Override
    public View createContentView()
    {
        binding = AppActivityTelbeDexSearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public CoinSearchPresenter createPresenter()
    {
        return new CoinSearchPresenter(this);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter()
    {
        // Kept in a field so the scroll tick callbacks can reach the adapter's startAllScroll and
        // stopAllScroll.
        listAdapter = new TelbeDexSearchListAdapter(recyclerView);
        return listAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator()
    {
        // EmptyListProvider reads recyclerView and listCallback from this activity in its
        // constructor, so both must already be set when this runs.
        return new EmptyListProvider(this);
    }

    @Override
    public void onVideoScrollTick() {
        // Any exception from the adapter is printed and swallowed, so a tick never propagates a
        // failure to the helper that calls it.
        try {
            if (listAdapter != null) {
                listAdapter.startAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTextScrollTick() {
        try {
            if (listAdapter != null) {
                listAdapter.stopAllScroll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索框获取焦点
     */
    private void focusSearchBox() {
        binding.b.requestFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the helper's text scroll while the activity is not in the foreground; onResume
        // starts it again.
        pauseImageLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeImageLoading();
    }

    public void resumeImageLoading() {
        // onResume or onPause can run while imageLoader is null, either before initView has
        // created it or after onDestroy has cleared it; this early return makes those calls do
        // nothing.
        if (imageLoader == null) {
            return;
        }
        imageLoader.startTextScroll();
    }

    public void pauseImageLoading() {
        if (imageLoader == null) {
            return;
        }
        imageLoader.stopTextScroll();
    }

    @Override
    public void onDestroy() {
        // release() is called once and the field is then nulled, so later pause, resume or scroll
        // callbacks return early instead of using a released helper.
        super.onDestroy();
        if (imageLoader != null) {
            imageLoader.release();
            imageLoader = null;
        }
    }

    /**
     * Initialize the view elements
     */
    @Override
    public void initView()
    {
        super.initView();
        setPageName("优惠支持游戏查询");
        showMessage("优惠支持游戏查询");
        initSortTypeView();
        // The helper is keyed by the simple name of TelbeDexGameListFragment, not this
        // activity.
        this.imageLoader = new TextVideoScrollHelper(this, TelbeDexGameListFragment.class.getSimpleName());
        // scrollListener is assigned by its field initializer while the activity is constructed,
        // so it is non-null here.
        recyclerView.addOnScrollListener(scrollListener);
        backButton.setOnClickListener(this::onBackClick);
        // 设置搜索图标点击事件
        binding.i.setOnClickListener(this::onSearchIconClick);
        // 设置编辑框输入文本变化监听
        binding.b.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
                // 文本变化前不需要处理
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // 根据输入内容显示或隐藏清除按钮
                binding.c.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Every change to b sends the whole current text to the presenter, not only the
                // changed range. The text is skipped while no presenter exists.
                if (presenter != null)
                {
                    presenter.setKeyword(binding.b.getText().toString());
                }
            }
            @Override
            public void afterTextChanged(Editable s)
            {
                // 文本变化后不需要处理
            }
        });
        // 设置编辑框回车事件监听
        binding.b.setOnEditorActionListener(this::onEditorAction);
        // 延迟1秒后获取焦点
        binding.b.postDelayed(this::focusSearchBox, 1000);
        // 设置编辑框点击事件
        binding.b.setOnClickListener(this::onSearchBoxClick);
        // 设置清除按钮点击事件
        binding.c.setOnClickListener(this::onClearClick);
        // 设置过滤按钮点击事件
        binding.f.setOnClickListener(this::onFilterClick);
        // Swipe refresh is turned off here and again after every load, refresh and failure
        // callback, so the refresh layout stays disabled throughout.
        disableSwipeRefresh();// 禁用下拉刷新功能
    }

    /**
     * 隐藏软键盘并返回
     */
    private void onBackClick(View v) {
        hideSoftInputWithFocus(this);
        onBackPressed();
    }

    public final void initSortTypeView() {
        sortTypeBinding = AppViewTelbeDexSortTypeListBinding.inflate(getLayoutInflater());
        // Views b and e of the sort list are shown only when FeatureFlags.isAChannel() is true.
        // Option e selects the "dianquan" type, so that type can be chosen only in that case.
        if (FeatureFlags.isAChannel()) {
            sortTypeBinding.b.setVisibility(View.VISIBLE);
            sortTypeBinding.e.setVisibility(View.VISIBLE);
        } else {
            sortTypeBinding.b.setVisibility(View.GONE);
            sortTypeBinding.e.setVisibility(View.GONE);
        }
        // Each option sets its type, which starts a search, and then calls toggleSortPopup. The
        // popup is open when an option is tapped, so that call closes it.
        sortTypeBinding.e.setOnClickListener(this::selectVoucher);
        sortTypeBinding.d.setOnClickListener(this::selectCoin);
        sortTypeBinding.f.setOnClickListener(this::selectWelfareCoin);
        sortTypeView = sortTypeBinding.getRoot();
    }

    private void selectWelfareCoin(View v) {
        setSortType("welfarecoin");
        toggleSortPopup();
    }

    private void selectVoucher(View v) {
        setSortType("dianquan");
        toggleSortPopup();
    }

    private void selectCoin(View v) {
        setSortType("coin");
        toggleSortPopup();
    }

    public final void toggleSortPopup() {
        // A second call while the popup is open only dismisses it. The dismiss listener then
        // resets the arrow image and clears sortPopup.
        if (sortPopup != null) {
            sortPopup.dismiss();
        } else {
            binding.d.setImageResource(R.drawable.app_ic_market_search_type_arrow_up);
            // The popup is created with focusable set to true and sized to wrap the sort view. The
            // same sortTypeView instance is reused for every popup.
            sortPopup = new PopupWindow(sortTypeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            int sdk = Build.VERSION.SDK_INT;
            // Only API levels 21 and 22 set touchable and a PaintDrawable background before the
            // shared setup below; other levels skip this block.
            if (sdk == 21 || sdk == 22) {
                // Android 5.0 / 5.1
                sortPopup.setTouchable(true);
                int colorValue = Color.parseColor("#00000000");
                PaintDrawable paintDrawable = new PaintDrawable(colorValue);
                sortPopup.setBackgroundDrawable(paintDrawable);
            }
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.d.setImageResource(R.drawable.app_ic_market_search_type_arrow_down);
                    // Clearing the reference here, rather than in toggleSortPopup, covers every
                    // dismissal path, including touches outside the popup.
                    sortPopup = null;
                }
            });
            sortPopup.setOutsideTouchable(true);
            sortPopup.setTouchable(true);
            // The popup drops down under view f and is shifted 6 dp to the left of it.
            sortPopup.showAsDropDown(binding.f, -AppUtils.dpToPx(6.0f), 0);
        }
    }

    public final void setSortType(String sortType) {
        this.sortType = sortType;
        // The chosen option gets the link color and the other two get the title color. For
        // example, "coin" colors d as selected and e and f as unselected.
        int unselectColor = getResources().getColor(R.color.ppx_text_title);
        int selectColor = getResources().getColor(R.color.ppx_text_link);

        // A sortType matching none of the three cases changes no label or color, but the search
        // below still runs with that value.
        if (binding.j != null) {
            switch (sortType) {
                case "dianquan":
                    binding.j.setText("点券");
                    sortTypeBinding.d.setTextColor(unselectColor);
                    sortTypeBinding.f.setTextColor(unselectColor);
                    sortTypeBinding.e.setTextColor(selectColor);
                    break;
                case "welfarecoin":
                    binding.j.setText(SdkContext.getAppContext().getResources().getString(R.string.ppx_welfare_coin));
                    sortTypeBinding.d.setTextColor(unselectColor);
                    sortTypeBinding.f.setTextColor(selectColor);
                    sortTypeBinding.e.setTextColor(unselectColor);
                    break;
                case "coin":
                    binding.j.setText("金币");
                    sortTypeBinding.d.setTextColor(selectColor);
                    sortTypeBinding.f.setTextColor(unselectColor);
                    sortTypeBinding.e.setTextColor(unselectColor);
                    break;
            }
        }

        // Changing the sort type always searches again. With an empty keyword the search shows the
        // toast and stops instead.
        doSearch();
    }

    /**
     * Compares window-relative touch coordinates against the focused view's window bounds. It
     * returns false when the view is null or not an EditText, so the caller never clears focus on
     * a null view.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            // The bounds are exclusive. With left 10 and width 100, so right is 110, an x of 10 or
            // 110 counts as outside and an x of 50 counts as inside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 点击输入框以外区域时隐藏软键盘并清除焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The check runs only on ACTION_DOWN, so each gesture is tested once, and the event is
        // still passed to super in every case.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideEditText(currentFocus, event)) {
                hideSoftInputWithFocus(this);
                currentFocus.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called when requesting data is successful
     *
     * @param result data
     */
    @Override
    public void onLoadSuccess(PageResult<AppInfo> result, boolean hasMore)
    {
        // 调用父类默认处理
        super.onLoadSuccess(result, hasMore);
        resumeImageLoading();
        // 禁用下拉刷新
        disableSwipeRefresh();
        // Visibility of f and h changes only when page 1 arrives. Later pages leave it as the
        // first page set it.
        if (result.getPage() == 1)
        {
            // A null list is treated the same as an empty one. The null check comes first, so
            // size() is never called on null.
            if (result.getList() == null || result.getList().size() == 0)
            {
                // 隐藏相关视图
                binding.f.setVisibility(View.GONE);
                binding.h.setVisibility(View.GONE);
            }
            else
            {
                // 显示相关视图
                binding.f.setVisibility(View.VISIBLE);
                binding.h.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 当请求数据成功
     *
     * @param result 返回的数据
     */
    @Override
    public void onRefreshSuccess(PageResult<AppInfo> result, boolean firstLoad) {
        // 调用父类的默认处理
        super.onRefreshSuccess(result, firstLoad);
        resumeImageLoading();
        // 禁用下拉刷新
        disableSwipeRefresh();
        // Uses the same page-1 rule as onLoadSuccess: an empty first page hides f and h, and a
        // non-empty one shows them.
        if (result.getPage() == 1) {
            if (result.getList() == null || result.getList().size() == 0) {
                // 隐藏相关视图
                binding.f.setVisibility(View.GONE);
                binding.h.setVisibility(View.GONE);
            } else {
                // 显示相关视图
                binding.f.setVisibility(View.VISIBLE);
                binding.h.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 当加载数据失败
     */
    @Override
    public void onLoadFailed2(int code)
    {
        super.onLoadFailed2(code);
        disableSwipeRefresh();
    }

    /**
     * 当加载数据失败
     */
    @Override
    public void onRefreshFailed() {
        // 调用父类的默认处理
        super.onRefreshFailed();
        disableSwipeRefresh();
    }

    /**
     * item点击事件
     */
    @Override
    public void onItemClick2(int position, AppInfo data)
    {
        // A null item is ignored. Otherwise the detail screen opens with the item's id and name
        // and this page's full source.
        if (data == null)
        {
            return;
        }
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
    }

    /**
     * Null-safe: when refreshLayout does not exist yet, this call does nothing.
     */
    public final void disableSwipeRefresh() {
        // 判断下拉刷新控件是否不为空
        if (refreshLayout != null) {
            // 设置下拉刷新控件为不可用
            refreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onTextStart() {
    }

    /**
     * 点击搜索图标时执行的操作
     *
     * @param v 搜索图标视图
     */
    private void onSearchIconClick(View v)
    {
        doSearch();
    }

    /**
     * 执行搜索操作
     */
    public final void doSearch()
    {
        hideSoftInputWithFocus(this);
        binding.b.clearFocus();
        String keyword = binding.b.getText().toString();
        // An empty keyword only shows a toast and returns, so the presenter is never called with
        // an empty search.
        if (TextUtils.isEmpty(keyword))
        {
            ToastUtils.showShortToast("请输入游戏关键字");
            return;
        }
        // The k view is hidden before the request is sent; this class never calls
        // showSearchProgress.
        hideSearchProgress();
        // 进行搜索操作
        presenter.setSearchParams(keyword, sortType);
    }

    /**
     * 点击编辑框时将编辑框设置为可获取焦点的状态
     *
     * @param v 被点击的编辑框
     */
    private void onSearchBoxClick(View v)
    {
        // 首先将编辑框的焦点清除
        binding.b.clearFocus();
        // 然后在编辑框上发送一个请求焦点的操作
        binding.b.post(this::requestSearchFocus);
    }

    /**
     * 请求编辑框获取焦点
     */
    private void requestSearchFocus()
    {
        binding.b.requestFocus();
    }

    /**
     * Called when the editor action is triggered.
     *
     * @param v       The TextView in which the action occurred.
     * @param actionId The action id of the editor action.
     * @param event    The KeyEvent that generated the editor action.
     * @return True after a search (an Enter key searches on its key down only), so the IME's
     *         search key sends no extra Enter key and searches once; false otherwise.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // 如果actionId是搜索或者未指定动作，则进行搜索操作
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN))
        {
            doSearch();
            return true;
        }
        // 返回false，表示不拦截其他的编辑器动作
        return false;
    }

    /**
     * 显示搜索进度条
     */
    public final void showSearchProgress()
    {
        binding.k.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏搜索进度条
     */
    public final void hideSearchProgress()
    {
        binding.k.setVisibility(View.GONE);
    }

    /**
     * 清除关键字
     *
     * @param v
     */
    private void onClearClick(View v)
    {
        binding.b.setText("");
    }

    /**
     * 更新过滤条件
     *
     * @param v
     */
    private void onFilterClick(View v)
    {
        toggleSortPopup();
    }

    @Override
    public void onCoinCountChanged(int coinCount) {
        // The presenter reports the count; for example, 12 gives "共计12款".
        binding.h.setText("共计" + coinCount + "款");
    }

    /**
     * Supplies the list-state views for the activity, with refresh and auto-load turned off and an
     * empty-list layout used as the error view.
     */
    public static class EmptyListProvider extends ListStateViews<AppInfo>
    {
        /**
         * Held through a SoftReference, so the activity may be cleared. createErrorView falls back
         * to the default view when get() returns null.
         */
        public final SoftReference<TelbeDexSearchActivity> activityRef;

        public EmptyListProvider(TelbeDexSearchActivity activity)
        {
            // Reads recyclerView and listCallback from the activity once, when the provider is
            // constructed.
            super(activity.recyclerView, activity.listCallback);
            activityRef = new SoftReference<>(activity);
            setRefreshEnabled(false);
            setAutoLoad(false);
            setBackgroundColor(Color.parseColor("#f9f9f9"));
        }

        @Nullable
        public static LinearLayout buildEmptyLayout() {
            try {
                Context context = SdkContext.getAppContext();
                LinearLayout verticalLayout = new LinearLayout(context);
                verticalLayout.setOrientation(LinearLayout.VERTICAL);
                verticalLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                verticalLayout.setBackgroundColor(BaseApplication.getAppContext().getResources().getColor(R.color.ppx_view_bg_f9));

                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.app_ic_syritia_empty);
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(120.0f), AppUtils.dpToPx(90.0f));
                imageParams.topMargin = AppUtils.dpToPx(125.0f);
                verticalLayout.addView(imageView, imageParams);

                TextView textView = new TextView(context);
                textView.setText("暂无优惠支持游戏");
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
                textView.setTextColor(BaseApplication.getAppContext().getResources().getColor(R.color.ppx_text_hint));
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textParams.topMargin = AppUtils.dpToPx(6.0f);
                verticalLayout.addView(textView, textParams);

                verticalLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return verticalLayout;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public View createErrorView()
        {
            // The activity is used only as a liveness check; the layout itself is built from the
            // app context.
            TelbeDexSearchActivity activity = activityRef.get();
            if (activity == null)
            {
                return super.createErrorView();
            }
            // Falls back to the base error view when buildEmptyLayout returns null.
            LinearLayout emptyView = buildEmptyLayout();
            if (emptyView != null) {
                return emptyView;
            }
            return super.createErrorView();
        }

    }

    /**
     * 列表滚动时暂停文字滚动，停止后恢复
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Only idle and dragging are handled. SCROLL_STATE_SETTLING leaves the text scroll as
            // it was, so a fling keeps it paused until the list becomes idle.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE: // 滚动停止
                    resumeImageLoading();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING: // 滚动拖动
                    pauseImageLoading();
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

}
