/*
 * Holds typed references to fourteen views of the app_item_gift_648_all layout. These include a
 * RecyclerView, a NewTagsLayout and a MarqueeTextView from the app's own widget package, as well
 * as plain layouts, images and text. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each child by id, builds the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout. The RecyclerView field is only a reference; any adapter or layout manager for
 * it has to be supplied by whoever uses the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewTagsLayout;

public final class AppItemGift648AllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTagsLayout;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final LinearLayout layoutGameName;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final RecyclerView rcGiftList;

  /**
   * Typed as the app's own NewTagsLayout, so a view with this id of another class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final NewTagsLayout tagsLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDiscount;

  /**
   * Declared as MarqueeTextView, so the layout must use that class for tv_game_name or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSuffixTag;

  @NonNull
  public final View viewLine;

  public AppItemGift648AllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTagsLayout, @NonNull ImageView ivAppIcon, @NonNull ImageView ivScore,
      @NonNull LinearLayout layoutGameName, @NonNull LinearLayout layoutScore,
      @NonNull LinearLayout layoutSecond, @NonNull RecyclerView rcGiftList,
      @NonNull NewTagsLayout tagsLayout, @NonNull TextView tvClass, @NonNull TextView tvDiscount,
      @NonNull MarqueeTextView tvGameName, @NonNull TextView tvScore,
      @NonNull TextView tvSuffixTag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flTagsLayout = flTagsLayout;
    this.ivAppIcon = ivAppIcon;
    this.ivScore = ivScore;
    this.layoutGameName = layoutGameName;
    this.layoutScore = layoutScore;
    this.layoutSecond = layoutSecond;
    this.rcGiftList = rcGiftList;
    this.tagsLayout = tagsLayout;
    this.tvClass = tvClass;
    this.tvDiscount = tvDiscount;
    this.tvGameName = tvGameName;
    this.tvScore = tvScore;
    this.tvSuffixTag = tvSuffixTag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGift648AllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGift648AllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it without attaching the
    // view. Attaching happens only on request below. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.app_item_gift_648_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGift648AllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and id is set before each one, so after a break it names the
    // failing view. Example: if rc_gift_list and tv_score are both absent, the first six lookups
    // succeed, the seventh breaks, and the message names rc_gift_list; tv_score is never checked.
    missingId: {
      id = R.id.fl_tags_layout;
      FrameLayout flTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTagsLayout == null) {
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

      id = R.id.layout_game_name;
      LinearLayout layoutGameName = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameName == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      // The gift list RecyclerView is found like any other child; nothing here configures it.
      id = R.id.rc_gift_list;
      RecyclerView rcGiftList = ViewBindings.findChildViewById(rootView, id);
      if (rcGiftList == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      NewTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new AppItemGift648AllBinding((ConstraintLayout) rootView, flTagsLayout, ivAppIcon,
          ivScore, layoutGameName, layoutScore, layoutSecond, rcGiftList, tagsLayout, tvClass,
          tvDiscount, tvGameName, tvScore, tvSuffixTag, viewLine);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
