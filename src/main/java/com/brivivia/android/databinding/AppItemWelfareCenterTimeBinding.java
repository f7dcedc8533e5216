/*
 * Turns the app_item_welfare_center_time layout into a typed holder of its views. inflate and
 * inflateWithParent inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind finds each required child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The root is stored twice, as
 * rootView and contentLayout. Six children are also stored twice, once under their lookup name and
 * once under a second name, so both fields of a pair always hold the same view object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TimerTextView;

public final class AppItemWelfareCenterTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TimerTextView timeCountDown;

  @NonNull
  public final TextView timeCountDownTitle;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeTitleSub;

  // The names the screens read these views by.
  @NonNull
  public final LinearLayout countdownLayout;
  /**
   * Holds the same TimerTextView as timeCountDown but is typed as View, so TimerTextView methods
   * are reachable only through timeCountDown or a cast.
   */
  @NonNull
  public final View countdownView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final View subtitleView;
  /**
   * Holds timeCountDownTitle, the text beside the countdown, not a further view of its own.
   */
  @NonNull
  public final View extraView;
  @NonNull
  public final ImageView iconView;

  public AppItemWelfareCenterTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TimerTextView timeCountDown,
      @NonNull TextView timeCountDownTitle, @NonNull ImageView timeIcon,
      @NonNull LinearLayout timeLayout, @NonNull TextView timeTitle, @NonNull TextView timeTitleSub) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.timeCountDown = timeCountDown;
    this.timeCountDownTitle = timeCountDownTitle;
    this.timeIcon = timeIcon;
    this.timeLayout = timeLayout;
    this.timeTitle = timeTitle;
    this.timeTitleSub = timeTitleSub;
    // Each alias is assigned from a constructor argument, not looked up again, so changes made
    // through either name of a pair show up on the same view.
    this.countdownLayout = timeLayout;
    this.countdownView = timeCountDown;
    this.titleView = timeTitle;
    this.subtitleView = timeTitleSub;
    this.extraView = timeCountDownTitle;
    this.iconView = timeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareCenterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static AppItemWelfareCenterTimeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params during inflation and
    // adding is done by hand below. With attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.app_item_welfare_center_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWelfareCenterTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child id
      // is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Checks run in field order, so if both the countdown and the icon are missing, the
      // countdown id is the one reported.
      id = R.id.welfare_center_item_time_count_down;
      TimerTextView timeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (timeCountDown == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_time_count_down_title;
      TextView timeCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeCountDownTitle == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.welfare_center_item_time_title_sub;
      TextView timeTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleSub == null) {
        break missingId;
      }

      return new AppItemWelfareCenterTimeBinding((ConstraintLayout) rootView, contentLayout,
          timeCountDown, timeCountDownTitle, timeIcon, timeLayout, timeTitle, timeTitleSub);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
