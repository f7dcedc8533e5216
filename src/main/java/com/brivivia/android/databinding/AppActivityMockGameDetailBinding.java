/*
 * Binds the mock game detail layout: twelve required children, one of them an included layout
 * exposed as its own nested binding. inflate builds the tree and passes the root to bind. bind
 * looks each id up in a fixed order and, for title_view, hands the found view to
 * AppActivityMockGameDetailTitleViewBinding.bind before continuing. The first absent id, at either
 * level, ends binding with an exception naming it, so a built instance has no null field.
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
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;
import com.brivivia.android.ui.widget.stickynavlayout.StickyNavLayout;

/**
 * Binding for R.layout.app_activity_mock_game_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityMockGameDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final StickyNavLayout stickyNavLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SimpleViewPagerIndicator indicator;

  /**
   * Holds a binding rather than a View: the included layout's children are reached as
   * titleView.layoutTitle, its root as titleView.getRoot().
   */
  @NonNull
  public final AppActivityMockGameDetailTitleViewBinding titleView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subNameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final View scoreDivider;

  private AppActivityMockGameDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull TextView titleBar, @NonNull StickyNavLayout stickyNavLayout, @NonNull RelativeLayout headerLayout, @NonNull SimpleViewPagerIndicator indicator, @NonNull AppActivityMockGameDetailTitleViewBinding titleView, @NonNull LinearLayout extraLayout, @NonNull TextView nameText, @NonNull TextView subNameText, @NonNull TextView sizeText, @NonNull TextView scoreText, @NonNull View scoreDivider) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.stickyNavLayout = stickyNavLayout;
    this.headerLayout = headerLayout;
    this.indicator = indicator;
    this.titleView = titleView;
    this.extraLayout = extraLayout;
    this.nameText = nameText;
    this.subNameText = subNameText;
    this.sizeText = sizeText;
    this.scoreText = scoreText;
    this.scoreDivider = scoreDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMockGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMockGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; when attaching, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_activity_mock_game_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMockGameDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the throw below reports it.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.sticky_nav_layout;
      StickyNavLayout stickyNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyNavLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The inferred cast needs the view with this id to be a SimpleViewPagerIndicator, or
      // ClassCastException is thrown.
      SimpleViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The root of an included layout: the field keeps the binding built from it.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // The nested bind runs before extra_layout is looked up, so a missing layout_title inside
      // the included layout throws first, with its own message; its root must also be a
      // LinearLayout.
      AppActivityMockGameDetailTitleViewBinding binding_titleView = AppActivityMockGameDetailTitleViewBinding.bind(titleView);

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.sub_name_text;
      TextView subNameText = ViewBindings.findChildViewById(rootView, id);
      if (subNameText == null) {
        break missingId;
      }

      id = R.id.size_text;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.score_text;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.score_divider;
      View scoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreDivider == null) {
        break missingId;
      }

      // The nested binding, not the raw title view, goes into the titleView slot.
      return new AppActivityMockGameDetailBinding((LinearLayout) rootView, viewPager, titleBar, stickyNavLayout, headerLayout, indicator, binding_titleView, extraLayout, nameText, subNameText, sizeText, scoreText, scoreDivider);
    }
    // For example, if size_text is absent while every earlier view is found, id is R.id.size_text
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
