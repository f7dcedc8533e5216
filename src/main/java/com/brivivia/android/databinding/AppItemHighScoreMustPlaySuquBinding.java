/*
 * Binds a second list-item layout to typed references for fifteen child views under a LinearLayout
 * root. The path matches the other bindings. Either inflate overload inflates the layout without
 * attaching, optionally adds it to the parent, then hands it to bind. bind checks each id in order
 * and builds the binding only when all are present; otherwise it throws with the name of the first
 * absent id.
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
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.button.PercentMagicButton;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

public final class AppItemHighScoreMustPlaySuquBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PercentMagicButton btnMagic;

  @NonNull
  public final ImageView imgVideoImg;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivScore;

  /**
   * Typed as LinearLayout here, while AppItemHighScoreMustPlayBinding casts the same layout_score
   * id to RelativeLayout; a layout_score of any other class ends bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final CardView viewCard;

  @NonNull
  public final VideoPlayerView viewVideo;

  /**
   * Keeps each reference as passed; only bind verifies presence and type before calling it, so
   * callers that construct directly must supply all fifteen views.
   */
  public AppItemHighScoreMustPlaySuquBinding(@NonNull LinearLayout rootView,
      @NonNull PercentMagicButton btnMagic, @NonNull ImageView imgVideoImg,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivScore, @NonNull LinearLayout layoutScore,
      @NonNull LinearLayout llName, @NonNull TagsLayout tagsLayout, @NonNull TextView tvClass,
      @NonNull TextView tvFileSize, @NonNull TextView tvGameDesc,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvScore, @NonNull TextView tvSuffixTag,
      @NonNull CardView viewCard, @NonNull VideoPlayerView viewVideo) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.imgVideoImg = imgVideoImg;
    this.ivAppIcon = ivAppIcon;
    this.ivScore = ivScore;
    this.layoutScore = layoutScore;
    this.llName = llName;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvFileSize = tvFileSize;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.viewCard = viewCard;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHighScoreMustPlaySuquBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHighScoreMustPlaySuquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, since attaching inside inflate would
    // return the parent and bind would then cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.app_item_high_score_must_play_suqu, parent, false);
    // A true flag with a null parent raises NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHighScoreMustPlaySuquBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Falling out of this block only happens through a break, and at that point id names the
    // failed lookup; for example, if only tv_class is missing, the seven earlier lookups succeed
    // and the message names tv_class.
    missingId: {
      id = R.id.btn_magic;
      PercentMagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.img_video_img;
      ImageView imgVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoImg == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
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

      id = R.id.tv_game_desc;
      TextView tvGameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDesc == null) {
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

      // The root cast throws ClassCastException for a root that is not a LinearLayout, even though
      // every child was found.
      return new AppItemHighScoreMustPlaySuquBinding((LinearLayout) rootView, btnMagic, imgVideoImg,
          ivAppIcon, ivScore, layoutScore, llName, tagsLayout, tvClass, tvFileSize, tvGameDesc,
          tvGameName, tvScore, tvSuffixTag, viewCard, viewVideo);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
