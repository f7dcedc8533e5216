/*
 * Binds the app_dialog_login_agree_protocol layout: a LinearLayout root with a cancel text, a
 * Button and a licence text. Both inflate overloads lead into bind, which finds the three children
 * in a fixed order and builds the holder only when all are present. The first absent child ends
 * the search, and its resource name goes into a NullPointerException message.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogLoginAgreeProtocolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under btn_cancel but typed as a TextView, so the layout entry with that id must be a
   * TextView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final Button enterGameButton;

  @NonNull
  public final TextView registerLicenceText;

  public AppDialogLoginAgreeProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull Button enterGameButton,
      @NonNull TextView registerLicenceText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.enterGameButton = enterGameButton;
    this.registerLicenceText = registerLicenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogLoginAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogLoginAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_login_agree_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogLoginAgreeProtocolBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; if tv_register_licence is missing, the block is left at
    // the third step with id equal to R.id.tv_register_licence, and that name is reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.btn_enter_game;
      Button enterGameButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (enterGameButton == null) {
        break missingId;
      }

      id = R.id.tv_register_licence;
      TextView registerLicenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerLicenceText == null) {
        break missingId;
      }

      return new AppDialogLoginAgreeProtocolBinding((LinearLayout) rootView, cancelText,
          enterGameButton, registerLicenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
