/*
 * Binds the app_dialog_exit_window layout, a LinearLayout root with two AlphaButtons, icon and
 * text views for two sections, their containers, a button row and a bottom Space. inflate builds
 * the tree and hands it to bind. bind checks twelve ids one after another and stops at the first
 * that is absent, throwing a NullPointerException with that id's name. Only when all twelve are
 * found does it cast the root and build the binding. All fields are final and set once, so the
 * binding describes exactly the tree passed to bind.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogExitWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton cancelButton;

  @NonNull
  public final AlphaButton confirmButton;

  @NonNull
  public final ImageView activitiesIcon;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout activitiesLayout;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView activitiesButtonText;

  @NonNull
  public final TextView activitiesTipsText;

  @NonNull
  public final TextView appButtonText;

  @NonNull
  public final TextView appTipsText;

  public AppDialogExitWindowBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton cancelButton, @NonNull AlphaButton confirmButton,
      @NonNull ImageView activitiesIcon, @NonNull ImageView appIcon,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout activitiesLayout,
      @NonNull LinearLayout gameLayout, @NonNull Space bottomSpace,
      @NonNull TextView activitiesButtonText, @NonNull TextView activitiesTipsText,
      @NonNull TextView appButtonText, @NonNull TextView appTipsText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.activitiesIcon = activitiesIcon;
    this.appIcon = appIcon;
    this.buttonLayout = buttonLayout;
    this.activitiesLayout = activitiesLayout;
    this.gameLayout = gameLayout;
    this.bottomSpace = bottomSpace;
    this.activitiesButtonText = activitiesButtonText;
    this.activitiesTipsText = activitiesTipsText;
    this.appButtonText = appButtonText;
    this.appTipsText = appTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogExitWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no parent layout params, and the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogExitWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, supplies layout params, and attaching
    // is a separate step below.
    View root = inflater.inflate(R.layout.app_dialog_exit_window, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogExitWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each search so that, after a break, it names the view that failed.
      // With twelve checks the order matters. For example, if btn_cancel is present and both
      // ll_game and tv_app_tips are absent, the error names ll_game because it is checked first.
      id = R.id.btn_cancel;
      AlphaButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // btn_confirm is also used by the coupon question binding, but the search covers only this
      // inflated tree, so each layout resolves its own view.
      id = R.id.btn_confirm;
      AlphaButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.iv_activities_icon;
      ImageView activitiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitiesIcon == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_activities;
      LinearLayout activitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitiesLayout == null) {
        break missingId;
      }

      id = R.id.ll_game;
      LinearLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      // Space is a plain View subclass. A view of another type under space_bottom fails with
      // ClassCastException at this assignment, not with the missing-view error.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.tv_activities_btn;
      TextView activitiesButtonText = ViewBindings.findChildViewById(rootView, id);
      if (activitiesButtonText == null) {
        break missingId;
      }

      id = R.id.tv_activities_tips;
      TextView activitiesTipsText = ViewBindings.findChildViewById(rootView, id);
      if (activitiesTipsText == null) {
        break missingId;
      }

      id = R.id.tv_app_btn;
      TextView appButtonText = ViewBindings.findChildViewById(rootView, id);
      if (appButtonText == null) {
        break missingId;
      }

      id = R.id.tv_app_tips;
      TextView appTipsText = ViewBindings.findChildViewById(rootView, id);
      if (appTipsText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found, so a missing view is
      // reported before a wrong root type.
      return new AppDialogExitWindowBinding((LinearLayout) rootView, cancelButton, confirmButton,
          activitiesIcon, appIcon, buttonLayout, activitiesLayout, gameLayout, bottomSpace,
          activitiesButtonText, activitiesTipsText, appButtonText, appTipsText);
    }
    // Reached only through a break, with id holding the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
