/*
 * Holds typed references to a RelativeLayout root and four children: an ImageView, a nested
 * RelativeLayout and two GradientTextView instances. inflate creates the root from its layout
 * resource and hands it to bind. bind is also the entry point for a root inflated elsewhere. bind
 * never returns a partial binding; it either finds all four views or throws.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.GradientTextView;

public final class AppHeaderMyAllMedalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final RelativeLayout layoutMedalCount;

  @NonNull
  public final GradientTextView tvCount;

  @NonNull
  public final GradientTextView tvName;

  public AppHeaderMyAllMedalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTrophy,
      @NonNull RelativeLayout layoutMedalCount, @NonNull GradientTextView tvCount,
      @NonNull GradientTextView tvName) {
    this.rootView = rootView;
    this.ivTrophy = ivTrophy;
    this.layoutMedalCount = layoutMedalCount;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderMyAllMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderMyAllMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here because attach is false and parent only supplies layout params.
    View root = inflater.inflate(R.layout.app_header_my_all_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderMyAllMedalBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its id.
    int id;
    // The labeled block lets any of the four failed lookups leave through one break, with id
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.layout_medal_count;
      RelativeLayout layoutMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedalCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      GradientTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      GradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, the type getRoot returns; a root of another type
      // throws ClassCastException.
      return new AppHeaderMyAllMedalBinding((RelativeLayout) rootView, ivTrophy, layoutMedalCount,
          tvCount, tvName);
    }
    // getResourceName turns the int id into a readable name for the message. These lines run only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
