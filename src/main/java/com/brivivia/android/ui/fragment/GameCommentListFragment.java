/*
 * Shows one game's comments in a paged list, with a header that holds the average score, per-star
 * rating bars and three sort tabs. The app id from the arguments feeds both the adapter and the
 * CommentListPresenter. CommentListViews builds the retry view, header and footer; it reaches the
 * fragment only through a soft reference and writes the header's widgets into the fragment's
 * public fields. updateScore caches its ScoreInfo, so a score that arrives before the header
 * exists is drawn when createHeaderView later replays it. Tab taps change the presenter's type,
 * and the footer opens the comment editor for logged-in users.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.ui.adapter.CommentListAdapter;
import com.brivivia.android.ui.widget.StarBar;
import com.brivivia.android.ui2.gamedetail.GameDetailActivity;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.ScoreInfo;

import com.brivivia.sdk.common.user.UserSession;

import com.brivivia.android.common.core.AppConfig;

import com.brivivia.android.common.helper.ActivityNavigator;

import analytics.AnalyticsEvents;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import java.lang.ref.SoftReference;

import app.list.ListStateViews;

import app.overlay.StateViewHelper;

import comment.CommentListPresenter;

/**
 * 评论列表
 */
public class GameCommentListFragment extends BaseListFragment<CommentListPresenter, CommentInfo> implements CommentListPresenter.CommentView {
  /**
   * Read from the arguments in initArguments. createAdapter and createPresenter both pass it on, so it
   * has to be set before either runs.
   */
  public String appId;

  /**
   * Header widgets. They stay null until CommentListViews.createHeaderView fills them, so code
   * touching them must run after the header is built.
   */
  public TextView hotTab;
  public TextView newsTab;
  public TextView strategyTab;
  public TextView scoreText;
  public StarBar starBar;
  public ProgressBar progressOne;
  public ProgressBar progressTwo;
  public ProgressBar progressThree;
  public ProgressBar progressFour;
  public ProgressBar progressFive;
  public LinearLayout ruleLayout;
  /**
   * Last score passed to updateScore, kept so createHeaderView can redraw it on a newly inflated
   * header.
   */
  public ScoreInfo scoreInfo;

  /**
   * Stores the app id under "appId" next to the source-page arguments from newArguments;
   * initArguments reads it back with the same key.
   */
  public static GameCommentListFragment newInstance(String appId, String fromPage, String fromExtra) {
    GameCommentListFragment fragment = new GameCommentListFragment();
    Bundle bundle = fragment.newArguments(fromPage, fromExtra);
    bundle.putString("appId", appId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.ppx_fragment_common_list;
  }

  @Override
  public void initArguments() {
    appId = getArguments().getString("appId");
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<CommentInfo, ?> createAdapter() {
    return new CommentListAdapter(CommentListAdapter.MODE_LIST, appId);
  }

  @Override
  public ListController.ListConfig createDecorator() {
    return new CommentListViews(this);
  }

  @Override
  public CommentListPresenter createPresenter() {
    return new CommentListPresenter(this, appId);
  }

  /**
   * Puts the comment total on tab 1 of the host's tab bar; under any other host activity the count
   * is dropped.
   */
  @Override
  public void updateCommentCount(int count) {
    if (getActivity() instanceof GameDetailActivity) {
      ((GameDetailActivity) getActivity()).updateTabBadge(1, count);
    }
  }

  @Override
  public void onItemClick(int position, CommentInfo item) {
    // Nothing happens for a null item; otherwise the detail page opens and the click is recorded
    // with the comment id.
    if (item != null) {
      ActivityNavigator.openCommentDetail(item.getCommentId());
      //统计
      AnalyticsEvents.trackEventWithId("ACTION_CLICK_GAME_COMMENT_ITEM", item.getCommentId());
    }
  }

  /**
   * Caches the info first, then draws it only when starBar exists, which marks that
   * createHeaderView has run.
   */
  public void updateScore(ScoreInfo info) {
    scoreInfo = info;
    if (info != null) {
      if (starBar != null) {
        try {
          // Scores are on a ten-point scale and stars on five, so a score of "8.6" gives 4.3
          // stars; a null or unparsable score lands in the catch and shows zero stars.
          float starNum = Float.valueOf(info.getScore()) / 2;
          starBar.setStarMark(starNum);
        } catch (Exception e) {
          e.printStackTrace();
          starBar.setStarMark(0);
        }

        // 更新平均分
        if (TextUtils.isEmpty(info.getScore()) || TextUtils.equals("0", info.getScore()) || TextUtils.equals("0.0", info.getScore())) {
          // Empty, "0" and "0.0" count as unrated and get the placeholder in a larger size and the
          // content colour; any other string is shown as given in the link colour.
          scoreText.setTextSize(21);
          scoreText.setText("暂无评分");
          scoreText.setTextColor(getResources().getColor(R.color.ppx_text_content));
        } else {
          scoreText.setText(info.getScore());
          scoreText.setTextColor(getResources().getColor(R.color.ppx_text_link));
        }

        // 更新评分进度百分比
        progressFive.setProgress((int) (info.getFiveStarRate() * 100));
        // Each rate is a fraction that becomes a whole percent by truncation, so 0.456 sets the
        // bar to 45.
        progressFour.setProgress((int) (info.getFourStarRate() * 100));
        progressThree.setProgress((int) (info.getThreeStarRate() * 100));
        progressTwo.setProgress((int) (info.getTwoStarRate() * 100));
        progressOne.setProgress((int) (info.getOneStarRate() * 100));
      }
    }
  }

  /**
   * Supplies the list's state and header views. It holds the fragment through a SoftReference, so
   * each callback fetches it again and, once it has been cleared, either returns or falls back to
   * the default view.
   */
  public static class CommentListViews extends ListStateViews<CommentInfo> {
    public final SoftReference<GameCommentListFragment> fragmentRef;

    public CommentListViews(GameCommentListFragment fragment) {
      super(fragment.recyclerView, fragment.listCallback);
      this.fragmentRef = new SoftReference<>(fragment);
    }

    @Override
    public View createRetryView() {
      // Tapping the retry view reloads the list.
      return StateViewHelper.StateViewBuilder.ofType(2)
          .withMessage(getEmptyText())
          .withTopPadding(30)
          .withClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              GameCommentListFragment fragment = fragmentRef.get();
              if (fragment == null) {
                return;
              }
              fragment.listController.loadIfEmpty();
            }
          })
          .build();
    }

    @Override
    public View createHeaderView() {
      GameCommentListFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return super.createHeaderView();
      }
      // 添加头布局
      View headView = View.inflate(fragment.getContext(), R.layout.app_view_comment_list_header, null);
      headView.findViewById(R.id.layout_top_score).setVisibility(View.GONE);
      // Binds the header widgets into the fragment's fields, which updateScore, onTabClick and
      // updateTabColors read later.
      fragment.scoreText = (TextView) headView.findViewById(R.id.tv_score);
      fragment.starBar = (StarBar) headView.findViewById(R.id.starbar_average);
      fragment.progressFive = (ProgressBar) headView.findViewById(R.id.progressbar_five);
      fragment.progressFour = (ProgressBar) headView.findViewById(R.id.progressbar_four);
      fragment.progressThree = (ProgressBar) headView.findViewById(R.id.progressbar_three);
      fragment.progressTwo = (ProgressBar) headView.findViewById(R.id.progressbar_two);
      fragment.progressOne = (ProgressBar) headView.findViewById(R.id.progressbar_one);

      fragment.ruleLayout = (LinearLayout) headView.findViewById(R.id.layout_rule);
      fragment.hotTab = (TextView) headView.findViewById(R.id.tv_show_hot);
      fragment.newsTab = (TextView) headView.findViewById(R.id.tv_show_news);
      fragment.strategyTab = (TextView) headView.findViewById(R.id.tv_show_strategy);
      // The three tabs share one listener type; onTabClick tells them apart by comparing the view
      // with each stored tab.
      fragment.hotTab.setOnClickListener(new TabClickListener());
      fragment.newsTab.setOnClickListener(new TabClickListener());
      fragment.strategyTab.setOnClickListener(new TabClickListener());

      // The rules row appears only when AppConfig.userRule is set, and tapping it opens that
      // address through openWeb.
      if (TextUtils.isEmpty(AppConfig.userRule)) {
        fragment.ruleLayout.setVisibility(View.GONE);
      } else {
        fragment.ruleLayout.setVisibility(View.VISIBLE);
        fragment.ruleLayout.setOnClickListener(v -> {
          //打开玩家守则
          ActivityNavigator.openWeb(AppConfig.userRule, "玩家守则", fragment.getPageSource());
        });
      }

      // Replays any score that arrived before this header existed; with no cached score
      // updateScore does nothing.
      fragment.updateScore(fragment.scoreInfo);
      return headView;
    }

    public class TabClickListener implements View.OnClickListener {
      @Override
      public void onClick(View v) {
        onTabClick(v);
      }
    }

    /**
     * Does nothing until the presenter exists. Types 0, 1 and 2 match the hot, new and strategy
     * tabs, and any other view is ignored.
     */
    public final void onTabClick(View v) {
      GameCommentListFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      if (fragment.presenter == null) {
        return;
      }
      if (v == fragment.hotTab) {
        fragment.presenter.setType(0);
        updateTabColors(0);
      } else if (v == fragment.newsTab) {
        fragment.presenter.setType(1);
        updateTabColors(1);
      } else if (v == fragment.strategyTab) {
        fragment.presenter.setType(2);
        updateTabColors(2);
      }
    }

    /**
     * Gives the tab at tabIndex the link colour and the others the hint colour; failures while
     * reading the colours are caught and only printed.
     */
    public final void updateTabColors(int tabIndex) {
      GameCommentListFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }

      try {
        int textDefaultColor = getContext().getResources().getColor(R.color.ppx_text_hint);
        int textHightColor = getContext().getResources().getColor(R.color.ppx_text_link);
        fragment.hotTab.setTextColor((tabIndex == 0 ? textHightColor : textDefaultColor));
        fragment.newsTab.setTextColor((tabIndex == 1 ? textHightColor : textDefaultColor));
        fragment.strategyTab.setTextColor((tabIndex == 2 ? textHightColor : textDefaultColor));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public View createFooterView() {
      GameCommentListFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return super.createFooterView();
      }

      // Footer that asks for a review. A tap sends logged-out users to login with a toast, and
      // sends logged-in users to the comment editor for this app while recording the click.
      return StateViewHelper.StateViewBuilder.ofType(1)
          .withParent(fragment.recyclerView)
          .withTopPadding(30)
          .withClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              GameCommentListFragment fragment = fragmentRef.get();
              if (fragment == null) {
                return;
              }
              if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                fragment.showToast4("请先登录");
              } else {
                ActivityNavigator.openSubmitComment(1, fragment.appId, null, null);
                //统计
                AnalyticsEvents.trackEventWithId("ACTION_CLICK_GAME_DETAIL_PUBLISH_COMMENT", fragment.appId);
              }

            }
          })
          .withMessage("写写你对游戏的评价")
          .build();
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Paints the list's root view opaque white.
    view.setBackgroundColor(0xFFFFFFFF);
    return view;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Records a page view each time the fragment becomes visible to the user, tagged with its app
    // id.
    if (isVisibleToUser) {
      //统计
      AnalyticsEvents.trackPageWithId("OPEN_GAME_DETAIL_COMMENT", appId);
    }
  }


}
