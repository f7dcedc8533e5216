/*
 * Ties R.layout.app_activity_gift648_all_list to nine typed view fields. Either inflate overload
 * creates the view tree and passes its root to bind. bind fetches each required view by ID in a
 * fixed order and, only when all nine exist, builds the binding. The first ID found missing stops
 * the search and is reported by resource name in a NullPointerException. Callers therefore get
 * either a full set of non-null views or no binding at all.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.StateListenerNestedScrollView;

/**
 * Binding for R.layout.app_activity_gift648_all_list: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGift648AllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The field is typed as StateListenerNestedScrollView, and bind assigns the generic lookup
   * result to that type. The view under scroll_view must therefore be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final StateListenerNestedScrollView scrollView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final ImageView ivListBg;

  private AppActivityGift648AllListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContact, @NonNull TextView btnAction, @NonNull TextView btnRule, @NonNull SwipeRefreshLayout refreshLayout, @NonNull StateListenerNestedScrollView scrollView, @NonNull View viewBg, @NonNull ConstraintLayout layoutHeader, @NonNull ImageView ivTopBanner, @NonNull ImageView ivListBg) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnAction = btnAction;
    this.btnRule = btnRule;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.viewBg = viewBg;
    this.layoutHeader = layoutHeader;
    this.ivTopBanner = ivTopBanner;
    this.ivListBg = ivListBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGift648AllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGift648AllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The returned view is then the layout's own root, and it is added by
    // hand only when asked.
    View root = inflater.inflate(R.layout.app_activity_gift648_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGift648AllListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id still holds
    // the ID that was not found. For example, if btn_rule is absent, btn_contact and btn_action
    // are found first, id is R.id.btn_rule at the break, and the message names that resource.
    missingId: {
      id = R.id.btn_contact;
      TextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      StateListenerNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.iv_top_banner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.iv_list_bg;
      ImageView ivListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivListBg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new AppActivityGift648AllListBinding((LinearLayout) rootView, btnContact, btnAction, btnRule, refreshLayout, scrollView, viewBg, layoutHeader, ivTopBanner, ivListBg);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
