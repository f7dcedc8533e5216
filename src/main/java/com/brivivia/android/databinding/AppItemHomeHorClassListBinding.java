/*
 * Gives typed access to R.layout.app_item_home_hor_class_list, whose LinearLayout root is exposed
 * under two field names next to one required TextView. inflate builds the view tree and passes it
 * to bind, which checks for the text view before running the constructor.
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

public final class AppItemHomeHorClassListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * When built by bind this refers to the same object as rootLayout, so a change made through
   * either field affects one layout.
   */
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView tvClassName;

  public AppItemHomeHorClassListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout listLayout, @NonNull TextView tvClassName) {
    this.rootLayout = rootLayout;
    this.listLayout = listLayout;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AppItemHomeHorClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHomeHorClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // because the root is added to it afterwards.
    View root = inflater.inflate(R.layout.app_item_home_hor_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHomeHorClassListBinding bind(@NonNull View rootView) {
    // The root layout doubles as the list layout; the missing child is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the text view is searched for.
      LinearLayout listLayout = (LinearLayout) rootView;

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      return new AppItemHomeHorClassListBinding((LinearLayout) rootView, listLayout, tvClassName);
    }
    // Only the tv_class_name check can leave the block, so id always names that view in this
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
