/*
 * Holds typed references to the views of the title bar layout app_view_title_bar_sub, and is also
 * used as a nested binding by AppViewQuickPhoneLoginCustomBinding. bind runs twenty lookups by id
 * in a fixed order and throws NullPointerException naming the first id it cannot find. If all are
 * present, it passes them and the root, cast to RelativeLayout, to the constructor. Because the
 * other binding calls bind on its layout_titlebar view, that view must also be a RelativeLayout
 * holding all twenty ids.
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

public final class AppViewTitleBarSubBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same view in rootLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Found by id btn_titlebar_back, which is the first lookup in bind and so the first id reported
   * when several are absent.
   */
  @NonNull
  public final AlphaImageView backButton;

  @NonNull
  public final AlphaImageView applyRecordIcon;

  @NonNull
  public final AlphaImageView downloadManagerIcon;

  /**
   * Declared as plain ImageView while the other icons here are AlphaImageView; the lookup result
   * is cast to the declared type, so a view of another class under an id throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final AlphaImageView moreIcon;

  @NonNull
  public final AlphaImageView questionIcon;

  @NonNull
  public final AlphaImageView rightIcon;

  @NonNull
  public final AlphaImageView searchIcon;

  @NonNull
  public final AlphaImageView serviceIcon;

  @NonNull
  public final AlphaImageView shareIcon;

  /**
   * Found by id layout_right; its declared type LinearLayout is what the lookup result is cast to.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final FrameLayout downloadManagerLayout;

  /**
   * Declared as AlphaFrameLayout while downloadManagerLayout is a plain FrameLayout; changing
   * either view's class in the layout also needs the field type changed here.
   */
  @NonNull
  public final AlphaFrameLayout giftLayout;

  /**
   * Same object as root, set from a second cast of rootView in bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView downloadNumText;

  /**
   * Despite its name, this is an AlphaButton, and the view under tv_title_text must be one for the
   * lookup cast to succeed.
   */
  @NonNull
  public final AlphaButton titleText;

  @NonNull
  public final AlphaButton titleBackText;

  @NonNull
  public final AlphaButton titleTextButton;

  /**
   * A plain Button, unlike the three AlphaButton fields before it.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleBarName;

  /**
   * Typed as plain View, so any view class under view_title_gift_red_dot passes bind's lookup.
   */
  @NonNull
  public final View giftRedDot;

  /**
   * Only assigns the twenty-two references; bind is the path that ensures none is null.
   */
  public AppViewTitleBarSubBinding(@NonNull RelativeLayout root,
      @NonNull AlphaImageView backButton, @NonNull AlphaImageView applyRecordIcon,
      @NonNull AlphaImageView downloadManagerIcon, @NonNull ImageView giftIcon,
      @NonNull AlphaImageView moreIcon, @NonNull AlphaImageView questionIcon,
      @NonNull AlphaImageView rightIcon, @NonNull AlphaImageView searchIcon,
      @NonNull AlphaImageView serviceIcon, @NonNull AlphaImageView shareIcon,
      @NonNull LinearLayout rightLayout, @NonNull FrameLayout downloadManagerLayout,
      @NonNull AlphaFrameLayout giftLayout, @NonNull RelativeLayout rootLayout,
      @NonNull TextView downloadNumText, @NonNull AlphaButton titleText,
      @NonNull AlphaButton titleBackText, @NonNull AlphaButton titleTextButton,
      @NonNull Button submitButton, @NonNull TextView titleBarName, @NonNull View giftRedDot) {
    this.root = root;
    this.backButton = backButton;
    this.applyRecordIcon = applyRecordIcon;
    this.downloadManagerIcon = downloadManagerIcon;
    this.giftIcon = giftIcon;
    this.moreIcon = moreIcon;
    this.questionIcon = questionIcon;
    this.rightIcon = rightIcon;
    this.searchIcon = searchIcon;
    this.serviceIcon = serviceIcon;
    this.shareIcon = shareIcon;
    this.rightLayout = rightLayout;
    this.downloadManagerLayout = downloadManagerLayout;
    this.giftLayout = giftLayout;
    this.rootLayout = rootLayout;
    this.downloadNumText = downloadNumText;
    this.titleText = titleText;
    this.titleBackText = titleBackText;
    this.titleTextButton = titleTextButton;
    this.submitButton = submitButton;
    this.titleBarName = titleBarName;
    this.giftRedDot = giftRedDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewTitleBarSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTitleBarSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root; true would return parent
    // and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.app_view_title_bar_sub, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTitleBarSubBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the throw with id holding the failed lookup's id; views
    // found earlier are discarded.
    missingId: {
      // Lookups run in this order, so when several views are absent, only the earliest one here is
      // named.
      id = R.id.btn_titlebar_back;
      AlphaImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_title_apply_record;
      AlphaImageView applyRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (applyRecordIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_download_manager;
      AlphaImageView downloadManagerIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadManagerIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_gift;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      AlphaImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_question;
      AlphaImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      AlphaImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_search;
      AlphaImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_service;
      AlphaImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_share;
      AlphaImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.layout_title_download_manager;
      FrameLayout downloadManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadManagerLayout == null) {
        break missingId;
      }

      id = R.id.layout_title_gift;
      AlphaFrameLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type throws ClassCastException only
      // after the first thirteen lookups have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_title_download_num;
      TextView downloadNumText = ViewBindings.findChildViewById(rootView, id);
      if (downloadNumText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      AlphaButton titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_text_back;
      AlphaButton titleBackText = ViewBindings.findChildViewById(rootView, id);
      if (titleBackText == null) {
        break missingId;
      }

      id = R.id.tv_title_text_btn;
      AlphaButton titleTextButton = ViewBindings.findChildViewById(rootView, id);
      if (titleTextButton == null) {
        break missingId;
      }

      // tv_title_text_submit is looked up as a plain Button, unlike the three AlphaButton lookups
      // before it.
      id = R.id.tv_title_text_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView titleBarName = ViewBindings.findChildViewById(rootView, id);
      if (titleBarName == null) {
        break missingId;
      }

      id = R.id.view_title_gift_red_dot;
      View giftRedDot = ViewBindings.findChildViewById(rootView, id);
      if (giftRedDot == null) {
        break missingId;
      }

      return new AppViewTitleBarSubBinding((RelativeLayout) rootView, backButton, applyRecordIcon,
          downloadManagerIcon, giftIcon, moreIcon, questionIcon, rightIcon, searchIcon, serviceIcon,
          shareIcon, rightLayout, downloadManagerLayout, giftLayout, rootLayout, downloadNumText,
          titleText, titleBackText, titleTextButton, submitButton, titleBarName, giftRedDot);
    }
    // For example, if tv_title_text_submit is absent, the message ends in id/tv_title_text_submit,
    // and the sixteen views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
