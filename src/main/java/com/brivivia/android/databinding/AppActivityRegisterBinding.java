/*
 * Binds the register screen layout: an included title layout held as its own binding, a plain
 * status bar View, the account and password EditTexts, the licence text and checkbox, and several
 * LinearLayout containers. bind resolves include_title first and builds the nested binding from
 * it, then searches the remaining ids and passes everything to the private constructor. An absent
 * id at any step ends bind with a NullPointerException.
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
 * Binding for R.layout.app_activity_register: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the title bar RelativeLayout is reached as includeTitle.layoutTitleBar.
   */
  @NonNull
  public final AppActivityRegisterIncludeTitleBinding includeTitle;

  /**
   * Declared as plain View, so the layout may use any view class under view_status_bar without a
   * cast failure.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView tvRegisterLicence;

  @NonNull
  public final CheckBox cbLicence;

  @NonNull
  public final LinearLayout layoutClearAccount;

  @NonNull
  public final LinearLayout layoutClearPwd;

  @NonNull
  public final LinearLayout layoutTogglePwd;

  @NonNull
  public final ImageView ivTogglePwd;

  /**
   * Several parameters share a type: two EditTexts, and four LinearLayouts counting layoutContent.
   * The argument order in bind's final call must match this list exactly; swapping etPwd with
   * etAccount there compiles but binds each field to the other input.
   */
  private AppActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull AppActivityRegisterIncludeTitleBinding includeTitle, @NonNull View viewStatusBar, @NonNull LinearLayout layoutContent, @NonNull EditText etPwd, @NonNull EditText etAccount, @NonNull TextView tvRegisterLicence, @NonNull CheckBox cbLicence, @NonNull LinearLayout layoutClearAccount, @NonNull LinearLayout layoutClearPwd, @NonNull LinearLayout layoutTogglePwd, @NonNull ImageView ivTogglePwd) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.viewStatusBar = viewStatusBar;
    this.layoutContent = layoutContent;
    this.etPwd = etPwd;
    this.etAccount = etAccount;
    this.tvRegisterLicence = tvRegisterLicence;
    this.cbLicence = cbLicence;
    this.layoutClearAccount = layoutClearAccount;
    this.layoutClearPwd = layoutClearPwd;
    this.layoutTogglePwd = layoutTogglePwd;
    this.ivTogglePwd = ivTogglePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root, which bind casts to LinearLayout;
    // an attaching inflate would return parent instead.
    View root = inflater.inflate(R.layout.app_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // include_title is checked first, so if both it and et_pwd are missing, the message names
      // include_title.
      id = R.id.include_title;
      // The root of an included layout: the field keeps the binding built from it.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup. If the included layout lacks
      // layout_title_bar, that exception escapes here and the ids after include_title are not
      // checked.
      AppActivityRegisterIncludeTitleBinding binding_includeTitle = AppActivityRegisterIncludeTitleBinding.bind(includeTitle);

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.tv_register_licence;
      TextView tvRegisterLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLicence == null) {
        break missingId;
      }

      id = R.id.cb_licence;
      CheckBox cbLicence = ViewBindings.findChildViewById(rootView, id);
      if (cbLicence == null) {
        break missingId;
      }

      id = R.id.layout_clear_account;
      LinearLayout layoutClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearAccount == null) {
        break missingId;
      }

      id = R.id.layout_clear_pwd;
      LinearLayout layoutClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearPwd == null) {
        break missingId;
      }

      id = R.id.layout_toggle_pwd;
      LinearLayout layoutTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTogglePwd == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      ImageView ivTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePwd == null) {
        break missingId;
      }

      return new AppActivityRegisterBinding((LinearLayout) rootView, binding_includeTitle, viewStatusBar, layoutContent, etPwd, etAccount, tvRegisterLicence, cbLicence, layoutClearAccount, layoutClearPwd, layoutTogglePwd, ivTogglePwd);
    }
    // The message names only the first missing id, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
