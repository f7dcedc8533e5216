/*
 * Binds an older-style list item inflated from R.layout.app_item_new_game_hub_oldstyle_list under
 * a RelativeLayout root. bind resolves an included block and wraps it in an
 * AppItemNewHomeGameListBinding. It then resolves a rank image and a background RoundedImageView,
 * and returns all of them together. The first missing ID ends the lookup with a
 * NullPointerException naming it.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppItemNewWeldaDexOldstyleListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppItemNewHomeGameListBinding inclueModuleGameInfoDetail;

  @NonNull
  public final ImageView ivAppRankLeftTop;

  /**
   * The view with ID iv_background is assigned to this type in bind, so a different widget class
   * under that ID fails there with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBackground;

  public AppItemNewWeldaDexOldstyleListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppItemNewHomeGameListBinding inclueModuleGameInfoDetail,
      @NonNull ImageView ivAppRankLeftTop, @NonNull RoundedImageView ivBackground) {
    this.rootView = rootView;
    this.inclueModuleGameInfoDetail = inclueModuleGameInfoDetail;
    this.ivAppRankLeftTop = ivAppRankLeftTop;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewWeldaDexOldstyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewWeldaDexOldstyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation rather than by the inflater, so bind receives this item's
    // RelativeLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_new_game_hub_oldstyle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewWeldaDexOldstyleListBinding bind(@NonNull View rootView) {
    int id;
    // The included block is checked first, so if it and a later view are both missing, the error
    // names inclue_module_game_info_detail.
    missingId: {
      id = R.id.inclue_module_game_info_detail;
      View inclueModuleGameInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (inclueModuleGameInfoDetail == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist, and before the two image lookups.
      AppItemNewHomeGameListBinding binding_inclueModuleGameInfoDetail = AppItemNewHomeGameListBinding.bind(inclueModuleGameInfoDetail);

      id = R.id.iv_app_rank_left_top;
      ImageView ivAppRankLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivAppRankLeftTop == null) {
        break missingId;
      }

      id = R.id.iv_background;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Reached once all three lookups succeed; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new AppItemNewWeldaDexOldstyleListBinding((RelativeLayout) rootView,
          binding_inclueModuleGameInfoDetail, ivAppRankLeftTop, ivBackground);
    }
    // Turns the integer ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
