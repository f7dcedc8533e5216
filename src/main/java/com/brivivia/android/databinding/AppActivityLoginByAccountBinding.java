/*
 * Gives typed access to the views of the account-login layout, including a title bar that comes
 * from a nested layout. inflate builds the view tree and hands its root to bind, which looks up
 * seventeen children by id in a fixed order. The include_title entry is turned into its own
 * AppActivityLoginByAccountIncludeTitleBinding by that class's bind. Any missing view stops the
 * lookups at once with an exception naming it, so a returned binding has every field set, and
 * getRoot returns the LinearLayout root.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_login_by_account: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityLoginByAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is the very instance found in the inflated tree, so changes made
   * through it show on screen directly.
   */
  @NonNull
  public final LinearLayout layoutClearPwd;

  @NonNull
  public final LinearLayout layoutClearAccount;

  @NonNull
  public final LinearLayout layoutTogglePwd;

  @NonNull
  public final LinearLayout layoutRegAccount;

  @NonNull
  public final LinearLayout layoutLoginOptions;

  @NonNull
  public final LinearLayout layoutBottomLinks;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivTogglePwd;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds a binding, not a View: the included layout's root is includeTitle.getRoot() and its
   * title bar is includeTitle.layoutTitleBar.
   */
  @NonNull
  public final AppActivityLoginByAccountIncludeTitleBinding includeTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final TextView tvRegisterLicence;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final ImageView ivMoreArrow;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final LinearLayout layoutMoreAccount;

  /**
   * Only bind reaches this constructor, and only after all seventeen lookups have returned
   * non-null views.
   */
  private AppActivityLoginByAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutClearPwd, @NonNull LinearLayout layoutClearAccount, @NonNull LinearLayout layoutTogglePwd, @NonNull LinearLayout layoutRegAccount, @NonNull LinearLayout layoutLoginOptions, @NonNull LinearLayout layoutBottomLinks, @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull ImageView ivTogglePwd, @NonNull LinearLayout layoutContent, @NonNull AppActivityLoginByAccountIncludeTitleBinding includeTitle, @NonNull View viewStatusBar, @NonNull TextView tvRegisterLicence, @NonNull LinearLayout layoutAccount, @NonNull ImageView ivMoreArrow, @NonNull CheckBox agreementCheckBox, @NonNull LinearLayout layoutMoreAccount) {
    this.rootView = rootView;
    this.layoutClearPwd = layoutClearPwd;
    this.layoutClearAccount = layoutClearAccount;
    this.layoutTogglePwd = layoutTogglePwd;
    this.layoutRegAccount = layoutRegAccount;
    this.layoutLoginOptions = layoutLoginOptions;
    this.layoutBottomLinks = layoutBottomLinks;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivTogglePwd = ivTogglePwd;
    this.layoutContent = layoutContent;
    this.includeTitle = includeTitle;
    this.viewStatusBar = viewStatusBar;
    this.tvRegisterLicence = tvRegisterLicence;
    this.layoutAccount = layoutAccount;
    this.ivMoreArrow = ivMoreArrow;
    this.agreementCheckBox = agreementCheckBox;
    this.layoutMoreAccount = layoutMoreAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityLoginByAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes have no container to resolve against,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityLoginByAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params; the explicit
    // addView below does the attaching, and calling with attachToParent true and a null parent
    // fails there.
    View root = inflater.inflate(R.layout.app_activity_login_by_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityLoginByAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that after a break it names the first missing view
    // in this order; e.g. if layout_toggle_pwd is absent, the error names it and the fourteen
    // later views are not checked.
    missingId: {
      id = R.id.layout_clear_pwd;
      LinearLayout layoutClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearPwd == null) {
        break missingId;
      }

      id = R.id.layout_clear_account;
      LinearLayout layoutClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearAccount == null) {
        break missingId;
      }

      id = R.id.layout_toggle_pwd;
      LinearLayout layoutTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTogglePwd == null) {
        break missingId;
      }

      id = R.id.layout_reg_account;
      LinearLayout layoutRegAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegAccount == null) {
        break missingId;
      }

      id = R.id.layout_login_options;
      LinearLayout layoutLoginOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginOptions == null) {
        break missingId;
      }

      id = R.id.layout_bottom_links;
      LinearLayout layoutBottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLinks == null) {
        break missingId;
      }

      id = R.id.et_account;
      // findChildViewById is generic, so its result is cast to EditText at this assignment; a view
      // of another class under et_account throws ClassCastException instead of the missing-view
      // error.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      ImageView ivTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePwd == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The root of an included layout: the field keeps the binding built from it.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups and throws its own error if
      // layout_title_bar is missing from the included layout, so that message can appear ahead of
      // any later outer view being checked.
      AppActivityLoginByAccountIncludeTitleBinding binding_includeTitle = AppActivityLoginByAccountIncludeTitleBinding.bind(includeTitle);

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_register_licence;
      TextView tvRegisterLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLicence == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.iv_more_arrow;
      ImageView ivMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreArrow == null) {
        break missingId;
      }

      id = R.id.agreement_check_box;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_more_account;
      LinearLayout layoutMoreAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, the same type getRoot returns.
      return new AppActivityLoginByAccountBinding((LinearLayout) rootView, layoutClearPwd, layoutClearAccount, layoutTogglePwd, layoutRegAccount, layoutLoginOptions, layoutBottomLinks, etAccount, etPassword, ivTogglePwd, layoutContent, binding_includeTitle, viewStatusBar, tvRegisterLicence, layoutAccount, ivMoreArrow, agreementCheckBox, layoutMoreAccount);
    }
    // getResourceName turns the saved id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
