/*
 * Wraps the gift-guide dialog's LinearLayout root and its two required children, a close ImageView
 * and a download button, in typed public fields. Both inflate overloads end in bind. bind looks up
 * each child by ID and builds the binding only when every one is present. Otherwise it throws,
 * naming the first missing ID.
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
import com.brivivia.android.ui.widget.button.BgCologMagicButton;

/**
 * Holds the views of app_dialog_game_sub_account_gift_guide (SubAccountGiftGuideDialog).
 */
public final class AppDialogGameSubAccountGiftGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BgCologMagicButton downloadButton;

  public AppDialogGameSubAccountGiftGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull BgCologMagicButton downloadButton) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.downloadButton = downloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGameSubAccountGiftGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameSubAccountGiftGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it. The add happens below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_game_sub_account_gift_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameSubAccountGiftGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed.
    // btn_close is checked before download_button, so if both are absent the message names
    // btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.download_button;
      BgCologMagicButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      return new AppDialogGameSubAccountGiftGuideBinding((LinearLayout) rootView, btnClose, downloadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
