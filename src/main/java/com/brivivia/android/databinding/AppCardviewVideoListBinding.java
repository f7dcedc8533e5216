/*
 * Binds a layout holding the view found under player_view and a RecyclerView found under
 * rv_video_list, so callers reach both through typed fields. playerView is typed as plain View, so
 * a caller needing a narrower type must cast it. inflate and bind share one path: inflate the
 * layout unattached, then resolve both children in order, throwing with the first missing id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_cardview_video_list: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View playerView;

  @NonNull
  public final RecyclerView rvVideoList;

  private AppCardviewVideoListBinding(@NonNull LinearLayout rootView, @NonNull View playerView, @NonNull RecyclerView rvVideoList) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.rvVideoList = rvVideoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching is done afterwards by addView,
    // so bind receives this layout's root.
    View root = inflater.inflate(R.layout.app_cardview_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // player_view is checked before rv_video_list, so if both are missing the exception names
      // player_view.
      id = R.id.player_view;
      View playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      return new AppCardviewVideoListBinding((LinearLayout) rootView, playerView, rvVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
