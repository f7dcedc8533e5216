/*
 * Gives typed access to a layout whose LinearLayout root holds a LinearLayout, a plain View and a
 * GameVideoView. Both inflate methods only create the root and then call bind. bind can also take
 * a root that was inflated elsewhere. bind resolves every child once and either returns a complete
 * binding or throws an exception naming the first missing id.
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
import com.brivivia.android.ui2.gamedetail.widget.GameVideoView;

public final class AppGameDetailAdvertisingVedioItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutVideoPlayer;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final GameVideoView viewVideo;

  public AppGameDetailAdvertisingVedioItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutVideoPlayer, @NonNull View viewBottomLine,
      @NonNull GameVideoView viewVideo) {
    this.rootView = rootView;
    this.layoutVideoPlayer = layoutVideoPlayer;
    this.viewBottomLine = viewBottomLine;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGameDetailAdvertisingVedioItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGameDetailAdvertisingVedioItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root instead of parent, which bind
    // needs. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.app_game_detail_advertising_vedio_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGameDetailAdvertisingVedioItemBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its id.
    int id;
    missingId: {
      id = R.id.layout_video_player;
      LinearLayout layoutVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPlayer == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_video;
      GameVideoView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root fails here
      // with ClassCastException.
      return new AppGameDetailAdvertisingVedioItemBinding((LinearLayout) rootView,
          layoutVideoPlayer, viewBottomLine, viewVideo);
    }
    // id still holds the last id tried, which is the missing one. For example, it is
    // R.id.view_video when only the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
