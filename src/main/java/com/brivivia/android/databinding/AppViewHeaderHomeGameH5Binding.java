/*
 * Typed access to a header holding a content container and a horizontally used list view. The
 * inflate overloads build R.layout.app_view_header_home_game_h5 and pass the root to bind. bind
 * looks up the container first, then the list, and throws with the ID of whichever is missing
 * first.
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
import com.brivivia.android.ui.widget.AvoidVerticalScrollRecycleView;

public final class AppViewHeaderHomeGameH5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeaderContent;

  /**
   * Held as AvoidVerticalScrollRecycleView, so the recycler_view_playing view must be that class
   * or a subclass.
   */
  @NonNull
  public final AvoidVerticalScrollRecycleView recyclerViewPlaying;

  public AppViewHeaderHomeGameH5Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeaderContent,
      @NonNull AvoidVerticalScrollRecycleView recyclerViewPlaying) {
    this.rootView = rootView;
    this.layoutHeaderContent = layoutHeaderContent;
    this.recyclerViewPlaying = recyclerViewPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderHomeGameH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderHomeGameH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout params while
    // returning this layout's root.
    View root = inflater.inflate(R.layout.app_view_header_home_game_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderHomeGameH5Binding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Two lookups in order: if layout_header_content is missing, id stays at that ID and
    // recycler_view_playing is never searched.
    missingId: {
      id = R.id.layout_header_content;
      LinearLayout layoutHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_playing;
      AvoidVerticalScrollRecycleView recyclerViewPlaying = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaying == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppViewHeaderHomeGameH5Binding((LinearLayout) rootView, layoutHeaderContent,
          recyclerViewPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
