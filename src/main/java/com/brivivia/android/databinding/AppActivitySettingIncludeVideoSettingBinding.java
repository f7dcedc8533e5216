/*
 * Binds the block that the settings screen includes: a LinearLayout root holding an options
 * container and three selection images. AppActivitySettingBinding calls bind on the included root
 * and keeps the result, and inflate can also build the block on its own. Either way, bind resolves
 * the four children in order and throws on the first one it cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_setting_include_video_setting: a LinearLayout root with the views its screen uses.
 */
public final class AppActivitySettingIncludeVideoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutVideoOptions;

  /**
   * The three image fields are resolved independently. bind checks neither that they are distinct
   * views nor that they sit inside layoutVideoOptions.
   */
  @NonNull
  public final ImageView ivItem1Selected;

  @NonNull
  public final ImageView ivItem2Selected;

  @NonNull
  public final ImageView ivItem3Selected;

  private AppActivitySettingIncludeVideoSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutVideoOptions, @NonNull ImageView ivItem1Selected, @NonNull ImageView ivItem2Selected, @NonNull ImageView ivItem3Selected) {
    this.rootView = rootView;
    this.layoutVideoOptions = layoutVideoOptions;
    this.ivItem1Selected = ivItem1Selected;
    this.ivItem2Selected = ivItem2Selected;
    this.ivItem3Selected = ivItem3Selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySettingIncludeVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySettingIncludeVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays off so bind receives this layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.app_activity_setting_include_video_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySettingIncludeVideoSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers only the subtree under the root passed in. When called from the settings
      // binding, it searches just the included block, so matching IDs elsewhere on that screen are
      // not picked up.
      id = R.id.layout_video_options;
      LinearLayout layoutVideoOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoOptions == null) {
        break missingId;
      }

      id = R.id.iv_item1_selected;
      ImageView ivItem1Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1Selected == null) {
        break missingId;
      }

      id = R.id.iv_item2_selected;
      ImageView ivItem2Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2Selected == null) {
        break missingId;
      }

      id = R.id.iv_item3_selected;
      ImageView ivItem3Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3Selected == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type shows up as a
      // ClassCastException here rather than as an absent ID.
      return new AppActivitySettingIncludeVideoSettingBinding((LinearLayout) rootView, layoutVideoOptions, ivItem1Selected, ivItem2Selected, ivItem3Selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
