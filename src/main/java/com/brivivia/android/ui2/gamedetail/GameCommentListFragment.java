/*
 * Shows a game's comment list with a header holding the average score, a per-star rating
 * breakdown, three sort tabs and an optional player-rules link. The base list fragment builds the
 * presenter, adapter and a CommentListHelper. The helper inflates the header and writes its views
 * into this fragment's public fields, and showScore later fills them. Tab clicks pass through the
 * helper into the presenter's type. The score can arrive before or after the header exists. Each
 * path calls showScore, so whichever comes last applies it.
 */
package com.brivivia.android.ui2.gamedetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.CommentListAdapter;
import com.brivivia.android.ui.widget.StarBar;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.ScoreInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import analytics.AnalyticsEvents;

import app.common.AppUtils;

import app.config.SdkContext;

import app.list.ListStateViews;

import app.overlay.StateViewHelper;

import comment.CommentListPresenter;

import java.lang.ref.SoftReference;

/**
 * 游戏详情：评论列表
 */
public class GameCommentListFragment extends BaseListFragment<CommentListPresenter, CommentInfo>
        implements CommentListPresenter.CommentView {

    /**
     * 创建对象
     */
    public static GameCommentListFragment newInstance(String appId, String pageSource, String pageTitle) {
        GameCommentListFragment fragment = new GameCommentListFragment();
        Bundle bundle = fragment.newArguments(pageSource, pageTitle);
        // The app id is read back under the same key in initArguments.
        bundle.putString("appId", appId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Kept so that createHeaderView can replay a score that came in before the header views
     * existed.
     */
    public ScoreInfo scoreInfo;

    public String appId;

    /**
     * The header view fields stay null until CommentListHelper.createHeaderView assigns them.
     */
    public TextView scoreText;

    public StarBar starBar;

    public ProgressBar progressFive;

    public ProgressBar progressFour;

    public ProgressBar progressThree;

    public ProgressBar progressTwo;

    public ProgressBar progressOne;

    public LinearLayout ruleLayout;

    public TextView hotTab;

    public TextView newsTab;

    public TextView strategyTab;

    @Override
    public CommentListPresenter createPresenter() {
        // Reads appId, so it relies on initArguments having run first.
        return new CommentListPresenter(this, appId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_game_detail_comment;
    }

    @Override
    public void initArguments() {
        Bundle bundle = getArguments();
        // Throws NullPointerException if the fragment was made without arguments, for example
        // without using newInstance.
        this.appId = bundle.getString("appId");
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<CommentInfo, ?> createAdapter() {
        return new CommentListAdapter(CommentListAdapter.MODE_LIST, this.appId);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new CommentListHelper(this);
    }

    /**
     * Stores the score even when the header is missing, so a later createHeaderView can show it.
     */
    public void showScore(ScoreInfo scoreInfo) {
        this.scoreInfo = scoreInfo;
        // The starBar check is what tells whether the header has been inflated yet.
        if (null != this.scoreInfo && null != this.starBar) {
            try {
                // The score string is on a 10-point scale and is halved into stars, so "8.6" gives
                // 4.3 stars. A null or unparsable string throws here and falls back to zero stars.
                starBar.setStarMark(Float.valueOf(this.scoreInfo.getScore()) / 2);
            } catch (Exception e) {
                e.printStackTrace();
                starBar.setStarMark(0.0f);
            }

            // An empty score, "0" or "0.0" shows the placeholder text in the content color at 21dp
            // instead of the number.
            if (TextUtils.isEmpty(this.scoreInfo.getScore()) || TextUtils.equals("0", this.scoreInfo.getScore()) || TextUtils.equals("0.0", this.scoreInfo.getScore())) {
                scoreText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
                scoreText.setText("暂无评分");
                scoreText.setTextColor(getResources().getColor(R.color.ppx_text_content));
            } else {
                scoreText.setText(this.scoreInfo.getScore());
                scoreText.setTextColor(getResources().getColor(R.color.ppx_text_link));
            }

            // Rates are fractions turned into integer percent by truncation, so 0.456 gives
            // progress 45.
            progressFive.setProgress((int) (scoreInfo.getFiveStarRate() * 100));
            progressFour.setProgress((int) (scoreInfo.getFourStarRate() * 100));
            progressThree.setProgress((int) (scoreInfo.getThreeStarRate() * 100));
            progressTwo.setProgress((int) (scoreInfo.getTwoStarRate() * 100));
            progressOne.setProgress((int) (scoreInfo.getOneStarRate() * 100));
        }
    }

    @Override
    public void updateCommentCount(int count) {
        // Badge index 1 on the host activity's tabs is set only when the fragment sits inside
        // GameDetailActivity.
        if (getActivity() instanceof GameDetailActivity) {
            ((GameDetailActivity) getActivity()).updateTabBadge(1, count);
        }
    }

    @Override
    public void onItemClick(int position, CommentInfo commentInfo) {
        if (null != commentInfo) {
            ActivityNavigator.openCommentDetail(commentInfo.getCommentId());
            // The click is tracked with the comment id.
            AnalyticsEvents.trackEventWithId("ACTION_CLICK_GAME_COMMENT_ITEM", commentInfo.getCommentId());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View stateView = view.findViewById(R.id.view_status);

        // The status view is sized to the status bar height plus 44dp, which reserves room for a
        // title bar drawn above the list.
        int height = SdkUtils.getStatusBarHeight(getContext()) + DeviceInfoUtils.dpToPx(44.0F);
        stateView.getLayoutParams().height = height;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Fires each time the fragment becomes visible, so switching tabs back and forth logs
            // repeated page opens.
            AnalyticsEvents.trackPageWithId("OPEN_GAME_DETAIL_COMMENT", this.appId);
        }
    }

    /**
     * 列表辅助类
     */
    public static class CommentListHelper
            extends ListStateViews<CommentInfo> {

        /**
         * A soft reference, so the helper does not strongly hold the fragment. Every callback
         * below re-reads it and stops if it has been cleared.
         */
        public final SoftReference<GameCommentListFragment> fragmentRef;

        public CommentListHelper(GameCommentListFragment fragment) {
            // The fragment's recyclerView and listCallback must already exist when createDecorator
            // builds this helper.
            super(fragment.recyclerView, fragment.listCallback);
            this.fragmentRef = new SoftReference<>(fragment);
            // The page key doubles as the tip text that createErrorView shows.
            setPageKey("暂无评论");
        }

        @Override
        public View createRetryView() {
            return StateViewHelper.StateViewBuilder.ofType(2)
                    .withMessage(getEmptyText())
                    .withTopPadding(AppUtils.dpToPx(30.0F))
                    .withClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GameCommentListFragment fragment = fragmentRef.get();
                            if (null == fragment) {
                                return;
                            }
                            // Retry reloads only when the list has no items.
                            fragment.listController.loadIfEmpty();
                        }
                    }).build();
        }

        @Override
        public View createHeaderView() {
            GameCommentListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                // Falls back to the base header when the fragment is gone.
                return super.createHeaderView();
            }
            View headerView = View.inflate(fragment.getContext(), R.layout.app_view_comment_list_header, null);
            // The top score block of the shared header layout is hidden on this page.
            headerView.findViewById(R.id.layout_top_score).setVisibility(View.GONE);
            fragment.scoreText = (TextView) headerView.findViewById(R.id.tv_score);
            fragment.starBar = (StarBar) headerView.findViewById(R.id.starbar_average);
            fragment.progressFive = (ProgressBar) headerView.findViewById(R.id.progressbar_five);
            fragment.progressFour = (ProgressBar) headerView.findViewById(R.id.progressbar_four);
            fragment.progressThree = (ProgressBar) headerView.findViewById(R.id.progressbar_three);
            fragment.progressTwo = (ProgressBar) headerView.findViewById(R.id.progressbar_two);
            fragment.progressOne = (ProgressBar) headerView.findViewById(R.id.progressbar_one);

            fragment.ruleLayout = (LinearLayout) headerView.findViewById(R.id.layout_rule);

            fragment.hotTab = headerView.findViewById(R.id.tv_show_hot);
            fragment.newsTab = headerView.findViewById(R.id.tv_show_news);
            fragment.strategyTab = headerView.findViewById(R.id.tv_show_strategy);
            // One listener serves all three tabs and tells them apart by view identity in
            // onTabClicked.
            TabClickListener listener = new TabClickListener();
            fragment.hotTab.setOnClickListener(listener);
            fragment.newsTab.setOnClickListener(listener);
            fragment.strategyTab.setOnClickListener(listener);

            // The rules row appears only when a rules URL is configured, and clicking it opens
            // that URL in a web page.
            if (TextUtils.isEmpty(AppConfig.userRule)) {
                fragment.ruleLayout.setVisibility(View.GONE);
            } else {
                fragment.ruleLayout.setVisibility(View.VISIBLE);
                fragment.ruleLayout.setOnClickListener(v -> onRulesClick(fragment, v));
            }

            // Replays a score that arrived before the header was inflated. If none has arrived
            // yet, showScore only stores null.
            fragment.showScore(fragment.scoreInfo);
            return headerView;
        }

        public static void onRulesClick(GameCommentListFragment fragment, View v) {
            ActivityNavigator.openWeb(AppConfig.userRule, "玩家守则", fragment.getFullPageSource());
        }

        /**
         * 更新标签颜色
         */
        public final void updateTabColors(int selectIndex) {
            GameCommentListFragment fragment = fragmentRef.get();
            if (null == fragment) {
                return;
            }
            try {
                // The selected tab gets the theme color and the other two get the hint color. If
                // the tab views are not bound yet, the resulting exception is caught and printed.
                int color1 = getContext().getResources().getColor(R.color.ppx_text_hint);
                int color2 = getContext().getResources().getColor(R.color.app_new_theme);
                fragment.hotTab.setTextColor(selectIndex == 0 ? color2 : color1);
                fragment.newsTab.setTextColor(selectIndex == 1 ? color2 : color1);
                fragment.strategyTab.setTextColor(selectIndex == 2 ? color2 : color1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 分类按钮点击事件
         */
        public final void onTabClicked(View view) {
            GameCommentListFragment fragment = fragmentRef.get();
            // Does nothing when the fragment is gone or its presenter is not created.
            if (null == fragment || fragment.presenter == null) {
                return;
            }
            // Tab to presenter type mapping: hot is 0, news is 1, strategy is 2. The same index
            // colors the selected tab.
            if (view == fragment.hotTab) {
                fragment.presenter.setType(0);
                updateTabColors(0);
            } else if (view == fragment.newsTab) {
                fragment.presenter.setType(1);
                updateTabColors(1);
            } else if (view == fragment.strategyTab) {
                fragment.presenter.setType(2);
                updateTabColors(2);
            }
        }

        @Override
        public View createErrorView() {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return super.createErrorView();
            }
            // Inflating against the recyclerView with attachToRoot false gives the layout the
            // parent's layout params without adding it to the list.
            View layout =
                    (LinearLayout)
                            LayoutInflater.from(SdkContext.getAppContext())
                                    .inflate(
                                            R.layout.app_view_common_load_empty_top,
                                            fragmentRef.get().recyclerView,
                                            false);
            layout.setBackgroundColor(Color.WHITE);
            try {
                // The default tips text is replaced by the page key, "暂无评论", whenever that key is
                // non-empty.
                if (!TextUtils.isEmpty(getPageKey())){
                    TextView tv = layout.findViewById(R.id.tv_tips);
                    tv.setText(getPageKey());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return layout;
        }

        /**
         * A non-static inner class, so it can reach the enclosing helper's onTabClicked.
         */
        public class TabClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                onTabClicked(v);
            }
        }
    }
}
