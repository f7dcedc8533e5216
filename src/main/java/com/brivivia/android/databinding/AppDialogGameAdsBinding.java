/*
 * Binds the game ads dialog layout, rooted in a RelativeLayout, to typed fields. inflate builds
 * the view tree and hands it to bind, which looks up five children in a fixed order and builds the
 * holder only when every one is found; otherwise it throws naming the first missing id. Callers
 * reach the views through the final fields, which do not change after construction.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ScrollIndicator;

public final class AppDialogGameAdsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutChoose;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ScrollIndicator viewScrollIndicator;

  public AppDialogGameAdsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutChoose,
      @NonNull ViewPager viewPager, @NonNull ScrollIndicator viewScrollIndicator) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.ivClose = ivClose;
    this.layoutChoose = layoutChoose;
    this.viewPager = viewPager;
    this.viewScrollIndicator = viewScrollIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGameAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to generate params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGameAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_dialog_game_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGameAdsBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves the failing id here; with cb_choose
    // present but iv_close absent, the message names iv_close.
    int id;
    missingId: {
      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      LinearLayout layoutChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_scroll_indicator;
      ScrollIndicator viewScrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewScrollIndicator == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a wrong root type shows up as
      // ClassCastException, not a missing-view error.
      return new AppDialogGameAdsBinding((RelativeLayout) rootView, cbChoose, ivClose, layoutChoose,
          viewPager, viewScrollIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
