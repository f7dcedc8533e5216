/*
 * Wraps an inflated app_item_cloud_app_search layout, giving callers its LinearLayout root and
 * seven children: an SdkMarqueeTextView, an ImageView, three TextViews and two LinearLayouts. The
 * inflate overloads hand the view to bind, which looks up each child by id in a fixed order. bind
 * throws on the first missing id, otherwise passing every view to the constructor in that same
 * order, so a returned binding never holds a null field.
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
import com.brivivia.sdk.ui.widget.SdkMarqueeTextView;

/**
 * Binding for R.layout.app_item_cloud_app_search: a LinearLayout root with the views its screen uses.
 */
public final class AppItemCloudAppSearchBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it, so callers add this object to a parent or list.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SdkMarqueeTextView, so the layout's tv_name must be that class or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SdkMarqueeTextView tvName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDiscount;

  /**
   * layoutContent and layoutItem share the LinearLayout type and are told apart only by the ids
   * layout_content and layout_item.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvSuffixLabel;

  @NonNull
  public final TextView tvMargeName;

  /**
   * Positional arguments with repeated types (three TextView, two LinearLayout) would still
   * compile if swapped, binding the wrong views to fields.
   */
  private AppItemCloudAppSearchBinding(@NonNull LinearLayout rootView, @NonNull SdkMarqueeTextView tvName, @NonNull ImageView ivIcon, @NonNull TextView tvDiscount, @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutItem, @NonNull TextView tvSuffixLabel, @NonNull TextView tvMargeName) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.ivIcon = ivIcon;
    this.tvDiscount = tvDiscount;
    this.layoutContent = layoutContent;
    this.layoutItem = layoutItem;
    this.tvSuffixLabel = tvSuffixLabel;
    this.tvMargeName = tvMargeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCloudAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCloudAppSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value as the inflated root; with a parent, its layout params are
    // applied, and attachToParent true then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_cloud_app_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCloudAppSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_name, iv_icon, tv_discount, layout_content, layout_item, tv_suffix_label,
    // tv_marge_name; if iv_icon and tv_discount are both absent, only iv_icon is reported.
    missingId: {
      id = R.id.tv_name;
      SdkMarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tv_suffix_label;
      TextView tvSuffixLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixLabel == null) {
        break missingId;
      }

      id = R.id.tv_marge_name;
      // Last lookup; passing it means every local is non-null for the constructor call.
      TextView tvMargeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMargeName == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameters.
      return new AppItemCloudAppSearchBinding((LinearLayout) rootView, tvName, ivIcon, tvDiscount, layoutContent, layoutItem, tvSuffixLabel, tvMargeName);
    }
    // getResourceName gives a name of the form package:id/iv_icon for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
