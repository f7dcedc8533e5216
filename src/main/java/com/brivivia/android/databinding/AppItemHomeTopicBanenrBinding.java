/*
 * Holds typed references to the views of the app_item_home_topic_banenr layout, whose root is an
 * AutoFitLayout holding a RoundedImageView with id iv_banner. Both inflate overloads end in bind,
 * which finds the image among the root's descendants and wraps everything in one instance. If the
 * image is absent, bind throws a NullPointerException naming that id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemHomeTopicBanenrBinding implements ViewBinding {
  @NonNull
  public final AutoFitLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  /**
   * Same object as rootView: bind casts the single root view once for each of the two fields
   * instead of looking either up by id.
   */
  @NonNull
  public final AutoFitLayout layout;

  public AppItemHomeTopicBanenrBinding(@NonNull AutoFitLayout rootView,
      @NonNull RoundedImageView ivBanner, @NonNull AutoFitLayout layout) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoFitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeTopicBanenrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeTopicBanenrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies the root's LayoutParams;
    // attaching is done next by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_item_home_topic_banenr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeTopicBanenrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      AutoFitLayout layout = (AutoFitLayout) rootView;

      return new AppItemHomeTopicBanenrBinding((AutoFitLayout) rootView, ivBanner, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
