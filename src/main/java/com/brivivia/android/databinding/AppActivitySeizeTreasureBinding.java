/*
 * Binds the app_activity_seize_treasure layout, a RelativeLayout root with three required
 * descendants. inflate creates the tree unattached and bind resolves each id in order. bind either
 * returns an immutable binding or throws naming the first id it could not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivitySeizeTreasureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final View viewStatus;

  /**
   * Stores the three resolved views as given; bind supplies them already checked.
   */
  public AppActivitySeizeTreasureBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout viewContent,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.viewContent = viewContent;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySeizeTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySeizeTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; parent, if given, only
    // supplies layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.app_activity_seize_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySeizeTreasureBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    // A failed lookup breaks here with id holding that view's id; layout_title is checked first,
    // then view_content, then view_status.
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Any view class at view_status is accepted because the field is a plain View.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new AppActivitySeizeTreasureBinding((RelativeLayout) rootView, layoutTitle,
          viewContent, viewStatus);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
