/*
 * Holds typed references to the five ID'd children of the app_item_recycle_alt layout, among them
 * a nested RecyclerView, under a LinearLayout root. inflate creates the layout and defers to bind.
 * bind resolves every child and builds the object, or throws naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemRecycleAltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * Only the RecyclerView reference is kept here; no adapter or layout manager is set anywhere in
   * this binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView recycleDescTagText;

  @NonNull
  public final TextView suffixTagText;

  public AppItemRecycleAltBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView appNameText,
      @NonNull TextView recycleDescTagText, @NonNull TextView suffixTagText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.recyclerView = recyclerView;
    this.appNameText = appNameText;
    this.recycleDescTagText = recycleDescTagText;
    this.suffixTagText = suffixTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemRecycleAltBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemRecycleAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.app_item_recycle_alt, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemRecycleAltBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If recycler_view is missing, the break comes after iv_app_icon was found, so the message
    // names recycler_view.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_recycle_desc_tag;
      TextView recycleDescTagText = ViewBindings.findChildViewById(rootView, id);
      if (recycleDescTagText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
      if (suffixTagText == null) {
        break missingId;
      }

      // The LinearLayout cast follows all five lookups; a root of another type throws
      // ClassCastException here.
      return new AppItemRecycleAltBinding((LinearLayout) rootView, appIcon, recyclerView,
          appNameText, recycleDescTagText, suffixTagText);
    }
    // Formats the failing id as package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
