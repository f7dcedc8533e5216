/*
 * Runs a game search screen: a text field drives searches through SearchPresenter, which calls
 * back into showSearchStart, showSearchResult, showRecommendList and showGameClassList. Every
 * non-empty edit starts a typed search with autoSearching set, so showSearchStart skips the
 * loading dialog. The keyboard search action, the search button and history tags go through
 * doSearch instead, which clears the flag, records the keyword in history and hides the keyboard.
 * History is a preference-backed list, newest first, capped at ten and written back after each
 * change. Two promotion slots, a top image and a rolling banner, are read at start, and their
 * visibility decides which show-timing events start and end.
 */
package com.brivivia.android.ui2.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppActivitySearchAppBinding;
import com.brivivia.android.databinding.AppItemNewWeldaDexListBinding;
import com.brivivia.android.databinding.AppItemNewHomeGameListBinding;
import com.brivivia.android.ui2.home.adapter.BaseGameInfoListAdapter;
import com.brivivia.android.ui2.home.bean.HomeGameClassBean;
import com.brivivia.android.ui2.search.presenter.SearchPresenter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseMvpActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.LoadingDialog;
import com.bumptech.glide.Glide;

import analytics.AnalyticsEvents;
import app.base.BaseBusPresenter;
import app.common.StatusBarHelper;
import app.common.TextViewHelper;
import app.dialog5.ConfirmDialog;
import app.exposure.BoxEventTracker;
import app.recommend.RecommendSection;
import app.report.SdkEvents;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAppActivity extends BaseMvpActivity<SearchPresenter> implements SearchPresenter.SearchView, View.OnClickListener {
    public AppActivitySearchAppBinding binding;
    public BaseGameInfoListAdapter adapter;
    public LoadingDialog loadingDialog;
    /**
     * Loaded once when the activity is built and changed in place, so the tag layout and the
     * preference write always see the same list; newest entry is at index 0.
     */
    public final List<String> searchHistory = BtgoPreferenceHelper.getInstance().getGameSearchHistory();
    /**
     * True for searches started by typing and false for explicit ones from doSearch;
     * showSearchStart reads it to decide whether the loading dialog appears.
     */
    public boolean autoSearching = false;
    /**
     * Set by initPromotionImage; when there are no direct matches, its being non-null decides
     * whether the promotion layout is shown.
     */
    public PromotionConfigItem topPromotionItem;
    public PromotionConfigItem bannerPromotionItem;
    /**
     * Last text searched, updated by both typed and explicit searches; the apply-new-game entry
     * passes it on.
     */
    public String keyword;
    /**
     * Before each typed search, any callback held in pendingSearch is removed from this handler.
     */
    public Handler handler = new Handler();
    public static final int SEARCH_DELAY_MILLIS = 500;
    public Runnable pendingSearch;

    /**
     * Items reach here as Object from the adapter and are cast to AppInfo; a null item does
     * nothing.
     */
    private void onGameItemClick(int position, Object object) {
        if (object == null) {
            return;
        }
        AppInfo appInfo = (AppInfo) object;
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageSource());
    }

    /**
     * Actions other than search or unspecified are ignored, and so is an Enter key's key up.
     * Returning true after a search keeps the IME's search key from sending an extra Enter key, so
     * it searches once; other actions are left to default handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)
                && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
            doSearch();
            return true;
        }
        return false;
    }

    private void requestSearchFocus() {
        binding.etSearch.requestFocus();
    }

    /**
     * Focus is dropped and then requested again on a later message of the field's queue, so the
     * click becomes a new focus change for the field.
     */
    private void onSearchInputClick(View v) {
        binding.etSearch.clearFocus();
        binding.etSearch.post(() -> requestSearchFocus());
    }

    /**
     * Setting the text already fires afterTextChanged, which runs a typed search without the
     * dialog; doSearch then clears autoSearching and searches the same text again with the dialog
     * and a history update.
     */
    private void onHistoryTagClick(String tag) {
        binding.etSearch.setText(tag);
        doSearch();
    }

    /**
     * The shared list is emptied in place, the empty list is persisted, and refreshHistory then
     * hides the history section.
     */
    private void clearHistory(View v) {
        searchHistory.clear();
        BtgoPreferenceHelper.getInstance().setGameSearchHistory(searchHistory);
        refreshHistory();
    }

    /**
     * idx indexes the list built in initPromotionBanner; an entry without jump data is ignored,
     * and the click is tracked before navigating.
     */
    public static void onPromotionBannerClick(List list, int idx) {
        RollMsgInfo info = (RollMsgInfo) list.get(idx);
        if (info != null && info.getJumpData() != null) {
            SdkEvents.trackPromotionClick("搜索页建联banner推广");
            ActivityNavigator.handleJump(info.getJumpData());
        }
    }

    /**
     * The adapter inflates the search item layout in createBinding and hands back its included
     * game-info binding from inflateBinding; any other binding type yields null. Results start
     * hidden until showSearchResult has items.
     */
    public final void initRecyclerView() {
        this.adapter = new BaseGameInfoListAdapter(true, false, binding.recyclerView) {
            @Override
            public AppItemNewHomeGameListBinding inflateBinding(@NonNull ViewGroup parent, int viewType, ViewBinding binding) {
                if (binding instanceof AppItemNewWeldaDexListBinding) {
                    return ((AppItemNewWeldaDexListBinding) binding).inclueModuleGameInfoDetail;
                }
                return null;
            }

            @Override
            public void onBindExtra(BaseGameInfoListAdapter.AppViewHolder itemHolder, int position, AppInfo itemInfo) {
                super.onBindExtra(itemHolder, position, itemInfo);
                // The suffix label is hidden rather than shown cut off when it does not fit.
                TextViewHelper.setTextHideIfEllipsized(itemHolder.gameBinding.tvSuffixTag, itemInfo.getGameSuffixLabel());
            }

            @Override
            public ViewBinding createBinding(@NonNull ViewGroup parent, int viewType) {
                return AppItemNewWeldaDexListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };
        this.adapter.setItemClickListener((position, object) -> onGameItemClick(position, object));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.layoutSearchResult.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Title height is 44 dp plus the status bar: if dpToPx(44) gives 132 px and the status bar is
     * 72 px, the title bar is 204 px and the spacer 72 px.
     */
    public final void initTitleBar() {
        int statusHeight = SdkUtils.getStatusBarHeight(this);
        binding.layoutTitle.getLayoutParams().height = DeviceInfoUtils.dpToPx(44.0F) + statusHeight;
        binding.viewStatusBar.getLayoutParams().height = statusHeight;
    }

    @Override
    public void showGameClassList(List<HomeGameClassBean> list) {
        // A null or empty list hides the whole class section instead of showing an empty one.
        if (list == null || list.isEmpty()) {
            binding.layoutGameClass.setVisibility(View.GONE);
        } else {
            binding.layoutGameClass.setVisibility(View.VISIBLE);
            binding.gameClassView.setDatas(list);
        }
    }

    @Override
    public void showRecommendList(List<RecommendSection> list) {
        // The dialog is dismissed even when nothing came back, so a failed or empty load never
        // leaves it open.
        this.loadingDialog.dismiss();
        if (list == null || list.size() == 0) {
            binding.recommendView.setVisibility(View.GONE);
        } else {
            binding.recommendView.setVisibility(View.VISIBLE);
            binding.recommendView.setDatas(list);
        }
    }

    @Override
    public View createContentView() {
        binding = AppActivitySearchAppBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Picks one of three outcomes: cleared field, direct matches, or no direct matches with or
     * without a fallback list.
     */
    @Override
    public void showSearchResult(List<AppInfo> appInfos, List<AppInfo> searchNoResultInfos) {
        this.loadingDialog.dismiss();
        // A result that arrives after the field was emptied is dropped and the hint panel shown,
        // whatever the lists hold.
        if (TextUtils.isEmpty(binding.etSearch.getText())) {
            binding.layoutSearchResult.setVisibility(View.GONE);
            showHintPanel();
        } else if (appInfos != null && appInfos.size() != 0) {
            this.binding.layoutSearchResult.setVisibility(View.VISIBLE);
            hideHintPanel();
            this.adapter.setItems(appInfos);
            binding.layoutPromotion.setVisibility(View.GONE);
            binding.layoutApplyNewGame.setVisibility(View.GONE);
            SdkEvents.trackSdkEventSimple("box_app_search_page_banner_show");
        } else {
            // No direct matches: the fallback list fills the results if it has items; otherwise a
            // toast is shown and the hint panel returns.
            if (searchNoResultInfos == null || searchNoResultInfos.size() == 0) {
                ToastUtils.showShortToast("检索不到相关信息");
                binding.layoutSearchResult.setVisibility(View.GONE);
                this.showHintPanel();
            } else {
                binding.layoutSearchResult.setVisibility(View.VISIBLE);
                hideHintPanel();
                this.adapter.setItems(searchNoResultInfos);
            }

            // In the no-match case the promotion image shows whenever topPromotionItem exists,
            // starting its show timing; the apply entry is then set from that visibility.
            int visibility = topPromotionItem != null ? View.VISIBLE : View.GONE;
            if (visibility == View.VISIBLE) {
                SdkEvents.startTiming("box_app_search_page_banner_show");
            }
            binding.layoutPromotion.setVisibility(visibility);
            updateApplyNewGameVisibility();
        }
    }

    /**
     * Empty keywords are not stored. A keyword already present moves to the front without growing
     * the list: [a, b, c] plus c gives [c, a, b]. A new keyword with ten entries first drops the
     * oldest: [a..j] plus k gives [k, a..i].
     */
    public final void saveSearchHistory(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // Shown before the list changes, so the section is visible even though refreshHistory
            // also sets it.
            binding.layoutHistory.setVisibility(View.VISIBLE);
            for (int i = 0; i < searchHistory.size(); i++) {
                if (keyword.equals(searchHistory.get(i))) {
                    searchHistory.remove(i);
                    searchHistory.add(0, keyword);
                    BtgoPreferenceHelper.getInstance().setGameSearchHistory(searchHistory);
                    this.refreshHistory();
                    return;
                }
            }
            if (searchHistory.size() >= 10) {
                searchHistory.remove(searchHistory.size() - 1);
            }
            searchHistory.add(0, keyword);
            BtgoPreferenceHelper.getInstance().setGameSearchHistory(searchHistory);
            this.refreshHistory();
        }
    }

    /**
     * Hiding the hint while the banner is visible sends the banner show event, closing the timing
     * that showHintPanel or initPromotionBanner started.
     */
    public final void hideHintPanel() {
        binding.layoutHint.setVisibility(View.GONE);
        if (binding.promotionBanner.getVisibility() == View.VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_search_page_promotion_banner_show");
        }
    }

    /**
     * autoSearching is cleared before presenter.search so showSearchStart shows the dialog for
     * this explicit search. An empty field is still searched but not saved to history.
     */
    public final void doSearch() {
        autoSearching = false;

        keyword = binding.etSearch.getText().toString();
        presenter.search(keyword);
        saveSearchHistory(keyword);
        TextView textView = binding.etSearch;
        textView.clearFocus();
        hideSoftInputWithFocus(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each press, a focused EditText that is touched outside its bounds loses focus and the
        // keyboard is hidden; the event is then dispatched normally either way.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (shouldHideKeyboard(view, event)) {
                hideKeyboard();
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void showSearchStart() {
        if (!autoSearching) {
            loadingDialog.show();
        }
    }

    /**
     * Both the event position and getLocationInWindow are compared in window coordinates; a touch
     * exactly on an edge counts as outside. For a field at left 0 with width 300, x = 150 is
     * inside and x = 300 is outside.
     */
    public final boolean shouldHideKeyboard(View view, MotionEvent motionEvent) {
        if (view != null && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0],
                    top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return motionEvent.getX() <= ((float) left) || motionEvent.getX() >= ((float) right) || motionEvent.getY() <= ((float) top)
                    || motionEvent.getY() >= ((float) bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * The loading dialog is created before any search listener is attached, since searches started
     * from here call showSearchStart and showSearchResult, which use it.
     */
    public void initView() {
        initTitleBar();
        this.loadingDialog = new LoadingDialog(this);
        initRecyclerView();
        refreshHistory();
        binding.tvApplyNewGame.setOnClickListener(this);
        // The hint also serves as the default query: the search button copies it into an empty
        // field.
        binding.etSearch.setHint(AppConfig.hotSearchApp);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Clearing the text hides results and shows the hint panel; any other text starts
                // a typed search of the whole current text.
                if (TextUtils.isEmpty(s)) {
                    binding.layoutSearchResult.setVisibility(View.GONE);
                    showHintPanel();
                } else {
                    autoSearching = true;
                    keyword = s.toString();
                    if (pendingSearch != null) {
                        handler.removeCallbacks(pendingSearch);
                    }
                    presenter.search(keyword);
                }
                // The delete icon is visible only while there is text to clear.
                binding.ivDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        binding.etSearch.setOnClickListener((v) -> onSearchInputClick(v));
        binding.btnBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.ivDelete.setOnClickListener(this);
        binding.ivHistoryDel.setOnClickListener(this);
        binding.historyTagLayout.setOnTagClickListener(s -> onHistoryTagClick(s));
        initPromotionImage();
        initPromotionBanner();
    }

    /**
     * Each banner entry becomes a RollMsgInfo carrying only icon and jump data. The click listener
     * captures the same list given to the banner, so positions line up. Show timing starts only
     * when the banner has entries; otherwise it stays hidden.
     */
    public final void initPromotionBanner() {
        this.bannerPromotionItem = PromotionUtil.getPromotionItem(20);
        if (this.bannerPromotionItem != null && this.bannerPromotionItem.getList() != null && !this.bannerPromotionItem.getList().isEmpty()) {
            SdkEvents.startTiming("box_app_search_page_promotion_banner_show");
            binding.promotionBanner.setVisibility(View.VISIBLE);
            List<BannerMsgInfo> list = this.bannerPromotionItem.getList();
            List<RollMsgInfo> roll_mslist = new ArrayList<>();
            for (BannerMsgInfo banner : list) {
                RollMsgInfo popupRoll = new RollMsgInfo();
                popupRoll.setIcon(banner.getIcon());
                popupRoll.setJumpData(banner.getJumpData());
                roll_mslist.add(popupRoll);
            }
            binding.promotionBanner.setViewBannerInfos(roll_mslist);
            binding.promotionBanner.setOnBannerItemClickListener(pos -> onPromotionBannerClick(roll_mslist, pos));
        } else {
            binding.promotionBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is loaded and no click listener is set unless the first entry exists and has an
     * icon.
     */
    public final void initPromotionImage() {
        this.topPromotionItem = PromotionUtil.getPromotionItem(14);
        if (this.topPromotionItem == null || this.topPromotionItem.getList() == null || this.topPromotionItem.getList().isEmpty() || this.topPromotionItem.getList().get(0) == null
                || TextUtils.isEmpty(this.topPromotionItem.getList().get(0).getIcon())) {
            return;
        }
        String str = this.topPromotionItem.getList().get(0).getIcon();
        Glide.with(BaseApplication.getInstance()).load(str).placeholder(R.drawable.ppx_img_bg_default_icon).into(binding.ivPromotion);
        binding.layoutPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read again through getTopBannerItem at click time and checked for an
                // empty or null first entry before use.
                if (getTopBannerItem(SearchAppActivity.this) == null || getTopBannerItem(SearchAppActivity.this).getList() == null
                        || getTopBannerItem(SearchAppActivity.this).getList().size() == 0 || getTopBannerItem(SearchAppActivity.this).getList().get(0) == null) {
                    return;
                }
                JumpInfo jumpInfo = getTopBannerItem(SearchAppActivity.this).getList().get(0).getJumpData();
                // An entry without jump data ignores the click and is not tracked.
                if (jumpInfo == null) {
                    return;
                }
                BoxEventTracker.trackAppSearchPageOp("点击推广图", "");
                ActivityNavigator.handleJump(jumpInfo);
            }
        });
    }

    /**
     * The apply entry and the promotion image never show together: apply appears only while the
     * promotion layout is not visible.
     */
    public final void updateApplyNewGameVisibility() {
        binding.layoutApplyNewGame.setVisibility(View.GONE);
        if (binding.layoutPromotion.getVisibility() == View.VISIBLE) {
            return;
        }
        binding.layoutApplyNewGame.setVisibility(View.VISIBLE);
    }

    /**
     * Showing the hint with the banner visible restarts the banner's show timing, which
     * hideHintPanel or onDestroy later closes.
     */
    public final void showHintPanel() {
        binding.layoutHint.setVisibility(View.VISIBLE);
        if (binding.promotionBanner.getVisibility() == View.VISIBLE) {
            SdkEvents.startTiming("box_app_search_page_promotion_banner_show");
        }
    }

    /**
     * An empty history hides the section; otherwise the tag layout is given the live list.
     */
    public final void refreshHistory() {
        if (this.searchHistory == null || this.searchHistory.isEmpty()) {
            binding.layoutHistory.setVisibility(View.GONE);
        } else {
            binding.layoutHistory.setVisibility(View.VISIBLE);
            binding.historyTagLayout.setDatas(this.searchHistory);
        }
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                hideSoftInputWithFocus(this);
                onBackPressed();
                break;
            // setText("") already runs afterTextChanged's empty branch; the lines below then set
            // the same result and hint state directly.
            case R.id.iv_delete:
                this.binding.etSearch.setText("");
            {
                this.binding.layoutSearchResult.setVisibility(View.GONE);
                showHintPanel();
            }
                break;
            // An empty field falls back to the hint text as the query; if the hint is empty too, a
            // toast is shown and no search runs.
            case R.id.tv_search:
                if (TextUtils.isEmpty(this.binding.etSearch.getText().toString())) {
                    if (TextUtils.isEmpty(this.binding.etSearch.getHint().toString())) {
                        ToastUtils.showShortToast("请输入游戏名称/分类进行搜索");
                        break;
                    }
                    this.binding.etSearch.setText(this.binding.etSearch.getHint());
                }
                doSearch();
                break;
            case R.id.iv_history_del:
            {
                // No confirmation is offered for an empty history; the positive button runs
                // clearHistory.
                if (searchHistory.size() == 0) {
                    return;
                }
                ConfirmDialog confirmDialog = new ConfirmDialog(this, "确认清空全部历史记录？");
                confirmDialog.setGravity(Gravity.CENTER);
                confirmDialog.setTextStyle(android.graphics.Typeface.BOLD);
                confirmDialog.setTextSizeUnit(1);
                confirmDialog.setTextSize(18);
                confirmDialog.setPositiveButton("确定", dialogView -> clearHistory(dialogView));
                confirmDialog.setNegativeText("取消");
                confirmDialog.show();
            }
            break;
            // Passes the last searched keyword, which is still null if no search has run.
            case R.id.tv_apply_new_game:
                ActivityNavigator.openFindElbeLioGame(this.keyword);
                break;
            default:
                break;
        }
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    /**
     * The soft input mode is set before super.onCreate so the window opens with the keyboard shown
     * and panning instead of resizing.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(bundle);
        StatusBarHelper.setImmersiveStatusBar(this, Boolean.FALSE);
        setPageName("游戏检索");
        // initView runs before the presenter calls, so the views and the loading dialog exist when
        // recommendation callbacks arrive.
        AnalyticsEvents.trackPage("OPEN_SEARCH_PAGE");
        initView();

        presenter.cancelGameClassRequest();
        presenter.loadRecommend();
    }

    /**
     * Promotion slots still visible at teardown send their show events here, closing timings
     * started while the page was open.
     */
    @Override
    public void onDestroy() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        if (binding.layoutPromotion.getVisibility() == View.VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_search_page_banner_show");
        }
        if (binding.promotionBanner.getVisibility() == View.VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_search_page_promotion_banner_show");
        }
        super.onDestroy();
    }

    /**
     * Static helpers that read or write this activity's fields for callers holding an instance;
     * each setter returns the value it stored.
     */
    public static AppActivitySearchAppBinding getActivityBinding(SearchAppActivity searchAppActivity) {
        return searchAppActivity.binding;
    }

    public static void showHintPanelFor(SearchAppActivity searchAppActivity) {
        searchAppActivity.showHintPanel();
    }

    public static boolean setSearching(SearchAppActivity searchAppActivity, boolean autoSearching) {
        searchAppActivity.autoSearching = autoSearching;
        return autoSearching;
    }

    public static String getKeyword(SearchAppActivity searchAppActivity) {
        return searchAppActivity.keyword;
    }

    public static String setKeyword(SearchAppActivity searchAppActivity, String keyword) {
        searchAppActivity.keyword = keyword;
        return keyword;
    }

    public static Runnable getPendingSearch(SearchAppActivity searchAppActivity) {
        return searchAppActivity.pendingSearch;
    }

    public static Handler getHandlerOf(SearchAppActivity searchAppActivity) {
        return searchAppActivity.handler;
    }

    /**
     * Returns the presenter typed as BaseBusPresenter.
     */
    public static BaseBusPresenter presenterOf(SearchAppActivity searchAppActivity) {
        return searchAppActivity.presenter;
    }

    /**
     * The promotion click listener reads the top item through this helper at click time.
     */
    public static PromotionConfigItem getTopBannerItem(SearchAppActivity searchAppActivity) {
        return searchAppActivity.topPromotionItem;
    }
}
