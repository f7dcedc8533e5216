/*
 * Binds the app_dialog_sign_loading layout, a RelativeLayout root with a single ProgressBar,
 * stored as ivLoad. inflate passes the root to bind, which throws a NullPointerException naming
 * iv_load if the ProgressBar is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogSignLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar ivLoad;

  /**
   * Stores both views unchecked; bind ensures ivLoad is non-null.
   */
  public AppDialogSignLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar ivLoad) {
    this.rootView = rootView;
    this.ivLoad = ivLoad;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogSignLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogSignLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_dialog_sign_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogSignLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The only lookup; a missing iv_load breaks straight to the throw.
    missingId: {
      id = R.id.iv_load;
      ProgressBar ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AppDialogSignLoadingBinding((RelativeLayout) rootView, ivLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
