/*
 * Renders the game detail page from a GameDetailData delivery and from separate presenter
 * callbacks. onDetailDataReceived stores the app info and gift lists and then calls
 * loadDataIfReady. That method runs every section refresh once per delivery, guarded by
 * mIsLoadedData and by a non-null appInfo. Comments, questions, recommendations, group chat
 * history and gift updates arrive later through the GameDetailView callbacks, each touching only
 * its own part of the shared state. onViewCreated must run initViews before any refresh or
 * callback, because that is where the adapters, the banner controller and the click wiring are
 * created. Several methods cast the host activity to GameDetailActivity, so the fragment assumes
 * it is hosted there.
 */
package com.brivivia.android.ui2.gamedetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.GameIntroDialog;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.ChatMessageInfo;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppFragmentGameDetailBinding;
import com.brivivia.android.databinding.AppModuleGameGiftWelfareBinding;
import com.brivivia.android.databinding.AppModuleGameInfoDetailBinding;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.adapter.CommentListAdapter;
import com.brivivia.android.ui.adapter.GameDetailQuestionAdapter;
import com.brivivia.android.ui.dialog.BossBillDialog;
import com.brivivia.android.ui2.gamedetail.bean.GameDetailData;
import com.brivivia.android.ui2.gamedetail.bean.GamePlayUserInfo;
import com.brivivia.android.ui2.gamedetail.dialog.GameDetailDisountDialog;
import com.brivivia.android.ui2.gamedetail.dialog.GameDetailDyServerDialog;
import com.brivivia.android.ui2.gamedetail.widget.GameDetailDuJiaFuLiHView;
import com.brivivia.android.ui2.gamedetail.widget.OutSideAvoidScrollRecycleView;
import com.brivivia.android.ui2.im_group.loader.IMGroupChatDL;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseLifeCycleFragment;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.DuJiaFuLiInfo;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.GameChatGroupInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.GiftVipInfo;
import com.brivivia.sdk.common.entity.ImMessageInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.ScoreInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.entity.TagInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import analytics.Analytics;
import analytics.AnalyticsEvents;

import app.gamedetail.banner.GameTopBannerController;

import app.exposure.FragmentExposureBinder;
import app.exposure.ImageExposureTracker;

import activity.ActivityStack;

import app.log.Logger2;

import presenter2.GameDetailPresenter;

import app.report.CommEvents;

import app.util.ToastUtils;

import app.common.AppUtils;
import app.common.ReleaseTimeFormatter;
import app.common.TextViewHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the GameDetailView for a GameDetailPresenter built in createPresenter. The presenter
 * reports results through the show* and on* overrides below, and the fragment calls back into it
 * for recommendations, questions, group entry and group messages.
 */
public class GameDetailFragment extends BaseMvpFragment<GameDetailPresenter> implements GameDetailPresenter.GameDetailView, View.OnClickListener {
    /**
     * Pixel height read in onViewCreated. Added to 44dp, it sets the title placeholder height and
     * also the scroll distance over which the title bar alpha goes from 0 to 1.
     */
    public int statusBarHeight;

    /**
     * Read from the arguments in initArguments. Used as the presenter's recommendation id, in
     * analytics events and in the comment and activity navigation.
     */
    public String appId;
    public AppFragmentGameDetailBinding binding;
    /**
     * Created in initPresenter and null before that. This is why refreshHelperData,
     * dispatchInvisible and the scroll listener check it before use.
     */
    public GameTopBannerController detailHelper;
    public ProgressDialog loadingDialog;
    public CommentListAdapter commentAdapter;
    public GameDetailQuestionAdapter questionAdapter;

    /**
     * Null until onDetailDataReceived runs. Most refresh methods return early while it is null,
     * but refreshGiftEntry, refreshWelfareButtons and refreshCouponCount rely on
     * refreshWelfareSection having checked it.
     */
    public AppInfo appInfo;
    public GiftInfo welfareGift;
    /**
     * Lists taken from the detail data. replaceGiftInList swaps entries in them in place, and
     * onGiftListClicked reads them when the gift list page is opened.
     */
    public List<GiftInfo> activityGifts;
    public List<GiftInfo> gameGifts;

    /**
     * Full welfare list kept so onDuJiaMoreClicked can show every item after refreshDuJiaSection
     * first showed only three.
     */
    public List<DuJiaFuLiInfo> duJiaFuLiList;
    /**
     * The last type 1 item found by refreshDuJiaSection. showGroupHistory pushes chat history into
     * it.
     */
    public DuJiaFuLiInfo welfareInfo;
    /**
     * Assigned only by loadChatGroupInfo, and only when the group id is non-empty. No shown code
     * clears it, so later data without a group leaves the earlier value in place.
     */
    public GameChatGroupInfo chatGroupInfo;
    /**
     * Current recommendation page. refreshRecommendList resets it to 0, onRecommendNextPage
     * increments it, and getPageItems resets it to 0 once it runs past the last page.
     */
    public int pageIndex = 0;

    // 是否已经加载过数据（首次进入fragment, 数据尚未到达的情况）
    public boolean mIsLoadedData = false;

    /**
     * Builds the fragment with the base page-source arguments plus the "appId" key that
     * initArguments reads back.
     */
    public static GameDetailFragment newInstance(String appId, String pageSource, String pageName) {
        GameDetailFragment fragment = new GameDetailFragment();
        Bundle bundle = fragment.newArguments(pageSource, pageName);
        bundle.putString("appId", appId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        appId = getArguments().getString("appId");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createContentView() {
        binding = AppFragmentGameDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Status bar height plus a 44dp title bar gives the placeholder height that keeps content
        // below the overlaid title. For example, a 24px status bar with 44dp at density 3 gives
        // 156px.
        statusBarHeight = SdkUtils.getStatusBarHeight(getContext());
        binding.viewTitlePlaceholder.getLayoutParams().height = DeviceInfoUtils.dpToPx(44.0F) + statusBarHeight;
        // Must come before the presenter loads below, because their callbacks use the comment and
        // question adapters and listeners created here.
        initViews();
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("正在请求服务器...");
        loadingDialog.setCancelable(false);
        // The recommendation id is set before loadRecGames, so that request is made for this game.
        // Questions and recommendations are requested here, not inside loadDataIfReady.
        presenter.setRecGameId(appId);
        presenter.loadQaList();
        presenter.loadRecGames();
        // If detail data was stored earlier but rendering returned early because the fragment was
        // not alive, this call renders it now.
        loadDataIfReady();
        // The title marquee stops while the page is hidden and restarts on later showings. On the
        // first showing it is not restarted here, because refreshHeaderInfo already starts it.
        addVisibilityListener(new BaseLifeCycleFragment.VisibilityListener() {
            @Override
            public void onVisible(boolean first, boolean firstTime) {
                if (!first) {
                    setMarqueeRunning(true);
                }
            }

            @Override
            public void onHidden() {
                setMarqueeRunning(false);
            }
        });
        // Ties recommendation exposure reporting to this fragment. onDestroyView unbinds it, and
        // resetFragmentExposure is called when the visible recommendations change.
        FragmentExposureBinder.bindFragmentWithTitle(this, binding.recommendGameView, "游戏详情推荐列表");
    }

    /**
     * Renders only when data is present, the fragment is alive, and this delivery has not been
     * rendered yet. Returning early does not set the flag, so a later call can still render the
     * same data.
     */
    public final void loadDataIfReady() {
        if (mIsLoadedData || appInfo == null || !SdkUtils.isAlive(this)) {
            return;
        }
        // Set before the refreshes so that repeated calls for the same delivery do nothing.
        // onDetailDataReceived clears it again for new data.
        mIsLoadedData = true;
        // Runs first because its call to loadChatGroupInfo sets chatGroupInfo, which the welfare
        // items and later group callbacks depend on.
        refreshDuJiaSection();
        refreshHelperData();
        refreshHeaderInfo();
        refreshCoverImage();
        refreshPreorderInfo();
        refreshWelfareSection();
        refreshBossBill();
        refreshDescription();
        refreshScoreView(appInfo.getScoreInfo());
        // Runs last so the question section it hides stays hidden after the other sections have
        // been laid out.
        applyMockVisibility();
    }

    public OutSideAvoidScrollRecycleView getAvoidScrollRecycleView() {
        return binding.bannerRecyclerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions from the welfare view's poller are printed and swallowed so the lifecycle
            // callback always completes. onResume and onPause follow the same pattern.
            binding.duJiaFuLiView.releaseAutoPoll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentExposureBinder.unbindFragment(this);
    }

    public void onDetailDataReceived(GameDetailData data) {
        // Clearing the flag lets every new delivery be rendered again, even if an earlier one was
        // already shown.
        mIsLoadedData = false;
        appInfo = data.getApp();
        welfareGift = data.getGiftInfo();
        activityGifts = data.getGiftInfoList();
        gameGifts = data.getOtherGiftList();
        // Renders the new data right away if the fragment is alive. Otherwise onViewCreated
        // renders it later.
        loadDataIfReady();
    }

    @Override
    public void showGiftPopup(GiftInfo mViewBinder) {
        if (mViewBinder != null) {
            replaceGiftInList(mViewBinder, activityGifts);
            replaceGiftInList(mViewBinder, gameGifts);
            updateWelfareGift(mViewBinder);
        }
    }

    @Override
    public void showRecGames(List<AppInfo> data) {
        refreshRecommendList(data);
    }

    @Override
    public void showTalentPlayer(GamePlayUserInfo data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsEvents
                    .trackPageWithId("OPEN_GAME_DETAIL_WELFARE", getArguments()
                            .getString("appId"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            binding.duJiaFuLiView.resumeAutoPoll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            binding.duJiaFuLiView.pauseAutoPoll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        // 暂停
        GameTopBannerController controller = detailHelper;
        if (controller != null) {
            BaseRecyclerAdapter adapter = controller.getAdapter();
            if (adapter != null && adapter.getItems() != null) {
                ImageExposureTracker.getOrCreate(appInfo).onVisible(adapter.getItems());
            }
        }
    }

    @Override
    public void dispatchVisible(boolean autoScroll, boolean firstVisible) {
        super.dispatchVisible(autoScroll, firstVisible);
        ImageExposureTracker.getOrCreate(appInfo).onInvisible();
        FragmentExposureBinder.resetFragmentExposure(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showComments(PageResult<CommentInfo> pageResult) {
        // A null result leaves the comment section in whatever state it already had.
        if (pageResult == null) {
            return;
        }
        List<CommentInfo> list = pageResult.getList();
        if (list != null && !list.isEmpty()) {
            // The header shows the server total, not the number displayed. For example, 25
            // comments give "(25)" while at most three rows appear.
            binding.tvCommentCount.setText("(" + pageResult.getTotalNum() + ")");
            // Copies only the first three comments, so a 10-item page shows items 0 to 2 in
            // summary form.
            List<CommentInfo> fixedCommentData = new ArrayList<>();
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    if (i < 3) {
                        fixedCommentData.add(list.get(i));
                    }
                }
            }
            // Clears before appending so earlier comments are not duplicated when results arrive
            // again.
            commentAdapter.clearItems();
            commentAdapter.appendItems(fixedCommentData);
            binding.layoutCommentEmpty.setVisibility(View.GONE);
            binding.tvCommentAction.setText("查看全部");
            binding.tvCommentAction.setOnClickListener(viewAllCommentsListener);
            binding.layoutViewAllComments.setVisibility(View.VISIBLE);
        } else {
            // With no comments, the action becomes a prompt to publish a comment and the empty
            // placeholder is shown instead of the "view all" row.
            binding.tvCommentAction.setText("去点评");
            binding.tvCommentAction.setOnClickListener(publishCommentListener);
            binding.layoutCommentEmpty.setVisibility(View.VISIBLE);
            binding.layoutViewAllComments.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showQaList(PageResult<QaInfo> pageResult) {
        // Question results can arrive after the fragment is gone, so they are dropped unless it is
        // still alive.
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        // Unlike comments, the whole returned question list is shown. The action then opens the
        // full question list instead of the ask page.
        if (pageResult != null && pageResult.getList() != null && !pageResult.getList().isEmpty()) {
            binding.tvQuestionAction.setText("查看全部");
            binding.layoutQuestionAction.setOnClickListener(viewAllQuestionsListener);
            binding.layoutQuestionEmpty.setVisibility(View.GONE);
            binding.questionRecyclerView.setVisibility(View.VISIBLE);
            questionAdapter.clearItems();
            questionAdapter.appendItems(pageResult.getList());
            questionAdapter.notifyDataSetChanged();
        } else {
            binding.tvQuestionAction.setText("去提问");
            binding.layoutQuestionEmpty.setVisibility(View.VISIBLE);
            binding.questionRecyclerView.setVisibility(View.GONE);
            binding.layoutQuestionAction.setOnClickListener(askQuestionListener);
        }
    }

    @Override
    public void showGroupHistory(List<ImMessageInfo> list) {
        // History is ignored until a chat group with an id is known and the list is non-empty. It
        // updates welfareInfo, the type 1 welfare item chosen in refreshDuJiaSection, when there is one.
        if (chatGroupInfo == null || TextUtils.isEmpty(chatGroupInfo.getGroupId())) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        if (welfareInfo != null) {
            welfareInfo.setChatList(list);
        }
        binding.duJiaFuLiView.updateChatList(list);
    }

    @Override
    public void onJoinGroupSuccess(IMGroupChatDL.JoinGroupChatBusInfo model) {
        if (model != null && model.getGroupProfileInfo() != null) {
            ChatMessageInfo chatMessage = new ChatMessageInfo();
            chatMessage.setChatId(model.getGroupProfileInfo().getGroupId());
            chatMessage.setSenderName(model.getGroupProfileInfo().getName());
            chatMessage.setGift(model.getGiftInfo());
            ActivityNavigator.openImChat(chatMessage);
        } else {
            ToastUtils.showShortToast("网络异常，稍后再试");
        }
    }

    /**
     * Opens the introduction dialog for the current appInfo, read at click time rather than when
     * the listener was created.
     */
    public View.OnClickListener infoDialogListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            GameIntroDialog dlg = new GameIntroDialog(getActivity(), appInfo);
            dlg.show();
        }
    };

    public View.OnClickListener publishCommentListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Logged-out users are sent to login with a toast, and no comment page opens.
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
                return;
            }

            // Even when logged in, the comment page opens only if the host is a GameDetailActivity
            // and that activity allows commenting.
            if (getActivity() != null && getActivity() instanceof GameDetailActivity) {
                if (((GameDetailActivity) getActivity()).canComment()) {
                    ActivityNavigator.openSubmitComment(1, appId, null, null);
                    AnalyticsEvents.trackEventWithId(
                            "ACTION_CLICK_GAME_DETAIL_PUBLISH_COMMENT", appId);
                }
            }
        }
    };

    public View.OnClickListener viewAllCommentsListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Switches the host activity to tab index 1 instead of opening a separate comment
            // page.
            if (getActivity() != null && getActivity() instanceof GameDetailActivity) {
                ((GameDetailActivity) getActivity()).selectTab(1);
            }
        }
    };

    public View.OnClickListener askQuestionListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                showToast4("请先登录");
                return;
            }
            // Asking needs a logged-in user and loaded appInfo. The empty second argument opens
            // the page for a new question.
            if (appInfo != null) {
                ActivityNavigator.openSubmitQA(appInfo.getAppId(), "");
            }
        }
    };

    public View.OnClickListener viewAllQuestionsListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (appInfo != null) {
                ActivityNavigator.openQaList(appInfo.getAppId());
            }
        }
    };

    /**
     * Starting is delayed by 1000 ms and skipped if the title is still empty when the delay ends.
     * Stopping takes effect immediately.
     */
    public final void setMarqueeRunning(boolean isRun) {
        final AppModuleGameInfoDetailBinding infoBinding = binding.layoutGameInfo;
        if (isRun) {
            infoBinding.tvGameTitle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(infoBinding.tvGameTitle.getText())) {
                        infoBinding.tvGameTitle.startMarquee();
                    }
                }
            }, 1000L);
        } else {
            infoBinding.tvGameTitle.stopMarquee();
        }
    }

    /**
     * 刷新游戏头部信息
     */
    @SuppressLint("SetTextI18n")
    public final void refreshHeaderInfo() {
        // Fills the icon, title, suffix label, discount, playing count and genre tags. It does
        // nothing until appInfo is loaded.
        if (appInfo == null) {
            return;
        }
        final AppModuleGameInfoDetailBinding infoBinding = binding.layoutGameInfo;
        com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(appInfo.getIcon())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(infoBinding.ivIcon);
        infoBinding.tvGameTitle.setText(appInfo
                .getGameTitle());
        // Stops any marquee that is running before restarting it, so the new title scrolls from
        // the start after the 1000 ms delay.
        infoBinding.tvGameTitle.stopMarquee();
        setMarqueeRunning(true);
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            infoBinding.tvSuffixLabel.setVisibility(View.VISIBLE);
            infoBinding.tvSuffixLabel.setText(appInfo.getGameSuffixLabel());
        } else {
            infoBinding.tvSuffixLabel.setVisibility(View.GONE);
        }
        // TextViewHelper decides what the discount view shows and its visibility, with GONE passed
        // as the hidden state.
        TextViewHelper.setDiscountOrVisibility(infoBinding.tvDiscount, appInfo.getDiscount(), "",
                View.GONE);
        // The discount opens its explanation dialog only when there is a description. Otherwise
        // the listener is cleared so an earlier app's dialog cannot open.
        if (!TextUtils.isEmpty(appInfo.getDiscountDesc())) {
            infoBinding.tvDiscount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new GameDetailDisountDialog(getActivity(), appInfo.getDiscountDesc()).show();
                }
            });
        } else {
            infoBinding.tvDiscount.setOnClickListener(null);
        }

        // 游戏简介
        infoBinding.tvIntro.setOnClickListener(infoDialogListener);
        // The count is shown only when the server sends one. For example, "1200" becomes
        // "1200人在玩", and an empty value hides the view.
        String playing = "";
        if (!TextUtils.isEmpty(appInfo.getPlayusertotal())) {
            playing = appInfo.getPlayusertotal() + "人在玩";
        }

        infoBinding.tvPlayingCount.setVisibility(TextUtils.isEmpty(playing) ? View.GONE : View.VISIBLE);
        infoBinding.tvPlayingCount.setText(playing);
        List<TagInfo> tags = appInfo.getGenreTagsList();
        if (tags != null && !tags.isEmpty()) {
            binding.tagsView.setVisibility(View.VISIBLE);
            // The tag view is registered as a touch view with the host activity's view pager,
            // which requires the host to be a GameDetailActivity.
            binding.tagsView.setDatas(tags);
            ((GameDetailActivity) getActivity()).getViewPager().addTouchView(binding.tagsView);
        } else {
            binding.tagsView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshPreorderInfo() {
        // Hidden first, then shown only when the game has VIP gift info, counts as a preorder, and
        // has a positive open time. Each refresh therefore clears the state left by earlier data.
        binding.layoutPreorder.setVisibility(View.GONE);
        // 预约
        if (appInfo != null && appInfo.getGiftVipInfo() != null && isPreorder
                (appInfo) && appInfo.getOpenTime()
                > 0) {
            binding.layoutPreorder.setVisibility(View.VISIBLE);
            // The release text is built by ReleaseTimeFormatter from appInfo, this year.month.day
            // hour:minute pattern and the " 首发" suffix.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            binding.tvPreorderTime.setText(ReleaseTimeFormatter.formatRelease(appInfo, " 首发",
                    simpleDateFormat));
            // Shows the warm-up count followed by the reserved-users text. For example, 350
            // becomes "350 人已预约".
            binding.tvPreorderCount.setText(appInfo.getWarmUpCount() + " 人已预约");
        }
    }

    /**
     * 刷新游戏详情封面
     */
    public final void refreshCoverImage() {
        if (appInfo == null) {
            return;
        }

        // The cover URL comes from the rank info's icon when rank info exists, and is empty
        // otherwise.
        String coverUrl = "";
        if (appInfo.getAppRankInfo() != null) {
            coverUrl = appInfo.getAppRankInfo().getIcon();
        }

        String freeverTag = appInfo.getFreeverTagStr();
        // The freever tag takes priority over the cover image. If both are present, only the tag
        // is shown, and if both are empty, both views are hidden.
        if (TextUtils.isEmpty(coverUrl) && TextUtils.isEmpty(freeverTag)) {
            binding.ivCover.setVisibility(View.GONE);
            binding.layoutFreeverTag.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(freeverTag)) {
            binding.layoutFreeverTag.setVisibility(View.VISIBLE);
            binding.ivCover.setVisibility(View.GONE);
        } else {
            binding.layoutFreeverTag.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(coverUrl)) {
                binding.ivCover.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(coverUrl)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                        .into(binding.ivCover);
            }
        }
    }

    public final void refreshHelperData() {
        // Hands the current app info to the banner controller and rebuilds its banner. This is
        // skipped if initPresenter has not run.
        if (detailHelper != null) {
            detailHelper.setAppInfo(appInfo);
            detailHelper.updateBannerData(getContext());
        }
    }

    public void refreshScoreView(ScoreInfo scoreInfo) {
        if (scoreInfo != null) {
            try {
                // The score string is parsed and halved to get the star mark. For example, "8.6"
                // gives 4.3 stars, and an unparsable score falls back to 0 stars.
                binding.layoutScore.starView.setStarMark(Float.valueOf(scoreInfo.getScore()) / 2.0F);
            } catch (Exception e) {
                e.printStackTrace();
                binding.layoutScore.starView.setStarMark(0.0F);
            }
            // Empty, "0" and "0.0" all count as having no rating. In that case the placeholder
            // text is shown at 21dp in the content color; otherwise the score is shown in the
            // theme color.
            if (!TextUtils.isEmpty(scoreInfo.getScore()) && !TextUtils.equals("0", scoreInfo.getScore())
                    && !TextUtils.equals("0.0", scoreInfo.getScore())) {
                binding.layoutScore.tvScore.setText(scoreInfo.getScore());
                binding.layoutScore.tvScore.setTextColor(getResources().getColor(R.color.app_new_theme));
            } else {
                binding.layoutScore.tvScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21.0F);
                binding.layoutScore.tvScore.setText("暂无评分");
                binding.layoutScore.tvScore.setTextColor(getResources().getColor(R.color.ppx_text_content));
            }
            // Each star rate is taken as a fraction and scaled to a whole-number percentage,
            // truncated. For example, 0.456 becomes progress 45.
            binding.layoutScore.progressFiveStar.setProgress((int) (scoreInfo.getFiveStarRate() * 100.0F));
            binding.layoutScore.progressFourStar.setProgress((int) (scoreInfo.getFourStarRate() * 100.0F));
            binding.layoutScore.progressThreeStar.setProgress((int) (scoreInfo.getThreeStarRate() * 100.0F));
            binding.layoutScore.progressTwoStar.setProgress((int) (scoreInfo.getTwoStarRate() * 100.0F));
            binding.layoutScore.progressOneStar.setProgress((int) (scoreInfo.getOneStarRate() * 100.0F));
        }
    }

    public final boolean isPreorder(AppInfo appInfo) {
        if (appInfo == null) {
            return false;
        }
        // A game is a preorder when its state is 4, or when its open time is non-zero and still in
        // the future. The open time is in seconds, hence the multiplication by 1000 before
        // comparing with the millisecond clock.
        return (appInfo.getState() == 4 || !(appInfo.getOpenTime() == 0
                || System.currentTimeMillis() >= appInfo.getOpenTime() * 1000L));
    }

    public final void initViews() {
        // The scroll listener and banner controller come first. The later sections only wire
        // adapters and click handlers and wait for data.
        initScrollListener();
        initPresenter();
        initCommentSection();
        initQuestionSection();
        initDuJiaSection();
    }

    public final void initDuJiaSection() {
        // Item clicks carry only a jump type. refreshDuJiaSection assigns these types, and
        // onDuJiaItemClicked routes them.
        binding.duJiaFuLiView.setOnDuJiaItemClicked(new GameDetailDuJiaFuLiHView.OnDuJiaItemClickListener() {
            @Override
            public void onItemClick(int jumpType) {
                GameDetailFragment.this.onDuJiaItemClicked(jumpType);
            }
        });

        binding.duJiaFuLiView.setPageSource("游戏详情页");
    }


    public final void initScrollListener() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (getActivity() != null) {
                    // The fade distance matches the title placeholder height. For example, with a
                    // 156px title area, scrolling 78px gives alpha 0.5, and anything past 156px
                    // stays at 1.
                    int titleBarHeight = AppUtils.dpToPx(44.0F) + statusBarHeight;
                    float alpha = scrollY * 1.0f / titleBarHeight;
                    if (alpha > 1) {
                        alpha = 1;
                    }
                    ((GameDetailActivity) getActivity()).titleOffset = alpha;
                    ((GameDetailActivity) getActivity()).updateTitleBar(true, alpha);

                    // Each scroll also lets the image exposure tracker for this app check which
                    // banner items are on screen.
                    if (detailHelper != null) {
                        BaseRecyclerAdapter adapter = detailHelper.getAdapter();
                        ImageExposureTracker.getOrCreate(appInfo).onScroll(binding.getRoot(),
                                binding.bannerRecyclerView,
                                adapter.getItems());
                    }
                }
            }
        });
    }

    public final void initCommentSection() {
        // The player rules link appears only when AppConfig.userRule is set, and that same value
        // is the URL it opens.
        if (TextUtils.isEmpty(AppConfig.userRule)) {
            binding.layoutScore.tvPlayerRules.setVisibility(
                    View.GONE);
        } else {
            binding.layoutScore.tvPlayerRules.setVisibility(View.VISIBLE);
            binding.layoutScore.tvPlayerRules.setOnClickListener(this::onPlayerRulesClicked);
        }

        binding.layoutScore.tvRatingTip.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.commentRecyclerView.setLayoutManager(layoutManager);
        // The comment adapter runs in summary mode for this app. Clicking any comment switches the
        // activity to tab 1, like the "view all" action.
        commentAdapter = new CommentListAdapter(CommentListAdapter
                .MODE_SUMMARY, appId);
        commentAdapter.setItemClickListener(new BaseRecyclerAdapter
                .OnItemClickListener<CommentInfo>() {
            @Override
            public void onItemClick(int itemViewType, CommentInfo data) {
                GameDetailFragment.this.onCommentItemClicked(itemViewType, data);
            }
        });
        binding.commentRecyclerView.setAdapter(commentAdapter);
        // Nested scrolling is turned off so the list scrolls with the outer NestedScrollView
        // instead of on its own.
        binding.commentRecyclerView.setHasFixedSize(false);
        binding.commentRecyclerView.setNestedScrollingEnabled(false);
        binding.tvCommentAction.setText("去点评");
        binding.tvCommentAction.setOnClickListener(publishCommentListener);
        binding.layoutViewAllComments.setOnClickListener(viewAllCommentsListener);
    }

    private void onCommentItemClicked(int clickPosition, CommentInfo itemData) {
        if (getActivity() != null && getActivity() instanceof GameDetailActivity) {
            ((GameDetailActivity) getActivity()).selectTab(1);
        }
    }

    public final void initQuestionSection() {
        // The question section starts in its empty, ask-a-question state. showQaList switches it
        // once results arrive.
        binding.tvQuestionAction.setText("去提问");
        binding.layoutQuestionAction.setOnClickListener(askQuestionListener);
        binding.layoutQuestionEmpty.setVisibility(View.VISIBLE);
        binding.questionRecyclerView.setVisibility(View.GONE);
        binding.questionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        questionAdapter = new GameDetailQuestionAdapter();
        binding.questionRecyclerView.setAdapter(questionAdapter);
        questionAdapter.setItemClickListener(new BaseRecyclerAdapter
                .OnItemClickListener<QaInfo>() {
            @Override
            public void onItemClick(int itemViewType, QaInfo data) {
                onQuestionItemClicked(itemViewType, data);
            }
        });
        binding.questionRecyclerView.setHasFixedSize(false);
        binding.questionRecyclerView.setNestedScrollingEnabled(false);
    }

    private void onQuestionItemClicked(int clickPosition, QaInfo itemData) {
        // Needs appInfo to be loaded, since it takes the app id from there rather than from the
        // arguments.
        String appId = appInfo.getAppId();

        // A question with replies opens its detail page. One with no replies opens the submit page
        // with its id, so the user can answer it.
        if (itemData.getReplyNum() > 0) {
            ActivityNavigator.openQaDetail(appId, itemData.getQaId());
        } else {
            ActivityNavigator.openSubmitQA(appId, itemData.getQaId());
        }

        AnalyticsEvents.trackEventWithId("ACTION_CLICK_GAME_DETAIL_QUESTION_ITEM",
                itemData.getQaId());
    }

    @Override
    public GameDetailPresenter createPresenter() {
        return new GameDetailPresenter(this);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    public final void initPresenter() {
        // The banner controller takes the whole binding and the banner recycler view. Its adapter
        // items are later read for image exposure tracking.
        detailHelper = new GameTopBannerController(binding, getAvoidScrollRecycleView());
        detailHelper.setupBanner(this);
    }

    /**
     * 刷新开服入口
     */
    public final void refreshServerEntry() {
        // Shows the first listed server unless the game uses dynamic server opening (value 1) or
        // has no server list. In those cases it shows "动态开服", and a click opens the dynamic server
        // dialog.
        if (appInfo == null) {
            return;
        }
        final AppModuleGameGiftWelfareBinding giftBinding = binding.layoutGiftWelfare;
        List<ServerInfo> serverList = appInfo.getServerList();

        // 开服入口
        if (appInfo.getDynamicOpening() != 1 && serverList != null && !serverList.isEmpty()) {
            // Only the first server is shown as the entry label. Clicking it opens the full server
            // list page.
            ServerInfo si = serverList.get(0);
            giftBinding.tvServerName.setText(si.getServerName());
            giftBinding.tvServerName.setSelected(true);
            giftBinding.layoutServer.setOnClickListener(this::onOpenServerMoreClicked);
        } else {
            giftBinding.tvServerName.setText("动态开服");
            // The static handler uses the activity on top of the stack, not this fragment's
            // activity, to host the dialog.
            giftBinding.layoutServer.setOnClickListener(GameDetailFragment::showDynamicServerDialog);
        }
    }

    private void onOpenServerMoreClicked(View v) {
        ActivityNavigator.openGameServerList(appInfo.getAppId());
        AnalyticsEvents.trackEvent("ACTION_CLICK_GAME_DETAIL_OPEN_SERVER_MORE");
    }

    public final void refreshRecommendList(List<AppInfo> data) {
        // 热门推荐
        binding.recommendGameView.setPageSource("游戏详情推荐列表");
        // An empty or null list hides the whole recommendation block. Otherwise it starts again at
        // page 0 of whatever list was just received.
        if (data != null && !data.isEmpty()) {
            binding.layoutRecommend.setVisibility(
                    View.VISIBLE);
            pageIndex = 0;
            List<AppInfo> appInfos = getPageItems(data, 0);
            binding.recommendGameView.setDatas(appInfos);
            // The click handler keeps this exact list, so later pages are cut from it until new
            // recommendations arrive.
            binding.tvChangeRecommend.setOnClickListener(v -> onRecommendNextPage(data, v));
        } else {
            binding.layoutRecommend.setVisibility(
                    View.GONE);
        }
    }

    private void onRecommendNextPage(List<AppInfo> data, View v) {
        // The page index is advanced before paging. getPageItems wraps it back to 0 once it passes
        // the end.
        List<AppInfo> appInfos = getPageItems(data, ++pageIndex);
        binding.recommendGameView.setDatas(appInfos);
        // Exposure is reset so the newly displayed recommendations can be reported again.
        FragmentExposureBinder.resetFragmentExposure(this);
        // A one-shot layout listener removes itself, then scrolls to the bottom after the new
        // items are laid out, which keeps the recommendation block in view.
        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    public final void refreshDescription() {
        //描述
        if (appInfo == null) {
            binding.layoutDescription.setVisibility(View.GONE);
            return;
        } else {
            binding.layoutDescription.setVisibility(View.VISIBLE);
        }

        // Both optional blocks are hidden first, so data without them does not leave earlier
        // content showing.
        binding.exclusiveBenefitsView.setVisibility(View.GONE);
        binding.layoutCouponIntro.setVisibility(View.GONE);

        // Exclusive benefits take priority. The coupon introduction is shown only when there are
        // no benefits and the introduction text is non-empty.
        if (appInfo.getExclusiveBenefitsInfoList() != null && !appInfo.getExclusiveBenefitsInfoList().isEmpty()) {
            binding.exclusiveBenefitsView.setVisibility(View.VISIBLE);
            binding.exclusiveBenefitsView.setDatas(appInfo.getExclusiveBenefitsInfoList());
            ((GameDetailActivity) getActivity()).getViewPager().addTouchView(binding.exclusiveBenefitsView);
        } else {
            if (!TextUtils.isEmpty(appInfo.getCouponIntro())) {
                //代金券优惠说明
                binding.layoutCouponIntro.setVisibility(View.VISIBLE);
                binding.tvCouponIntro.setupDefault(View.GONE, binding.tvCouponIntroExpand, null);
                // The coupon introduction is treated as HTML. Concatenating with an empty string
                // turns a null into the text "null" instead of passing null.
                binding.tvCouponIntro.setText(Html.fromHtml("" + appInfo.getCouponIntro()));
            }
        }
    }

    /**
     * Only a group with a non-empty id is remembered. The presenter then gets the group id and is
     * told to enter the group chat, which leads to the history and join callbacks.
     */
    public final void loadChatGroupInfo() {
        if (appInfo == null) {
            return;
        }

        if (appInfo.getGroupInfo() == null) {
            return;
        }

        if (TextUtils.isEmpty(appInfo.getGroupInfo().getGroupId())) {
            return;
        }

        chatGroupInfo = appInfo.getGroupInfo();

        if (null != presenter) {
            presenter.setGroupId(chatGroupInfo.getGroupId());
            presenter.enterGroupChat();
        }
    }

    public final void refreshDuJiaSection() {
        if (appInfo == null) {
            return;
        }
        // An empty welfare list hides the section and skips the group lookup entirely.
        duJiaFuLiList = appInfo.getDuJiaFuliInfoList();
        if (duJiaFuLiList == null || duJiaFuLiList.isEmpty()) {
            binding.layoutDuJiaFuLi.setVisibility(View.GONE);
            return;
        }

        binding.layoutDuJiaFuLi.setVisibility(View.VISIBLE);
        // Called before the loop so type 1 items receive the current chatGroupInfo. That value can
        // be null when the game has no usable group.
        loadChatGroupInfo();
        for (DuJiaFuLiInfo d : duJiaFuLiList) {
            // Type 1 items are linked to the chat group and get the first special jump type. If
            // several exist, the last one becomes welfareInfo.
            if (d.getType() == 1) {
                d.setGroupInfo(chatGroupInfo);
                JumpInfo jumpInfo = new JumpInfo();
                jumpInfo.setType(GameDetailDuJiaFuLiHView.JUMP_TYPE_SPECIAL_ONE);
                d.setJumpInfo(jumpInfo);
                welfareInfo = d;
                continue;
            }
            // Type 3 items get the second special jump type, which opens the trial game page.
            // Other types keep whatever jump info they already had.
            if (d.getType() == 3) {
                JumpInfo jumpInfo = new JumpInfo();
                jumpInfo.setType(GameDetailDuJiaFuLiHView.JUMP_TYPE_SPECIAL_TWO);
                d.setJumpInfo(jumpInfo);
            }
        }

        // With more than three items, only the first three are shown and the "more" button
        // appears. For example, five items show items 0 to 2 until "more" is tapped.
        if (duJiaFuLiList.size() > 3) {
            List<DuJiaFuLiInfo> subList = duJiaFuLiList.subList(0, 3);
            binding.duJiaFuLiView.setDatas(subList);
            binding.tvDuJiaMore.setVisibility(View.VISIBLE);
            binding.tvDuJiaMore.setOnClickListener(this::onDuJiaMoreClicked);
        } else {
            binding.tvDuJiaMore.setVisibility(View.GONE);
            binding.duJiaFuLiView.setDatas(duJiaFuLiList);
        }
    }

    private void onDuJiaMoreClicked(View v) {
        // Swaps in the full list kept in duJiaFuLiList, tells the view to redraw, and hides the
        // button.
        binding.duJiaFuLiView.setDatas(duJiaFuLiList);
        binding.duJiaFuLiView.notifyDataChanged();
        binding.tvDuJiaMore.setVisibility(View.GONE);
    }

    /**
     * 刷新礼包区域
     */
    @SuppressLint("SetTextI18n")
    public final void refreshGiftEntry() {
        final AppModuleGameGiftWelfareBinding giftBinding = binding.layoutGiftWelfare;
        // The base count is parsed from the server's gift number string, with an empty string
        // counting as 0.
        int giftCount = TextUtils.isEmpty(appInfo.getGiftNumStr()) ? 0 :
                Integer.parseInt(appInfo.getGiftNumStr());

        // The welfare gift and an active VIP gift each add one. For example, "3" with both present
        // shows 5.
        if (welfareGift != null) {
            giftCount += 1;
        }

        final GiftVipInfo giftVip = appInfo.getGiftVipInfo();
        if (giftVip != null && giftVip.getGiftvip() != 0) {
            giftCount += 1;
        }

        giftBinding.tvGiftCount.setText("" + giftCount);
        // With a count of 0, the entry and its number are disabled, so the listener attached below
        // gets no clicks.
        giftBinding.layoutGift.setEnabled(giftCount > 0);
        giftBinding.tvGiftCount.setEnabled(giftCount > 0);
        // giftVip is captured when the entry is refreshed, so clicks use the VIP info from the
        // most recent refresh.
        giftBinding.layoutGift.setOnClickListener(v -> GameDetailFragment.this.onGiftListClicked(giftVip, v));
    }

    private void onGiftListClicked(GiftVipInfo giftVip, View v) {
        // The activity flag passed to the gift page is true only when the game has at least one
        // activity.
        List<GameActivityInfo> activityInfos = appInfo.getGameActivityInfos();
        boolean isOpenActivity = activityInfos != null && activityInfos.size() > 0;

        // Combined list order: a VIP gift built on the fly (type 11), then the welfare gift, then
        // the activity gifts. The other game gifts are passed as a separate list.
        List<GiftInfo> newGiftList = new ArrayList<>();
        if (giftVip != null && giftVip.getGiftvip() != 0) {
            GiftInfo giftInfo = new GiftInfo();
            giftInfo.setGiftName(giftVip.getTitle());
            giftInfo.setDesc(giftVip.getDesc());
            giftInfo.setType(11);
            newGiftList.add(giftInfo);
        }

        if (welfareGift != null) {
            newGiftList.add(welfareGift);
        }

        if (activityGifts != null) {
            newGiftList.addAll(activityGifts);
        }

        ActivityNavigator.openGameGiftList(appInfo, newGiftList, gameGifts, isOpenActivity, getFullPageSource());
        CommEvents.trackClick(getPageSource(), getPageName(), "礼包列表入口");
    }

    /**
     * Replaces every entry whose id matches the updated gift, not just the first one, and changes
     * the caller's list in place.
     */
    public final void replaceGiftInList(GiftInfo mViewBinder, List<GiftInfo> oldList) {
        if (mViewBinder == null || oldList == null || oldList.size() == 0) {
            return;
        }

        int size = oldList.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(oldList.get(i).getId(), mViewBinder.getId())) {
                oldList.set(i, mViewBinder);
            }
        }

    }

    /**
     * Replaces the welfare gift whatever its id, but only if one already exists, so a popup never
     * creates a welfare gift where there was none.
     */
    public final void updateWelfareGift(GiftInfo mViewBinder) {
        if (mViewBinder == null || welfareGift == null) {
            return;
        }

        welfareGift = mViewBinder;
    }

    /**
     * 刷新福利区
     */
    public final void refreshWelfareSection() {
        if (appInfo == null) {
            return;
        }
        // The server entry, activity count, coupon button and gift count are each refreshed from
        // the same appInfo after one null check.
        refreshServerEntry();
        //活动
        refreshCouponCount();
        //代金券按钮
        refreshWelfareButtons();
        refreshGiftEntry();
    }

    @SuppressLint("SetTextI18n")
    public final void refreshWelfareButtons() {
        final AppModuleGameGiftWelfareBinding giftBinding = binding.layoutGiftWelfare;
        //领取代金券
        giftBinding.layoutCoupon.setEnabled(appInfo.getGiveCoupon() > 0);
        // The coupon entry is enabled only when the game gives coupons. The click listener is
        // attached either way, but a disabled view does not receive clicks.
        giftBinding.tvCouponLabel.setEnabled(appInfo.getGiveCoupon() > 0);
        giftBinding.tvCouponMoney.setEnabled(appInfo.getGiveCoupon() > 0);
        giftBinding.tvCouponMoney.setText("" + appInfo.getCouponMoney());
        giftBinding.layoutCoupon.setOnClickListener(this::onCouponListClicked);
    }

    private void onCouponListClicked(View v) {
        ActivityNavigator.openGameDetailCouponList(appInfo, getFullPageSource());
        CommEvents.trackClick(getPageSource(), getPageName(), "代金卷列表入口");
    }

    @SuppressLint("SetTextI18n")
    public final void refreshCouponCount() {
        final AppModuleGameGiftWelfareBinding giftBinding = binding.layoutGiftWelfare;

        //活动
        int activityCount = appInfo.getAppActivityTotal();
        // Zero or a negative count shows "0" and disables the entry without attaching a listener.
        // A positive count enables it and opens the activity list.
        if (activityCount <= 0) {
            giftBinding.tvActivityCount.setText("0");
            giftBinding.layoutActivity.setEnabled(false);
            giftBinding.tvActivityCount.setEnabled(false);
        } else {
            giftBinding.layoutActivity.setEnabled(true);
            giftBinding.tvActivityCount.setEnabled(true);
            giftBinding.tvActivityCount.setText("" + activityCount);
            giftBinding.layoutActivity.setOnClickListener(this::onActivityListClicked);
        }
    }

    private void onActivityListClicked(View v) {
        ActivityNavigator.openGameActivityList(appId, getFullPageSource());
        CommEvents.trackClick(getPageSource(), getPageName(), "活动列表入口");
    }

    public final void refreshBossBill() {
        if (appInfo == null) {
            return;
        }
        // Shown only when the recycle flag is 1. The explanation dialog appears once per app id,
        // because the preference helper records that it has been shown.
        if (appInfo.getIsOrgRecycle() == 1) {
            binding.layoutBossBill.setVisibility(View.VISIBLE);
            if (!BtgoPreferenceHelper.getInstance()
                    .isBossBillDialogShowed(appInfo.getAppId())) {
                new BossBillDialog(getContext(), appInfo.getOrgRecycleContent()).show();
                BtgoPreferenceHelper.getInstance()
                        .markBossBillDialogShowed(appInfo.getAppId());
            }
            if (!TextUtils.isEmpty(appInfo.getOrgRecycleLabel())) {
                binding.tvBossBillLabel.setText(Html.fromHtml(appInfo.getOrgRecycleLabel()));
            }
            // The recycle icon loads with the default bill icon as placeholder, and the optional
            // label is rendered as HTML.
            com.bumptech.glide.Glide.with(getContext()).load(appInfo.getOrgRecycleIcon())
                    .placeholder(R.drawable.app_ic_boss_bill)
                    .into(binding.ivBossBill);
            binding.layoutBossBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.onEvent("NEW_ACTION_CLICK_BOSS_BILL_GAME_DETAIL");
                    ActivityNavigator.openBossBill();
                }
            });
        } else {
            binding.layoutBossBill.setVisibility(View.GONE);
        }
    }

    public final void applyMockVisibility() {
        // While MockActivity reports that it is alive, the question section is hidden and a log
        // line is written.
        if (MockActivity.isAlive) {
            Logger2.logMessage("====mock IsOpen 屏蔽问答  === ");
            binding.layoutQuestion.setVisibility(View.GONE);
        }
    }

    public static void showDynamicServerDialog(View v) {
        // Uses whichever activity is on top of the stack and shows nothing if the stack is empty.
        Activity a = ActivityStack.getInstance().getTopActivity();
        if (a != null) {
            new GameDetailDyServerDialog(a).show();
        }
    }

    private void onPlayerRulesClicked(View view) {
        // Opens the web page at AppConfig.userRule. This is reached only when initCommentSection
        // found that URL non-empty.
        ActivityNavigator.openWeb(AppConfig.userRule, "玩家守则", getFullPageSource());
    }

    private void onDuJiaItemClicked(int type) {
        // The first special type needs a known group id and a logged-in user before the presenter
        // sends the group message for this app.
        if (type == GameDetailDuJiaFuLiHView.JUMP_TYPE_SPECIAL_ONE) {
            if (chatGroupInfo == null || TextUtils.isEmpty(chatGroupInfo.getGroupId())) {
                return;
            }
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                ToastUtils.showShortToast("请先登录");
                return;
            }
            if (null != presenter) {
                presenter.sendGroupMessage(chatGroupInfo.getGroupId(), appId);
            }
        } else if (type == GameDetailDuJiaFuLiHView.JUMP_TYPE_SPECIAL_TWO) {
            // The second special type opens the trial page for the loaded appInfo and records the
            // click.
            ActivityNavigator.openTelbeDexSingleGame(appInfo, getFullPageSource());
            CommEvents.trackClick(getFullPageSource(), getPageName(), "无忧试玩入口");
        }
    }

    /**
     * Returns pages of six items as a subList view of datas. For example, with 14 items, pages 0,
     * 1 and 2 give indices 0-6, 6-12 and 12-14.
     */
    public final <T> List<T> getPageItems(List<T> datas, int pageIndex) {
        int pageCount = 6;
        int fromIndex = pageCount * pageIndex;
        int toIndex = fromIndex + pageCount;

        // 超出末页时回到第一页
        if (fromIndex >= datas.size()) {
            // A page starting at or beyond the end wraps to page 0 and resets the field as well.
            // With 14 items, page 3 starts at 18, so indices 0-6 are returned.
            this.pageIndex = 0;
            fromIndex = 0;
            toIndex = pageCount;
        }
        // The end index is capped at the list size so the last page may be short. An empty list
        // yields an empty subList.
        return datas.subList(fromIndex, Math.min(toIndex, datas.size()));
    }
}
