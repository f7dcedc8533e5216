/*
 * Binds the cloud-play control menu layout, a LinearLayout root with a container, seven TextView
 * buttons, a title TextView and a divider View. Both inflate overloads pass the inflated root to
 * bind. bind checks nine ids in order and throws a NullPointerException naming the first missing
 * one. The menuLayout field is not looked up; it is the root itself, so menuLayout and rootView
 * always refer to the same object.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class UnisdkLayoutCloudplayCtrMenuDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout floatMenuContainer;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView holdStreamingButton;

  @NonNull
  public final TextView qualityButton;

  @NonNull
  public final TextView rebootButton;

  @NonNull
  public final TextView resolutionButton;

  @NonNull
  public final TextView showRttButton;

  @NonNull
  public final TextView sysNavBarButton;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so any kind of view under view_line satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public UnisdkLayoutCloudplayCtrMenuDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout floatMenuContainer, @NonNull TextView exitButton,
      @NonNull TextView holdStreamingButton, @NonNull TextView qualityButton,
      @NonNull TextView rebootButton, @NonNull TextView resolutionButton,
      @NonNull TextView showRttButton, @NonNull TextView sysNavBarButton,
      @NonNull LinearLayout menuLayout, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.floatMenuContainer = floatMenuContainer;
    this.exitButton = exitButton;
    this.holdStreamingButton = holdStreamingButton;
    this.qualityButton = qualityButton;
    this.rebootButton = rebootButton;
    this.resolutionButton = resolutionButton;
    this.showRttButton = showRttButton;
    this.sysNavBarButton = sysNavBarButton;
    this.menuLayout = menuLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnisdkLayoutCloudplayCtrMenuDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnisdkLayoutCloudplayCtrMenuDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while false defers attaching to the
    // explicit step below.
    View root = inflater.inflate(R.layout.unisdk_layout_cloudplay_ctr_menu_default, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnisdkLayoutCloudplayCtrMenuDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id whose lookup failed, so the single throw at the end
    // reports the first missing view.
    missingId: {
      id = R.id.sq_cloudplay_ctrl_float_menu_container_1;
      LinearLayout floatMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatMenuContainer == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_btn_exit;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_btn_holdstreaming;
      TextView holdStreamingButton = ViewBindings.findChildViewById(rootView, id);
      if (holdStreamingButton == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_btn_quality;
      TextView qualityButton = ViewBindings.findChildViewById(rootView, id);
      if (qualityButton == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_btn_reboot;
      TextView rebootButton = ViewBindings.findChildViewById(rootView, id);
      if (rebootButton == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_btn_resolution;
      TextView resolutionButton = ViewBindings.findChildViewById(rootView, id);
      if (resolutionButton == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_btn_showrtt;
      TextView showRttButton = ViewBindings.findChildViewById(rootView, id);
      if (showRttButton == null) {
        break missingId;
      }

      id = R.id.sq_cloudplay_ctrl_panel_btn_sys_nav_bar;
      TextView sysNavBarButton = ViewBindings.findChildViewById(rootView, id);
      if (sysNavBarButton == null) {
        break missingId;
      }

      // No lookup here: the root is cast, and this throws ClassCastException before the title and
      // divider are checked if the root is not a LinearLayout. id still holds the sys-nav-bar id
      // at this point, but nothing breaks here, so that id cannot reach the error message.
      LinearLayout menuLayout = (LinearLayout) rootView;

      id = R.id.sq_cloudplay_ctrl_panel_txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The divider is the last required view; a layout that lacks it fails even when every button
      // is present.
      id = R.id.view_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // menuLayout and the cast root are the same view, so the constructor receives one object
      // twice.
      return new UnisdkLayoutCloudplayCtrMenuDefaultBinding((LinearLayout) rootView,
          floatMenuContainer, exitButton, holdStreamingButton, qualityButton, rebootButton,
          resolutionButton, showRttButton, sysNavBarButton, menuLayout, titleText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
