/*
 * Binds the personal-center layout's views into fields of a PersonalCenterActivity and sends nine
 * clickable views to that activity's single onClick method. The constructor looks each view up by
 * resource id under source and assigns it to the matching field on target. For each clickable view
 * it also keeps its own reference, so unbind can detach the listener later. unbind is meant to run
 * once after construction: it clears the activity's fields, then removes the nine listeners, and a
 * second call throws.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so the owner can drop every view reference and click listener
 * through one call to unbind.
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its marker that the bindings
   * were already cleared.
   */
  public PersonalCenterActivity target;

  /**
   * This field and the eight below hold only the views that got a click listener. unbind nulls the
   * activity's fields first, so it needs these separate references to remove the listeners
   * afterwards.
   */
  public View viewCloseOpenVipTip;

  public View viewOpenVipTip;

  public View viewGameOrder;

  public View viewComment;

  public View viewAskAndAnswer;

  public View viewStrategyCollect;

  public View viewMoneyRankingMore;

  public View viewIntegralRankingMore;

  public View viewSignRankingMore;

  /**
   * Every id looked up here must exist under source with a compatible type. Otherwise
   * ButterKnife's Utils throws IllegalStateException, and the message quotes the description
   * string, such as "field 'mIvHead'". A layout edit that drops or retypes a view therefore fails
   * at bind time, not later as a NullPointerException.
   */
  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view; its value is copied into a view* field
    // before it is overwritten.
    View view;
    target.mLayoutTop = Utils.findRequiredView(source, R.id.layout_top,"field 'mLayoutTop'");
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_status,"field 'mViewStatus'");
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head,"field 'mIvHead'", RoundedImageView.class);
    target.mTvOpenVipTip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_tip,"field 'mTvOpenVipTip'", TextView.class);
    // Clickable views take two steps: findRequiredView returns a plain View, then castView checks
    // the concrete type. The description names both the field and the onClick method, so an error
    // shows both uses of the id.
    view = Utils.findRequiredView(source, R.id.alpha_image_view_close_open_vip_tip,"field 'mAlphaImageViewCloseOpenVipTip' and method 'onClick'");
    target.mAlphaImageViewCloseOpenVipTip = Utils.castView(view, R.id.alpha_image_view_close_open_vip_tip,"field 'mAlphaImageViewCloseOpenVipTip'", AlphaImageView.class);
    // Kept for unbind, which must clear this view's listener even after target's field has been
    // nulled.
    viewCloseOpenVipTip = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on a later
    // main-thread pass. In ButterKnife that enabled flag is shared by all its instances, so a fast
    // tap on a second clickable row can also be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so the call still reaches the
        // activity after unbind clears the field. The listener is removed in unbind instead. Since
        // all nine views call the same onClick, the activity has to tell them apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_open_vip_tip,"field 'mLayoutOpenVipTip' and method 'onClick'");
    target.mLayoutOpenVipTip = Utils.castView(view, R.id.layout_open_vip_tip,"field 'mLayoutOpenVipTip'", LinearLayout.class);
    viewOpenVipTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname,"field 'mTvNickname'", TextView.class);
    target.mIvGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade,"field 'mIvGrade'", ImageView.class);
    target.mLayoutUserInfo = Utils.findRequiredViewAsType(source, R.id.layout_user_info,"field 'mLayoutUserInfo'", RelativeLayout.class);
    // The layout must declare the androidx.legacy Space class for this id; a different Space class
    // fails the type check here.
    target.mSpaceMedalGame = Utils.findRequiredViewAsType(source, R.id.space_medal_game,"field 'mSpaceMedalGame'", Space.class);
    target.mIvMedalRich = Utils.findRequiredViewAsType(source, R.id.iv_medal_rich,"field 'mIvMedalRich'", ImageView.class);
    target.mIvMedalGame = Utils.findRequiredViewAsType(source, R.id.iv_medal_game,"field 'mIvMedalGame'", ImageView.class);
    target.mIvMedalSign = Utils.findRequiredViewAsType(source, R.id.iv_medal_sign,"field 'mIvMedalSign'", ImageView.class);
    target.mIvMedalComment = Utils.findRequiredViewAsType(source, R.id.iv_medal_comment,"field 'mIvMedalComment'", ImageView.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header,"field 'mRlHeader'", RelativeLayout.class);
    target.mRecyclerViewPlayingLately = Utils.findRequiredViewAsType(source, R.id.recycler_view_playing_lately,"field 'mRecyclerViewPlayingLately'", RecyclerView.class);
    target.mLayoutPlayingLately = Utils.findRequiredViewAsType(source, R.id.layout_playing_lately,"field 'mLayoutPlayingLately'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_game_order,"field 'mLayoutGameOrder' and method 'onClick'");
    target.mLayoutGameOrder = Utils.castView(view, R.id.layout_game_order,"field 'mLayoutGameOrder'", LinearLayout.class);
    viewGameOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_comment,"field 'mLayoutComment' and method 'onClick'");
    target.mLayoutComment = Utils.castView(view, R.id.layout_comment,"field 'mLayoutComment'", LinearLayout.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ask_and_answer,"field 'mLayoutAskAndAnswer' and method 'onClick'");
    target.mLayoutAskAndAnswer = Utils.castView(view, R.id.layout_ask_and_answer,"field 'mLayoutAskAndAnswer'", LinearLayout.class);
    viewAskAndAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_strategy_collect,"field 'mLayoutStrategyCollect' and method 'onClick'");
    target.mLayoutStrategyCollect = Utils.castView(view, R.id.layout_strategy_collect,"field 'mLayoutStrategyCollect'", LinearLayout.class);
    viewStrategyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The interact container is bound only as a field; its clickable children (game order,
    // comment, Q&A, strategy collect) were wired above.
    target.mLayoutInteract = Utils.findRequiredViewAsType(source, R.id.layout_interact,"field 'mLayoutInteract'", LinearLayout.class);
    target.mRecyclerViewMoneyRanking = Utils.findRequiredViewAsType(source, R.id.recycler_view_money_ranking,"field 'mRecyclerViewMoneyRanking'", RecyclerView.class);
    // The "more" text view is bound for its content only. Clicks are handled on its enclosing
    // layout, bound on the next lines.
    target.mTvMoneyRankingMore = Utils.findRequiredViewAsType(source, R.id.tv_money_ranking_more,"field 'mTvMoneyRankingMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_money_ranking_more,"field 'mLayoutMoneyRankingMore' and method 'onClick'");
    target.mLayoutMoneyRankingMore = Utils.castView(view, R.id.layout_money_ranking_more,"field 'mLayoutMoneyRankingMore'", LinearLayout.class);
    viewMoneyRankingMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each ranking section follows the same order: list, "more" text, clickable "more" layout,
    // then the section container. The same four steps repeat for the integral and sign rankings
    // below.
    target.mLayoutMoneyRanking = Utils.findRequiredViewAsType(source, R.id.layout_money_ranking,"field 'mLayoutMoneyRanking'", LinearLayout.class);
    target.mRecyclerViewIntegralRanking = Utils.findRequiredViewAsType(source, R.id.recycler_view_integral_ranking,"field 'mRecyclerViewIntegralRanking'", RecyclerView.class);
    target.mTvIntegralRankingMore = Utils.findRequiredViewAsType(source, R.id.tv_integral_ranking_more,"field 'mTvIntegralRankingMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_integral_ranking_more,"field 'mLayoutIntegralRankingMore' and method 'onClick'");
    target.mLayoutIntegralRankingMore = Utils.castView(view, R.id.layout_integral_ranking_more,"field 'mLayoutIntegralRankingMore'", LinearLayout.class);
    viewIntegralRankingMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutIntegralRanking = Utils.findRequiredViewAsType(source, R.id.layout_integral_ranking,"field 'mLayoutIntegralRanking'", LinearLayout.class);
    target.mRecyclerViewSignRanking = Utils.findRequiredViewAsType(source, R.id.recycler_view_sign_ranking,"field 'mRecyclerViewSignRanking'", RecyclerView.class);
    target.mTvSignRankingMore = Utils.findRequiredViewAsType(source, R.id.tv_sign_ranking_more,"field 'mTvSignRankingMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sign_ranking_more,"field 'mLayoutSignRankingMore' and method 'onClick'");
    target.mLayoutSignRankingMore = Utils.castView(view, R.id.layout_sign_ranking_more,"field 'mLayoutSignRankingMore'", LinearLayout.class);
    viewSignRankingMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLayoutSignRanking = Utils.findRequiredViewAsType(source, R.id.layout_sign_ranking,"field 'mLayoutSignRanking'", LinearLayout.class);
    // These lookups have no side effects, so their order relative to the clickable views does not
    // matter. Only the description strings differ between them.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view,"field 'mNestedScrollView'", NestedScrollView.class);
    target.mViewDividerTitleBar = Utils.findRequiredView(source, R.id.view_divider_title_bar,"field 'mViewDividerTitleBar'");
    target.mTvTxtLatelyPlaying = Utils.findRequiredViewAsType(source, R.id.tv_txt_lately_playing,"field 'mTvTxtLatelyPlaying'", TextView.class);
    target.mTvTxtInteract = Utils.findRequiredViewAsType(source, R.id.tv_txt_interact,"field 'mTvTxtInteract'", TextView.class);
    target.mTvTxtComment = Utils.findRequiredViewAsType(source, R.id.tv_txt_comment,"field 'mTvTxtComment'", TextView.class);
    target.mTvTxtAskAndAnswer = Utils.findRequiredViewAsType(source, R.id.tv_txt_ask_and_answer,"field 'mTvTxtAskAndAnswer'", TextView.class);
    target.mLayoutOfficialCertification = Utils.findRequiredViewAsType(source, R.id.layout_official_certification,"field 'mLayoutOfficialCertification'", LinearLayout.class);
    target.mTvOfficialCertification = Utils.findRequiredViewAsType(source, R.id.tv_official_certification,"field 'mTvOfficialCertification'", TextView.class);
    target.mIvOfficialCertification = Utils.findRequiredViewAsType(source, R.id.iv_official_certification,"field 'mIvOfficialCertification'", ImageView.class);
    target.mLlMedal = Utils.findRequiredViewAsType(source, R.id.ll_medal,"field 'mLlMedal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before any other work means a second call reaches
    // the null check and throws IllegalStateException, rather than running on fields that were
    // already cleared.
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field assigned in the constructor leaves the activity holding no references
    // to views after unbind. This list must match the constructor's assignments one for one.
    target.mLayoutTop = null;
    target.mViewStatus = null;
    target.mIvHead = null;
    target.mTvOpenVipTip = null;
    target.mAlphaImageViewCloseOpenVipTip = null;
    target.mLayoutOpenVipTip = null;
    target.mTvNickname = null;
    target.mIvGrade = null;
    target.mLayoutUserInfo = null;
    target.mSpaceMedalGame = null;
    target.mIvMedalRich = null;
    target.mIvMedalGame = null;
    target.mIvMedalSign = null;
    target.mIvMedalComment = null;
    target.mRlHeader = null;
    target.mRecyclerViewPlayingLately = null;
    target.mLayoutPlayingLately = null;
    target.mLayoutGameOrder = null;
    target.mLayoutComment = null;
    target.mLayoutAskAndAnswer = null;
    target.mLayoutStrategyCollect = null;
    target.mLayoutInteract = null;
    target.mRecyclerViewMoneyRanking = null;
    target.mTvMoneyRankingMore = null;
    target.mLayoutMoneyRankingMore = null;
    target.mLayoutMoneyRanking = null;
    target.mRecyclerViewIntegralRanking = null;
    target.mTvIntegralRankingMore = null;
    target.mLayoutIntegralRankingMore = null;
    target.mLayoutIntegralRanking = null;
    target.mRecyclerViewSignRanking = null;
    target.mTvSignRankingMore = null;
    target.mLayoutSignRankingMore = null;
    target.mLayoutSignRanking = null;
    target.mNestedScrollView = null;
    target.mViewDividerTitleBar = null;
    target.mTvTxtLatelyPlaying = null;
    target.mTvTxtInteract = null;
    target.mTvTxtComment = null;
    target.mTvTxtAskAndAnswer = null;
    target.mLayoutOfficialCertification = null;
    target.mTvOfficialCertification = null;
    target.mIvOfficialCertification = null;
    target.mLlMedal = null;

    // Each anonymous listener captures target, so a view kept alive past unbind would otherwise
    // keep the activity reachable. The view* fields are non-null here because the constructor
    // assigns all nine, or throws before a binding exists.
    viewCloseOpenVipTip.setOnClickListener(null);
    viewCloseOpenVipTip = null;
    viewOpenVipTip.setOnClickListener(null);
    viewOpenVipTip = null;
    viewGameOrder.setOnClickListener(null);
    viewGameOrder = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewAskAndAnswer.setOnClickListener(null);
    viewAskAndAnswer = null;
    viewStrategyCollect.setOnClickListener(null);
    viewStrategyCollect = null;
    viewMoneyRankingMore.setOnClickListener(null);
    viewMoneyRankingMore = null;
    viewIntegralRankingMore.setOnClickListener(null);
    viewIntegralRankingMore = null;
    viewSignRankingMore.setOnClickListener(null);
    viewSignRankingMore = null;
  }
}
