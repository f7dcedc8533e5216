/*
 * Binds the app_dialog_save_card_pay layout to four typed child-view fields under a LinearLayout
 * root. Both inflate overloads funnel into bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one that is missing, so an instance exists only when all
 * four views were found.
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

public final class AppDialogSaveCardPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the ppx_btn_submit id; tvCancel and tvPrice likewise drop the ppx_ prefix of their
   * ids, while tvName's id, tv_name, has none.
   */
  @NonNull
  public final AlphaButton btnSubmit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvName;

  public AppDialogSaveCardPayBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnSubmit, @NonNull TextView tvCancel, @NonNull TextView tvPrice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogSaveCardPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogSaveCardPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the attach step below is the only one; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_save_card_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogSaveCardPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Lookups run in the order submit button, cancel, price, name, and any break skips
    // construction and jumps to the throw.
    missingId: {
      id = R.id.ppx_btn_submit;
      AlphaButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ppx_tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ppx_tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AppDialogSaveCardPayBinding((LinearLayout) rootView, btnSubmit, tvCancel, tvPrice,
          tvName);
    }
    // id still holds the failing lookup; if the first two views exist but ppx_tv_price does not,
    // the message names ppx_tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
