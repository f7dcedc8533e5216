/*
 * Binds the home game web layout: an ObservableWebView, a CanControlScrollSwipeRefreshLayout and a
 * ProgressBar under a LinearLayout root. Inflation hands the new tree to bind, which resolves the
 * three ids in order and either returns a full binding or throws, naming the first id it could not
 * find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.ObservableWebView;
import com.brivivia.android.ui.widget.stickynavlayout.CanControlScrollSwipeRefreshLayout;

/**
 * Binding for R.layout.app_fragment_home_game_web: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentHomeGameWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved first in bind; the result is cast to ObservableWebView when assigned, so the view
   * with id web_view must be of that class or a subclass.
   */
  @NonNull
  public final ObservableWebView webView;

  @NonNull
  public final CanControlScrollSwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar progressBar;

  private AppFragmentHomeGameWebBinding(@NonNull LinearLayout rootView, @NonNull ObservableWebView webView, @NonNull CanControlScrollSwipeRefreshLayout refreshLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.refreshLayout = refreshLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeGameWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind searches;
    // when attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.app_fragment_home_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeGameWebBinding bind(@NonNull View rootView) {
    int id;
    // web_view, refresh_layout and progress_bar are searched in that order. id keeps the last one
    // tried, and that is the one named in the exception.
    missingId: {
      id = R.id.web_view;
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      CanControlScrollSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for the cast.
      return new AppFragmentHomeGameWebBinding((LinearLayout) rootView, webView, refreshLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example the prefix plus
    // the name of progress_bar when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
