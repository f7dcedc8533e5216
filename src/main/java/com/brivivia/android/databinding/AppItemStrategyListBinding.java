/*
 * Inflates or wraps the app_item_strategy_list layout and keeps its LinearLayout root, a banner
 * drawn by the RoundedImageView library widget, and four TextViews. The inflate overloads pass the
 * inflated root to bind. bind looks up the five children in order, stops at the first absent one,
 * and only then casts the root and calls the constructor.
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

public final class AppItemStrategyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public AppItemStrategyListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivBanner, @NonNull TextView tvIntro, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvIntro = tvIntro;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemStrategyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemStrategyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind expects; parent only
    // supplies layout params. attachToParent true needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.app_item_strategy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemStrategyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_banner;
      // The result is assigned to a RoundedImageView without an explicit cast. A plain ImageView
      // carrying iv_banner would throw ClassCastException instead of being reported as missing.
      RoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is reached only after all five lookups succeed.
      return new AppItemStrategyListBinding((LinearLayout) rootView, ivBanner, tvIntro, tvPraiseNum,
          tvTime, tvTitle);
    }
    // id still holds the lookup that failed, for example R.id.tv_time if the banner, intro and
    // praise views exist but tv_time does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
