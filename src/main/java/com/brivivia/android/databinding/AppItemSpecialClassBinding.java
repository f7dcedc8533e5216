/*
 * Inflates or wraps the app_item_special_class layout and keeps its RelativeLayout root, the
 * layout_class container and the tv_class_name text. The inflate overloads hand the inflated root
 * to bind. bind finds both children by id, throws naming the first that is absent, and otherwise
 * builds the holder.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemSpecialClassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutClass;

  @NonNull
  public final TextView tvClassName;

  public AppItemSpecialClassBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutClass, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.layoutClass = layoutClass;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSpecialClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSpecialClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it rather than parent. It is attached
    // by addView only on request, and a request needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_special_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSpecialClassBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // layout_class is checked before tv_class_name. When both are absent, the message names
      // layout_class.
      id = R.id.layout_class;
      LinearLayout layoutClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutClass == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens after both lookups. A root of another type therefore
      // fails with ClassCastException rather than the missing-view exception.
      return new AppItemSpecialClassBinding((RelativeLayout) rootView, layoutClass, tvClassName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
