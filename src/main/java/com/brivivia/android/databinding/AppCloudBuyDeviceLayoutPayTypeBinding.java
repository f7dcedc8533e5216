/*
 * Binds a pay-type section made of two row containers, each paired with an indicator image.
 * Callers get typed fields for both rows and both indicators, and the device purchase screen
 * obtains this binding by binding the subtree under its layout_pay_type child. bind checks the two
 * rows first and then the two images, stopping at the first one missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_cloud_buy_device_layout_pay_type: a LinearLayout root with the views its screen uses.
 */
public final class AppCloudBuyDeviceLayoutPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutWechatPay;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final ImageView ivAlipaySelect;

  private AppCloudBuyDeviceLayoutPayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAlipay, @NonNull LinearLayout layoutWechatPay, @NonNull ImageView ivWechatSelect, @NonNull ImageView ivAlipaySelect) {
    this.rootView = rootView;
    this.layoutAlipay = layoutAlipay;
    this.layoutWechatPay = layoutWechatPay;
    this.ivWechatSelect = ivWechatSelect;
    this.ivAlipaySelect = ivAlipaySelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCloudBuyDeviceLayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params, so whoever adds
    // getRoot() must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCloudBuyDeviceLayoutPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_cloud_buy_device_layout_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCloudBuyDeviceLayoutPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The select images are checked after both rows, in the opposite pairing order to the rows;
      // with every child missing, the message names layout_alipay, the first id looked up.
      id = R.id.layout_alipay;
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_wechat_pay;
      LinearLayout layoutWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatPay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      ImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      // ivWechatSelect and ivAlipaySelect share the ImageView type, so swapping them in this call
      // would compile yet tie each indicator to the other row.
      return new AppCloudBuyDeviceLayoutPayTypeBinding((LinearLayout) rootView, layoutAlipay, layoutWechatPay, ivWechatSelect, ivAlipaySelect);
    }
    // id holds whichever of the four lookups failed, and getResourceName renders it as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
