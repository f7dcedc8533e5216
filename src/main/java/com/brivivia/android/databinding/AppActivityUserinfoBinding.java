/*
 * Binds the twenty-one child views of the app_activity_userinfo layout, which sits under a
 * LinearLayout root, to final fields. The inflate overloads build the tree from that layout and
 * pass it to bind. bind looks each view up by id in a fixed sequence and reaches the constructor
 * only after every lookup has returned a view. The first absent id ends binding with a
 * NullPointerException naming that id. Many fields are named differently from their ids, and bind
 * is the only place that pairs each field with its id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui2.syritia.widget.SyritiaUserImageView;

public final class AppActivityUserinfoBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout and getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as SyritiaUserImageView, so the view at app_iv_userhead must be that class. A plain
   * ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final SyritiaUserImageView ivUserHead;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final LinearLayout layoutBankcard;

  @NonNull
  public final LinearLayout layoutBirthdate;

  @NonNull
  public final LinearLayout layoutSyritia;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout layoutSex;

  /**
   * Unlike the LinearLayout rows, this row is a ConstraintLayout. Changing its XML tag means
   * changing this field, the constructor parameter and the local variable in bind together.
   */
  @NonNull
  public final ConstraintLayout layoutUserHead;

  @NonNull
  public final LinearLayout layoutUsername;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBankcardState;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUsername;

  /**
   * imageView7 and textView2 keep their XML ids as field names, so they bind through
   * R.id.imageView7 and R.id.textView2 unchanged.
   */
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivBindBankArrow;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvUnderReviewNickname;

  @NonNull
  public final TextView tvUnderReviewUserHead;

  /**
   * Assigns parameters by position. Many neighbouring parameters share a type, so swapping two
   * still compiles but binds the wrong views. The argument order in bind must match this list.
   */
  public AppActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SyritiaUserImageView ivUserHead,
      @NonNull LinearLayout layoutArea, @NonNull LinearLayout layoutBankcard,
      @NonNull LinearLayout layoutBirthdate, @NonNull LinearLayout layoutSyritia,
      @NonNull LinearLayout layoutNickname, @NonNull LinearLayout layoutSex,
      @NonNull ConstraintLayout layoutUserHead, @NonNull LinearLayout layoutUsername,
      @NonNull TextView tvArea, @NonNull TextView tvBankcardState, @NonNull TextView tvBirthdate,
      @NonNull TextView tvNickname, @NonNull TextView tvSex, @NonNull TextView tvUsername,
      @NonNull ImageView imageView7, @NonNull ImageView ivBindBankArrow,
      @NonNull TextView textView2, @NonNull TextView tvUnderReviewNickname,
      @NonNull TextView tvUnderReviewUserHead) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivUserHead = ivUserHead;
    this.layoutArea = layoutArea;
    this.layoutBankcard = layoutBankcard;
    this.layoutBirthdate = layoutBirthdate;
    this.layoutSyritia = layoutSyritia;
    this.layoutNickname = layoutNickname;
    this.layoutSex = layoutSex;
    this.layoutUserHead = layoutUserHead;
    this.layoutUsername = layoutUsername;
    this.tvArea = tvArea;
    this.tvBankcardState = tvBankcardState;
    this.tvBirthdate = tvBirthdate;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvUsername = tvUsername;
    this.imageView7 = imageView7;
    this.ivBindBankArrow = ivBindBankArrow;
    this.textView2 = textView2;
    this.tvUnderReviewNickname = tvUnderReviewNickname;
    this.tvUnderReviewUserHead = tvUnderReviewUserHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built around, for the caller to attach where this
    // layout should appear.
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container;
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static AppActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself, which
    // bind needs, even when a parent is given. A parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.app_activity_userinfo, parent, false);
    // The root is added only when requested; this path requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry all twenty-one ids. The search covers
   * its children, not rootView itself.
   */
  @NonNull
  public static AppActivityUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // These ids carry an app_ prefix that the field names drop, for example app_content_layout
      // becoming contentLayout. Renaming an id in the layout means editing its line here.
      id = R.id.app_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.app_iv_userhead;
      SyritiaUserImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.app_layout_area;
      LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.app_layout_bankcard;
      LinearLayout layoutBankcard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankcard == null) {
        break missingId;
      }

      id = R.id.app_layout_birthdate;
      LinearLayout layoutBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthdate == null) {
        break missingId;
      }

      id = R.id.app_layout_syritia;
      LinearLayout layoutSyritia = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyritia == null) {
        break missingId;
      }

      id = R.id.app_layout_nickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.app_layout_sex;
      LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.app_layout_userhead;
      // findChildViewById's result is cast on assignment, so a view of another class at
      // app_layout_userhead throws ClassCastException here, before any later id is tried.
      ConstraintLayout layoutUserHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHead == null) {
        break missingId;
      }

      id = R.id.app_layout_username;
      LinearLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.app_tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.app_tv_bankcard_state;
      TextView tvBankcardState = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardState == null) {
        break missingId;
      }

      id = R.id.app_tv_birthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.app_tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.app_tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.app_tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // From here on the ids have no app_ prefix and map to the field of the same or camel-cased
      // name.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_bind_bank_arrow;
      ImageView ivBindBankArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBindBankArrow == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_under_review_nickname;
      TextView tvUnderReviewNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReviewNickname == null) {
        break missingId;
      }

      // Example: if every earlier view exists but tv_under_review_userhead does not, id keeps
      // R.id.tv_under_review_userhead, the break skips the constructor, and the exception names
      // that id.
      id = R.id.tv_under_review_userhead;
      TextView tvUnderReviewUserHead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReviewUserHead == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The cast needs the layout's root
      // element to be a LinearLayout.
      return new AppActivityUserinfoBinding((LinearLayout) rootView, contentLayout, ivUserHead,
          layoutArea, layoutBankcard, layoutBirthdate, layoutSyritia, layoutNickname,
          layoutSex, layoutUserHead, layoutUsername, tvArea, tvBankcardState, tvBirthdate,
          tvNickname, tvSex, tvUsername, imageView7, ivBindBankArrow, textView2,
          tvUnderReviewNickname, tvUnderReviewUserHead);
    }
    // getResourceName turns the integer id back into its package-qualified type/name, so the
    // failure names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
