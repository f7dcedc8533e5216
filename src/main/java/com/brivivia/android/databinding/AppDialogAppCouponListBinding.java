/*
 * Binds the app coupon list dialog layout, a LinearLayout root holding a CouponListVView list and
 * a title row, into final fields. Both inflate overloads create the view tree and pass it to bind.
 * bind resolves the list, the intro icon, the text button and the title text by id in that order.
 * It throws on the first one absent, so no partly filled binding is ever returned.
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
import com.brivivia.android.ui.widget.container.CouponListVView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

/**
 * 应用优惠券
 */
public final class AppDialogAppCouponListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's own CouponListVView, so the lookup below also requires the view under
   * collection_coupon to be that class or a subclass.
   */
  @NonNull
  public final CouponListVView collectionCoupon;

  @NonNull
  public final AlphaImageView ivTitleCouponIntro;

  @NonNull
  public final AlphaButton tvTitleTextBtn;

  @NonNull
  public final TextView tvTitlebarName;

  public AppDialogAppCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull CouponListVView collectionCoupon, @NonNull AlphaImageView ivTitleCouponIntro,
      @NonNull AlphaButton tvTitleTextBtn, @NonNull TextView tvTitlebarName) {
    this.rootView = rootView;
    this.collectionCoupon = collectionCoupon;
    this.ivTitleCouponIntro = ivTitleCouponIntro;
    this.tvTitleTextBtn = tvTitleTextBtn;
    this.tvTitlebarName = tvTitlebarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogAppCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogAppCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate because an attaching inflate returns the parent, and bind would
    // then search the parent instead of the dialog root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.app_dialog_app_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogAppCouponListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Order matters only for reporting: when several ids are missing, the earliest one here is
      // the one named in the exception.
      id = R.id.collection_coupon;
      CouponListVView collectionCoupon = ViewBindings.findChildViewById(rootView, id);
      if (collectionCoupon == null) {
        break missingId;
      }

      id = R.id.iv_title_coupon_intro;
      AlphaImageView ivTitleCouponIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleCouponIntro == null) {
        break missingId;
      }

      id = R.id.tv_title_text_btn;
      AlphaButton tvTitleTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextBtn == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView tvTitlebarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all four
      // children were found.
      return new AppDialogAppCouponListBinding((LinearLayout) rootView, collectionCoupon,
          ivTitleCouponIntro, tvTitleTextBtn, tvTitlebarName);
    }
    // For example, if only tv_title_text_btn is missing, id keeps that value after the break and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
