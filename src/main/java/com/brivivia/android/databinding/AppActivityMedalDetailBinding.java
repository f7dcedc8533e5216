/*
 * Binds the medal detail layout by collecting its nine required child views into final fields,
 * among them a MedalDetailHView and a nested LinearLayout. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks each id up in a fixed order, and the first
 * absent one aborts construction with an exception naming it. getRoot returns the LinearLayout
 * root that bind was given.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.medal.widget.MedalDetailHView;

/**
 * Binding for R.layout.app_activity_medal_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityMedalDetailBinding implements ViewBinding {
  /**
   * Set from bind's argument; a root of any other class makes bind's cast throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final MedalDetailHView medalDetailHView;

  @NonNull
  public final LinearLayout layoutWear;

  @NonNull
  public final ImageView ivMedalIcon;

  @NonNull
  public final TextView tvMedalDesc;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvMedalStatus;

  @NonNull
  public final TextView tvWear;

  @NonNull
  public final ImageView ivSingleMedal;

  private AppActivityMedalDetailBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar, @NonNull MedalDetailHView medalDetailHView, @NonNull LinearLayout layoutWear, @NonNull ImageView ivMedalIcon, @NonNull TextView tvMedalDesc, @NonNull TextView tvMedalName, @NonNull TextView tvMedalStatus, @NonNull TextView tvWear, @NonNull ImageView ivSingleMedal) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.medalDetailHView = medalDetailHView;
    this.layoutWear = layoutWear;
    this.ivMedalIcon = ivMedalIcon;
    this.tvMedalDesc = tvMedalDesc;
    this.tvMedalName = tvMedalName;
    this.tvMedalStatus = tvMedalStatus;
    this.tvWear = tvWear;
    this.ivSingleMedal = ivSingleMedal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_medal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMedalDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after a failed lookup names the right view.
    int id;
    missingId: {
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.medal_detail_hview;
      // The result type is inferred from the declared variable, so a view with this id that is not
      // a MedalDetailHView throws ClassCastException here instead of yielding null.
      MedalDetailHView medalDetailHView = ViewBindings.findChildViewById(rootView, id);
      if (medalDetailHView == null) {
        break missingId;
      }

      id = R.id.layout_wear;
      LinearLayout layoutWear = ViewBindings.findChildViewById(rootView, id);
      if (layoutWear == null) {
        break missingId;
      }

      id = R.id.iv_medal_icon;
      ImageView ivMedalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalIcon == null) {
        break missingId;
      }

      id = R.id.tv_medal_desc;
      TextView tvMedalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDesc == null) {
        break missingId;
      }

      id = R.id.tv_medal_name;
      TextView tvMedalName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalName == null) {
        break missingId;
      }

      id = R.id.tv_medal_status;
      TextView tvMedalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalStatus == null) {
        break missingId;
      }

      id = R.id.tv_wear;
      TextView tvWear = ViewBindings.findChildViewById(rootView, id);
      if (tvWear == null) {
        break missingId;
      }

      id = R.id.iv_single_medal;
      ImageView ivSingleMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleMedal == null) {
        break missingId;
      }

      // Arguments are passed in field order; the root cast is the only step not guarded by a null
      // check.
      return new AppActivityMedalDetailBinding((LinearLayout) rootView, viewStatusBar, medalDetailHView, layoutWear, ivMedalIcon, tvMedalDesc, tvMedalName, tvMedalStatus, tvWear, ivSingleMedal);
    }
    // Reached only through a break; for example, if tv_medal_status is absent, every view before
    // it in the lookup order was found and the message names tv_medal_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
