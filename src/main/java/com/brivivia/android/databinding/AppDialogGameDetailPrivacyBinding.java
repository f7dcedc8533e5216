/*
 * Binds a LinearLayout-rooted dialog with cancel and confirm AlphaButtons, a tips RelativeLayout
 * and two TextViews to typed fields. inflate turns the layout into a view tree and passes it to
 * bind, which looks up five children in a fixed order; it builds the holder only if every lookup
 * succeeds and otherwise throws naming the first missing id.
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

public final class AppDialogGameDetailPrivacyBinding implements ViewBinding {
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

  public AppDialogGameDetailPrivacyBinding(@NonNull LinearLayout rootView,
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
  public static AppDialogGameDetailPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameDetailPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; addView below handles it, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_game_detail_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameDetailPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break it holds the failing id; with only
    // tv_titlebar_name absent, the message names tv_titlebar_name.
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

      // The cast to LinearLayout runs only after all five lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view message.
      return new AppDialogGameDetailPrivacyBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          layoutTips, tvTips, tvTitlebarName);
    }
    // The resource name, not the raw number, is what ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
