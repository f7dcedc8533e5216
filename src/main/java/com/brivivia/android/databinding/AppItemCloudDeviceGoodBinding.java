/*
 * Holds direct references to the eight named descendant views of one inflated layout, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass the new
 * tree to bind. bind looks up each required id in a fixed order, stops at the first absent one and
 * throws an exception naming it. Only when every lookup succeeds does bind call the private
 * constructor, so an instance holds no null view. getRoot hands back the LinearLayout the tree was
 * bound from, which is the view a caller attaches to a container.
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

/**
 * Binding for R.layout.app_item_cloud_device_good: a LinearLayout root with the views its screen uses.
 */
public final class AppItemCloudDeviceGoodBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it stays private and is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTopTag;

  @NonNull
  public final View viewMark;

  @NonNull
  public final TextView tvPerDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Called only from bind, once every lookup has succeeded; the fields are final, so the
   * references never change after construction.
   */
  private AppItemCloudDeviceGoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem, @NonNull LinearLayout layoutContent, @NonNull TextView tvTopTag, @NonNull View viewMark, @NonNull TextView tvPerDay, @NonNull TextView tvTitle, @NonNull TextView tvRealPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.layoutContent = layoutContent;
    this.tvTopTag = tvTopTag;
    this.viewMark = viewMark;
    this.tvPerDay = tvPerDay;
    this.tvTitle = tvTitle;
    this.tvRealPrice = tvRealPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static AppItemCloudDeviceGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root instead of the
   * parent. When attaching is asked for, it happens afterwards, and then parent must be non-null
   * or addView throws a NullPointerException.
   */
  @NonNull
  public static AppItemCloudDeviceGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root from it, even though
    // the root is not attached here.
    View root = inflater.inflate(R.layout.app_item_cloud_device_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view already inflated from this layout can be bound; the ids are looked up among
   * rootView's descendants.
   */
  @NonNull
  public static AppItemCloudDeviceGoodBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the return inside
    // it is reached only when all eight views are found.
    missingId: {
      // The lookup order decides which id an error names: with tv_title and tv_price both absent,
      // tv_title is checked first and reported.
      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_top_tag;
      TextView tvTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTag == null) {
        break missingId;
      }

      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.tv_per_day;
      TextView tvPerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPerDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_price;
      TextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new AppItemCloudDeviceGoodBinding((LinearLayout) rootView, layoutItem, layoutContent, tvTopTag, viewMark, tvPerDay, tvTitle, tvRealPrice, tvPrice);
    }
    // Turns the numeric id into its resource name, such as package:id/tv_price, so the message
    // names the view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
