/*
 * Gives typed, non-null access to the views of the app_activity_find_pwd layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up fifteen ids under the root in
 * a fixed order, wraps the include_title child in its own AppActivityFindPwdIncludeTitleBinding on
 * the way, and passes the results with the root, cast to LinearLayout, to the private constructor.
 * Every field is final and set once, so re-inflating needs a new binding. A view that is not found
 * stops the lookups at once and raises a NullPointerException naming that id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.app_activity_find_pwd: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityFindPwdBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Holds a nested binding rather than a View; the included root itself is includeTitle.getRoot().
   */
  @NonNull
  public final AppActivityFindPwdIncludeTitleBinding includeTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout layoutClearAccount;

  @NonNull
  public final ImageView ivTogglePwd;

  @NonNull
  public final LinearLayout layoutTogglePwd;

  @NonNull
  public final LinearLayout layoutServiceTip;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView tvServiceTip;

  @NonNull
  public final LinearLayout layoutClearVerifyCode;

  @NonNull
  public final LinearLayout layoutClearPwd;

  @NonNull
  public final LinearLayout layoutGetVerifyCode;

  @NonNull
  public final TextView tvGetVerifyCode;

  /**
   * Instances come only from bind. Eight parameters are LinearLayouts, counting the root, and
   * three are EditTexts, so a swapped pair of same-typed arguments in the call at the end of bind
   * would still compile and bind the wrong views.
   */
  private AppActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull AppActivityFindPwdIncludeTitleBinding includeTitle, @NonNull View viewStatusBar, @NonNull LinearLayout layoutClearAccount, @NonNull ImageView ivTogglePwd, @NonNull LinearLayout layoutTogglePwd, @NonNull LinearLayout layoutServiceTip, @NonNull EditText etAccount, @NonNull EditText etVerifyCode, @NonNull EditText etPwd, @NonNull TextView tvServiceTip, @NonNull LinearLayout layoutClearVerifyCode, @NonNull LinearLayout layoutClearPwd, @NonNull LinearLayout layoutGetVerifyCode, @NonNull TextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.includeTitle = includeTitle;
    this.viewStatusBar = viewStatusBar;
    this.layoutClearAccount = layoutClearAccount;
    this.ivTogglePwd = ivTogglePwd;
    this.layoutTogglePwd = layoutTogglePwd;
    this.layoutServiceTip = layoutServiceTip;
    this.etAccount = etAccount;
    this.etVerifyCode = etVerifyCode;
    this.etPwd = etPwd;
    this.tvServiceTip = tvServiceTip;
    this.layoutClearVerifyCode = layoutClearVerifyCode;
    this.layoutClearPwd = layoutClearPwd;
    this.layoutGetVerifyCode = layoutGetVerifyCode;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater drops the root's layout_* attributes; pass the real
    // container to the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's own root rather
    // than parent, which bind needs for its LinearLayout cast; parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.app_activity_find_pwd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityFindPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the view that was not found; success returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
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
      // The included layout is bound at once, so if its layout_title child is absent the nested
      // bind throws and names layout_title before any later id here is checked.
      AppActivityFindPwdIncludeTitleBinding binding_includeTitle = AppActivityFindPwdIncludeTitleBinding.bind(includeTitle);

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_clear_account;
      LinearLayout layoutClearAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      ImageView ivTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePwd == null) {
        break missingId;
      }

      id = R.id.layout_toggle_pwd;
      LinearLayout layoutTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutTogglePwd == null) {
        break missingId;
      }

      id = R.id.layout_service_tip;
      LinearLayout layoutServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceTip == null) {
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_service_tip;
      TextView tvServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTip == null) {
        break missingId;
      }

      id = R.id.layout_clear_verify_code;
      LinearLayout layoutClearVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearVerifyCode == null) {
        break missingId;
      }

      id = R.id.layout_clear_pwd;
      LinearLayout layoutClearPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutClearPwd == null) {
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

      // The cast runs only after all fifteen lookups succeed; a root that is not a LinearLayout
      // then fails with ClassCastException.
      return new AppActivityFindPwdBinding((LinearLayout) rootView, layoutContent, binding_includeTitle, viewStatusBar, layoutClearAccount, ivTogglePwd, layoutTogglePwd, layoutServiceTip, etAccount, etVerifyCode, etPwd, tvServiceTip, layoutClearVerifyCode, layoutClearPwd, layoutGetVerifyCode, tvGetVerifyCode);
    }
    // Turns the failed id into its package-qualified name; for example, if et_account, the eighth
    // lookup, is absent the message ends in com.brivivia.android:id/et_account and the remaining
    // seven ids were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
