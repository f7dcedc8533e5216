/*
 * Binds the choose-download dialog layout: a LinearLayout root with two AlphaButton children,
 * commonButton and quickenButton. bind finds them by the ids tv_common and tv_quicken. Each view
 * under those ids must be an AlphaButton, or the assignment throws ClassCastException. inflate
 * builds the tree and hands it to bind.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogChooseDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton commonButton;

  @NonNull
  public final AlphaButton quickenButton;

  public AppDialogChooseDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton commonButton, @NonNull AlphaButton quickenButton) {
    this.rootView = rootView;
    this.commonButton = commonButton;
    this.quickenButton = quickenButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogChooseDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogChooseDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_choose_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogChooseDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_common is absent, id still holds it when the break runs, so the error names
      // tv_common and tv_quicken is never looked up.
      id = R.id.tv_common;
      AlphaButton commonButton = ViewBindings.findChildViewById(rootView, id);
      if (commonButton == null) {
        break missingId;
      }

      id = R.id.tv_quicken;
      AlphaButton quickenButton = ViewBindings.findChildViewById(rootView, id);
      if (quickenButton == null) {
        break missingId;
      }

      return new AppDialogChooseDownloadBinding((LinearLayout) rootView, commonButton,
          quickenButton);
    }
    // Runs only after a break; getResourceName turns the saved id into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
