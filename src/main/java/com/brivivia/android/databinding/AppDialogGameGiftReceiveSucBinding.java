/*
 * Binds the gift-code success dialog layout: a close image, the gift code text, a copy control,
 * usage text, a game row and a download button, all under a LinearLayout root. inflate produces
 * the tree, and bind resolves the six children in that order. It throws a NullPointerException
 * naming the first id it cannot find. The root field and the constructor are public, so callers
 * can read rootView directly or build an instance from views they already have.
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
import com.brivivia.android.ui.widget.button.BgCologMagicButton;

/**
 * Holds the views of app_dialog_game_gift_receive_suc (GiftCodeDialog).
 */
public final class AppDialogGameGiftReceiveSucBinding implements ViewBinding {
  /**
   * Public, and the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvGiftCode;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView tvUsage;

  @NonNull
  public final LinearLayout layoutGame;

  @NonNull
  public final BgCologMagicButton downloadButton;

  /**
   * The constructor does no null checks of its own. The NonNull annotations are only hints to
   * tools, so a direct caller must pass real views.
   */
  public AppDialogGameGiftReceiveSucBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvGiftCode, @NonNull TextView btnCopy, @NonNull TextView tvUsage, @NonNull LinearLayout layoutGame, @NonNull BgCologMagicButton downloadButton) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvGiftCode = tvGiftCode;
    this.btnCopy = btnCopy;
    this.tvUsage = tvUsage;
    this.layoutGame = layoutGame;
    this.downloadButton = downloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGameGiftReceiveSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameGiftReceiveSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false. When attachToParent is true,
    // parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.app_dialog_game_gift_receive_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameGiftReceiveSucBinding bind(@NonNull View rootView) {
    int id;
    // id records the last id tried, so after a break the error names the child that was missing.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_gift_code;
      TextView tvGiftCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCode == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tv_usage;
      TextView tvUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.layout_game;
      LinearLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutGame == null) {
        break missingId;
      }

      id = R.id.download_button;
      BgCologMagicButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      return new AppDialogGameGiftReceiveSucBinding((LinearLayout) rootView, btnClose, tvGiftCode, btnCopy, tvUsage, layoutGame, downloadButton);
    }
    // Example: if tv_usage is absent, close, code and copy are found. The fourth lookup then
    // breaks with id set to R.id.tv_usage, and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
