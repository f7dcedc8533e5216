/*
 * Gives typed access to the title-bar layout included in the phone-login screen, whose one
 * required child is layout_title_bar. AppActivityLoginByPhoneBinding.bind passes the view found
 * under include_title to bind here, and inflate can also build the layout by itself.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_login_by_phone_include_title: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityLoginByPhoneIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  /**
   * Reached only from bind, after layout_title_bar is found.
   */
  private AppActivityLoginByPhoneIncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutTitleBar) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityLoginByPhoneIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityLoginByPhoneIncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_login_by_phone_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityLoginByPhoneIncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only views below the included root are searched, so a view with this id outside the
      // include does not count.
      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      // The included layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new AppActivityLoginByPhoneIncludeTitleBinding((LinearLayout) rootView, layoutTitleBar);
    }
    // With a single lookup, the only id this can report is layout_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
