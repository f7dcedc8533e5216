/*
 * Binds the group-gift dialog layout: a LinearLayout root holding three text views for gift name,
 * code and method, a gift icon, and confirm and cancel AlphaButtons. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates and then calls bind,
 * which can also be used on a view inflated elsewhere. All six children are required, and no
 * binding is created unless every lookup succeeds.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_dialog_group_gift: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogGroupGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftCode;

  @NonNull
  public final TextView tvGiftMethod;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final AlphaButton btnCancel;

  private AppDialogGroupGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiftName, @NonNull TextView tvGiftCode, @NonNull TextView tvGiftMethod, @NonNull ImageView ivGiftIcon, @NonNull AlphaButton btnConfirm, @NonNull AlphaButton btnCancel) {
    this.rootView = rootView;
    this.tvGiftName = tvGiftName;
    this.tvGiftCode = tvGiftCode;
    this.tvGiftMethod = tvGiftMethod;
    this.ivGiftIcon = ivGiftIcon;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGroupGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGroupGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root gets no parent-derived
    // layout params. A non-null parent only shapes those params until attachToParent adds the root
    // to it.
    View root = inflater.inflate(R.layout.app_dialog_group_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGroupGiftBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order, each first storing its ID in id, and the first null breaks out of
    // the block with id naming that view. Example: if tv_gift_method is absent, the two earlier
    // lookups succeed and the break leaves id equal to R.id.tv_gift_method. The exception message
    // then ends with that ID's resource name.
    missingId: {
      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_code;
      TextView tvGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCode == null) {
        break missingId;
      }

      id = R.id.tv_gift_method;
      TextView tvGiftMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMethod == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AlphaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      return new AppDialogGroupGiftBinding((LinearLayout) rootView, tvGiftName, tvGiftCode, tvGiftMethod, ivGiftIcon, btnConfirm, btnCancel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
