/*
 * Holds typed references to the five ID'd children of the app_item_recycle_alt_child layout under
 * a LinearLayout root. The inflate methods create the layout and call bind. bind looks each child
 * up by ID and either constructs the object or throws on the first absent one.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppItemRecycleAltChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton operateButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView overtimeTipText;

  @NonNull
  public final TextView totalMoneyText;

  /**
   * Typed as plain View, so view_line may be any widget class; bind only checks that it exists.
   */
  @NonNull
  public final View lineView;

  /**
   * Stores the views unchecked; bind only calls it after all five lookups return non-null.
   */
  public AppItemRecycleAltChildBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton operateButton, @NonNull TextView nameText,
      @NonNull TextView overtimeTipText, @NonNull TextView totalMoneyText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.operateButton = operateButton;
    this.nameText = nameText;
    this.overtimeTipText = overtimeTipText;
    this.totalMoneyText = totalMoneyText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemRecycleAltChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so it is neither attached nor given a container's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemRecycleAltChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent.
    View root = inflater.inflate(R.layout.app_item_recycle_alt_child, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRecycleAltChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: with tv_name present but tv_overtime_tip and view_line absent, the break comes at
    // tv_overtime_tip and that ID is reported.
    missingId: {
      id = R.id.btn_operate;
      AlphaButton operateButton = ViewBindings.findChildViewById(rootView, id);
      if (operateButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_overtime_tip;
      TextView overtimeTipText = ViewBindings.findChildViewById(rootView, id);
      if (overtimeTipText == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view is not a LinearLayout.
      return new AppItemRecycleAltChildBinding((LinearLayout) rootView, operateButton, nameText,
          overtimeTipText, totalMoneyText, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
