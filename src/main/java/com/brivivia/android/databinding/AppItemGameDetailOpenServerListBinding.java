/*
 * Binds layout app_item_game_detail_open_server_list to typed fields under a LinearLayout root. It
 * holds ten children: an AffairsNotifyButton, an ImageView, two LinearLayouts, a RelativeLayout,
 * four TextViews and a plain View. Callers inflate through either overload, both of which end in
 * bind, or call bind on an existing view. bind resolves the ten ids in a fixed order, and the
 * first one missing aborts the whole binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AffairsNotifyButton;

public final class AppItemGameDetailOpenServerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AffairsNotifyButton notifyButton;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final TextView otherTipText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomDivider;

  @NonNull
  public final View topDivider;

  /**
   * Fields are assigned straight from the arguments with no null checks. Callers that construct
   * the binding directly, instead of through bind, must supply every view themselves.
   */
  public AppItemGameDetailOpenServerListBinding(@NonNull LinearLayout rootView,
      @NonNull AffairsNotifyButton notifyButton, @NonNull ImageView tipIcon,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout tipLayout,
      @NonNull TextView openTimeText, @NonNull TextView otherTipText, @NonNull TextView tipText,
      @NonNull TextView titleText, @NonNull LinearLayout bottomDivider, @NonNull View topDivider) {
    this.rootView = rootView;
    this.notifyButton = notifyButton;
    this.tipIcon = tipIcon;
    this.contentLayout = contentLayout;
    this.tipLayout = tipLayout;
    this.openTimeText = openTimeText;
    this.otherTipText = otherTipText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameDetailOpenServerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameDetailOpenServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params and never attaches, so the view
    // passed to bind is the layout's own root. attachToParent true requires a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.app_item_game_detail_open_server_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameDetailOpenServerListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // The ids are checked from affairs_notify_button through view_divider_top. If layout_tip and
    // tv_title were both missing, id would be R.id.layout_tip at the break, and only layout_tip
    // would appear in the message.
    missingId: {
      id = R.id.affairs_notify_button;
      AffairsNotifyButton notifyButton = ViewBindings.findChildViewById(rootView, id);
      if (notifyButton == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_tip;
      RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView openTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.tv_other_tip;
      TextView otherTipText = ViewBindings.findChildViewById(rootView, id);
      if (otherTipText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      // The generic lookup result is cast to the declared type on assignment. The view at
      // view_divider_bottom must therefore be a LinearLayout, while view_divider_top on the next
      // lookup may be any View.
      LinearLayout bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new AppItemGameDetailOpenServerListBinding((LinearLayout) rootView, notifyButton,
          tipIcon, contentLayout, tipLayout, openTimeText, otherTipText, tipText, titleText,
          bottomDivider, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
