/*
 * Holds the views of one inflated history item layout with a CardView root, checking at bind time
 * that all fourteen required children are present. The inflate overloads only produce the view
 * tree from the layout resource and route its root into bind. bind performs the lookups in a fixed
 * order and either builds the instance or throws with the first missing id. Two children are held
 * as plain View, so any view class with those ids is accepted, while the others must match their
 * declared class.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppItemTransferGameHistoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView inGameIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final AlphaLinearLaoyut detailLayout;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final AlphaLinearLaoyut serviceLayout;

  @NonNull
  public final TextView inGameText;

  @NonNull
  public final TextView inSchemeText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView suffixTagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final View detailLine;

  @NonNull
  public final View serviceLine;

  /**
   * No checks are made here; a binding built directly can hold views that do not come from this
   * layout.
   */
  public AppItemTransferGameHistoryBinding(@NonNull CardView rootView,
      @NonNull ImageView inGameIcon, @NonNull ImageView statusIcon,
      @NonNull AlphaLinearLaoyut detailLayout, @NonNull LinearLayout reasonLayout,
      @NonNull AlphaLinearLaoyut serviceLayout, @NonNull TextView inGameText,
      @NonNull TextView inSchemeText, @NonNull TextView reasonText, @NonNull TextView statusText,
      @NonNull TextView suffixTagText, @NonNull TextView timeText, @NonNull TextView tipsText,
      @NonNull View detailLine, @NonNull View serviceLine) {
    this.rootView = rootView;
    this.inGameIcon = inGameIcon;
    this.statusIcon = statusIcon;
    this.detailLayout = detailLayout;
    this.reasonLayout = reasonLayout;
    this.serviceLayout = serviceLayout;
    this.inGameText = inGameText;
    this.inSchemeText = inSchemeText;
    this.reasonText = reasonText;
    this.statusText = statusText;
    this.suffixTagText = suffixTagText;
    this.timeText = timeText;
    this.tipsText = tipsText;
    this.detailLine = detailLine;
    this.serviceLine = serviceLine;
  }

  /**
   * Returns the CardView root, the same object that bind received.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the returned root has no
   * LayoutParams from a container.
   */
  @NonNull
  public static AppItemTransferGameHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTransferGameHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item root itself, which bind casts
    // to CardView; parent, when given, still provides LayoutParams for it.
    View root = inflater.inflate(R.layout.app_item_transfer_game_history, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTransferGameHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is updated just before each lookup, the break leaves it holding the failing id.
    // For example, if only layout_reason is absent, the first three lookups pass and id equals
    // R.id.layout_reason when control reaches the throw.
    missingId: {
      id = R.id.iv_in_game_icon;
      ImageView inGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (inGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_statuts;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      // A view of a class other than AlphaLinearLaoyut under this id fails with ClassCastException
      // on assignment.
      AlphaLinearLaoyut detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.layout_service;
      AlphaLinearLaoyut serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.tv_in_game;
      TextView inGameText = ViewBindings.findChildViewById(rootView, id);
      if (inGameText == null) {
        break missingId;
      }

      id = R.id.tv_in_scheme;
      TextView inSchemeText = ViewBindings.findChildViewById(rootView, id);
      if (inSchemeText == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
      if (suffixTagText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.view_line_detail;
      // Typed as View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      View detailLine = ViewBindings.findChildViewById(rootView, id);
      if (detailLine == null) {
        break missingId;
      }

      id = R.id.view_line_service;
      View serviceLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceLine == null) {
        break missingId;
      }

      // All fourteen views were found; the cast still throws ClassCastException if the root is not
      // a CardView.
      return new AppItemTransferGameHistoryBinding((CardView) rootView, inGameIcon, statusIcon,
          detailLayout, reasonLayout, serviceLayout, inGameText, inSchemeText, reasonText,
          statusText, suffixTagText, timeText, tipsText, detailLine, serviceLine);
    }
    // Turns the failing integer id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
