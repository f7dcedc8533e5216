/*
 * Binds the R.layout.app_view_header_user_ranking tree, whose RelativeLayout root holds seven
 * views found by id. The root itself is also exposed a second time as headerLayout. inflate leads
 * to bind, which looks up the children in a fixed order. It builds the binding once all are
 * present and otherwise throws a NullPointerException naming the first missing id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AppViewHeaderUserRankingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView iconBackground;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout extLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView titleText;

  /**
   * Keeps references exactly as passed; when built by bind, headerLayout and rootView are the same
   * view.
   */
  public AppViewHeaderUserRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull RoundedImageView icon,
      @NonNull ImageView iconBackground, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout extLayout, @NonNull TextView tipText, @NonNull TextView totalText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.headerLayout = headerLayout;
    this.extLayout = extLayout;
    this.tipText = tipText;
    this.totalText = totalText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets the next step attach it; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_view_header_user_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderUserRankingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id in this sequence is the one reported;
      // e.g. with iv_icon and tv_title both missing, the message names iv_icon.
      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_icon_bg;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root itself is taken by cast rather
      // than looked up; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.layout_headerview_ext;
      LinearLayout extLayout = ViewBindings.findChildViewById(rootView, id);
      if (extLayout == null) {
        break missingId;
      }

      id = R.id.tv_headerview_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_headerview_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AppViewHeaderUserRankingBinding((RelativeLayout) rootView, background, icon,
          iconBackground, headerLayout, extLayout, tipText, totalText, titleText);
    }
    // Only reached by a break; id still holds the failed lookup and is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
