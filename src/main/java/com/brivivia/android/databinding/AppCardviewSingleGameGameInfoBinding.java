/*
 * Exposes the seven views of a game-info block as typed fields: name, class name, free tag, sign
 * icon, main icon, tag layout and content container. It can be inflated on its own or bound to an
 * already inflated subtree, which is how the single-game card builds it from its game_info child.
 * bind looks up the children in a fixed order and stops at the first absent one, so only that id
 * is reported even when several are missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewMergeTagsLayout;

/**
 * Binding for R.layout.app_cardview_single_game_game_info: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewSingleGameGameInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final ImageView ivSignIcon;

  @NonNull
  public final MarqueeTextView tvGameName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NewMergeTagsLayout tagView;

  private AppCardviewSingleGameGameInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClassName, @NonNull TextView tvFreeTag, @NonNull ImageView ivSignIcon, @NonNull MarqueeTextView tvGameName, @NonNull LinearLayout layoutContent, @NonNull ImageView ivIcon, @NonNull NewMergeTagsLayout tagView) {
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvFreeTag = tvFreeTag;
    this.ivSignIcon = ivSignIcon;
    this.tvGameName = tvGameName;
    this.layoutContent = layoutContent;
    this.ivIcon = ivIcon;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewSingleGameGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_* attributes on the layout's root are not turned into
    // layout params and the caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewSingleGameGameInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_cardview_single_game_game_info, parent, false);
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent instead of this layout's root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewSingleGameGameInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id the exception names: with both tv_class_name
      // and tag_view missing, the break happens at tv_class_name, so only that one is reported.
      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_free_tag;
      TextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
        break missingId;
      }

      id = R.id.iv_sign_icon;
      ImageView ivSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tag_view;
      NewMergeTagsLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new AppCardviewSingleGameGameInfoBinding((LinearLayout) rootView, tvClassName, tvFreeTag, ivSignIcon, tvGameName, layoutContent, ivIcon, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
