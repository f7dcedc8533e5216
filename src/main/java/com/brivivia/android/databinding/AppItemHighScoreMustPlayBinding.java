/*
 * Binds one list-item layout to typed references for its twenty child views plus its LinearLayout
 * root. Both inflate overloads lead into bind. bind looks each child up by id in a fixed order,
 * then either builds the binding through the constructor or throws naming the first id it could
 * not find. Every field is final and set once by the constructor, so the references never change
 * after binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class AppItemHighScoreMustPlayBinding implements ViewBinding {
  /**
   * The inflated item root itself, not a child; getRoot hands it out, and bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGameFeatures;

  @NonNull
  public final PercentMagicButton btnMagic;

  @NonNull
  public final Button btnPlayerRecommend;

  @NonNull
  public final Button btnWelfare;

  @NonNull
  public final ImageView imgVideoImg;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivScore;

  /**
   * Typed as RelativeLayout here, whereas AppItemHighScoreMustPlaySuquBinding types the same
   * layout_score id as LinearLayout, so each binding only fits the layout it inflates.
   */
  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final LinearLayout layoutShowMore;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvPlayerNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final CardView viewCard;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final VideoPlayerView viewVideo;

  public AppItemHighScoreMustPlayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGameFeatures, @NonNull PercentMagicButton btnMagic,
      @NonNull Button btnPlayerRecommend, @NonNull Button btnWelfare,
      @NonNull ImageView imgVideoImg, @NonNull ImageView ivAppIcon, @NonNull ImageView ivScore,
      @NonNull RelativeLayout layoutScore, @NonNull LinearLayout layoutShowMore,
      @NonNull LinearLayout llName, @NonNull TagsLayout tagsLayout, @NonNull TextView tvFileSize,
      @NonNull TextView tvGameDesc, @NonNull MarqueeTextView tvGameName,
      @NonNull TextView tvPlayerNumber, @NonNull TextView tvScore, @NonNull TextView tvSuffixTag,
      @NonNull CardView viewCard, @NonNull View viewDivider, @NonNull VideoPlayerView viewVideo) {
    this.rootView = rootView;
    this.btnGameFeatures = btnGameFeatures;
    this.btnMagic = btnMagic;
    this.btnPlayerRecommend = btnPlayerRecommend;
    this.btnWelfare = btnWelfare;
    this.imgVideoImg = imgVideoImg;
    this.ivAppIcon = ivAppIcon;
    this.ivScore = ivScore;
    this.layoutScore = layoutScore;
    this.layoutShowMore = layoutShowMore;
    this.llName = llName;
    this.tagsLayout = tagsLayout;
    this.tvFileSize = tvFileSize;
    this.tvGameDesc = tvGameDesc;
    this.tvGameName = tvGameName;
    this.tvPlayerNumber = tvPlayerNumber;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.viewCard = viewCard;
    this.viewDivider = viewDivider;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHighScoreMustPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to derive layout params from, so the root's
    // parent-dependent layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHighScoreMustPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false because attaching here would make inflate return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.app_item_high_score_must_play, parent, false);
    // Asking to attach with a null parent fails with NullPointerException at addView, so
    // attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AppItemHighScoreMustPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Success returns from inside the block; any break skips to the throw below with id still
    // holding the lookup that failed, so if tv_score and view_video were both absent the message
    // would name tv_score, the earlier of the two.
    missingId: {
      id = R.id.btn_game_features;
      // The lookup's generic result is cast to the declared variable type, so a view of another
      // class under this id ends in ClassCastException, not the missing-view message.
      Button btnGameFeatures = ViewBindings.findChildViewById(rootView, id);
      if (btnGameFeatures == null) {
        break missingId;
      }

      id = R.id.btn_magic;
      PercentMagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.btn_player_recommend;
      Button btnPlayerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayerRecommend == null) {
        break missingId;
      }

      id = R.id.btn_welfare;
      Button btnWelfare = ViewBindings.findChildViewById(rootView, id);
      if (btnWelfare == null) {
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
      RelativeLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_show_more;
      LinearLayout layoutShowMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMore == null) {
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

      id = R.id.tv_player_number;
      TextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNumber == null) {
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

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_video;
      VideoPlayerView viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Only reached when all twenty children were found; the cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new AppItemHighScoreMustPlayBinding((LinearLayout) rootView, btnGameFeatures, btnMagic,
          btnPlayerRecommend, btnWelfare, imgVideoImg, ivAppIcon, ivScore, layoutScore,
          layoutShowMore, llName, tagsLayout, tvFileSize, tvGameDesc, tvGameName, tvPlayerNumber,
          tvScore, tvSuffixTag, viewCard, viewDivider, viewVideo);
    }
    // getResourceName yields the full package:type/entry name, which reads better in a crash log
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
