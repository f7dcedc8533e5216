/*
 * Wraps an inflated app_fragment_welfare_center_new layout, giving callers its LinearLayout root
 * and fifteen child views: scroll and refresh containers, a banner, text views, section views and
 * title bar pieces. The inflate overloads create the view and pass it to bind. bind resolves every
 * child by id in a fixed order, throws on the first id it cannot find, and otherwise passes all
 * sixteen views to the constructor in that same order. A returned binding therefore never has a
 * null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.SmallBannerLayout;
import com.brivivia.android.ui2.welfare.view.WelfareCenterBaseItemView;
import com.brivivia.android.ui2.welfare.view.WelfareEntranceView;

/**
 * Binding for R.layout.app_fragment_welfare_center_new: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentWelfareCenterNewBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it, so it is what a caller places on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmallBannerLayout bannerView;

  @NonNull
  public final LinearLayout layoutRalnoRio;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as plain View, so view_status_bar may be any view class and only its presence is
   * checked.
   */
  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCardTips;

  @NonNull
  public final TextView btnOpenCard;

  /**
   * viewSectionOne and viewSectionTwo share a type and are told apart only by their ids,
   * view_section_one and view_section_two.
   */
  @NonNull
  public final WelfareCenterBaseItemView viewSectionOne;

  @NonNull
  public final WelfareCenterBaseItemView viewSectionTwo;

  @NonNull
  public final WelfareEntranceView viewSectionThree;

  @NonNull
  public final View viewTitleDivider;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final View viewTitleBg;

  /**
   * Arguments are positional, and several share a type (two WelfareCenterBaseItemView, three View,
   * several LinearLayout and TextView), so swapping same-typed arguments would still compile while
   * binding the wrong views.
   */
  private AppFragmentWelfareCenterNewBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull SmallBannerLayout bannerView, @NonNull LinearLayout layoutRalnoRio, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View viewStatusBar, @NonNull LinearLayout layoutRetry, @NonNull TextView tvCardTitle, @NonNull TextView tvCardTips, @NonNull TextView btnOpenCard, @NonNull WelfareCenterBaseItemView viewSectionOne, @NonNull WelfareCenterBaseItemView viewSectionTwo, @NonNull WelfareEntranceView viewSectionThree, @NonNull View viewTitleDivider, @NonNull RelativeLayout layoutTitleBar, @NonNull View viewTitleBg) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.bannerView = bannerView;
    this.layoutRalnoRio = layoutRalnoRio;
    this.swipeRefresh = swipeRefresh;
    this.viewStatusBar = viewStatusBar;
    this.layoutRetry = layoutRetry;
    this.tvCardTitle = tvCardTitle;
    this.tvCardTips = tvCardTips;
    this.btnOpenCard = btnOpenCard;
    this.viewSectionOne = viewSectionOne;
    this.viewSectionTwo = viewSectionTwo;
    this.viewSectionThree = viewSectionThree;
    this.viewTitleDivider = viewTitleDivider;
    this.layoutTitleBar = layoutTitleBar;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentWelfareCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentWelfareCenterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the layout root; parent, if given, only supplies layout params
    // until the optional addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_welfare_center_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentWelfareCenterNewBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run from scroll_view to view_title_bg; if only view_title_bg is missing, all
    // fourteen earlier lookups succeed, id ends on view_title_bg, and the message names it.
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // Assigned as SmallBannerLayout, so a banner_view of another class fails with
      // ClassCastException instead of the missing-id path.
      SmallBannerLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.layout_ralno_rio;
      LinearLayout layoutRalnoRio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRalnoRio == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      LinearLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_tips;
      TextView tvCardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTips == null) {
        break missingId;
      }

      id = R.id.btn_open_card;
      TextView btnOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCard == null) {
        break missingId;
      }

      id = R.id.view_section_one;
      WelfareCenterBaseItemView viewSectionOne = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionOne == null) {
        break missingId;
      }

      id = R.id.view_section_two;
      WelfareCenterBaseItemView viewSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionTwo == null) {
        break missingId;
      }

      id = R.id.view_section_three;
      // This section is a WelfareEntranceView, unlike the first two sections.
      WelfareEntranceView viewSectionThree = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionThree == null) {
        break missingId;
      }

      id = R.id.view_title_divider;
      View viewTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleDivider == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      // Last lookup; after it every local is non-null, so the constructor call below cannot
      // receive a null.
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // Arguments follow the field order of the constructor, which matches the lookup order above.
      return new AppFragmentWelfareCenterNewBinding((LinearLayout) rootView, scrollView, bannerView, layoutRalnoRio, swipeRefresh, viewStatusBar, layoutRetry, tvCardTitle, tvCardTips, btnOpenCard, viewSectionOne, viewSectionTwo, viewSectionThree, viewTitleDivider, layoutTitleBar, viewTitleBg);
    }
    // getResourceName yields a name such as package:id/view_title_bg for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
