/*
 * Binds the app_activity_app_scan_qr_code layout. inflate creates the view tree from its resource
 * and passes the root to bind. bind fetches five required descendants, two ImageViews, a
 * NestedScrollView and two TextViews, and keeps them with the root. A missing descendant makes
 * bind throw, so callers get either a complete binding or an exception.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivityAppScanQrCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView typeText;

  public AppActivityAppScanQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageView qrCodeImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView amountText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.qrCodeImage = qrCodeImage;
    this.scrollView = scrollView;
    this.amountText = amountText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent: the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static AppActivityAppScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityAppScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_app_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityAppScanQrCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // The labeled block is a single exit for failures: any null lookup breaks to the code after
    // it, where id still holds the id that was just tried.
    missingId: {
      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // The scroll view is found by id like the other children, so it must be a descendant of the
      // root, not the root itself; the root must be a LinearLayout for the cast below.
      id = R.id.layout_scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new AppActivityAppScanQrCodeBinding((LinearLayout) rootView, iconImage, qrCodeImage,
          scrollView, amountText, typeText);
    }
    // getResourceName converts the numeric id into its resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
