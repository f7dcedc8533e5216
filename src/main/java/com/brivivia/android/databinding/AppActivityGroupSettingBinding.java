/*
 * Binds R.layout.app_activity_group_setting to eight typed views: three LinearLayouts, an
 * ImageView, two TextViews and two SwitchButtons. inflate creates the tree, and bind searches the
 * root's children for each ID in declaration order. It then passes all eight to the private
 * constructor, which stores them in final fields beside the LinearLayout root. Any missing ID
 * aborts bind with a NullPointerException that names it, so no binding is made with a null field.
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
import com.brivivia.sdk.ui.widget.button.SwitchButton;

/**
 * Binding for R.layout.app_activity_group_setting: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGroupSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSearchMsg;

  @NonNull
  public final ImageView ivGroupFace;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Typed SwitchButton, so the view under toggle_mute must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton toggleMute;

  @NonNull
  public final SwitchButton toggleTop;

  @NonNull
  public final LinearLayout layoutGroupMember;

  @NonNull
  public final LinearLayout layoutGroupRule;

  @NonNull
  public final TextView tvExitGroup;

  private AppActivityGroupSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSearchMsg, @NonNull ImageView ivGroupFace, @NonNull TextView tvGroupName, @NonNull SwitchButton toggleMute, @NonNull SwitchButton toggleTop, @NonNull LinearLayout layoutGroupMember, @NonNull LinearLayout layoutGroupRule, @NonNull TextView tvExitGroup) {
    this.rootView = rootView;
    this.layoutSearchMsg = layoutSearchMsg;
    this.ivGroupFace = ivGroupFace;
    this.tvGroupName = tvGroupName;
    this.toggleMute = toggleMute;
    this.toggleTop = toggleTop;
    this.layoutGroupMember = layoutGroupMember;
    this.layoutGroupRule = layoutGroupRule;
    this.tvExitGroup = tvExitGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGroupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while parent still
    // shapes its layout params; addView attaches it only on request.
    View root = inflater.inflate(R.layout.app_activity_group_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGroupSettingBinding bind(@NonNull View rootView) {
    int id;
    // For a layout lacking toggle_top, the first four lookups succeed, id becomes R.id.toggle_top,
    // its lookup returns null, and the break skips the remaining three searches.
    missingId: {
      id = R.id.layout_search_msg;
      LinearLayout layoutSearchMsg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchMsg == null) {
        break missingId;
      }

      id = R.id.iv_group_face;
      ImageView ivGroupFace = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupFace == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.toggle_mute;
      SwitchButton toggleMute = ViewBindings.findChildViewById(rootView, id);
      if (toggleMute == null) {
        break missingId;
      }

      id = R.id.toggle_top;
      SwitchButton toggleTop = ViewBindings.findChildViewById(rootView, id);
      if (toggleTop == null) {
        break missingId;
      }

      id = R.id.layout_group_member;
      LinearLayout layoutGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupMember == null) {
        break missingId;
      }

      id = R.id.layout_group_rule;
      LinearLayout layoutGroupRule = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupRule == null) {
        break missingId;
      }

      id = R.id.tv_exit_group;
      TextView tvExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvExitGroup == null) {
        break missingId;
      }

      // All eight views are non-null here; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new AppActivityGroupSettingBinding((LinearLayout) rootView, layoutSearchMsg, ivGroupFace, tvGroupName, toggleMute, toggleTop, layoutGroupMember, layoutGroupRule, tvExitGroup);
    }
    // getResourceName resolves the integer ID left by the failing lookup into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
