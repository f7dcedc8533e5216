/*
 * Wraps the app_activity_save_money_card layout, whose root is a RelativeLayout, and exposes
 * eighteen of its descendants as typed final fields. Data and control pass from inflate to bind to
 * the constructor. bind can also be called on a view tree inflated elsewhere from this layout.
 * Each lookup must succeed before the next runs, and the first failure aborts construction with an
 * exception naming that id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.SaveMoneyCardHView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppActivitySaveMoneyCardBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AlphaButton btnBuy;

  @NonNull
  public final AlphaButton btnGet;

  @NonNull
  public final ImageView ivGrade;

  /**
   * Typed as RoundedImageView, so bind needs that class or a subclass at iv_head; a plain
   * ImageView there fails the cast.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStateTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTag;

  @NonNull
  public final SaveMoneyCardHView viewCollectionCardList;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Declared as plain View, so any widget class at view_status is accepted without a cast failure.
   */
  @NonNull
  public final View viewStatus;

  /**
   * Assigns each resolved view once; it performs no null or type checks, which bind has already
   * done.
   */
  public AppActivitySaveMoneyCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaButton btnBuy, @NonNull AlphaButton btnGet, @NonNull ImageView ivGrade,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutTitle, @NonNull RelativeLayout layoutUserInfo,
      @NonNull TextView tvAccount, @NonNull TextView tvNickname, @NonNull TextView tvRemainTime,
      @NonNull TextView tvRule, @NonNull TextView tvStateTips, @NonNull TextView tvTips,
      @NonNull TextView tvTipsTag, @NonNull SaveMoneyCardHView viewCollectionCardList,
      @NonNull LinearLayout viewContent, @NonNull NestedScrollView viewScroll,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnGet = btnGet;
    this.ivGrade = ivGrade;
    this.ivHead = ivHead;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.tvAccount = tvAccount;
    this.tvNickname = tvNickname;
    this.tvRemainTime = tvRemainTime;
    this.tvRule = tvRule;
    this.tvStateTips = tvStateTips;
    this.tvTips = tvTips;
    this.tvTipsTag = tvTipsTag;
    this.viewCollectionCardList = viewCollectionCardList;
    this.viewContent = viewContent;
    this.viewScroll = viewScroll;
    this.viewStatus = viewStatus;
  }

  /**
   * Returns the root with its RelativeLayout type, so RelativeLayout-specific methods need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a parent
   * and stays detached until the caller places it.
   */
  @NonNull
  public static AppActivitySaveMoneyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySaveMoneyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.app_activity_save_money_card, parent, false);
    // Attaching requires a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Produces a binding only when all eighteen ids resolve below rootView.
   */
  @NonNull
  public static AppActivitySaveMoneyCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    // A break leaves id set to the failed lookup's id and jumps past the return to the throw.
    // Because lookups run top to bottom, when btn_get and view_status are both absent, btn_get is
    // the one reported.
    missingId: {
      id = R.id.btn_buy;
      AlphaButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_get;
      AlphaButton btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic lookup casts at this assignment, so a view of the wrong class under iv_head
      // throws ClassCastException rather than the missing-view error.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_state_tips;
      TextView tvStateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_tag;
      TextView tvTipsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTag == null) {
        break missingId;
      }

      id = R.id.view_collection_card_list;
      // The layout must contain this custom container class at view_collection_card_list; a
      // different class fails the cast here.
      SaveMoneyCardHView viewCollectionCardList = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionCardList == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every child lookup succeeded.
      return new AppActivitySaveMoneyCardBinding((RelativeLayout) rootView, btnBuy, btnGet, ivGrade,
          ivHead, layoutHeader, layoutTitle, layoutUserInfo, tvAccount, tvNickname, tvRemainTime,
          tvRule, tvStateTips, tvTips, tvTipsTag, viewCollectionCardList, viewContent, viewScroll,
          viewStatus);
    }
    // Converts the failed numeric id to its package:type/entry name, so a missing view_status
    // yields a message ending in id/view_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
