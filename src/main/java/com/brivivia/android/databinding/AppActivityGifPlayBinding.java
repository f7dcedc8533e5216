/*
 * Binds the GIF playback layout, a RelativeLayout root holding an ImageView and a LoadingView, to
 * typed fields. The inflate methods create the tree and pass it to bind, which resolves both
 * children and throws if either ID is absent.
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
import com.brivivia.sdk.ui.widget.LoadingView;

public final class AppActivityGifPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final LoadingView loadingView;

  public AppActivityGifPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gifImageView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGifPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGifPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_gif_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGifPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_gif;
      ImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // Example: if iv_gif is found but loading_view is not, id holds R.id.loading_view at the
      // break, and the message names loading_view.
      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new AppActivityGifPlayBinding((RelativeLayout) rootView, gifImageView, loadingView);
    }
    // Only the break path reaches here. The int ID is turned back into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
