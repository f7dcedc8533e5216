/*
 * Binds the app_dialog_vip_renew layout and keeps its root LinearLayout, cancel and confirm
 * AlphaButtons, an inner LinearLayout, a Space and a title TextView. Callers inflate through
 * either overload or bind an existing view. bind looks up the five children by id and builds the
 * holder, whose fields are final once constructed.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogVipRenewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AlphaButton btnCancel;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in field order and stores them unchecked; bind is the path that ensures each
   * one came from the inflated layout.
   */
  public AppDialogVipRenewBinding(@NonNull LinearLayout root, @NonNull AlphaButton btnCancel,
      @NonNull AlphaButton btnConfirm, @NonNull LinearLayout layoutBtn,
      @NonNull Space spaceBottom, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutBtn = layoutBtn;
    this.spaceBottom = spaceBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppDialogVipRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogVipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_vip_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogVipRenewBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // Each id is assigned before its lookup so the failure message can name it. Order: btn_cancel,
    // btn_confirm, layout_btn, space_bottom, tv_title. If space_bottom is missing, tv_title is
    // never searched and the exception names space_bottom.
    missingId: {
      id = R.id.btn_cancel;
      AlphaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new AppDialogVipRenewBinding((LinearLayout) rootView, btnCancel, btnConfirm, layoutBtn,
          spaceBottom, tvTitle);
    }
    // Reached only through a break. The resource name, such as one ending in id/layout_btn, makes
    // the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
