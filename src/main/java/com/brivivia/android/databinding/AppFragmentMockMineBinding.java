/*
 * Wraps the view tree of R.layout.app_fragment_mock_mine and exposes fourteen required child views
 * as final fields, among them a SwipeRefreshLayout, a CanListenScrollNestedScrollView, a
 * RoundedImageView and several TextViews. Either inflate overload creates the tree without letting
 * the inflater attach it, optionally adds it to the parent, then hands it to bind. bind checks the
 * fourteen ids in the order the fields are declared and stops at the first missing one. A layout
 * lacking several ids therefore reports only the earliest.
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
import com.brivivia.android.ui.widget.stickynavlayout.CanListenScrollNestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.app_fragment_mock_mine: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentMockMineBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout only after all fourteen lookups succeed, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id refresh_layout, which is the first lookup bind makes.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final CanListenScrollNestedScrollView scrollView;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final View viewTitleDivider;

  @NonNull
  public final View viewTitleBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed RoundedImageView. findChildViewById is generic, so if the view under iv_head is another
   * class, the assignment in bind throws ClassCastException instead of storing a view of the wrong
   * type.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final TextView tvAccount;

  /**
   * Declared as TextView, so the view under btn_login may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final RelativeLayout layoutUserInfo;

  private AppFragmentMockMineBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull View viewStatusBar, @NonNull RelativeLayout layoutTitleBar, @NonNull CanListenScrollNestedScrollView scrollView, @NonNull LinearLayout layoutExtra, @NonNull View viewTitleDivider, @NonNull View viewTitleBg, @NonNull TextView tvTitle, @NonNull ImageView ivSetting, @NonNull RoundedImageView ivHead, @NonNull TextView tvUserTitle, @NonNull TextView tvAccount, @NonNull TextView btnLogin, @NonNull RelativeLayout layoutUserInfo) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.viewStatusBar = viewStatusBar;
    this.layoutTitleBar = layoutTitleBar;
    this.scrollView = scrollView;
    this.layoutExtra = layoutExtra;
    this.viewTitleDivider = viewTitleDivider;
    this.viewTitleBg = viewTitleBg;
    this.tvTitle = tvTitle;
    this.ivSetting = ivSetting;
    this.ivHead = ivHead;
    this.tvUserTitle = tvUserTitle;
    this.tvAccount = tvAccount;
    this.btnLogin = btnLogin;
    this.layoutUserInfo = layoutUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static AppFragmentMockMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentMockMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Because attaching is left to the next step,
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.app_fragment_mock_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentMockMineBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CanListenScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layout_extra;
      LinearLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      RelativeLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new AppFragmentMockMineBinding((LinearLayout) rootView, refreshLayout, viewStatusBar, layoutTitleBar, scrollView, layoutExtra, viewTitleDivider, viewTitleBg, tvTitle, ivSetting, ivHead, tvUserTitle, tvAccount, btnLogin, layoutUserInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. For example, when only the last lookup fails, the message ends in
    // id/layout_user_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
