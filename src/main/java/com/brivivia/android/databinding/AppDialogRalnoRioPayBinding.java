/*
 * Binds the layout app_dialog_ralno_rio_pay. It exposes tvCardName, tvPrice, tvOriginalPrice,
 * layoutNormalPay, layoutOtherPay, btnClose and tvServiceTip, and it exposes two included layouts
 * as their own bindings instead of raw views. bind walks nine IDs in a fixed order. For each
 * include it finds the included root and runs that class's bind on it at once, so a missing view
 * inside an include throws from the nested binding before any later ID here is checked. When every
 * lookup passes, the constructor gets both nested bindings and the seven views.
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

/**
 * Binding for R.layout.app_dialog_ralno_rio_pay: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogRalnoRioPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by AppDialogRalnoRioPayLayoutPayMethodBinding.bind. Its getRoot() is the very view found
   * under R.id.layout_pay_method.
   */
  @NonNull
  public final AppDialogRalnoRioPayLayoutPayMethodBinding layoutPayMethod;

  /**
   * Built by AppDialogRalnoRioPayLayoutPayButtonBinding.bind. Its getRoot() is the view found
   * under R.id.layout_pay_button.
   */
  @NonNull
  public final AppDialogRalnoRioPayLayoutPayButtonBinding layoutPayButton;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final LinearLayout layoutNormalPay;

  @NonNull
  public final LinearLayout layoutOtherPay;

  @NonNull
  public final AlphaButton btnClose;

  @NonNull
  public final TextView tvServiceTip;

  private AppDialogRalnoRioPayBinding(@NonNull LinearLayout rootView, @NonNull AppDialogRalnoRioPayLayoutPayMethodBinding layoutPayMethod, @NonNull AppDialogRalnoRioPayLayoutPayButtonBinding layoutPayButton, @NonNull TextView tvCardName, @NonNull TextView tvPrice, @NonNull TextView tvOriginalPrice, @NonNull LinearLayout layoutNormalPay, @NonNull LinearLayout layoutOtherPay, @NonNull AlphaButton btnClose, @NonNull TextView tvServiceTip) {
    this.rootView = rootView;
    this.layoutPayMethod = layoutPayMethod;
    this.layoutPayButton = layoutPayButton;
    this.tvCardName = tvCardName;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.layoutNormalPay = layoutNormalPay;
    this.layoutOtherPay = layoutOtherPay;
    this.btnClose = btnClose;
    this.tvServiceTip = tvServiceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogRalnoRioPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogRalnoRioPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind sees the layout's root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_ralno_rio_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogRalnoRioPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_pay_method;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayMethod == null) {
        break missingId;
      }
      // The nested bind casts the found view to LinearLayout and searches only beneath it. So the
      // include's root must be a LinearLayout, and btn-style IDs inside it are resolved within the
      // include, not across the whole dialog.
      AppDialogRalnoRioPayLayoutPayMethodBinding binding_layoutPayMethod = AppDialogRalnoRioPayLayoutPayMethodBinding.bind(layoutPayMethod);

      id = R.id.layout_pay_button;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutPayButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayButton == null) {
        break missingId;
      }
      // This runs before tv_card_name is looked up. A missing btn_pay or btn_scan_pay therefore
      // fails with the nested class's message, and this block never gets past here.
      AppDialogRalnoRioPayLayoutPayButtonBinding binding_layoutPayButton = AppDialogRalnoRioPayLayoutPayButtonBinding.bind(layoutPayButton);

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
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

      id = R.id.layout_normal_pay;
      LinearLayout layoutNormalPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalPay == null) {
        break missingId;
      }

      id = R.id.layout_other_pay;
      LinearLayout layoutOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPay == null) {
        break missingId;
      }

      id = R.id.btn_close;
      // btnClose is typed AlphaButton. A view of another class with this ID throws
      // ClassCastException here.
      AlphaButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_service_tip;
      TextView tvServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTip == null) {
        break missingId;
      }

      // The order of arguments must match the constructor: the two nested bindings come first,
      // then the seven views in lookup order.
      return new AppDialogRalnoRioPayBinding((LinearLayout) rootView, binding_layoutPayMethod, binding_layoutPayButton, tvCardName, tvPrice, tvOriginalPrice, layoutNormalPay, layoutOtherPay, btnClose, tvServiceTip);
    }
    // id holds the last ID tried. If the failure came from an outer lookup, that ID names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
