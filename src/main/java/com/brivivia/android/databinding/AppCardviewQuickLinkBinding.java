/*
 * Gives typed access to the quick link card, a LinearLayout root with three children. The child in
 * field recyclerView is a HomeTopEntranceView; the other two are a ScrollIndicator and a
 * HorizontalScrollView. Both inflate overloads pass the inflated root to bind. bind resolves the
 * children in order and throws NullPointerException naming the first id it cannot find. The
 * holder's fields are final.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.ScrollIndicator;
import com.brivivia.android.ui.widget.container.HomeTopEntranceView;
import android.widget.HorizontalScrollView;

/**
 * Binding for R.layout.app_cardview_quick_link: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewQuickLinkBinding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout since bind casts to it. getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as HomeTopEntranceView despite its name. It is looked up by R.id.recycler_view.
   */
  @NonNull
  public final HomeTopEntranceView recyclerView;

  @NonNull
  public final ScrollIndicator scrollIndicator;

  /**
   * Typed as android.widget.HorizontalScrollView, so the view under R.id.scroll_view must be that
   * class or a subclass.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  private AppCardviewQuickLinkBinding(@NonNull LinearLayout rootView, @NonNull HomeTopEntranceView recyclerView, @NonNull ScrollIndicator scrollIndicator, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.scrollIndicator = scrollIndicator;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewQuickLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewQuickLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach false keeps the returned view the layout root. A null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.app_cardview_quick_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewQuickLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. For example, if recycler_view resolves but scroll_indicator does
    // not, the break reports scroll_indicator and scroll_view is not searched.
    missingId: {
      id = R.id.recycler_view;
      HomeTopEntranceView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_indicator;
      ScrollIndicator scrollIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scrollIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded.
      return new AppCardviewQuickLinkBinding((LinearLayout) rootView, recyclerView, scrollIndicator, scrollView);
    }
    // Only reachable by break. It names the resource for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
