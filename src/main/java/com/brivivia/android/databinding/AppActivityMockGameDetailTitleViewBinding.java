/*
 * Binds the included title layout: a LinearLayout root with one required child, layout_title. It
 * can be inflated on its own, and AppActivityMockGameDetailBinding.bind also calls bind with the
 * included view whose id is title_view as the root.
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
 * Binding for R.layout.app_activity_mock_game_detail_title_view: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityMockGameDetailTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required: bind throws before construction if it is absent.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  private AppActivityMockGameDetailTitleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTitle) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMockGameDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMockGameDetailTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout root is returned unattached; addView attaches it only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_activity_mock_game_detail_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMockGameDetailTitleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failed break can only name layout_title.
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the included view is not a LinearLayout.
      return new AppActivityMockGameDetailTitleViewBinding((LinearLayout) rootView, layoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
