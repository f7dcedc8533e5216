/*
 * Binds the app_item_home_video_game layout: a LinearLayout root with a MagicButton, an icon, a
 * game-name row, a TagInfosLayout, an info text, a marquee name, a CardView and a VideoPlayerView.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind checks
 * the eight child ids one after another and either returns a filled instance or throws. Instances
 * do no further work; they only expose the views found.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public final class AppItemHomeVideoGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final TagInfosLayout taginfosLayout;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final CardView viewCard;

  /**
   * bind finds this by id anywhere below the root, so moving it to another container in the layout
   * does not break binding as long as its id stays view_video.
   */
  @NonNull
  public final VideoPlayerView viewVideo;

  public AppItemHomeVideoGameBinding(@NonNull LinearLayout rootView,
      @NonNull MagicButton btnMagic, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutGameName, @NonNull TagInfosLayout taginfosLayout,
      @NonNull TextView tvGameInfo, @NonNull MarqueeTextView tvGameName,
      @NonNull CardView viewCard, @NonNull VideoPlayerView viewVideo) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivIcon = ivIcon;
    this.layoutGameName = layoutGameName;
    this.taginfosLayout = taginfosLayout;
    this.tvGameInfo = tvGameInfo;
    this.tvGameName = tvGameName;
    this.viewCard = viewCard;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeVideoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_home_video_game, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeVideoGameBinding bind(@NonNull View rootView) {
    // The lookups below run in field order and only the first absent view is reported, so a layout
    // missing both iv_icon and tv_game_info fails naming iv_icon.
    int id;
    missingId: {
      id = R.id.btn_magic;
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.taginfos_layout;
      TagInfosLayout taginfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (taginfosLayout == null) {
        break missingId;
      }

      id = R.id.tv_game_info;
      TextView tvGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGameInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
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

      // Reached only after all eight lookups returned views; the cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new AppItemHomeVideoGameBinding((LinearLayout) rootView, btnMagic, ivIcon,
          layoutGameName, taginfosLayout, tvGameInfo, tvGameName, viewCard, viewVideo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // id/btn_magic instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
