/*
 * Binds the telbe dex info dialog and exposes btnClose, checkBox, ivBanner and recyclerView.
 * inflate builds the view tree and bind checks the four IDs in order beneath the root. bind throws
 * NullPointerException naming the first one missing, and otherwise builds the binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_dialog_telbe_dex_info: a LinearLayout root with the views its dialog uses.
 */
public final class AppDialogTelbeDexInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView here, whereas the btn_close field in AppDialogRalnoRioPayBinding is an
   * AlphaButton. Each binding casts to its own layout's class.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView recyclerView;

  private AppDialogTelbeDexInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull CheckBox checkBox, @NonNull ImageView ivBanner, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkBox = checkBox;
    this.ivBanner = ivBanner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogTelbeDexInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogTelbeDexInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand so that bind receives the layout root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.app_dialog_telbe_dex_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogTelbeDexInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_close, iv_banner and recycler_view are used by other layouts too. Each lookup only
      // searches beneath this rootView, so the shared IDs resolve to this dialog's views.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.check_box;
      // If check_box is missing, iv_banner and recycler_view are never looked up, and the message
      // names check_box.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new AppDialogTelbeDexInfoBinding((LinearLayout) rootView, btnClose, checkBox, ivBanner, recyclerView);
    }
    // This line is reached only through break, so id holds the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
