/*
 * Binds the game video screen layout, rooted at a RelativeLayout, to five typed child views: two
 * AlphaImageView buttons, a title bar layout, a ViewPager and a WhiteTransprantTab. The inflate
 * methods build the tree and defer to bind. bind resolves the children in a fixed order and either
 * returns a complete binding or throws, naming the first absent ID.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.WhiteTransprantTab;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

public final class AppActivityGameVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from btn_danmu. This view and the back button share the AlphaImageView type.
   */
  @NonNull
  public final AlphaImageView danmuButton;

  @NonNull
  public final AlphaImageView titlebarBackButton;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Bound from view_pager, while tabLayout comes from view_tab. Nothing here connects the two.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WhiteTransprantTab tabLayout;

  public AppActivityGameVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AlphaImageView danmuButton, @NonNull AlphaImageView titlebarBackButton,
      @NonNull RelativeLayout titleLayout, @NonNull ViewPager viewPager,
      @NonNull WhiteTransprantTab tabLayout) {
    this.rootView = rootView;
    this.danmuButton = danmuButton;
    this.titlebarBackButton = titlebarBackButton;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGameVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGameVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced off, then adds the root by hand. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.app_activity_game_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGameVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_danmu;
      AlphaImageView danmuButton = ViewBindings.findChildViewById(rootView, id);
      if (danmuButton == null) {
        break missingId;
      }

      id = R.id.btn_titlebar_back;
      AlphaImageView titlebarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (titlebarBackButton == null) {
        break missingId;
      }

      // In this layout, layout_title must be a RelativeLayout. A different type under that ID
      // throws ClassCastException on this assignment, not the missing-view error.
      id = R.id.layout_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab;
      WhiteTransprantTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Example: with all five views found, the block returns here and the throw below is skipped.
      // If view_tab is missing, id still holds R.id.view_tab when the break runs.
      return new AppActivityGameVideoBinding((RelativeLayout) rootView, danmuButton,
          titlebarBackButton, titleLayout, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
