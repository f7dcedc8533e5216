/*
 * Binds a three-option video setting block: three tappable AlphaLinearLaoyut items, each paired
 * with a selected-state icon, plus three option labels. inflate builds the block from its layout
 * and hands the root to bind; an existing block view can also go straight to bind. bind looks up
 * nine children by id in a fixed order, takes the root itself as the container, and returns a full
 * instance or throws naming the first id it could not find.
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
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppItemSettingVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstSelectedIcon;

  @NonNull
  public final ImageView secondSelectedIcon;

  @NonNull
  public final ImageView thirdSelectedIcon;

  @NonNull
  public final AlphaLinearLaoyut firstItem;

  @NonNull
  public final AlphaLinearLaoyut secondItem;

  @NonNull
  public final AlphaLinearLaoyut thirdItem;

  /**
   * Refers to the same object as rootView; it is taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView autoPlayText;

  @NonNull
  public final TextView notPlayText;

  @NonNull
  public final TextView onlyWifiText;

  public AppItemSettingVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstSelectedIcon, @NonNull ImageView secondSelectedIcon,
      @NonNull ImageView thirdSelectedIcon, @NonNull AlphaLinearLaoyut firstItem,
      @NonNull AlphaLinearLaoyut secondItem, @NonNull AlphaLinearLaoyut thirdItem,
      @NonNull LinearLayout containerLayout, @NonNull TextView autoPlayText,
      @NonNull TextView notPlayText, @NonNull TextView onlyWifiText) {
    this.rootView = rootView;
    this.firstSelectedIcon = firstSelectedIcon;
    this.secondSelectedIcon = secondSelectedIcon;
    this.thirdSelectedIcon = thirdSelectedIcon;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.containerLayout = containerLayout;
    this.autoPlayText = autoPlayText;
    this.notPlayText = notPlayText;
    this.onlyWifiText = onlyWifiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSettingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSettingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the block's root as the return value while the parent
    // supplies layout params; a true attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_setting_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSettingVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id is set before each lookup, so a break leaves it naming the view that was not found;
    // for example, if ll_item_2 is missing after the three icons and ll_item_1 succeed, id is
    // R.id.ll_item_2 and the later lookups are skipped.
    missingId: {
      id = R.id.iv_selected_1;
      ImageView firstSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected_2;
      ImageView secondSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected_3;
      ImageView thirdSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdSelectedIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_1;
      AlphaLinearLaoyut firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.ll_item_2;
      AlphaLinearLaoyut secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.ll_item_3;
      AlphaLinearLaoyut thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      // No lookup here, so the container can never be the missing view and id still holds the last
      // item's id; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_auto_play;
      TextView autoPlayText = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayText == null) {
        break missingId;
      }

      id = R.id.tv_not_play;
      TextView notPlayText = ViewBindings.findChildViewById(rootView, id);
      if (notPlayText == null) {
        break missingId;
      }

      id = R.id.tv_only_wifi_play;
      TextView onlyWifiText = ViewBindings.findChildViewById(rootView, id);
      if (onlyWifiText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView and containerLayout are passed as the
      // same object.
      return new AppItemSettingVideoBinding((LinearLayout) rootView, firstSelectedIcon,
          secondSelectedIcon, thirdSelectedIcon, firstItem, secondItem, thirdItem, containerLayout,
          autoPlayText, notPlayText, onlyWifiText);
    }
    // The missing view's resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
