/*
 * Binds app_dialog_vip_pay_layout_pay_method, a LinearLayout with two LinearLayout rows and two
 * ImageViews. Like the pay-button layout, it is bound from the included root inside
 * AppDialogVipPayBinding.bind, and it can also be inflated alone. All four children are required,
 * and bind reports the first missing one.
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
 * Binding for R.layout.app_dialog_vip_pay_layout_pay_method: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogVipPayLayoutPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutWeixin;

  /**
   * The two ImageView fields are looked up by their own IDs from the root, not through the rows.
   * They are found wherever they sit beneath it.
   */
  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivWeixinSelect;

  private AppDialogVipPayLayoutPayMethodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAlipay, @NonNull LinearLayout layoutWeixin, @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivWeixinSelect) {
    this.rootView = rootView;
    this.layoutAlipay = layoutAlipay;
    this.layoutWeixin = layoutWeixin;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivWeixinSelect = ivWeixinSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogVipPayLayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogVipPayLayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters during inflation. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_vip_pay_layout_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogVipPayLayoutPayMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order layout_alipay, layout_weixin, iv_alipay_select,
      // iv_weixin_select. For example, with both rows present but both images missing, the message
      // ends in id/iv_alipay_select and says nothing of the second image.
      id = R.id.layout_alipay;
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_weixin;
      LinearLayout layoutWeixin = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeixin == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_weixin_select;
      ImageView ivWeixinSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixinSelect == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The two LinearLayout arguments, like the two ImageView
      // arguments, share a type, so passing either pair in the wrong order would still compile.
      return new AppDialogVipPayLayoutPayMethodBinding((LinearLayout) rootView, layoutAlipay, layoutWeixin, ivAlipaySelect, ivWeixinSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
