/*
 * Binds the calendar game card, a LinearLayout root, to four typed children: a CardStackView, a
 * ProgressBar, a calendar RecyclerView and an inner LinearLayout. Inflation always ends in bind.
 * bind resolves the children in declaration order and stops at the first absent one. Callers then
 * use the public fields directly. The holder does not change after construction.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.stackview.CardStackView;

/**
 * Binding for R.layout.app_cardview_calendar_game: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewCalendarGameBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout root must be a LinearLayout. getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardStackView rvGameStack;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final LinearLayout layoutCalendar;

  /**
   * Private, so instances come only from bind, once all four children were found.
   */
  private AppCardviewCalendarGameBinding(@NonNull LinearLayout rootView, @NonNull CardStackView rvGameStack, @NonNull ProgressBar progressIndicator, @NonNull RecyclerView rvCalendar, @NonNull LinearLayout layoutCalendar) {
    this.rootView = rootView;
    this.rvGameStack = rvGameStack;
    this.progressIndicator = progressIndicator;
    this.rvCalendar = rvCalendar;
    this.layoutCalendar = layoutCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewCalendarGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewCalendarGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument makes the inflater return the layout root even with a parent given. The
    // parent supplies layout params only. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.app_cardview_calendar_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewCalendarGameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, and a break keeps the last value. For example, with
    // rv_game_stack and progress_indicator found but rv_calendar absent, the exception names
    // rv_calendar and layout_calendar is skipped.
    missingId: {
      id = R.id.rv_game_stack;
      CardStackView rvGameStack = ViewBindings.findChildViewById(rootView, id);
      if (rvGameStack == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.layout_calendar;
      LinearLayout layoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendar == null) {
        break missingId;
      }

      return new AppCardviewCalendarGameBinding((LinearLayout) rootView, rvGameStack, progressIndicator, rvCalendar, layoutCalendar);
    }
    // Only reachable by break. It resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
