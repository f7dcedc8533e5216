/*
 * Binds the small official-certification layout, whose LinearLayout root holds an ImageView and a
 * TextView with the same ids as the big variant. The inflate overloads create the view tree and
 * pass it to bind. bind resolves the children one at a time and throws as soon as one is missing,
 * so callers either get a binding with all fields non-null or an exception.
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

public final class AppViewOfficialCertificationSmallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivOfficialCertification;

  @NonNull
  public final TextView tvOfficialCertification;

  public AppViewOfficialCertificationSmallBinding(@NonNull LinearLayout root,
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
  public static AppViewOfficialCertificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewOfficialCertificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; with attachToRoot false the view is not
    // yet added.
    View root = inflater.inflate(R.layout.app_view_official_certification_small, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewOfficialCertificationSmallBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookup order sets which id the error names: with the image missing, the text is never looked
    // up.
    missingId: {
      id = R.id.iv_official_certification;
      ImageView ivOfficialCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivOfficialCertification == null) {
        break missingId;
      }

      id = R.id.tv_official_certification;
      // findChildViewById is generic, so if the view with this id is not a TextView the assignment
      // throws ClassCastException rather than returning null.
      TextView tvOfficialCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialCertification == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new AppViewOfficialCertificationSmallBinding((LinearLayout) rootView,
          ivOfficialCertification, tvOfficialCertification);
    }
    // After a break, id is the id whose lookup returned null; its resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
