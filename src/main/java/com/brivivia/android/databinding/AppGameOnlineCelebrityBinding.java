/*
 * Binds a layout whose LinearLayout root contains one RoundedImageView. bind finds that view after
 * either inflate method produces the root, or on a root supplied by the caller. If the image view
 * is missing, binding stops with an exception.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppGameOnlineCelebrityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  public AppGameOnlineCelebrityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivHead) {
    this.rootView = rootView;
    this.ivHead = ivHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGameOnlineCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGameOnlineCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the returned view is this layout's root and not
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.app_game_online_celebrity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGameOnlineCelebrityBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its id.
    int id;
    missingId: {
      // id is set before the lookup so that, on failure, the error lines report this id.
      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only if the layout's root element is one.
      return new AppGameOnlineCelebrityBinding((LinearLayout) rootView, ivHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, with the resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
