/*
 * Binds the app_item_home_video_list layout, which combines a card, a VideoPlayerView, two plain
 * views named line and line2, and an included block bound through AppItemNewHomeGameListBinding.
 * bind finds the include's root view by id and delegates its inner lookups to that nested binding,
 * then checks the remaining ids. A failure at either level stops binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public final class AppItemHomeVideoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included layout, not a View; reach its children through this object and
   * its root through its getRoot.
   */
  @NonNull
  public final AppItemNewHomeGameListBinding inclueModuleGameInfoDetail;

  /**
   * Typed only as View, so any view class with id line in the layout will bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final CardView viewCard;

  @NonNull
  public final VideoPlayerView viewVideo;

  public AppItemHomeVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull AppItemNewHomeGameListBinding inclueModuleGameInfoDetail, @NonNull View line,
      @NonNull View line2, @NonNull CardView viewCard, @NonNull VideoPlayerView viewVideo) {
    this.rootView = rootView;
    this.inclueModuleGameInfoDetail = inclueModuleGameInfoDetail;
    this.line = line;
    this.line2 = line2;
    this.viewCard = viewCard;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include's id locates the included layout's root view, which is then handed to the
      // nested bind.
      id = R.id.inclue_module_game_info_detail;
      View inclueModuleGameInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (inclueModuleGameInfoDetail == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before line, line2,
      // view_card and view_video are checked.
      AppItemNewHomeGameListBinding gameListBinding = AppItemNewHomeGameListBinding.bind(inclueModuleGameInfoDetail);

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new AppItemHomeVideoListBinding((LinearLayout) rootView, gameListBinding, line, line2,
          viewCard, viewVideo);
    }
    // Only ids from this layout's own checks reach this point; a failure inside the nested bind
    // propagates as thrown and never arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
