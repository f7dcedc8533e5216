/*
 * Binds app_dialog_vip_pay_layout_pay_button, a LinearLayout that holds two TextView buttons.
 * AppDialogVipPayBinding calls bind on the included root it finds, so errors from here surface
 * while that outer binding is being built. The inflate overloads let the layout also be used on
 * its own.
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
 * Binding for R.layout.app_dialog_vip_pay_layout_pay_button: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogVipPayLayoutPayButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnScanPay;

  private AppDialogVipPayLayoutPayButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay, @NonNull TextView btnScanPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnScanPay = btnScanPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogVipPayLayoutPayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogVipPayLayoutPayButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. Asking to attach with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.app_dialog_vip_pay_layout_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogVipPayLayoutPayButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btn_pay, then btn_scan_pay. If both are missing, the message
      // names only btn_pay, because the block exits at the first failure.
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_scan_pay;
      TextView btnScanPay = ViewBindings.findChildViewById(rootView, id);
      if (btnScanPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when this binding is reached through the include, that
      // root is the view the outer bind found under layout_pay_button.
      return new AppDialogVipPayLayoutPayButtonBinding((LinearLayout) rootView, btnPay, btnScanPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
