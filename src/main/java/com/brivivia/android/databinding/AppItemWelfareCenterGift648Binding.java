/*
 * Wraps one inflated item view and exposes its eight required child views as final fields, so
 * callers skip repeated id lookups. Either inflate overload parses the item layout and passes the
 * root to bind. bind finds each child by id in a fixed order, casts the root to ConstraintLayout
 * and calls the constructor. A binding exists only when every child was found. The first absent id
 * ends the search and is reported by its resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

public final class AppItemWelfareCenterGift648Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final LinearLayout layoutGiftInfo;

  @NonNull
  public final TextView tvAppDiscount;

  @NonNull
  public final TextView tvClass;

  /**
   * Declared as the app's MarqueeTextView, so the generic lookup in bind assigns to that type. A
   * view under tv_game_name of another class fails that assignment with a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvSuffixTag;

  /**
   * Stores each argument unchanged. The NonNull annotations are not checked at runtime, so only
   * bind guarantees that every field holds a view.
   */
  public AppItemWelfareCenterGift648Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGet, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutGameName, @NonNull LinearLayout layoutGiftInfo,
      @NonNull TextView tvAppDiscount, @NonNull TextView tvClass,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvSuffixTag) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivAppIcon = ivAppIcon;
    this.layoutGameName = layoutGameName;
    this.layoutGiftInfo = layoutGiftInfo;
    this.tvAppDiscount = tvAppDiscount;
    this.tvClass = tvClass;
    this.tvGameName = tvGameName;
    this.tvSuffixTag = tvSuffixTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareCenterGift648Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachment off, so it supplies layout parameters only.
   * The root is then added by hand when attachToParent is true, which needs a non-null parent in
   * that case.
   */
  @NonNull
  public static AppItemWelfareCenterGift648Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_welfare_center_gift_648, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AppItemWelfareCenterGift648Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child is reported by name below.
    int id;
    // The labeled block ends either in the return or, via break, at the throw. Every break follows
    // an id assignment, so id is always set when the throw is reached.
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_gift_info;
      LinearLayout layoutGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftInfo == null) {
        break missingId;
      }

      id = R.id.tv_app_discount;
      TextView tvAppDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDiscount == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed. A wrong root type with an absent
      // child therefore reports the absent id, not a ClassCastException.
      return new AppItemWelfareCenterGift648Binding((ConstraintLayout) rootView, btnGet, ivAppIcon,
          layoutGameName, layoutGiftInfo, tvAppDiscount, tvClass, tvGameName, tvSuffixTag);
    }
    // Example: btn_get is found but iv_app_icon is not. id still holds R.id.iv_app_icon, so
    // getResourceName yields a package-qualified name ending in id/iv_app_icon, and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
