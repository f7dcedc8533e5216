/*
 * Holds typed references to the views of the app_activity_newbie_welfare layout, so callers use
 * fields instead of repeated id lookups. A caller either passes a LayoutInflater to inflate, which
 * creates the view tree and hands its root to bind, or passes an already-inflated tree to bind
 * directly. bind resolves every required child by id and then builds the instance through the
 * constructor. Each field is set once and never changes, and a tree missing any required child
 * yields an exception rather than a partial binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.NewbieCouponListHView;
import com.brivivia.android.ui.widget.container.NewbieWelfareGridAppListView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityNewbieWelfareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button btnAppGiftGet;

  @NonNull
  public final Button btnNewbieCouponGet;

  @NonNull
  public final NewbieWelfareGridAppListView collectionAppList;

  @NonNull
  public final NewbieCouponListHView collectionNewbieCoupon;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RelativeLayout layoutCollectionAppList;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final AlphaButton tvBannerTips;

  @NonNull
  public final TextView tvCouponList;

  @NonNull
  public final TextView tvRuleTips;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final View viewStatus;

  /**
   * Stores its arguments as given, with no checks. The fields are non-null because bind only calls
   * this after every lookup has succeeded.
   */
  public AppActivityNewbieWelfareBinding(@NonNull RelativeLayout root,
      @NonNull Button btnAppGiftGet, @NonNull Button btnNewbieCouponGet,
      @NonNull NewbieWelfareGridAppListView collectionAppList,
      @NonNull NewbieCouponListHView collectionNewbieCoupon, @NonNull ImageView ivBanner,
      @NonNull RelativeLayout layoutCollectionAppList, @NonNull LinearLayout layoutTitle,
      @NonNull AlphaButton tvBannerTips, @NonNull TextView tvCouponList,
      @NonNull TextView tvRuleTips, @NonNull LinearLayout viewContent,
      @NonNull NestedScrollView viewScroll, @NonNull View viewStatus) {
    this.root = root;
    this.btnAppGiftGet = btnAppGiftGet;
    this.btnNewbieCouponGet = btnNewbieCouponGet;
    this.collectionAppList = collectionAppList;
    this.collectionNewbieCoupon = collectionNewbieCoupon;
    this.ivBanner = ivBanner;
    this.layoutCollectionAppList = layoutCollectionAppList;
    this.layoutTitle = layoutTitle;
    this.tvBannerTips = tvBannerTips;
    this.tvCouponList = tvCouponList;
    this.tvRuleTips = tvRuleTips;
    this.viewContent = viewContent;
    this.viewScroll = viewScroll;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params from the XML
   * are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static AppActivityNewbieWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityNewbieWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches. Passing parent still lets the root's
    // layout params be built for that container, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.app_activity_newbie_welfare, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout at the top of this layout; the cast at the end
   * fails with a ClassCastException otherwise.
   */
  @NonNull
  public static AppActivityNewbieWelfareBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order, and id always holds the id being checked. So if tv_coupon_list
    // and view_status are both absent, the message names tv_coupon_list, the earlier one.
    missingId: {
      id = R.id.btn_app_gift_get;
      Button btnAppGiftGet = ViewBindings.findChildViewById(rootView, id);
      if (btnAppGiftGet == null) {
        break missingId;
      }

      id = R.id.btn_newbie_coupon_get;
      Button btnNewbieCouponGet = ViewBindings.findChildViewById(rootView, id);
      if (btnNewbieCouponGet == null) {
        break missingId;
      }

      id = R.id.collection_app_list;
      NewbieWelfareGridAppListView collectionAppList = ViewBindings.findChildViewById(rootView, id);
      if (collectionAppList == null) {
        break missingId;
      }

      id = R.id.collection_newbie_coupon;
      NewbieCouponListHView collectionNewbieCoupon = ViewBindings.findChildViewById(rootView, id);
      if (collectionNewbieCoupon == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.layout_collection_app_list;
      RelativeLayout layoutCollectionAppList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollectionAppList == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_banner_tips;
      // tv_banner_tips is looked up as an AlphaButton despite its tv prefix. The lookup's generic
      // return type is inferred from the variable, so a view of another class at this id fails
      // here with a ClassCastException.
      AlphaButton tvBannerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTips == null) {
        break missingId;
      }

      id = R.id.tv_coupon_list;
      TextView tvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponList == null) {
        break missingId;
      }

      id = R.id.tv_rule_tips;
      TextView tvRuleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTips == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      NestedScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new AppActivityNewbieWelfareBinding((RelativeLayout) rootView, btnAppGiftGet,
          btnNewbieCouponGet, collectionAppList, collectionNewbieCoupon, ivBanner,
          layoutCollectionAppList, layoutTitle, tvBannerTips, tvCouponList, tvRuleTips, viewContent,
          viewScroll, viewStatus);
    }
    // Turns the numeric id into its package:type/entry name for the message. This is reached only
    // through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
