/*
 * Binds a LinearLayout root that holds one included item view, and keeps that item's own binding
 * as a field. bind finds the child with id item1 and hands it to
 * AppItemWelfareCenterGift648Binding.bind. A finished list binding therefore also guarantees every
 * child of the item.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemWelfareCenterGift648ListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppItemWelfareCenterGift648Binding item;

  public AppItemWelfareCenterGift648ListBinding(@NonNull LinearLayout rootView,
      @NonNull AppItemWelfareCenterGift648Binding item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemWelfareCenterGift648ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemWelfareCenterGift648ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. When attachToParent is true it must be
    // non-null, because the root is added to it before binding.
    View root = inflater.inflate(R.layout.app_item_welfare_center_gift_648_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemWelfareCenterGift648ListBinding bind(@NonNull View rootView) {
    // The included item layout is bound through its own binding class.
    int id;
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // This exception is not caught. If the item lacks one of its own children, the caller sees
      // the nested class's message naming that inner id, not item1.
      AppItemWelfareCenterGift648Binding binding_item = AppItemWelfareCenterGift648Binding.bind(item1);

      return new AppItemWelfareCenterGift648ListBinding((LinearLayout) rootView, binding_item);
    }
    // Reached only when item1 itself is absent, so the message ends in id/item1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
