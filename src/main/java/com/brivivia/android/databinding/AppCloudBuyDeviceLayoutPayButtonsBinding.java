/*
 * Binds a pay-buttons section holding two TextView buttons and the layout_pay container. It is
 * bound either on its own or by the device purchase screen from the subtree under
 * layout_pay_buttons. bind looks up btn_pay, btn_qr_code_pay and layout_pay in that order and
 * throws with the first missing id.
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

/**
 * Binding for R.layout.app_cloud_buy_device_layout_pay_buttons: a LinearLayout root with the views its screen uses.
 */
public final class AppCloudBuyDeviceLayoutPayButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnQrCodePay;

  @NonNull
  public final LinearLayout layoutPay;

  private AppCloudBuyDeviceLayoutPayButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay, @NonNull TextView btnQrCodePay, @NonNull LinearLayout layoutPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnQrCodePay = btnQrCodePay;
    this.layoutPay = layoutPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCloudBuyDeviceLayoutPayButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's XML are not generated; call the
    // three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCloudBuyDeviceLayoutPayButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here even when attaching keeps inflate's return value as this layout's root,
    // which bind needs. The parent, if any, is used only for layout params.
    View root = inflater.inflate(R.layout.app_cloud_buy_device_layout_pay_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCloudBuyDeviceLayoutPayButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_qr_code_pay;
      TextView btnQrCodePay = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCodePay == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a root other than a LinearLayout fails
      // this cast with ClassCastException.
      return new AppCloudBuyDeviceLayoutPayButtonsBinding((LinearLayout) rootView, btnPay, btnQrCodePay, layoutPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
