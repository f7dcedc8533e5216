/*
 * Wraps an inflated app_fragment_welfare_center_gift648 layout, exposing its LinearLayout root, a
 * ScrollIndicator, a PageGameScrollerView and a TextView. The inflate overloads produce the view
 * and bind resolves the three children by id in order, throwing on the first missing one. The
 * project's own view classes must match the layout's views, since each lookup result is assigned
 * to that exact type.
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
import com.brivivia.android.ui.widget.ScrollIndicator;
import com.brivivia.android.ui2.welfare.view.PageGameScrollerView;

/**
 * Binding for R.layout.app_fragment_welfare_center_gift648: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentWelfareCenterGift648Binding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollIndicator pageIndicator;

  /**
   * Typed as PageGameScrollerView, so the layout's game_recycler_view must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final PageGameScrollerView gameRecyclerView;

  @NonNull
  public final TextView btnMore;

  private AppFragmentWelfareCenterGift648Binding(@NonNull LinearLayout rootView, @NonNull ScrollIndicator pageIndicator, @NonNull PageGameScrollerView gameRecyclerView, @NonNull TextView btnMore) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.gameRecyclerView = gameRecyclerView;
    this.btnMore = btnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentWelfareCenterGift648Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentWelfareCenterGift648Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the layout root as the result while parent, if given, provides layout params;
    // adding is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_welfare_center_gift648, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentWelfareCenterGift648Binding bind(@NonNull View rootView) {
    int id;
    // Order is page_indicator, game_recycler_view, btn_more; if game_recycler_view is missing, id
    // holds it at the break and btn_more is never checked.
    missingId: {
      id = R.id.page_indicator;
      ScrollIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.game_recycler_view;
      PageGameScrollerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      return new AppFragmentWelfareCenterGift648Binding((LinearLayout) rootView, pageIndicator, gameRecyclerView, btnMore);
    }
    // The resource name of the last id tried goes into the message, which names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
