/*
 * Typed access to a header layout that has three numbered slots, each with a container, icon, app
 * name, class label and button. Both inflate overloads build the layout from
 * R.layout.app_view_header_game_ranking and pass its root to bind. bind finds all sixteen children
 * by ID and stops at the first one that is missing. getRoot hands back the same RelativeLayout
 * that bind received, and every field is final and set once in the constructor.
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
import com.brivivia.android.ui.widget.button.MagicButton;

public final class AppViewHeaderGameRankingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MagicButton btnMagic1;

  @NonNull
  public final MagicButton btnMagic2;

  @NonNull
  public final MagicButton btnMagic3;

  @NonNull
  public final ImageView ivAppIcon1;

  @NonNull
  public final ImageView ivAppIcon2;

  @NonNull
  public final ImageView ivAppIcon3;

  @NonNull
  public final RelativeLayout layoutFirst;

  @NonNull
  public final RelativeLayout layoutSecond;

  @NonNull
  public final RelativeLayout layoutThird;

  @NonNull
  public final LinearLayout llHeaderviewContent;

  @NonNull
  public final TextView tvAppName1;

  @NonNull
  public final TextView tvAppName2;

  @NonNull
  public final TextView tvAppName3;

  @NonNull
  public final TextView tvClass1;

  @NonNull
  public final TextView tvClass2;

  @NonNull
  public final TextView tvClass3;

  public AppViewHeaderGameRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicButton btnMagic1, @NonNull MagicButton btnMagic2,
      @NonNull MagicButton btnMagic3, @NonNull ImageView ivAppIcon1, @NonNull ImageView ivAppIcon2,
      @NonNull ImageView ivAppIcon3, @NonNull RelativeLayout layoutFirst,
      @NonNull RelativeLayout layoutSecond, @NonNull RelativeLayout layoutThird,
      @NonNull LinearLayout llHeaderviewContent, @NonNull TextView tvAppName1,
      @NonNull TextView tvAppName2, @NonNull TextView tvAppName3, @NonNull TextView tvClass1,
      @NonNull TextView tvClass2, @NonNull TextView tvClass3) {
    this.rootView = rootView;
    this.btnMagic1 = btnMagic1;
    this.btnMagic2 = btnMagic2;
    this.btnMagic3 = btnMagic3;
    this.ivAppIcon1 = ivAppIcon1;
    this.ivAppIcon2 = ivAppIcon2;
    this.ivAppIcon3 = ivAppIcon3;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.llHeaderviewContent = llHeaderviewContent;
    this.tvAppName1 = tvAppName1;
    this.tvAppName2 = tvAppName2;
    this.tvAppName3 = tvAppName3;
    this.tvClass1 = tvClass1;
    this.tvClass2 = tvClass2;
    this.tvClass3 = tvClass3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderGameRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container; the caller
    // adds getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderGameRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and still return
    // the layout's own root; attaching inside inflate would return parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.app_view_header_game_ranking, parent, false);
    // Attaching happens only after inflation, so root keeps those params; a true attachToParent
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderGameRankingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks straight to the error path below, and id still holds the ID that
    // was last tried, which names the missing view. For example, if iv_app_icon2 is absent, the
    // break leaves id = R.id.iv_app_icon2, so the message ends in id/iv_app_icon2 and no later
    // lookups run.
    missingId: {
      id = R.id.btn_magic1;
      MagicButton btnMagic1 = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic1 == null) {
        break missingId;
      }

      id = R.id.btn_magic2;
      MagicButton btnMagic2 = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic2 == null) {
        break missingId;
      }

      id = R.id.btn_magic3;
      MagicButton btnMagic3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic3 == null) {
        break missingId;
      }

      id = R.id.iv_app_icon1;
      ImageView ivAppIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_app_icon2;
      ImageView ivAppIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_app_icon3;
      ImageView ivAppIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon3 == null) {
        break missingId;
      }

      id = R.id.layout_first;
      RelativeLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      RelativeLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      RelativeLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.ll_headerview_content;
      LinearLayout llHeaderviewContent = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderviewContent == null) {
        break missingId;
      }

      id = R.id.tv_app_name1;
      TextView tvAppName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName1 == null) {
        break missingId;
      }

      id = R.id.tv_app_name2;
      TextView tvAppName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName2 == null) {
        break missingId;
      }

      id = R.id.tv_app_name3;
      TextView tvAppName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName3 == null) {
        break missingId;
      }

      id = R.id.tv_class1;
      TextView tvClass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClass1 == null) {
        break missingId;
      }

      id = R.id.tv_class2;
      TextView tvClass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClass2 == null) {
        break missingId;
      }

      id = R.id.tv_class3;
      TextView tvClass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClass3 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, and only after all sixteen lookups have succeeded.
      return new AppViewHeaderGameRankingBinding((RelativeLayout) rootView, btnMagic1, btnMagic2,
          btnMagic3, ivAppIcon1, ivAppIcon2, ivAppIcon3, layoutFirst, layoutSecond, layoutThird,
          llHeaderviewContent, tvAppName1, tvAppName2, tvAppName3, tvClass1, tvClass2, tvClass3);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, which is easier to
    // read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a layout that lacks any required view never yields a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
