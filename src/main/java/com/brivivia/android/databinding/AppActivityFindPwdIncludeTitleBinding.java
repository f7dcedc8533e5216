/*
 * Binds the app_activity_find_pwd_include_title layout, whose one required child is layout_title,
 * under a LinearLayout root. It can be inflated on its own, and AppActivityFindPwdBinding.bind
 * also passes its already-inflated include root to bind here instead of inflating again.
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

/**
 * Binding for R.layout.app_activity_find_pwd_include_title: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityFindPwdIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  private AppActivityFindPwdIncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityFindPwdIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityFindPwdIncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_find_pwd_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityFindPwdIncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure always names layout_title. When it happens inside the
      // outer bind, this exception is the one the caller sees.
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that has layout_title but is not a LinearLayout
      // fails with ClassCastException.
      return new AppActivityFindPwdIncludeTitleBinding((LinearLayout) rootView, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
