/*
 * Binds the pull-to-refresh head layout, a LinearLayout root with two ImageViews, a RelativeLayout
 * and two TextViews. The layout is inflated through either inflate overload and handed to bind, or
 * an existing root is passed to bind directly. bind checks five ids in order and throws a
 * NullPointerException naming the first one it cannot find. A returned binding therefore has every
 * field set.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppVipTablePullToRefreshHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView lastUpdatedText;

  /**
   * Typed as ImageView, so the view under head_progressBar must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView tipsText;

  public AppVipTablePullToRefreshHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView lastUpdatedText, @NonNull ImageView progressBar,
      @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.contentLayout = contentLayout;
    this.lastUpdatedText = lastUpdatedText;
    this.progressBar = progressBar;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVipTablePullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVipTablePullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.app_vip_table_pull_to_refresh_head, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVipTablePullToRefreshHeadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the missing view's id before breaking, so the message shows
    // that view's full resource name.
    missingId: {
      id = R.id.head_arrowImageView;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.head_contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_lastUpdatedTextView;
      TextView lastUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedText == null) {
        break missingId;
      }

      id = R.id.head_progressBar;
      // The assignment throws ClassCastException if the view found here is not an ImageView, even
      // though the lookup succeeded.
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.head_tipsTextView;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new AppVipTablePullToRefreshHeadBinding((LinearLayout) rootView, arrowImage,
          contentLayout, lastUpdatedText, progressBar, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
