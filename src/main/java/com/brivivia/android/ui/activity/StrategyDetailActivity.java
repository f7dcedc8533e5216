/*
 * Shows one strategy article as HTML in a WebView, with a comment list below it that can be sorted
 * and paged. The base list activity drives everything. getIntentData reads the strategy id.
 * createAdapter and createPresenter pass that id on. StrategyDetailListCallbacks inflates the list
 * header and assigns the header views to this activity's fields. The presenter then calls back
 * into onStrategyLoaded, onPraiseSuccess, onFavorChanged and the refresh/load callbacks. One
 * onClick handles both the bound bottom-bar buttons and the header views registered in
 * createHeaderView. A global config flag, read through isCommentsDisabled, hides the comment and
 * praise parts of the page and empties the comment list.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.StrategyLoader;
import com.brivivia.android.ui.adapter.CommentListAdapter;
import com.brivivia.android.ui.dialog.ShareOptionDialog;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter2.CommentListPresenter;
import app.util.BroadcastHelper;
import analytics.AnalyticsEvents;

import java.lang.ref.SoftReference;
import java.net.URLDecoder;

/**
 * 描述：游戏攻略页
 */
public class StrategyDetailActivity extends BaseListActivity<CommentListPresenter, CommentInfo> implements CommentListPresenter.CommentListView, View.OnClickListener {

    /**
     * Intent extra name that getIntentData reads the strategy id from.
     */
    public static String EXTRA_STRATEGY_ID = "KEY_STRATEGY_ID";
    @BindView(R.id.btn_favor)
    public AlphaButton mBtnFavor;
    @BindView(R.id.btn_praise)
    public AlphaButton mBtnPraise;
    @BindView(R.id.btn_share)
    public AlphaButton mBtnShare;
    @BindView(R.id.layout_comment)
    public LinearLayout mLayoutComment;
    @BindView(R.id.layout_bottom)
    public LinearLayout mLayoutBottom;
    /**
     * Filled by getIntentData and passed to the adapter and the presenter. createAdapter and
     * createPresenter only carry a real id if getIntentData has already run.
     */
    public String strategyId;

    public WebView webView;
    public CommentListAdapter commentAdapter;
    /**
     * Stays null until the first onStrategyLoaded. Every favor, praise and share action checks it
     * first.
     */
    public StrategyInfo strategyInfo;

    /**
     * This field and the header fields below stay null until createHeaderView inflates the header.
     * The update methods dereference them without checks.
     */
    public LinearLayout layoutFavor;
    public ImageView favorIcon;
    public TextView favorCountText;
    public LinearLayout layoutPraise;
    public ImageView praiseIcon;
    public TextView praiseCountText;
    public LinearLayout layoutShare;
    public LinearLayout layoutComplaint;
    public TextView commentCountText;
    public RadioButton sortNewRadio;
    public RadioButton sortHotRadio;
    public LinearLayout layoutAllComments;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_strategy_detail;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<CommentInfo, ?> createAdapter() {
        // Keeps the adapter in a field as well as returning it, because refreshCommentsIfEnabled
        // later clears it directly.
        return commentAdapter = new CommentListAdapter(CommentListAdapter.MODE_COMMENT, strategyId);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // These callbacks build the list header, which holds the WebView, and the empty/error
        // view.
        return new StrategyDetailListCallbacks(this);
    }

    @Override
    public CommentListPresenter createPresenter() {
        return new CommentListPresenter(this, strategyId);
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        // With no intent, strategyId stays null and the page is not tracked.
        if (intent == null) {
            return;
        }
        strategyId = intent.getStringExtra(EXTRA_STRATEGY_ID);
        AnalyticsEvents.trackPageWithId("OPEN_STRATEGY_DETAIL", strategyId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("游戏攻略");
        // mLayoutBottom is the bottom bar with the favor, praise, share and comment-entry buttons.
        if (checkCommentsDisabled(this)) {
            // 锁住评论和点赞
            mLayoutBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStrategyLoaded(final StrategyInfo strategyInfo) {
        // A null result is ignored, so the previously shown strategy and button states remain.
        if (strategyInfo == null) {
            return;
        }
        if (this.webView != null) {
            // 首次加载无延迟，再次加载延迟2秒
            long delayMls = this.strategyInfo != null ? 2000 : 0;
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the WebView through the accessor when the task runs. It loads the HTML
                    // of the captured parameter, not the field, as UTF-8 text/html with no base
                    // URL.
                    getWebView(StrategyDetailActivity.this).loadDataWithBaseURL(null, strategyInfo.getHtml(), "text/html", "utf-8", null);
                }
            }, delayMls);
        }
        // Assigned only after the delay was chosen. The two update methods below need it to be
        // non-null.
        this.strategyInfo = strategyInfo;
        // 收藏状态
        updateFavorState();
        // 点赞状态
        updatePraiseState();
    }

    @Override
    public void onItemClick2(int position, CommentInfo commentInfo) {
    }

    @Override
    public void onPraiseSuccess() {
        // Updates the local copy without reloading. For example, a count of 12 becomes 13, and
        // updatePraiseState then shows "已赞13".
        if (this.strategyInfo != null) {
            this.strategyInfo.setIsPraise(1);
            this.strategyInfo.setPraiseNum(this.strategyInfo.getPraiseNum() + 1);
            updatePraiseState();
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<CommentInfo> data, boolean isRefresh) {
        // The base class handles the page first. Then the header count and sort radios are synced,
        // and the list is emptied if comments are disabled.
        super.onRefreshSuccess(data, isRefresh);
        updateCommentHeader(data);
        refreshCommentsIfEnabled();
    }

    @Override
    public void onLoadSuccess(PageResult<CommentInfo> data, boolean isRefresh) {
        // Same follow-up as after a refresh, applied to each further page that is loaded.
        super.onLoadSuccess(data, isRefresh);
        updateCommentHeader(data);
        refreshCommentsIfEnabled();
    }

    @Override
    @OnClick({R.id.btn_favor, R.id.btn_praise, R.id.btn_share, R.id.layout_comment})
    public void onClick(View v) {
        // Receives the ids bound by the binding class and the header ids registered in
        // createHeaderView. Paired cases such as btn_favor/layout_favor make the header and the
        // bottom bar behave the same.
        switch (v.getId()) {
            case R.id.rbtn_sort_new:
                updateSortRadios();
                refreshLayout.setRefreshing(true);
                // The "new" radio selects the loader's sequence sort and shows the refresh spinner
                // while the presenter reloads.
                presenter.setSortType(StrategyLoader.sequence);
                break;
            case R.id.rbtn_sort_hot:
                updateSortRadios();
                refreshLayout.setRefreshing(true);
                // The "hot" radio selects the loader's defaultFlag sort.
                presenter.setSortType(StrategyLoader.defaultFlag);
                break;
            case R.id.btn_favor:
            case R.id.layout_favor:
                if (!UserSession.isLoggedIn()) {
                    showToast2("请先登录");
                    ActivityNavigator.openLogin();
                } else if (strategyInfo != null) {
                    // Toggles the favor: it passes true (add) when isFavor is 0 and false (remove)
                    // for any other value. The result returns through onFavorChanged.
                    presenter.favorStrategy(strategyId, strategyInfo.getIsFavor() == 0);
                    AnalyticsEvents.trackEventWithId("ACTION_CLICK_STRATEGY_DETAIL_COLLECT", strategyId);
                }
                break;
            case R.id.btn_praise:
            case R.id.layout_praise:
                if (!UserSession.isLoggedIn()) {
                    showToast2("请先登录");
                    ActivityNavigator.openLogin();
                } else if (strategyInfo == null) {
                    break;
                } else if (strategyInfo.getIsPraise() == 0) {
                    // A praise request is sent only while isPraise is 0. Success comes back
                    // through onPraiseSuccess, and a second tap only shows a toast.
                    presenter.reportStrategy(strategyId);
                    AnalyticsEvents.trackEventWithId("ACTION_CLICK_STRATEGY_DETAIL_PRAISE", strategyId);
                } else {
                    showToast2("点赞1次就够啦~");
                }
                break;
            case R.id.btn_share:
            case R.id.layout_share:
                if (strategyInfo != null) {
                    // Sharing uses the share data carried in the loaded strategy info, so it does
                    // nothing before the first load.
                    ShareOptionDialog.show(this, strategyInfo.getShareInfo());
                }
                break;
            case R.id.layout_comment:
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                } else {
                    // 发表评论
                    ActivityNavigator.openSubmitComment(2, strategyId, null, null);
                    AnalyticsEvents.trackEventWithId("ACTION_CLICK_STRATEGY_DETAIL_PUBLISH_COMMENT", strategyId);
                }
                break;
            case R.id.layout_complaint:
                ActivityNavigator.openServiceIssueList(8, "举报投诉");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFavorChanged(boolean isAdd) {
        if (strategyInfo != null) {
            // Stores the result as the 1/0 flag that updateFavorState compares against 1.
            strategyInfo.setIsFavor(isAdd ? 1 : 0);
            showToast2(isAdd ? "收藏成功" : "取消收藏成功");
            updateFavorState();
        }
        // 更新用户信息
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
    }

    /**
     * Requires strategyInfo and the header views to be non-null. Only isFavor == 1 counts as
     * favored, and any other value shows the unfavored styling.
     */
    public final void updateFavorState() {
        // 收藏图标样式
        favorIcon.setBackgroundResource(strategyInfo.getIsFavor() == 1 ?
                R.drawable.app_ic_favor_light_no_padding : R.drawable.app_ic_favor_gray_no_padding);
        // 收藏描述文字
        favorCountText.setText(strategyInfo.getIsFavor() == 1 ? "已收藏" : "收藏");
        // 收藏文字颜色
        favorCountText.setTextColor(getResources().getColor(strategyInfo.getIsFavor() == 1 ? R.color.ppx_text_link : R.color.ppx_text_hint));
        // 收藏按钮样式
        mBtnFavor.setBackgroundResource(strategyInfo.getIsFavor() == 1 ? R.drawable.app_ic_favor_pressed : R.drawable.app_selector_favor);
    }

    public final void updatePraiseState() {
        // 点赞图标样式
        praiseIcon.setBackgroundResource(strategyInfo.getIsPraise() == 1 ? R.drawable.app_ic_praise_light_no_padding : R.drawable.app_ic_praise_gray_no_padding);
        // 点赞描述文字
        String desc = strategyInfo.getIsPraise() == 1 ? "已赞" : "";
        // The prefix is empty when not praised. For example, with 5 praises a praised item reads
        // "已赞5" and an unpraised one reads "5".
        praiseCountText.setText(desc + strategyInfo.getPraiseNum());
        // 点赞文字颜色
        praiseCountText.setTextColor(getResources().getColor(strategyInfo.getIsPraise() == 1 ? R.color.ppx_text_link : R.color.ppx_text_hint));
        // 点赞按钮样式
        mBtnPraise.setBackgroundResource(strategyInfo.getIsPraise() == 1 ? R.drawable.app_ic_praise_pressed : R.drawable.app_selector_praise);
    }

    public final void updateSortRadios() {
        // Checks the hot radio only when the applied sort equals defaultFlag. Any other sort value
        // checks the new radio.
        if (presenter.getAppliedSortType() == StrategyLoader.defaultFlag) {
            sortHotRadio.setChecked(true);
        } else {
            sortNewRadio.setChecked(true);
        }
    }

    public final void updateCommentHeader(PageResult<CommentInfo> data) {
        updateSortRadios();
        if (data != null) {
            // For example, a total of 7 gives "全部评论（7）". Null data leaves the previous text in
            // place.
            commentCountText.setText("全部评论（" + data.getTotalNum() + "）");
        }
    }

    public final void refreshCommentsIfEnabled() {
        // Empties the adapter when comments are disabled, so loaded pages never show any comments.
        if (isCommentsDisabled()) {
            commentAdapter.clearItems();
        }
    }

    /**
     * Called from createHeaderView after the WebView field is set. Calling it earlier would
     * dereference a null webView.
     */
    public final void initWebView() {
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new StrategyDetailWebViewClient());
        WebSettings webSettings = this.webView.getSettings();
        // Fixes text scaling at 100 percent, so the article's font size does not follow the system
        // text-size setting.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
    }

    /**
     * The static accessors from here down let the nested static classes read and write this
     * activity's fields, including the base class's recyclerView and listCallback.
     */
    public static RecyclerView getRecyclerView(StrategyDetailActivity target) {
        return target.recyclerView;
    }

    public static WebView getWebView(StrategyDetailActivity target) {
        return target.webView;
    }

    public static WebView setWebView(StrategyDetailActivity target, final WebView webView) {
        target.webView = webView;
        return webView;
    }

    public static RecyclerView getListRecycler(StrategyDetailActivity target) {
        return target.recyclerView;
    }

    public static ListController.DataListener getListLoader(StrategyDetailActivity target) {
        return target.listCallback;
    }

    public static LinearLayout getAllCommentsGroup(StrategyDetailActivity target) {
        return target.layoutAllComments;
    }

    public static LinearLayout setAllCommentsGroup(StrategyDetailActivity target, final LinearLayout allCommentsGroup) {
        target.layoutAllComments = allCommentsGroup;
        return allCommentsGroup;
    }

    public static boolean checkCommentsDisabled(StrategyDetailActivity target) {
        return target.isCommentsDisabled();
    }

    public static void initWebViewFor(StrategyDetailActivity target) {
        target.initWebView();
    }

    /**
     * Reads the global config on every call. A missing config counts as comments enabled; only
     * getIsGuoShen6 == 1 disables them.
     */
    public final boolean isCommentsDisabled() {
        OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        return configInfo != null && configInfo.getIsGuoShen6() == 1;
    }

    /**
     * 列表头部视图 & 空数据视图
     */
    public static class StrategyDetailListCallbacks extends ListStateViews<CommentInfo> {
        /**
         * A soft reference, so the callbacks do not hold the activity strongly. Every use must
         * handle get() returning null.
         */
        public final SoftReference<StrategyDetailActivity> activityRef;

        public StrategyDetailListCallbacks(StrategyDetailActivity activity) {
            // 使用 recycler 和 list回调
            super(getListRecycler(activity), getListLoader(activity));
            // 空数据展示文字
            setListKey("赶紧留下你的想法吧");
            // 禁用下拉刷新
            setRefreshEnabled(false);
            // Stored only after the super call, because Java requires the super constructor call
            // to come first.
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            StrategyDetailActivity activity = activityRef.get();
            // If the activity is gone, the base header is used and no activity fields are
            // assigned.
            if (activity == null) {
                return super.createHeaderView();
            }
            View header = View.inflate(activity, R.layout.app_view_header_strategy_detail, null);
            // The WebView is assigned before initWebViewFor runs at the end of this method, which
            // depends on it.
            setWebView(activity, ((WebView) header.findViewById(R.id.view_webview)));
            activity.layoutFavor = ((LinearLayout) header.findViewById(R.id.layout_favor));
            activity.favorIcon = ((ImageView) header.findViewById(R.id.iv_favor));
            activity.favorCountText = ((TextView) header.findViewById(R.id.tv_favor_num));
            activity.layoutPraise = ((LinearLayout) header.findViewById(R.id.layout_praise));
            activity.praiseIcon = ((ImageView) header.findViewById(R.id.iv_praise));
            activity.praiseCountText = ((TextView) header.findViewById(R.id.tv_praise_num));
            activity.layoutShare = ((LinearLayout) header.findViewById(R.id.layout_share));
            setAllCommentsGroup(activity, ((LinearLayout) header.findViewById(R.id.layout_all_comments_group)));
            // Also hides the header's share row and the all-comments group, which holds the
            // comment count and sort radios.
            if (checkCommentsDisabled(activity)) {
                // 锁住评论和点赞
                activity.layoutShare.setVisibility(View.GONE);
                getAllCommentsGroup(activity).setVisibility(View.GONE);
            }
            activity.layoutComplaint = ((LinearLayout) header.findViewById(R.id.layout_complaint));
            activity.commentCountText = ((TextView) header.findViewById(R.id.tv_comment_num));
            activity.sortNewRadio = ((RadioButton) header.findViewById(R.id.rbtn_sort_new));
            activity.sortHotRadio = ((RadioButton) header.findViewById(R.id.rbtn_sort_hot));
            // 收藏
            activity.layoutFavor.setOnClickListener(activity);
            // 点赞
            activity.layoutPraise.setOnClickListener(activity);
            // 分享
            activity.layoutShare.setOnClickListener(activity);
            // 举报投诉
            activity.layoutComplaint.setOnClickListener(activity);
            // The sort radios also route into the activity's onClick, where their ids pick the
            // sort type.
            activity.sortNewRadio.setOnClickListener(activity);
            activity.sortHotRadio.setOnClickListener(activity);
            // 初始化 webView
            initWebViewFor(activity);
            return header;
        }

        /**
         * 空数据、出错空界面视图
         */
        @Override
        public View createErrorView() {
            StrategyDetailActivity activity = activityRef.get();
            if (activity == null) {
                return super.createErrorView();
            }
            // An empty LinearLayout stands in for the empty view, so no placeholder text or space
            // appears.
            if (checkCommentsDisabled(activity)) {
                // 锁住评论，空界面视图消失
                return new LinearLayout(activity);
            }
            // Otherwise builds a 300 dp state view inside the recycler, showing the message set
            // through setListKey in the constructor.
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(StrategyDetailActivity.getRecyclerView(activity))
                    .withHeight(AppUtils.dpToPx(300.0f))
                    .withMessage(getListKey())
                    .build();
        }
    }

    /**
     * Handles link taps inside the article HTML and turns matching links into in-app jumps.
     */
    public static class StrategyDetailWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every path returns true, so the WebView never navigates on its own. Only URLs
            // containing both the host marker and "jumpdata=" lead to any action.
            try {
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("api.app.example") && url.contains("jumpdata=")) {
                        // 拦截点击事件
                        String jumpDataJson = URLDecoder.decode(url.substring(url.indexOf("jumpdata=") + "jumpdata=".length()));
                        if (!TextUtils.isEmpty(jumpDataJson)) {
                            ActivityNavigator.handleJump(JumpInfo.parse(jumpDataJson));
                        }
                    }
                    return true;
                } else {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        }

        /**
         * Both callbacks here only delegate to WebViewClient.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }
    }
}
