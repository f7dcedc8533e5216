/*
 * Binds the app_subview_pay_button layout: a LinearLayout root, a nested LinearLayout and three
 * AlphaButton views. inflate creates the tree, and bind looks up the four children in turn,
 * throwing with the name of the first one missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 支付按钮布局
 */
public final class AppSubviewPayButtonBinding implements ViewBinding {
  // app_subview_pay_button
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout payNowQrcodeLayout;

  /**
   * ppxPayButton, ppxPay2Button and ppxQrcodePayButton are three distinct AlphaButtons, found by
   * ppx_btn_pay, ppx_btn_pay2 and ppx_btn_qrcode_pay respectively.
   */
  @NonNull
  public final AlphaButton ppxPayButton;

  @NonNull
  public final AlphaButton ppxPay2Button;

  @NonNull
  public final AlphaButton ppxQrcodePayButton;

  public AppSubviewPayButtonBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout payNowQrcodeLayout, @NonNull AlphaButton ppxPayButton,
      @NonNull AlphaButton ppxPay2Button, @NonNull AlphaButton ppxQrcodePayButton) {
    this.rootLayout = rootLayout;
    this.payNowQrcodeLayout = payNowQrcodeLayout;
    this.ppxPayButton = ppxPayButton;
    this.ppxPay2Button = ppxPay2Button;
    this.ppxQrcodePayButton = ppxQrcodePayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppSubviewPayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSubviewPayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root suitable LayoutParams. addView
    // then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_subview_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSubviewPayButtonBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup id still holds that view's ID, which the error path below turns into a
    // resource name.
    missingId: {
      id = R.id.layout_pay_now_with_qrcode;
      LinearLayout payNowQrcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payNowQrcodeLayout == null) {
        break missingId;
      }

      id = R.id.ppx_btn_pay;
      AlphaButton ppxPayButton = ViewBindings.findChildViewById(rootView, id);
      if (ppxPayButton == null) {
        break missingId;
      }

      id = R.id.ppx_btn_pay2;
      AlphaButton ppxPay2Button = ViewBindings.findChildViewById(rootView, id);
      if (ppxPay2Button == null) {
        break missingId;
      }

      id = R.id.ppx_btn_qrcode_pay;
      AlphaButton ppxQrcodePayButton = ViewBindings.findChildViewById(rootView, id);
      if (ppxQrcodePayButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new AppSubviewPayButtonBinding((LinearLayout) rootView, payNowQrcodeLayout,
          ppxPayButton, ppxPay2Button, ppxQrcodePayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
