/*
 * Binds the app_activity_recharege_rankings layout. inflate creates the view tree and hands its
 * root to bind, which finds the show-name Button and the VIP-grade TextView by ID. Both are stored
 * with the root in final fields, so callers use getRoot for the content view and the two fields
 * instead of looking the views up again.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivityRecharegeRankingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button showNameButton;

  @NonNull
  public final TextView vipGradeText;

  public AppActivityRecharegeRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button showNameButton, @NonNull TextView vipGradeText) {
    this.rootView = rootView;
    this.showNameButton = showNameButton;
    this.vipGradeText = vipGradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityRecharegeRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true the root is added with
   * addView, so a parent must be supplied then.
   */
  @NonNull
  public static AppActivityRecharegeRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_recharege_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityRecharegeRankingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // btn_show_name is checked before tv_txt_vip_grade, so when both are absent the message names
    // btn_show_name.
    missingId: {
      id = R.id.btn_show_name;
      Button showNameButton = ViewBindings.findChildViewById(rootView, id);
      if (showNameButton == null) {
        break missingId;
      }

      id = R.id.tv_txt_vip_grade;
      TextView vipGradeText = ViewBindings.findChildViewById(rootView, id);
      if (vipGradeText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to hold.
      return new AppActivityRecharegeRankingsBinding((LinearLayout) rootView, showNameButton,
          vipGradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
