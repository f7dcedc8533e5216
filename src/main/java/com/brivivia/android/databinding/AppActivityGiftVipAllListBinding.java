/*
 * Maps R.layout.app_activity_gift_vip_all_list onto eight typed fields, from btnMyGift through
 * ivBg. inflate produces the view tree, and bind resolves every field by resource ID in
 * declaration order. Only then does the constructor store them together with the LinearLayout
 * root. The binding holds no other state, and its fields are final and set once, so a new layout
 * instance needs a new binding from bind.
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
 * Binding for R.layout.app_activity_gift_vip_all_list: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGiftVipAllListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyGift;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final StateListenerNestedScrollView scrollView;

  /**
   * Declared as a plain View, so any view class under layout_list satisfies the lookup; callers
   * that need a subtype must cast it themselves.
   */
  @NonNull
  public final View layoutList;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final ImageView ivBg;

  private AppActivityGiftVipAllListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMyGift, @NonNull TextView btnRule, @NonNull SwipeRefreshLayout refreshLayout, @NonNull StateListenerNestedScrollView scrollView, @NonNull View layoutList, @NonNull ConstraintLayout layoutHeader, @NonNull ImageView ivTopBanner, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.btnMyGift = btnMyGift;
    this.btnRule = btnRule;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.layoutList = layoutList;
    this.layoutHeader = layoutHeader;
    this.ivTopBanner = ivTopBanner;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGiftVipAllListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, leaving the caller to place getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGiftVipAllListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root, not parent; parent, when given,
    // only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.app_activity_gift_vip_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGiftVipAllListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labeled block at once, so later IDs are not
    // searched, and the id variable at that moment names the failing view.
    missingId: {
      id = R.id.btn_my_gift;
      TextView btnMyGift = ViewBindings.findChildViewById(rootView, id);
      if (btnMyGift == null) {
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

      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to LinearLayout, so a
      // layout with another root type fails with ClassCastException.
      return new AppActivityGiftVipAllListBinding((LinearLayout) rootView, btnMyGift, btnRule, refreshLayout, scrollView, layoutList, layoutHeader, ivTopBanner, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers never hold a binding
    // with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
