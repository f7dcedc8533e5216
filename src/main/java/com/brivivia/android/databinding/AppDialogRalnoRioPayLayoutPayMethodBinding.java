/*
 * Binds the pay-method layout: the two option containers layoutAlipay and layoutWechat, and the
 * ivAlipaySelect and ivWechatSelect images. AppDialogRalnoRioPayBinding calls bind on the root of
 * its layout_pay_method include, and bind checks the four IDs in order beneath that root before it
 * builds the binding.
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
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

/**
 * Binding for R.layout.app_dialog_ralno_rio_pay_layout_pay_method: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogRalnoRioPayLayoutPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivWechatSelect;

  /**
   * This field has a different class from layoutAlipay. Code that treats the two options alike
   * must use a common supertype.
   */
  @NonNull
  public final AlphaLinearLaoyut layoutWechat;

  private AppDialogRalnoRioPayLayoutPayMethodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAlipay, @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivWechatSelect, @NonNull AlphaLinearLaoyut layoutWechat) {
    this.rootView = rootView;
    this.layoutAlipay = layoutAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivWechatSelect = ivWechatSelect;
    this.layoutWechat = layoutWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogRalnoRioPayLayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogRalnoRioPayLayoutPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred so that bind receives the layout's own root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_ralno_rio_pay_layout_pay_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogRalnoRioPayLayoutPayMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order layout_alipay, iv_alipay_select, iv_wechat_select,
      // layout_wechat. The first one missing stops bind, and later IDs are never searched.
      id = R.id.layout_alipay;
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_wechat_select;
      ImageView ivWechatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSelect == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      // This is typed as AlphaLinearLaoyut, not LinearLayout. If layout_wechat is declared as any
      // other view class, this assignment throws ClassCastException.
      AlphaLinearLaoyut layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout. When called from the pay dialog, that root is
      // the view found under R.id.layout_pay_method.
      return new AppDialogRalnoRioPayLayoutPayMethodBinding((LinearLayout) rootView, layoutAlipay, ivAlipaySelect, ivWechatSelect, layoutWechat);
    }
    // id still holds the failing lookup's ID. For example, a missing iv_wechat_select gives a
    // message naming iv_wechat_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
