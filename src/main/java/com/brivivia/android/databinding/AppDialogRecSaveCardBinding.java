/*
 * Gives typed access to R.layout.app_dialog_rec_save_card: two AlphaButton views, the LinearLayout
 * under R.id.layout_btn, a Space and three text views, all under a LinearLayout root. inflate
 * inflates the layout and passes its root to bind. bind finds the seven children by ID in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding never has a null field.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogRecSaveCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The views under btn_cancel and btn_confirm must be AlphaButton instances, or the assignments
   * in bind throw ClassCastException.
   */
  @NonNull
  public final AlphaButton cancelButton;

  @NonNull
  public final AlphaButton confirmButton;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * A Space draws nothing, yet it is bound like any other view, so bind still fails if
   * R.id.space_bottom is absent.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView couponLimitText;

  @NonNull
  public final TextView couponMoneyText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the views as given without null checks; bind is the path that guarantees all of them
   * are present.
   */
  public AppDialogRecSaveCardBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton cancelButton, @NonNull AlphaButton confirmButton,
      @NonNull LinearLayout buttonLayout, @NonNull Space bottomSpace,
      @NonNull TextView couponLimitText, @NonNull TextView couponMoneyText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.buttonLayout = buttonLayout;
    this.bottomSpace = bottomSpace;
    this.couponLimitText = couponLimitText;
    this.couponMoneyText = couponMoneyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogRecSaveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogRecSaveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while parent still lets it build
    // the root's layout params.
    View root = inflater.inflate(R.layout.app_dialog_rec_save_card, parent, false);
    // attachToParent set to true needs a non-null parent, which receives the root before bind
    // validates its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogRecSaveCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Each id assignment comes before its lookup so that the error path reports the right name,
      // and the order from btn_cancel to tv_title decides which missing ID is named.
      id = R.id.btn_cancel;
      AlphaButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AlphaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.tv_coupon_limit;
      TextView couponLimitText = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView couponMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (couponMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the same type getRoot returns; any other root type
      // throws ClassCastException.
      return new AppDialogRecSaveCardBinding((LinearLayout) rootView, cancelButton, confirmButton,
          buttonLayout, bottomSpace, couponLimitText, couponMoneyText, titleText);
    }
    // Reached only through a break, when id holds the ID of the failed lookup; it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
