/*
 * Holds typed references to the views of the layout app_view_quick_phone_login_custom, so callers
 * reach each child through a final field rather than repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up every required child by id in a
 * fixed order. If a child is absent, bind throws a NullPointerException naming the first missing
 * id; otherwise it passes all the views to the constructor. The title bar child is wrapped by
 * AppViewTitleBarSubBinding.bind, so its own children are checked during the same call.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

public final class AppViewQuickPhoneLoginCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this and rootLayout from the same rootView object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView loginByAccountIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView regAccountIcon;

  @NonNull
  public final ImageView smsPhoneLoginIcon;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AlphaRelativeLayout loginByAccountLayout;

  @NonNull
  public final AlphaRelativeLayout regAccountLayout;

  @NonNull
  public final AlphaRelativeLayout smsPhoneLoginLayout;

  /**
   * Holds a nested binding built from the view with id layout_titlebar rather than the raw view,
   * so the title bar's children are reached as titleBar.backButton and the like.
   */
  @NonNull
  public final AppViewTitleBarSubBinding titleBar;

  /**
   * Same object as root, from a second cast of rootView in bind; any change made through one shows
   * through the other.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Typed as plain View, so any view class under view_status passes bind's lookup.
   */
  @NonNull
  public final View statusView;

  /**
   * Only stores references and does no lookup or null check; a caller other than bind must pass
   * views it has already found.
   */
  public AppViewQuickPhoneLoginCustomBinding(@NonNull RelativeLayout root,
      @NonNull ImageView loginByAccountIcon, @NonNull ImageView logoImage,
      @NonNull ImageView regAccountIcon, @NonNull ImageView smsPhoneLoginIcon,
      @NonNull ImageView topBgImage, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout contentLayout, @NonNull AlphaRelativeLayout loginByAccountLayout,
      @NonNull AlphaRelativeLayout regAccountLayout,
      @NonNull AlphaRelativeLayout smsPhoneLoginLayout, @NonNull AppViewTitleBarSubBinding titleBar,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout topLayout,
      @NonNull View statusView) {
    this.root = root;
    this.loginByAccountIcon = loginByAccountIcon;
    this.logoImage = logoImage;
    this.regAccountIcon = regAccountIcon;
    this.smsPhoneLoginIcon = smsPhoneLoginIcon;
    this.topBgImage = topBgImage;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.loginByAccountLayout = loginByAccountLayout;
    this.regAccountLayout = regAccountLayout;
    this.smsPhoneLoginLayout = smsPhoneLoginLayout;
    this.titleBar = titleBar;
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewQuickPhoneLoginCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewQuickPhoneLoginCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root; with true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.app_view_quick_phone_login_custom, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a call with attachToParent true and a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewQuickPhoneLoginCustomBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest one here is
      // named in the exception.
      id = R.id.iv_login_by_account;
      ImageView loginByAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginByAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.iv_reg_account;
      ImageView regAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (regAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_sms_phone_login;
      ImageView smsPhoneLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsPhoneLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView topBgImage = ViewBindings.findChildViewById(rootView, id);
      if (topBgImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_login_by_account;
      AlphaRelativeLayout loginByAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginByAccountLayout == null) {
        break missingId;
      }

      id = R.id.layout_reg_account;
      AlphaRelativeLayout regAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (regAccountLayout == null) {
        break missingId;
      }

      id = R.id.layout_sms_phone_login;
      AlphaRelativeLayout smsPhoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsPhoneLoginLayout == null) {
        break missingId;
      }

      id = R.id.layout_titlebar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binds the title bar's own children at this point; if one of them is absent, that call
      // throws with the inner id before rl_top and view_status are checked.
      AppViewTitleBarSubBinding binding_titleBar = AppViewTitleBarSubBinding.bind(titleBar);

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException rather
      // than the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new AppViewQuickPhoneLoginCustomBinding((RelativeLayout) rootView, loginByAccountIcon,
          logoImage, regAccountIcon, smsPhoneLoginIcon, topBgImage, bottomLayout, contentLayout,
          loginByAccountLayout, regAccountLayout, smsPhoneLoginLayout, binding_titleBar,
          rootLayout, topLayout, statusView);
    }
    // getResourceName turns the int id into a name of the form package:id/entry; for example, a
    // missing logo view gives a message ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
