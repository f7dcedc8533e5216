/*
 * Holds typed references to the root RelativeLayout of app_activity_sign and nine views inside it,
 * so screen code can reach them without repeated lookups. Both inflate methods build the view tree
 * and then hand it to bind; bind may also be called alone on a tree built elsewhere. bind resolves
 * every required id in a fixed order, and the instance it returns never changes afterwards.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.AvoidVerticalScrollRecycleView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Every field is final and set only from views bind found, so none of them can be null on a
 * returned instance.
 */
public final class AppActivitySignBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AlphaButton btnIntegralMall;

  @NonNull
  public final AlphaButton btnSign;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final AvoidVerticalScrollRecycleView recyclerView;

  @NonNull
  public final TextView tvContinuedSignState;

  @NonNull
  public final TextView tvIntegralNums;

  @NonNull
  public final TextView tvSignRule;

  @NonNull
  public final TextView tvSignScore;

  @NonNull
  public final TextView tvTomorrowSignScore;

  public AppActivitySignBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaButton btnIntegralMall, @NonNull AlphaButton btnSign,
      @NonNull LinearLayout layoutContainer, @NonNull AvoidVerticalScrollRecycleView recyclerView,
      @NonNull TextView tvContinuedSignState, @NonNull TextView tvIntegralNums,
      @NonNull TextView tvSignRule, @NonNull TextView tvSignScore,
      @NonNull TextView tvTomorrowSignScore) {
    this.rootView = rootView;
    this.btnIntegralMall = btnIntegralMall;
    this.btnSign = btnSign;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.tvContinuedSignState = tvContinuedSignState;
    this.tvIntegralNums = tvIntegralNums;
    this.tvSignRule = tvSignRule;
    this.tvSignScore = tvSignScore;
    this.tvTomorrowSignScore = tvTomorrowSignScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; the parent, if any, still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.app_activity_sign, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySignBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block, leaving id on the view that was
    // missing; for example, with btn_sign absent, id stays R.id.btn_sign and the seven later ids
    // are never searched.
    missingId: {
      id = R.id.btn_integral_mall;
      AlphaButton btnIntegralMall = ViewBindings.findChildViewById(rootView, id);
      if (btnIntegralMall == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      AlphaButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AvoidVerticalScrollRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_continued_sign_state;
      TextView tvContinuedSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuedSignState == null) {
        break missingId;
      }

      id = R.id.tv_integral_nums;
      TextView tvIntegralNums = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNums == null) {
        break missingId;
      }

      id = R.id.tv_sign_rule;
      TextView tvSignRule = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRule == null) {
        break missingId;
      }

      id = R.id.tv_sign_score;
      TextView tvSignScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSignScore == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_sign_score;
      TextView tvTomorrowSignScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowSignScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a tree with another root type
      // throws ClassCastException here even after every child was found.
      return new AppActivitySignBinding((RelativeLayout) rootView, btnIntegralMall, btnSign,
          layoutContainer, recyclerView, tvContinuedSignState, tvIntegralNums, tvSignRule,
          tvSignScore, tvTomorrowSignScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
