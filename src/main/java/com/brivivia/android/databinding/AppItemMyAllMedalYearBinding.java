/*
 * Binds the year row layout app_item_my_all_medal_year, which has one required child: a
 * GradientTextView under tv_year. inflate builds the tree and calls bind. bind either returns a
 * binding with the root and that view or throws naming the missing ID.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.GradientTextView;

public final class AppItemMyAllMedalYearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GradientTextView year;

  public AppItemMyAllMedalYearBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView year) {
    this.rootView = rootView;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMyAllMedalYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMyAllMedalYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.app_item_my_all_medal_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMyAllMedalYearBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_year;
      // The assignment casts the found view to GradientTextView, so a different view type under
      // tv_year throws ClassCastException.
      GradientTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast.
      return new AppItemMyAllMedalYearBinding((LinearLayout) rootView, year);
    }
    // With a single lookup, reaching this line always means tv_year was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
