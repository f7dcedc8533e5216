/*
 * Collects the fifteen child views of the transfer game detail layout into public final fields.
 * These include a custom nested scroll view, a video player view and two different tag layouts.
 * Both inflate overloads finish in bind, which looks up each id in declaration order and requires
 * every one to be present. A missing id ends binding with an exception naming it, and a view
 * declared with the wrong class fails when its lookup result is assigned.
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
import com.brivivia.android.ui.widget.stickynavlayout.CanListenScrollNestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.player.VideoPlayerView;

/**
 * Binding for R.layout.app_activity_transfer_game_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTransferGameDetailBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot, which is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitleBg;

  @NonNull
  public final CanListenScrollNestedScrollView scrollView;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvNotice;

  /**
   * Bound from R.id.view_video, so searching the layout for an id named after this field will not
   * find it.
   */
  @NonNull
  public final VideoPlayerView videoView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGameTitle;

  @NonNull
  public final TagInfosLayout tagsView;

  @NonNull
  public final TextView tvSuffixLabel;

  /**
   * This is a TagsLayout, whereas tagsView is a TagInfosLayout. The layout must declare each id
   * with the matching class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagsLayout rebateTagsView;

  @NonNull
  public final TextView tvMargeName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Sixteen positional arguments, many of them TextView, so their order must stay in step with
   * both the field list and the call in bind.
   */
  private AppActivityTransferGameDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTitleBg, @NonNull CanListenScrollNestedScrollView scrollView, @NonNull TextView tvSummary, @NonNull TextView tvRules, @NonNull TextView tvNotice, @NonNull VideoPlayerView videoView, @NonNull ImageView ivIcon, @NonNull TextView tvGameTitle, @NonNull TagInfosLayout tagsView, @NonNull TextView tvSuffixLabel, @NonNull TagsLayout rebateTagsView, @NonNull TextView tvMargeName, @NonNull TextView tvSize, @NonNull TextView tvScore, @NonNull LinearLayout layoutBottom) {
    this.rootView = rootView;
    this.layoutTitleBg = layoutTitleBg;
    this.scrollView = scrollView;
    this.tvSummary = tvSummary;
    this.tvRules = tvRules;
    this.tvNotice = tvNotice;
    this.videoView = videoView;
    this.ivIcon = ivIcon;
    this.tvGameTitle = tvGameTitle;
    this.tagsView = tagsView;
    this.tvSuffixLabel = tvSuffixLabel;
    this.rebateTagsView = rebateTagsView;
    this.tvMargeName = tvMargeName;
    this.tvSize = tvSize;
    this.tvScore = tvScore;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTransferGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTransferGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned root is the layout, not the parent, even when
    // attaching is requested.
    View root = inflater.inflate(R.layout.app_activity_transfer_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTransferGameDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_title_bg;
      LinearLayout layoutTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBg == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookup result is assigned to the custom scroll view type, so the layout must declare
      // scroll_view with that class.
      CanListenScrollNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The id here is view_video while the field is videoView, which is the one place in this
      // method where the id and the field name differ.
      id = R.id.view_video;
      VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_title;
      TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTitle == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagInfosLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.tv_suffix_label;
      TextView tvSuffixLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixLabel == null) {
        break missingId;
      }

      id = R.id.rebate_tags_view;
      // rebate_tags_view must be a TagsLayout; a TagInfosLayout here would fail the assignment.
      TagsLayout rebateTagsView = ViewBindings.findChildViewById(rootView, id);
      if (rebateTagsView == null) {
        break missingId;
      }

      id = R.id.tv_marge_name;
      TextView tvMargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMargeName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new AppActivityTransferGameDetailBinding((LinearLayout) rootView, layoutTitleBg, scrollView, tvSummary, tvRules, tvNotice, videoView, ivIcon, tvGameTitle, tagsView, tvSuffixLabel, rebateTagsView, tvMargeName, tvSize, tvScore, layoutBottom);
    }
    // Reached only by a break; id names the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
