/*
 * Binds the ralno rio pay success layout and exposes layoutBanner as an AutoFitLayout, ivBanner as
 * a RoundedImageView from the roundedimageview library, and ivClose as an ImageView. inflate
 * creates the tree and bind checks the three IDs in order before it builds the binding.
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
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for R.layout.app_dialog_ralno_rio_pay_success: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogRalnoRioPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFitLayout layoutBanner;

  /**
   * Typed as RoundedImageView rather than plain ImageView. A view of another class with
   * R.id.iv_banner throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  private AppDialogRalnoRioPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull AutoFitLayout layoutBanner, @NonNull RoundedImageView ivBanner, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogRalnoRioPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogRalnoRioPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added by hand so that bind sees the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_ralno_rio_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogRalnoRioPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner container is looked up before the image, so if both are missing the message
      // names layout_banner.
      id = R.id.layout_banner;
      AutoFitLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // iv_close is also used by other layouts. The search only covers views beneath this
      // rootView, so it finds this layout's own close image.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new AppDialogRalnoRioPaySuccessBinding((LinearLayout) rootView, layoutBanner, ivBanner, ivClose);
    }
    // This line is reached only by break. getResourceName turns the failing int ID into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
