/*
 * Binds the gift bag detail layout, rooted at a LinearLayout, to ten typed child views: an
 * AlphaButton, a MagicButton, two ImageViews and six TextViews. Callers get a binding through
 * either inflate method, or through bind on a view they already inflated. Every path runs the same
 * ordered lookup. The fields are public and final, so each binding is fixed to one view tree.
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
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivityGiftBagDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from alpha_button. Its type comes from the SDK widget package, while magicButton's type
   * comes from the app's own button package.
   */
  @NonNull
  public final AlphaButton alphaButton;

  @NonNull
  public final ImageView appIconView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final MagicButton magicButton;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView methodText;

  /**
   * Bound from tv_period_of_validity; the field name differs from the ID.
   */
  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the arguments directly, with no checks. bind is the path that ensures each view was
   * found.
   */
  public AppActivityGiftBagDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton alphaButton, @NonNull ImageView appIconView, @NonNull ImageView iconView,
      @NonNull MagicButton magicButton, @NonNull TextView appNameText,
      @NonNull TextView conditionText, @NonNull TextView contentText, @NonNull TextView methodText,
      @NonNull TextView validityText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alphaButton = alphaButton;
    this.appIconView = appIconView;
    this.iconView = iconView;
    this.magicButton = magicButton;
    this.appNameText = appNameText;
    this.conditionText = conditionText;
    this.contentText = contentText;
    this.methodText = methodText;
    this.validityText = validityText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGiftBagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGiftBagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params while attach stays off.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_gift_bag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGiftBagDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names the view that
    // failed. A view of the wrong type throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.alpha_button;
      AlphaButton alphaButton = ViewBindings.findChildViewById(rootView, id);
      if (alphaButton == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.magic_button;
      MagicButton magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView methodText = ViewBindings.findChildViewById(rootView, id);
      if (methodText == null) {
        break missingId;
      }

      // Example: if tv_period_of_validity is absent, the eight lookups above succeed, and the
      // error names it even when tv_title is also missing.
      id = R.id.tv_period_of_validity;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AppActivityGiftBagDetailBinding((LinearLayout) rootView, alphaButton, appIconView,
          iconView, magicButton, appNameText, conditionText, contentText, methodText, validityText,
          titleText);
    }
    // Building the message and throwing the NullPointerException both happen only on the break
    // path, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
