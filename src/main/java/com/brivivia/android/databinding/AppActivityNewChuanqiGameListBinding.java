/*
 * Binds the AppActivityNewChuanqiGameList layout, exposing seven required children as final
 * fields: back and search icons, search box and button text, a content container, a title bar and
 * a top image. inflate builds the tree and passes the root to bind. bind looks up each id in a
 * fixed order and throws an exception naming the first one missing, so a built instance never
 * holds a null view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_new_chuanqi_game_list: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityNewChuanqiGameListBinding implements ViewBinding {
  /**
   * Set from bind's argument, which is cast to LinearLayout; another root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearchBox;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvSearchButton;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final ImageView ivTopBg;

  private AppActivityNewChuanqiGameListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvSearchBox, @NonNull ImageView ivSearchIcon, @NonNull TextView tvSearchButton, @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutTitleBar, @NonNull ImageView ivTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSearchBox = tvSearchBox;
    this.ivSearchIcon = ivSearchIcon;
    this.tvSearchButton = tvSearchButton;
    this.layoutContent = layoutContent;
    this.layoutTitleBar = layoutTitleBar;
    this.ivTopBg = ivTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityNewChuanqiGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityNewChuanqiGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching uses addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_new_chuanqi_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityNewChuanqiGameListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the message after a break names it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_search_box;
      TextView tvSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBox == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_button;
      TextView tvSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      // The inferred cast requires this view to be a RelativeLayout, unlike the LinearLayout
      // containers in this layout.
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so all seven fields are set in declaration order.
      return new AppActivityNewChuanqiGameListBinding((LinearLayout) rootView, ivBack, tvSearchBox, ivSearchIcon, tvSearchButton, layoutContent, layoutTitleBar, ivTopBg);
    }
    // For example, if iv_top_bg alone is missing, the first six lookups succeed and the message
    // names iv_top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
