/*
 * Holds the eight named views of one inflated layout whose root is a FrameLayout rather than a
 * LinearLayout. The inflate overloads inflate the layout and pass the tree to bind. bind looks up
 * two LinearLayouts, an ImageView and five TextViews in a fixed order, throws naming the first
 * absent one, and otherwise constructs the instance. getRoot returns the FrameLayout, typed as
 * such.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_item_ralno_rio_good: a FrameLayout root with the views its screen uses.
 */
public final class AppItemRalnoRioGoodBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns it with that type, so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvGiveCoin;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Called only from bind after all eight lookups succeed; the final fields keep the references
   * fixed.
   */
  private AppItemRalnoRioGoodBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutCard, @NonNull TextView tvTag, @NonNull ImageView ivBg, @NonNull TextView tvTitle, @NonNull TextView tvGiveCoin, @NonNull TextView tvPrice, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.layoutCard = layoutCard;
    this.tvTag = tvTag;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
    this.tvGiveCoin = tvGiveCoin;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static AppItemRalnoRioGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the FrameLayout root rather than parent.
   * With attachToParent true it is added afterwards, and a null parent then makes addView throw a
   * NullPointerException.
   */
  @NonNull
  public static AppItemRalnoRioGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is still passed so the inflater can derive the root's layout params from it.
    View root = inflater.inflate(R.layout.app_item_ralno_rio_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRalnoRioGoodBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the missing view.
    int id;
    // Any failed lookup breaks to the throw after this labeled block; the return inside runs only
    // when all eight views were found.
    missingId: {
      // Lookup order decides the reported id: with layout_item and tv_original_price both absent,
      // layout_item is named.
      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_give_coin;
      TextView tvGiveCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveCoin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Cast to FrameLayout, so binding a tree whose root is another class throws
      // ClassCastException here.
      return new AppItemRalnoRioGoodBinding((FrameLayout) rootView, layoutItem, layoutCard, tvTag, ivBg, tvTitle, tvGiveCoin, tvPrice, tvOriginalPrice);
    }
    // Resolves the id to a name such as package:id/tv_original_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that binds an uncertain tree must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
