/*
 * Wraps one inflated item layout, whose root is a RelativeLayout, in an object that exposes twelve
 * required child views as final fields, so callers reach them without repeated id lookups. Both
 * inflate overloads turn the layout resource into views and pass its root to bind. bind is the one
 * place that finds the children and checks that each exists. It either returns a complete instance
 * or throws, so no returned binding holds a missing view, and an instance does not change after
 * construction.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;

public final class AppItemTransferGameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TagInfosLayout tagInfosLayout;

  @NonNull
  public final TagsLayout tagsLayout;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final MarqueeTextView gameNameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView suffixTagText;

  @NonNull
  public final TextView welfareTipsText;

  /**
   * Stores the views as passed without checking them; only bind guarantees that each one came from
   * the layout.
   */
  public AppItemTransferGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
      @NonNull LinearLayout gameNameLayout, @NonNull FrameLayout iconLayout,
      @NonNull LinearLayout scoreLayout, @NonNull TagInfosLayout tagInfosLayout,
      @NonNull TagsLayout tagsLayout, @NonNull TextView classText, @NonNull TextView fileSizeText,
      @NonNull MarqueeTextView gameNameText, @NonNull TextView scoreText,
      @NonNull TextView suffixTagText, @NonNull TextView welfareTipsText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.gameNameLayout = gameNameLayout;
    this.iconLayout = iconLayout;
    this.scoreLayout = scoreLayout;
    this.tagInfosLayout = tagInfosLayout;
    this.tagsLayout = tagsLayout;
    this.classText = classText;
    this.fileSizeText = fileSizeText;
    this.gameNameText = gameNameText;
    this.scoreText = scoreText;
    this.suffixTagText = suffixTagText;
    this.welfareTipsText = welfareTipsText;
  }

  /**
   * Returns the same root that bind cast from its argument, typed as RelativeLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AppItemTransferGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTransferGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs, while a non-null parent still supplies LayoutParams; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.app_item_transfer_game, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTransferGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. The
    // lookup order settles which id is reported when several are absent: with both tv_class and
    // tv_score missing, the message names tv_class.
    missingId: {
      id = R.id.iv_app_icon;
      // A found view of the wrong class fails here with ClassCastException, since the generic
      // lookup result is cast on assignment.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.taginfos_layout;
      TagInfosLayout tagInfosLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagInfosLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      TagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
      if (suffixTagText == null) {
        break missingId;
      }

      id = R.id.tv_welfare_tips;
      TextView welfareTipsText = ViewBindings.findChildViewById(rootView, id);
      if (welfareTipsText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new AppItemTransferGameBinding((RelativeLayout) rootView, appIcon, gameNameLayout,
          iconLayout, scoreLayout, tagInfosLayout, tagsLayout, classText, fileSizeText,
          gameNameText, scoreText, suffixTagText, welfareTipsText);
    }
    // getResourceName yields the full package:type/entry name, which identifies the missing view
    // more readably than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
