/*
 * Wraps the order-game sheet's LinearLayout root and its single cbWifiDownload CheckBox. inflate
 * builds the layout, and bind checks that the one required child exists before it constructs the
 * binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_dialog_order_game: the order-game sheet.
 */
public final class AppDialogOrderGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbWifiDownload;

  private AppDialogOrderGameBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbWifiDownload) {
    this.rootView = rootView;
    this.cbWifiDownload = cbWifiDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogOrderGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogOrderGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind always sees the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_order_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogOrderGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_wifi_download;
      // If a view with this ID is not a CheckBox, this assignment throws ClassCastException rather
      // than reaching the null check.
      CheckBox cbWifiDownload = ViewBindings.findChildViewById(rootView, id);
      if (cbWifiDownload == null) {
        break missingId;
      }

      return new AppDialogOrderGameBinding((LinearLayout) rootView, cbWifiDownload);
    }
    // This is the only lookup, so id here is always R.id.cb_wifi_download, and the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
