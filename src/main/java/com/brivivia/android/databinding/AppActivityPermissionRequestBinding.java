/*
 * Binds the permission request layout, which has one required view, the close button. inflate
 * produces the root, and bind checks that btn_close exists below it before building the object;
 * otherwise it throws a NullPointerException carrying the id's resource name.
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

/**
 * Binding for R.layout.app_activity_permission_request: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnClose;

  private AppActivityPermissionRequestBinding(@NonNull LinearLayout rootView, @NonNull AlphaButton btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing attaches the root; the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityPermissionRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      AlphaButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new AppActivityPermissionRequestBinding((LinearLayout) rootView, btnClose);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message reads like
    // com.brivivia.android:id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
