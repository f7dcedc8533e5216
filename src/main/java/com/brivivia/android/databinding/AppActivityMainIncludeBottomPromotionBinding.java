/*
 * Wraps the inflated promotion layout so callers reach its eight child views through final fields
 * instead of repeated lookups. Either inflate method builds the tree from the layout resource and
 * passes its root to bind. bind finds each child by id, stops at the first one that is absent and
 * throws an exception naming it. Only when all are found does it call the private constructor, so
 * a built instance holds no null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_main_include_bottom_promotion: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityMainIncludeBottomPromotionBinding implements ViewBinding {
  /**
   * The same view that bind received; it must be a LinearLayout, because bind casts it just before
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View promotionIcon;

  @NonNull
  public final TextView promotionContent;

  @NonNull
  public final View promotionClose;

  private AppActivityMainIncludeBottomPromotionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction, @NonNull TextView tvContent, @NonNull View viewBackground, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivImage, @NonNull View promotionIcon, @NonNull TextView promotionContent, @NonNull View promotionClose) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.viewBackground = viewBackground;
    this.ivLeftIcon = ivLeftIcon;
    this.ivImage = ivImage;
    this.promotionIcon = promotionIcon;
    this.promotionContent = promotionContent;
    this.promotionClose = promotionClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMainIncludeBottomPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMainIncludeBottomPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.app_activity_main_include_bottom_promotion, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMainIncludeBottomPromotionBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it still names the view that was not
    // found.
    int id;
    // A null lookup leaves this block early; if tv_action is found but tv_content is not, id is
    // R.id.tv_content when control reaches the throw.
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.promotion_icon;
      View promotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIcon == null) {
        break missingId;
      }

      id = R.id.promotion_content;
      TextView promotionContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionContent == null) {
        break missingId;
      }

      id = R.id.promotion_close;
      View promotionClose = ViewBindings.findChildViewById(rootView, id);
      if (promotionClose == null) {
        break missingId;
      }

      return new AppActivityMainIncludeBottomPromotionBinding((LinearLayout) rootView, tvAction, tvContent, viewBackground, ivLeftIcon, ivImage, promotionIcon, promotionContent, promotionClose);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message; lookups run in a fixed order, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
