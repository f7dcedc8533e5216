/*
 * Binds the big official-certification layout: a LinearLayout root holding an ImageView and a
 * TextView, both found by id. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each child in a fixed order and fails fast, naming the resource of the first view
 * not found, so a returned binding always has every field set.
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

public final class AppViewOfficialCertificationBigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivOfficialCertification;

  @NonNull
  public final TextView tvOfficialCertification;

  public AppViewOfficialCertificationBigBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivOfficialCertification, @NonNull TextView tvOfficialCertification) {
    this.root = root;
    this.ivOfficialCertification = ivOfficialCertification;
    this.tvOfficialCertification = tvOfficialCertification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppViewOfficialCertificationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewOfficialCertificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while keeping attachToRoot false lets the root get layout params that match
    // parent; adding it to parent is left to the next step.
    View root = inflater.inflate(R.layout.app_view_official_certification_big, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewOfficialCertificationBigBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // The image is checked before the text, so if both are absent only iv_official_certification
    // is reported, because the first break leaves the block.
    missingId: {
      id = R.id.iv_official_certification;
      ImageView ivOfficialCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialCertification == null) {
        break missingId;
      }

      id = R.id.tv_official_certification;
      TextView tvOfficialCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialCertification == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new AppViewOfficialCertificationBigBinding((LinearLayout) rootView,
          ivOfficialCertification, tvOfficialCertification);
    }
    // id still holds the last id tried, which is the one that failed, and getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
