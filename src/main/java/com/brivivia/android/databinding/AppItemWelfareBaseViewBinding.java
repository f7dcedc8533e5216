/*
 * Wraps an item layout with a RelativeLayout root that holds an icon image, a container of type
 * AutoFitLayout and a time text. The inflate overloads inflate the layout, optionally attach it to
 * a parent, and call bind on the root. bind requires all three children: it looks them up in order
 * and throws, naming the first missing id, rather than return a binding with an absent view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.AutoFitLayout;

public final class AppItemWelfareBaseViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llImg comes from a custom layout class in another package. The layout's ll_img view must be
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoFitLayout llImg;

  @NonNull
  public final TextView tvTime;

  public AppItemWelfareBaseViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AutoFitLayout llImg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llImg = llImg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemWelfareBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is left to the next step so that the
    // inflated root, not the parent, is bound.
    View root = inflater.inflate(R.layout.app_item_welfare_base_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWelfareBaseViewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_img;
      // The lookup's return type is taken from this variable, so the found view is cast to
      // AutoFitLayout at this assignment.
      AutoFitLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only when the icon, container and time text are all found. The root must
      // be a RelativeLayout for the cast to succeed.
      return new AppItemWelfareBaseViewBinding((RelativeLayout) rootView, ivIcon, llImg, tvTime);
    }
    // id still holds whichever of the three lookups returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
