/*
 * Binds a payment-type picker layout whose LinearLayout root holds two selection ImageViews, two
 * option LinearLayouts and one TextView. Inflating builds the tree and calls bind, which resolves
 * the five children in declared order. The first one that is absent stops the lookups and is named
 * in the exception, so a returned binding has every field non-null.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppViewPayTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivAlipaySelected;

  @NonNull
  public final ImageView ivWechatPaySelected;

  @NonNull
  public final LinearLayout ppxLayoutAlipay;

  @NonNull
  public final LinearLayout ppxLayoutWechat;

  @NonNull
  public final TextView ppxTvAlipay;

  public AppViewPayTypeBinding(@NonNull LinearLayout root, @NonNull ImageView ivAlipaySelected,
      @NonNull ImageView ivWechatPaySelected, @NonNull LinearLayout ppxLayoutAlipay,
      @NonNull LinearLayout ppxLayoutWechat, @NonNull TextView ppxTvAlipay) {
    this.root = root;
    this.ivAlipaySelected = ivAlipaySelected;
    this.ivWechatPaySelected = ivWechatPaySelected;
    this.ppxLayoutAlipay = ppxLayoutAlipay;
    this.ppxLayoutWechat = ppxLayoutWechat;
    this.ppxTvAlipay = ppxTvAlipay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false keeps the view detached until the
    // step below.
    View root = inflater.inflate(R.layout.app_view_pay_type, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewPayTypeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Five lookups run in a fixed order; if, say, the two selection icons are found but
    // ppx_layout_alipay is not, the message names ppx_layout_alipay and the later ids are never
    // checked.
    missingId: {
      id = R.id.iv_alipay_selected;
      ImageView ivAlipaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelected == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay_selected;
      ImageView ivWechatPaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPaySelected == null) {
        break missingId;
      }

      id = R.id.ppx_layout_alipay;
      // The generic lookup casts on assignment, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of breaking.
      LinearLayout ppxLayoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ppxLayoutAlipay == null) {
        break missingId;
      }

      id = R.id.ppx_layout_wechat;
      LinearLayout ppxLayoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (ppxLayoutWechat == null) {
        break missingId;
      }

      id = R.id.ppx_tv_alipay;
      TextView ppxTvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ppxTvAlipay == null) {
        break missingId;
      }

      // Only reached once all five children are found; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new AppViewPayTypeBinding((LinearLayout) rootView, ivAlipaySelected,
          ivWechatPaySelected, ppxLayoutAlipay, ppxLayoutWechat, ppxTvAlipay);
    }
    // id holds the id of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
