/*
 * Holds typed references to the views of the home promotion banner layout, so callers use fields
 * instead of repeated id lookups. A binding comes from inflate, which inflates the layout and
 * hands its root to bind, or from bind called directly on a root inflated elsewhere. bind looks up
 * each required child by id in a fixed order and throws on the first one that is absent. All
 * fields are final and set once in the constructor.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

public final class AppViewHomePromotionBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnAddPromotion;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout promotionContainer;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout promotionContent;

  @NonNull
  public final MarqueeTextView notifyMsg;

  public AppViewHomePromotionBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddPromotion, @NonNull FrameLayout promotionContainer,
      @NonNull ImageView bgImage, @NonNull ImageView closeIcon, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout promotionContent, @NonNull MarqueeTextView notifyMsg) {
    this.rootView = rootView;
    this.btnAddPromotion = btnAddPromotion;
    this.promotionContainer = promotionContainer;
    this.bgImage = bgImage;
    this.closeIcon = closeIcon;
    this.leftIcon = leftIcon;
    this.promotionContent = promotionContent;
    this.notifyMsg = notifyMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHomePromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHomePromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_view_home_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHomePromotionBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported; e.g. if both iv_bg
    // and iv_close_promotion are absent, the message names iv_bg.
    missingId: {
      id = R.id.btn_add_promotion;
      TextView btnAddPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPromotion == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a FrameLayout, before any
      // later lookup runs.
      FrameLayout promotionContainer = (FrameLayout) rootView;

      id = R.id.iv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.iv_close_promotion;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rl_promotion_content;
      RelativeLayout promotionContent = ViewBindings.findChildViewById(rootView, id);
      if (promotionContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_msg;
      MarqueeTextView notifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (notifyMsg == null) {
        break missingId;
      }

      return new AppViewHomePromotionBannerBinding((FrameLayout) rootView, btnAddPromotion,
          promotionContainer, bgImage, closeIcon, leftIcon, promotionContent, notifyMsg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
