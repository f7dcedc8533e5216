/*
 * Binds app_dialog_vip_pay, including two nested layouts that each get their own binding object.
 * bind checks the top-level views and the nested bindings in one pass, in declaration order, so it
 * returns a complete object or none at all. The nested fields layoutPayButton and layoutPayMethod
 * expose their inner views, and their roots are reached through getRoot on those bindings.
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
 * Binding for R.layout.app_dialog_vip_pay: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogVipPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a whole nested binding rather than a view. Its two buttons are read as
   * layoutPayButton.btnPay and layoutPayButton.btnScanPay.
   */
  @NonNull
  public final AppDialogVipPayLayoutPayButtonBinding layoutPayButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * layoutLargePrice and layoutNormalPrice are looked up separately and both must exist for bind
   * to succeed. findViewById still finds a view whose visibility is GONE, so hiding one in the
   * layout does not break binding.
   */
  @NonNull
  public final LinearLayout layoutLargePrice;

  @NonNull
  public final LinearLayout layoutNormalPrice;

  @NonNull
  public final AlphaButton btnClose;

  /**
   * Like layoutPayButton, this holds a nested binding. Its four views are reached through it, for
   * example layoutPayMethod.ivAlipaySelect.
   */
  @NonNull
  public final AppDialogVipPayLayoutPayMethodBinding layoutPayMethod;

  @NonNull
  public final TextView tvLargePayTip;

  private AppDialogVipPayBinding(@NonNull LinearLayout rootView, @NonNull AppDialogVipPayLayoutPayButtonBinding layoutPayButton, @NonNull TextView tvTitle, @NonNull TextView tvRealPrice, @NonNull TextView tvPrice, @NonNull LinearLayout layoutLargePrice, @NonNull LinearLayout layoutNormalPrice, @NonNull AlphaButton btnClose, @NonNull AppDialogVipPayLayoutPayMethodBinding layoutPayMethod, @NonNull TextView tvLargePayTip) {
    this.rootView = rootView;
    this.layoutPayButton = layoutPayButton;
    this.tvTitle = tvTitle;
    this.tvRealPrice = tvRealPrice;
    this.tvPrice = tvPrice;
    this.layoutLargePrice = layoutLargePrice;
    this.layoutNormalPrice = layoutNormalPrice;
    this.btnClose = btnClose;
    this.layoutPayMethod = layoutPayMethod;
    this.tvLargePayTip = tvLargePayTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends only layout parameters during inflation. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.app_dialog_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogVipPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_pay_button;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutPayButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayButton == null) {
        break missingId;
      }
      // The nested layout is bound right away. A missing view inside it, such as btn_pay,
      // therefore throws from the nested bind with that inner ID before any later top-level ID,
      // like tv_title, is checked.
      AppDialogVipPayLayoutPayButtonBinding binding_layoutPayButton = AppDialogVipPayLayoutPayButtonBinding.bind(layoutPayButton);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.layout_large_price;
      LinearLayout layoutLargePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLargePrice == null) {
        break missingId;
      }

      id = R.id.layout_normal_price;
      LinearLayout layoutNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalPrice == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AlphaButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_pay_method;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayMethod == null) {
        break missingId;
      }
      // This nested bind also runs before tv_large_pay_tip is looked up. A missing view inside the
      // method layout is reported ahead of a missing top-level tip.
      AppDialogVipPayLayoutPayMethodBinding binding_layoutPayMethod = AppDialogVipPayLayoutPayMethodBinding.bind(layoutPayMethod);

      id = R.id.tv_large_pay_tip;
      TextView tvLargePayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLargePayTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must follow the constructor's order,
      // where three TextView parameters sit next to each other and would compile even if swapped.
      return new AppDialogVipPayBinding((LinearLayout) rootView, binding_layoutPayButton, tvTitle, tvRealPrice, tvPrice, layoutLargePrice, layoutNormalPrice, btnClose, binding_layoutPayMethod, tvLargePayTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
