/*
 * Binds the app_dialog_newbie_welfare layout, whose root is a RelativeLayout. It holds references
 * to images, a no-remind option with its container, and an hour, minute and second countdown row.
 * The inflate overloads create the tree and pass it to bind, which checks all ten children in a
 * fixed order. The holder is built only when every lookup succeeds; the first miss ends the search
 * with a NullPointerException naming that id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppDialogNewbieWelfareBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as RelativeLayout to match the layout root. bind casts to
   * that type, so a tree with a different root type fails there.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout noRemindLayout;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final CheckBox noRemindCheckBox;

  @NonNull
  public final TextView noRemindText;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  /**
   * Takes the root plus ten children in the same order that bind resolves them, and stores them
   * without checks.
   */
  public AppDialogNewbieWelfareBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView image,
      @NonNull RelativeLayout noRemindLayout, @NonNull RelativeLayout baseLayout,
      @NonNull CheckBox noRemindCheckBox, @NonNull TextView noRemindText,
      @NonNull LinearLayout countdownLayout, @NonNull TextView hourText,
      @NonNull TextView minuteText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.image = image;
    this.noRemindLayout = noRemindLayout;
    this.baseLayout = baseLayout;
    this.noRemindCheckBox = noRemindCheckBox;
    this.noRemindText = noRemindText;
    this.countdownLayout = countdownLayout;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogNewbieWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogNewbieWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root, not parent; parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.app_dialog_newbie_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogNewbieWelfareBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; e.g. if tv_timer_minute is absent, the block exits at the
    // ninth of ten steps with id holding R.id.tv_timer_minute, after the hour lookup has passed.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_no_remind;
      RelativeLayout noRemindLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (noRemindLayout == null) {
        break missingId;
      }

      id = R.id.ppx_base_fl;
      RelativeLayout baseLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.ppx_cb_no_remind;
      CheckBox noRemindCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (noRemindCheckBox == null) {
        break missingId;
      }

      id = R.id.ppx_tv_no_remind;
      TextView noRemindText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noRemindText == null) {
        break missingId;
      }

      id = R.id.time_countdown;
      LinearLayout countdownLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.tv_timer_hour;
      TextView hourText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tv_timer_minute;
      TextView minuteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tv_timer_second;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned a view, so no field of the holder is null.
      return new AppDialogNewbieWelfareBinding((RelativeLayout) rootView, closeImage, image,
          noRemindLayout, baseLayout, noRemindCheckBox, noRemindText, countdownLayout, hourText,
          minuteText, secondText);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
