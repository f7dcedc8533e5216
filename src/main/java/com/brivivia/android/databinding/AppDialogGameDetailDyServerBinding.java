/*
 * Binds a LinearLayout-rooted dialog with cancel and confirm AlphaButtons, a tips RelativeLayout
 * and two TextViews to typed fields. inflate produces the view tree and hands it to bind, which
 * checks five children in a fixed order and either builds the holder or throws naming the first
 * missing id. The fields are final and set once in the constructor.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogGameDetailDyServerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnCancel;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitlebarName;

  public AppDialogGameDetailDyServerBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnCancel, @NonNull AlphaButton btnConfirm,
      @NonNull RelativeLayout layoutTips, @NonNull TextView tvTips,
      @NonNull TextView tvTitlebarName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutTips = layoutTips;
    this.tvTips = tvTips;
    this.tvTitlebarName = tvTitlebarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGameDetailDyServerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameDetailDyServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_dialog_game_detail_dy_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameDetailDyServerBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the view that failed; with btn_cancel and
    // btn_confirm found but layout_tips absent, the message names layout_tips.
    int id;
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

      id = R.id.layout_tips;
      RelativeLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView tvTitlebarName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlebarName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all five lookups succeed, so a different root
      // type throws ClassCastException.
      return new AppDialogGameDetailDyServerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          layoutTips, tvTips, tvTitlebarName);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
