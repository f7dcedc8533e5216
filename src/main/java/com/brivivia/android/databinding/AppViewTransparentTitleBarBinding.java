/*
 * Wraps the inflated transparent title bar layout in a typed holder with one final field per view
 * the code needs. The static inflate methods build the view tree from
 * R.layout.app_view_transparent_title_bar and hand it to bind. bind looks up each required id
 * under the given root, in a fixed order, and then calls the constructor with every reference.
 * Callers reach the views through these fields and get the outer RelativeLayout from getRoot.
 * Nothing is looked up again after binding, so each field keeps pointing at the view found when
 * bind ran.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaFrameLayout;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

/**
 * Instances are normally made through inflate or bind, which check every view first; all fields
 * are final, so a binding never changes after it is built.
 */
public final class AppViewTransparentTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AlphaImageView btnTitlebarBack;

  @NonNull
  public final AlphaImageView ivTitleApplyRecord;

  @NonNull
  public final AlphaImageView ivTitleDownloadManager;

  @NonNull
  public final ImageView ivTitleGift;

  @NonNull
  public final AlphaImageView ivTitleMore;

  @NonNull
  public final AlphaImageView ivTitleQuestion;

  @NonNull
  public final AlphaImageView ivTitleRight;

  @NonNull
  public final AlphaImageView ivTitleSearch;

  @NonNull
  public final AlphaImageView ivTitleService;

  @NonNull
  public final AlphaImageView ivTitleShare;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final FrameLayout layoutTitleDownloadManager;

  @NonNull
  public final AlphaFrameLayout layoutTitleGift;

  @NonNull
  public final RelativeLayout layoutTitlebar;

  /**
   * The same object as rootView, because bind fills it by casting the view it was given rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View topBackgroundView;

  @NonNull
  public final TextView tvTitleDownloadNum;

  @NonNull
  public final AlphaButton tvTitleText;

  @NonNull
  public final AlphaButton tvTitleTextBack;

  @NonNull
  public final AlphaButton tvTitleTextBtn;

  @NonNull
  public final Button tvTitleTextSubmit;

  @NonNull
  public final TextView tvTitlebarName;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTitleGiftRedDot;

  /**
   * Stores each reference exactly as passed and does no checking of its own, so a caller that uses
   * this directly instead of bind must supply non-null views itself.
   */
  public AppViewTransparentTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaImageView btnTitlebarBack, @NonNull AlphaImageView ivTitleApplyRecord,
      @NonNull AlphaImageView ivTitleDownloadManager, @NonNull ImageView ivTitleGift,
      @NonNull AlphaImageView ivTitleMore, @NonNull AlphaImageView ivTitleQuestion,
      @NonNull AlphaImageView ivTitleRight, @NonNull AlphaImageView ivTitleSearch,
      @NonNull AlphaImageView ivTitleService, @NonNull AlphaImageView ivTitleShare,
      @NonNull LinearLayout layoutRight, @NonNull FrameLayout layoutTitleDownloadManager,
      @NonNull AlphaFrameLayout layoutTitleGift, @NonNull RelativeLayout layoutTitlebar,
      @NonNull RelativeLayout root, @NonNull View topBackgroundView,
      @NonNull TextView tvTitleDownloadNum, @NonNull AlphaButton tvTitleText,
      @NonNull AlphaButton tvTitleTextBack, @NonNull AlphaButton tvTitleTextBtn,
      @NonNull Button tvTitleTextSubmit, @NonNull TextView tvTitlebarName,
      @NonNull View viewStatus, @NonNull View viewTitleGiftRedDot) {
    this.rootView = rootView;
    this.btnTitlebarBack = btnTitlebarBack;
    this.ivTitleApplyRecord = ivTitleApplyRecord;
    this.ivTitleDownloadManager = ivTitleDownloadManager;
    this.ivTitleGift = ivTitleGift;
    this.ivTitleMore = ivTitleMore;
    this.ivTitleQuestion = ivTitleQuestion;
    this.ivTitleRight = ivTitleRight;
    this.ivTitleSearch = ivTitleSearch;
    this.ivTitleService = ivTitleService;
    this.ivTitleShare = ivTitleShare;
    this.layoutRight = layoutRight;
    this.layoutTitleDownloadManager = layoutTitleDownloadManager;
    this.layoutTitleGift = layoutTitleGift;
    this.layoutTitlebar = layoutTitlebar;
    this.root = root;
    this.topBackgroundView = topBackgroundView;
    this.tvTitleDownloadNum = tvTitleDownloadNum;
    this.tvTitleText = tvTitleText;
    this.tvTitleTextBack = tvTitleTextBack;
    this.tvTitleTextBtn = tvTitleTextBtn;
    this.tvTitleTextSubmit = tvTitleTextSubmit;
    this.tvTitlebarName = tvTitlebarName;
    this.viewStatus = viewStatus;
    this.viewTitleGiftRedDot = viewTitleGiftRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost RelativeLayout, the view that inflate adds to a parent when asked.
    return rootView;
  }

  @NonNull
  public static AppViewTransparentTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, so the caller must set layout params when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTransparentTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false here, so the inflater can use the
    // parent's layout params while the addView below decides whether to attach.
    View root = inflater.inflate(R.layout.app_view_transparent_title_bar, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with NullPointerException if the inflated layout lacks any id that bind requires.
    return bind(root);
  }

  /**
   * Checks and collects every required view under rootView, or throws naming the first id it could
   * not find.
   */
  @NonNull
  public static AppViewTransparentTitleBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; only a run in
    // which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.btn_titlebar_back;
      // The found view is cast to the declared type of the local variable, so a view with this id
      // but an incompatible class throws ClassCastException rather than being reported as missing.
      AlphaImageView btnTitlebarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnTitlebarBack == null) {
        break missingId;
      }

      id = R.id.iv_title_apply_record;
      AlphaImageView ivTitleApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleApplyRecord == null) {
        break missingId;
      }

      id = R.id.iv_title_download_manager;
      AlphaImageView ivTitleDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleDownloadManager == null) {
        break missingId;
      }

      id = R.id.iv_title_gift;
      ImageView ivTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleGift == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      AlphaImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.iv_title_question;
      AlphaImageView ivTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleQuestion == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      AlphaImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      AlphaImageView ivTitleSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSearch == null) {
        break missingId;
      }

      id = R.id.iv_title_service;
      AlphaImageView ivTitleService = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleService == null) {
        break missingId;
      }

      id = R.id.iv_title_share;
      AlphaImageView ivTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleShare == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_title_download_manager;
      FrameLayout layoutTitleDownloadManager = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleDownloadManager == null) {
        break missingId;
      }

      id = R.id.layout_title_gift;
      AlphaFrameLayout layoutTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleGift == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      RelativeLayout layoutTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitlebar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the given view is not a RelativeLayout,
      // before any of the ids below are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.top_background_view;
      View topBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundView == null) {
        break missingId;
      }

      id = R.id.tv_title_download_num;
      TextView tvTitleDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      AlphaButton tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_text_back;
      AlphaButton tvTitleTextBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextBack == null) {
        break missingId;
      }

      id = R.id.tv_title_text_btn;
      AlphaButton tvTitleTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextBtn == null) {
        break missingId;
      }

      id = R.id.tv_title_text_submit;
      Button tvTitleTextSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextSubmit == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView tvTitlebarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarName == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      id = R.id.view_title_gift_red_dot;
      View viewTitleGiftRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleGiftRedDot == null) {
        break missingId;
      }

      // Reached only when all 24 lookups above returned views; rootView is cast again to fill both
      // the rootView and root fields with the same object.
      return new AppViewTransparentTitleBarBinding((RelativeLayout) rootView, btnTitlebarBack,
          ivTitleApplyRecord, ivTitleDownloadManager, ivTitleGift, ivTitleMore, ivTitleQuestion,
          ivTitleRight, ivTitleSearch, ivTitleService, ivTitleShare, layoutRight,
          layoutTitleDownloadManager, layoutTitleGift, layoutTitlebar, root, topBackgroundView,
          tvTitleDownloadNum, tvTitleText, tvTitleTextBack, tvTitleTextBtn, tvTitleTextSubmit,
          tvTitlebarName, viewStatus, viewTitleGiftRedDot);
    }
    // getResourceName turns the int id into its package:type/entry form, so for a missing
    // view_status the message ends with id/view_status after the package part; only the first
    // missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
