/*
 * Binds the app_item_mine_user_ranking layout: two RoundedImageViews, rank and title texts, and
 * the root RelativeLayout, which is exposed twice. inflate creates the tree and hands it to bind.
 * bind finds the four children by id in order and throws a NullPointerException naming the first
 * one that is absent. layout is not looked up; it is the root itself.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemMineUserRankingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final RoundedImageView iconBackground;

  /**
   * Same object as rootView, because bind stores the cast root here rather than a child found by
   * id.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView title;

  /**
   * No checks. In a binding from bind, layout and rootView are the same view.
   */
  public AppItemMineUserRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView icon, @NonNull RoundedImageView iconBackground,
      @NonNull RelativeLayout layout, @NonNull TextView sort, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.layout = layout;
    this.sort = sort;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMineUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMineUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_item_mine_user_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMineUserRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The background image is required as well: if iv_icon exists but iv_icon_bg does not, the
      // exception names iv_icon_bg.
      id = R.id.iv_icon_bg;
      RoundedImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      // Involves no lookup, so this step can never be the missing id. A root that is not a
      // RelativeLayout fails here with ClassCastException before tv_sort is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppItemMineUserRankingBinding((RelativeLayout) rootView, icon, iconBackground,
          layout, sort, title);
    }
    // id holds the last id assigned before the break. No break follows the root cast, so it is
    // always one of the four child ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
