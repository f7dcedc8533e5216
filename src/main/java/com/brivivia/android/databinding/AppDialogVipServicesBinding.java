/*
 * Binds app_dialog_vip_services, a LinearLayout holding five single views followed by three
 * LinearLayout sections with their own views. bind checks all thirteen child IDs in field order
 * and throws at the first one missing; only when every check passes is the binding built. Both
 * inflate overloads pass the inflated root to bind.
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

/**
 * Binding for R.layout.app_dialog_vip_services: a LinearLayout root with the views its dialog uses.
 */
public final class AppDialogVipServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose here is a plain ImageView, not the AlphaButton bound under the same ID in
   * AppDialogVipPaySuccessBinding. Code written against one binding's btnClose type does not carry
   * over to the other.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvContent;

  /**
   * Each section container is bound next to its views, but bind finds every view from the root.
   * The fields therefore do not depend on the views sitting inside their container.
   */
  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView btnWechat;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView btnQq;

  @NonNull
  public final LinearLayout layoutQrCode;

  @NonNull
  public final ImageView ivQrCode;

  private AppDialogVipServicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView ivAvatar, @NonNull ImageView ivSex, @NonNull TextView tvNickname, @NonNull TextView tvContent, @NonNull LinearLayout layoutWechat, @NonNull TextView tvWechat, @NonNull TextView btnWechat, @NonNull LinearLayout layoutQq, @NonNull TextView tvQq, @NonNull TextView btnQq, @NonNull LinearLayout layoutQrCode, @NonNull ImageView ivQrCode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.layoutWechat = layoutWechat;
    this.tvWechat = tvWechat;
    this.btnWechat = btnWechat;
    this.layoutQq = layoutQq;
    this.tvQq = tvQq;
    this.btnQq = btnQq;
    this.layoutQrCode = layoutQrCode;
    this.ivQrCode = ivQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogVipServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogVipServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout parameters. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.app_dialog_vip_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogVipServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID the error names. For example, a layout lacking
      // both iv_avatar and layout_qq fails here with iv_avatar only.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      LinearLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
      if (layoutQq == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      TextView btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      // layout_qr_code and iv_qr_code are checked last, so their absence is reported only after
      // all eleven earlier IDs were found.
      id = R.id.layout_qr_code;
      LinearLayout layoutQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrCode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The constructor takes several same-typed parameters in
      // a row, such as tvWechat and btnWechat, so swapped arguments compile silently and wire the
      // wrong view to a field.
      return new AppDialogVipServicesBinding((LinearLayout) rootView, btnClose, ivAvatar, ivSex, tvNickname, tvContent, layoutWechat, tvWechat, btnWechat, layoutQq, tvQq, btnQq, layoutQrCode, ivQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
