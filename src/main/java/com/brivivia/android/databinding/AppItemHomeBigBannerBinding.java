/*
 * Binds a layout with two views of its own, a RoundedImageView and a ColorRoundTextView, plus an
 * included layout whose views are bound by AppItemHomeBigBannerLayoutGameInfoBinding. bind finds
 * the included layout's root by id and hands it to that class's bind before checking the remaining
 * ids, so the returned instance nests a complete game-info binding. Any absent view, inner or
 * outer, ends in a NullPointerException naming its id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brivivia.android.ui.widget.ColorRoundTextView;

/**
 * Binding for R.layout.app_item_home_big_banner: a LinearLayout root with the views its screen uses.
 */
public final class AppItemHomeBigBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot is the view found under layout_game_info.
   */
  @NonNull
  public final AppItemHomeBigBannerLayoutGameInfoBinding layoutGameInfo;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final ColorRoundTextView tvLeftTop;

  private AppItemHomeBigBannerBinding(@NonNull LinearLayout rootView, @NonNull AppItemHomeBigBannerLayoutGameInfoBinding layoutGameInfo, @NonNull RoundedImageView ivBanner, @NonNull ColorRoundTextView tvLeftTop) {
    this.rootView = rootView;
    this.layoutGameInfo = layoutGameInfo;
    this.ivBanner = ivBanner;
    this.tvLeftTop = tvLeftTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHomeBigBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns this layout's root; with attachToParent true,
   * parent must be non-null for the addView that follows.
   */
  @NonNull
  public static AppItemHomeBigBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_home_big_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeBigBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_game_info;
      // The root of an included layout: the field keeps the binding built from it.
      View layoutGameInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameInfo == null) {
        break missingId;
      }
      // The nested bind checks the five views of the included layout and throws on its own, so an
      // absent inner view is reported before iv_banner or tv_left_top are looked up.
      AppItemHomeBigBannerLayoutGameInfoBinding binding_layoutGameInfo = AppItemHomeBigBannerLayoutGameInfoBinding.bind(layoutGameInfo);

      // With iv_banner and tv_left_top both absent, iv_banner is named, since it is checked first.
      id = R.id.iv_banner;
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_left_top;
      ColorRoundTextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new AppItemHomeBigBannerBinding((LinearLayout) rootView, binding_layoutGameInfo, ivBanner, tvLeftTop);
    }
    // Resolves the outer id, for example package:id/tv_left_top, to a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
