/*
 * Holds typed references to the thirteen ID'd children of the app_item_rank_app_list layout, whose
 * root is a RelativeLayout. Either inflate method creates the layout without attaching it,
 * optionally adds it to the parent, and calls bind. bind resolves every child by ID before the
 * constructor runs. Several fields use the project's own widget classes, so the layout must
 * declare those exact types for binding to succeed. All fields are final and set once.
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
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppItemRankAppListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as MagicButton, so the view with ID btn_magic must be that class or a subclass; a
   * different widget fails in bind with ClassCastException at its lookup.
   */
  @NonNull
  public final MagicButton magicButton;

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

  /**
   * Declared as MarqueeTextView, not TextView; the generic lookup casts to this type at the
   * assignment in bind, so a plain TextView with ID tv_game_name would throw there.
   */
  @NonNull
  public final MarqueeTextView gameNameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView suffixTagText;

  @NonNull
  public final TextView welfareTipsText;

  /**
   * Stores all thirteen views as given, with no checks; bind is the path that guarantees they are
   * non-null.
   */
  public AppItemRankAppListBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicButton magicButton, @NonNull ImageView appIcon,
      @NonNull LinearLayout gameNameLayout, @NonNull FrameLayout iconLayout,
      @NonNull LinearLayout scoreLayout, @NonNull TagInfosLayout tagInfosLayout,
      @NonNull TagsLayout tagsLayout, @NonNull TextView classText, @NonNull TextView fileSizeText,
      @NonNull MarqueeTextView gameNameText, @NonNull TextView scoreText,
      @NonNull TextView suffixTagText, @NonNull TextView welfareTipsText) {
    this.rootView = rootView;
    this.magicButton = magicButton;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemRankAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemRankAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root; parent, if
    // given, still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.app_item_rank_app_list, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRankAppListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The order of these thirteen lookups decides which ID the message names: with both tv_class
    // and tv_welfare_tips absent, tv_class is checked first and is the one reported.
    missingId: {
      id = R.id.btn_magic;
      MagicButton magicButton = ViewBindings.findChildViewById(rootView, id);
      if (magicButton == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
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

      // The RelativeLayout cast runs only after every child is found, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new AppItemRankAppListBinding((RelativeLayout) rootView, magicButton, appIcon,
          gameNameLayout, iconLayout, scoreLayout, tagInfosLayout, tagsLayout, classText,
          fileSizeText, gameNameText, scoreText, suffixTagText, welfareTipsText);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null;
    // getResourceName formats it as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
