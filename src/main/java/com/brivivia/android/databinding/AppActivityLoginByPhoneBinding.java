/*
 * Gives typed access to the views of the phone-login layout, including a title bar from a nested
 * layout. inflate builds the view tree and hands its root to bind, which looks up twenty-four
 * children by id in a fixed order. The include_title entry becomes an
 * AppActivityLoginByPhoneIncludeTitleBinding through that class's bind. The first missing view
 * ends the lookups with an exception naming it, so a returned binding has every field non-null,
 * and getRoot gives back the LinearLayout root for the screen's content.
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
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.app_activity_login_by_phone: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityLoginByPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is the instance found in the inflated tree, so setting text,
   * visibility or listeners on it acts on the displayed view.
   */
  @NonNull
  public final LinearLayout layoutClearVerifyCode;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds the nested binding; the title bar is reached as includeTitle.layoutTitleBar and the
   * included root as includeTitle.getRoot().
   */
  @NonNull
  public final AppActivityLoginByPhoneIncludeTitleBinding includeTitle;

  /**
   * Typed as plain View, so any view class under view_status_bar passes the lookup.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout layoutLoginByAccount;

  @NonNull
  public final LinearLayout layoutRegAccount;

  @NonNull
  public final LinearLayout layoutClearAccount;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout layoutQuickPhoneLogin;

  @NonNull
  public final TextView tvRegisterLicence;

  @NonNull
  public final TextView tvNoVerifyCode;

  @NonNull
  public final LinearLayout layoutContactService;

  /**
   * Declared as AutoFitLayout, so the view under layout_banner must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoFitLayout layoutBanner;

  /**
   * Declared as RoundedImageView, so the layout must use that class, or a subclass, for iv_banner.
   */
  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView etInviteCode;

  @NonNull
  public final LinearLayout layoutInviteCode;

  @NonNull
  public final CheckBox cbRegisterLicence;

  @NonNull
  public final LinearLayout layoutGetVerifyCode;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final LinearLayout layoutMoreAccount;

  /**
   * Only bind calls this, after all twenty-four lookups have succeeded.
   */
  private AppActivityLoginByPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutClearVerifyCode, @NonNull LinearLayout layoutContent, @NonNull AppActivityLoginByPhoneIncludeTitleBinding includeTitle, @NonNull View viewStatusBar, @NonNull LinearLayout layoutLoginByAccount, @NonNull LinearLayout layoutRegAccount, @NonNull LinearLayout layoutClearAccount, @NonNull EditText etAccount, @NonNull EditText etVerifyCode, @NonNull View viewDivider, @NonNull LinearLayout layoutQuickPhoneLogin, @NonNull TextView tvRegisterLicence, @NonNull TextView tvNoVerifyCode, @NonNull LinearLayout layoutContactService, @NonNull AutoFitLayout layoutBanner, @NonNull RoundedImageView ivBanner, @NonNull LinearLayout layoutAccount, @NonNull ImageView ivArrow, @NonNull TextView etInviteCode, @NonNull LinearLayout layoutInviteCode, @NonNull CheckBox cbRegisterLicence, @NonNull LinearLayout layoutGetVerifyCode, @NonNull TextView tvGetVerifyCode, @NonNull LinearLayout layoutMoreAccount) {
    this.rootView = rootView;
    this.layoutClearVerifyCode = layoutClearVerifyCode;
    this.layoutContent = layoutContent;
    this.includeTitle = includeTitle;
    this.viewStatusBar = viewStatusBar;
    this.layoutLoginByAccount = layoutLoginByAccount;
    this.layoutRegAccount = layoutRegAccount;
    this.layoutClearAccount = layoutClearAccount;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.viewDivider = viewDivider;
    this.layoutQuickPhoneLogin = layoutQuickPhoneLogin;
    this.tvRegisterLicence = tvRegisterLicence;
    this.tvNoVerifyCode = tvNoVerifyCode;
    this.layoutContactService = layoutContactService;
    this.layoutBanner = layoutBanner;
    this.ivBanner = ivBanner;
    this.layoutAccount = layoutAccount;
    this.ivArrow = ivArrow;
    this.etInviteCode = etInviteCode;
    this.layoutInviteCode = layoutInviteCode;
    this.cbRegisterLicence = cbRegisterLicence;
    this.layoutGetVerifyCode = layoutGetVerifyCode;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.layoutMoreAccount = layoutMoreAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without container-resolved layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; the addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_login_by_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityLoginByPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; if layout_clear_verify_code, the first one, is missing,
    // the break leaves id on it and none of the other twenty-three views are checked.
    missingId: {
      id = R.id.layout_clear_verify_code;
      LinearLayout layoutClearVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearVerifyCode == null) {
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
      // This nested bind runs before the remaining outer lookups and throws on its own if
      // layout_title_bar is absent from the included layout.
      AppActivityLoginByPhoneIncludeTitleBinding binding_includeTitle = AppActivityLoginByPhoneIncludeTitleBinding.bind(includeTitle);

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_login_by_account;
      LinearLayout layoutLoginByAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginByAccount == null) {
        break missingId;
      }

      id = R.id.layout_reg_account;
      LinearLayout layoutRegAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegAccount == null) {
        break missingId;
      }

      id = R.id.layout_clear_account;
      LinearLayout layoutClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearAccount == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.layout_quick_phone_login;
      LinearLayout layoutQuickPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_licence;
      TextView tvRegisterLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLicence == null) {
        break missingId;
      }

      id = R.id.tv_no_verify_code;
      TextView tvNoVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_contact_service;
      LinearLayout layoutContactService = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactService == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      AutoFitLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_account;
      LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      // Stored as a TextView, so an EditText or any other TextView subclass under et_invite_code
      // passes this assignment.
      TextView etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.layout_invite_code;
      LinearLayout layoutInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteCode == null) {
        break missingId;
      }

      id = R.id.cb_register_licence;
      CheckBox cbRegisterLicence = ViewBindings.findChildViewById(rootView, id);
      if (cbRegisterLicence == null) {
        break missingId;
      }

      id = R.id.layout_get_verify_code;
      LinearLayout layoutGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      TextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_more_account;
      LinearLayout layoutMoreAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreAccount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new AppActivityLoginByPhoneBinding((LinearLayout) rootView, layoutClearVerifyCode, layoutContent, binding_includeTitle, viewStatusBar, layoutLoginByAccount, layoutRegAccount, layoutClearAccount, etAccount, etVerifyCode, viewDivider, layoutQuickPhoneLogin, tvRegisterLicence, tvNoVerifyCode, layoutContactService, layoutBanner, ivBanner, layoutAccount, ivArrow, etInviteCode, layoutInviteCode, cbRegisterLicence, layoutGetVerifyCode, tvGetVerifyCode, layoutMoreAccount);
    }
    // getResourceName turns the saved id into package:id/entry text, e.g. ending in
    // id/et_verify_code, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
