/*
 * Binds a LinearLayout-rooted dialog with a confirm AlphaButton, a tips RelativeLayout, a
 * MaxHeightNestedScrollView and two TextViews to typed fields. inflate builds the tree and hands
 * it to bind, which finds five children in order and throws naming the first missing one; the
 * holder is built only when all are present.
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
import com.brivivia.android.ui.widget.MaxHeightNestedScrollView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogGameDetailPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final RelativeLayout layoutTips;

  @NonNull
  public final MaxHeightNestedScrollView scrollView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitlebarName;

  public AppDialogGameDetailPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnConfirm, @NonNull RelativeLayout layoutTips,
      @NonNull MaxHeightNestedScrollView scrollView, @NonNull TextView tvTips,
      @NonNull TextView tvTitlebarName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutTips = layoutTips;
    this.scrollView = scrollView;
    this.tvTips = tvTips;
    this.tvTitlebarName = tvTitlebarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGameDetailPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameDetailPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by hand, so
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.app_dialog_game_detail_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameDetailPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; a break leaves it set, so if scroll_view is missing after
    // btn_confirm and layout_tips were found, the message names scroll_view.
    int id;
    missingId: {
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

      id = R.id.scroll_view;
      // Assigning to MaxHeightNestedScrollView casts the found view, so a view with this id of
      // another type throws ClassCastException.
      MaxHeightNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The root is cast last, once all five views exist.
      return new AppDialogGameDetailPermissionBinding((LinearLayout) rootView, btnConfirm,
          layoutTips, scrollView, tvTips, tvTitlebarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
