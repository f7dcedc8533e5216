/*
 * Holds typed references to the LinearLayout root and fifteen child views of the
 * app_item_best_game layout, among them a CardView, a FrameLayout and a VideoPlayerView. inflate
 * inflates the layout and passes the result to bind; bind can also be called alone on a view
 * inflated elsewhere. bind checks each id in turn and returns a binding only when all fifteen are
 * found, otherwise it throws with the name of the first missing id, so no field of a returned
 * binding is null.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public final class AppItemBestGameBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the incoming view to LinearLayout, so a layout with
   * another root type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicButton btnMagic;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final TagInfosLayout taginfosLayout;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final TextView tvWelfareTips;

  @NonNull
  public final CardView viewCard;

  @NonNull
  public final VideoPlayerView viewVideo;

  /**
   * Stores references without checks; only bind guarantees each one is non-null.
   */
  public AppItemBestGameBinding(@NonNull LinearLayout rootView, @NonNull MagicButton btnMagic,
      @NonNull ImageView ivAppIcon, @NonNull LinearLayout layoutGameName,
      @NonNull FrameLayout layoutIcon, @NonNull LinearLayout layoutScore,
      @NonNull TagInfosLayout taginfosLayout, @NonNull TagsLayout tagsLayout,
      @NonNull TextView tvClass, @NonNull TextView tvFileSize,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvScore,
      @NonNull TextView tvSuffixTag, @NonNull TextView tvWelfareTips,
      @NonNull CardView viewCard, @NonNull VideoPlayerView viewVideo) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivAppIcon = ivAppIcon;
    this.layoutGameName = layoutGameName;
    this.layoutIcon = layoutIcon;
    this.layoutScore = layoutScore;
    this.taginfosLayout = taginfosLayout;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvFileSize = tvFileSize;
    this.tvGameName = tvGameName;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.tvWelfareTips = tvWelfareTips;
    this.viewCard = viewCard;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBestGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams; whichever
    // container adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBestGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build parent-typed LayoutParams while still
    // returning the item view; attaching happens separately below.
    View root = inflater.inflate(R.layout.app_item_best_game, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a view throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AppItemBestGameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labelled block to the error code; id was set just
    // before the lookup, so it names the missing view.
    missingId: {
      id = R.id.btn_magic;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches; a view of another class under the id throws ClassCastException on
      // assignment.
      MagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.taginfos_layout;
      TagInfosLayout taginfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (taginfosLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView tvWelfareTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTips == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Last in the chain: if only view_video were absent, the fourteen earlier lookups succeed,
      // id ends as R.id.view_video, and the exception names that id.
      id = R.id.view_video;
      VideoPlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      return new AppItemBestGameBinding((LinearLayout) rootView, btnMagic, ivAppIcon,
          layoutGameName, layoutIcon, layoutScore, taginfosLayout, tagsLayout, tvClass, tvFileSize,
          tvGameName, tvScore, tvSuffixTag, tvWelfareTips, viewCard, viewVideo);
    }
    // getResourceName converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
