/*
 * Gives typed access to the views of the row layout app_item_mock3_game_activity_list, so callers
 * do not look them up again and again. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds the icon, the two text views and the divider beneath that root and
 * returns a binding that holds them in final fields. If any of them is absent, bind throws instead
 * of returning a partly filled binding.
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

public final class AppItemMock3GameActivityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewDivider;

  public AppItemMock3GameActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView label, @NonNull TextView title,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.label = label;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemMock3GameActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemMock3GameActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout params from
    // it without adding the row; the row is added explicitly just below. A call with
    // attachToParent true and a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.app_item_mock3_game_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemMock3GameActivityListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This line is reached only when all four lookups found a view. The cast needs the layout's
      // root to be a LinearLayout; any other root type throws ClassCastException.
      return new AppItemMock3GameActivityListBinding((LinearLayout) rootView, appIcon, label,
          title, viewDivider);
    }
    // id still holds the ID that failed, because the block stops at the first null. For example,
    // if tv_label and tv_title are both absent, the message names only tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
