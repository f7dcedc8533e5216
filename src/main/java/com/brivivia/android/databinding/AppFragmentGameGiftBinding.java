/*
 * Turns the gift screen layout into typed view references. inflate builds
 * R.layout.app_fragment_game_gift and hands the resulting root to bind, which looks up eight
 * required descendants by id and stores them, with the root, in final fields. bind expects the
 * root to be a FrameLayout and every id to be present below it. The first id in lookup order that
 * is absent stops the lookups and raises a NullPointerException naming that resource. After
 * construction the binding never changes, so callers read views through its fields instead of
 * searching the tree again.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppFragmentGameGiftBinding implements ViewBinding {
  
  @NonNull
  public final FrameLayout rootView;
  
  @NonNull
  public final LinearLayout myGiftBagLayout;
  
  @NonNull
  public final LinearLayout giftLayout;
  
  @NonNull
  public final RecyclerView recyclerViewGift;
  
  @NonNull
  public final TextView tvFreeGift;
  
  @NonNull
  public final TextView tvRechargeGift;
  
  @NonNull
  public final View viewGiftTitleDot;
  
  @NonNull
  public final View viewIndicatorFree;
  
  @NonNull
  public final View viewIndicatorRecharge;
  
  /**
   * Stores the arguments as given, with no checks. bind is the path that guarantees each view was
   * found, so a caller constructing this directly must supply real views.
   */
  public AppFragmentGameGiftBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout myGiftBagLayout, @NonNull LinearLayout giftLayout,
      @NonNull RecyclerView recyclerViewGift, @NonNull TextView tvFreeGift,
      @NonNull TextView tvRechargeGift, @NonNull View viewGiftTitleDot,
      @NonNull View viewIndicatorFree, @NonNull View viewIndicatorRecharge) {
    this.rootView = rootView;
    this.myGiftBagLayout = myGiftBagLayout;
    this.giftLayout = giftLayout;
    this.recyclerViewGift = recyclerViewGift;
    this.tvFreeGift = tvFreeGift;
    this.tvRechargeGift = tvRechargeGift;
    this.viewGiftTitleDot = viewGiftTitleDot;
    this.viewIndicatorFree = viewIndicatorFree;
    this.viewIndicatorRecharge = viewIndicatorRecharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if any, only shapes the root's layout
    // params, and attaching happens below so that bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.app_fragment_game_gift, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentGameGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Each step writes its id before searching, so after a break the variable holds the id that
    // failed. For example, with only tv_recharge_gift absent, four lookups succeed and the message
    // names that entry.
    missingId: {
      id = R.id.layout_my_gift_bag;
      LinearLayout myGiftBagLayout = ViewBindings.findChildViewById(rootView, id);
      if (myGiftBagLayout == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_gift;
      RecyclerView recyclerViewGift = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGift == null) {
        break missingId;
      }

      id = R.id.tv_free_gift;
      TextView tvFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeGift == null) {
        break missingId;
      }

      id = R.id.tv_recharge_gift;
      TextView tvRechargeGift = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGift == null) {
        break missingId;
      }

      id = R.id.view_gift_title_dot;
      View viewGiftTitleDot = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftTitleDot == null) {
        break missingId;
      }

      id = R.id.view_indicator_free;
      View viewIndicatorFree = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorFree == null) {
        break missingId;
      }

      id = R.id.view_indicator_recharge;
      View viewIndicatorRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorRecharge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; it runs only after
      // all eight lookups succeed.
      return new AppFragmentGameGiftBinding((FrameLayout) rootView, myGiftBagLayout, giftLayout,
          recyclerViewGift, tvFreeGift, tvRechargeGift, viewGiftTitleDot, viewIndicatorFree,
          viewIndicatorRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
