/*
 * Binds app_dialog_welfare_center_gift_receive_suc, a LinearLayout with a close ImageView, title
 * and description TextViews, and a LinearLayout code area next to three more TextViews. bind looks
 * up all seven children in field order and builds the binding only if each one exists; otherwise
 * it throws naming the first missing ID. Both inflate overloads route through bind.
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
 * Binding for R.layout.app_dialog_welfare_center_gift_receive_suc: a LinearLayout root with the views its dialog uses.
 */
public final class AppDialogWelfareCenterGiftReceiveSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This btnClose must be an ImageView in this layout. The same ID is bound as an AlphaButton in
   * AppDialogVipPaySuccessBinding.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * viewCodeArea, tvCode and tvCopy are three separate lookups from the root. All three must exist
   * even when the code area is hidden, since findViewById also finds views whose visibility is
   * GONE.
   */
  @NonNull
  public final LinearLayout viewCodeArea;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGo;

  private AppDialogWelfareCenterGiftReceiveSucBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull LinearLayout viewCodeArea, @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.viewCodeArea = viewCodeArea;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogWelfareCenterGiftReceiveSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogWelfareCenterGiftReceiveSucBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_welfare_center_gift_receive_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogWelfareCenterGiftReceiveSucBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the error message names exactly the step that failed.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_code_area;
      LinearLayout viewCodeArea = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeArea == null) {
        break missingId;
      }

      // For example, if tv_code and tv_go are both absent, the message ends in id/tv_code, because
      // tv_copy and tv_go are never searched.
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Five TextView parameters share a type, so the order
      // tvTitle, tvDesc, then tvCode, tvCopy, tvGo must match the constructor, or fields would
      // silently hold the wrong view.
      return new AppDialogWelfareCenterGiftReceiveSucBinding((LinearLayout) rootView, btnClose, tvTitle, tvDesc, viewCodeArea, tvCode, tvCopy, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
