/*
 * Wraps the inflated R.layout.app_activity_c1_strategy_detail tree so its single WebView is
 * reachable as a typed field; inflate creates the views, and bind checks for the WebView and
 * builds the binding.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_c1_strategy_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityC1StrategyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private AppActivityC1StrategyDetailBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityC1StrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityC1StrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only shapes the layout
    // parameters, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.app_activity_c1_strategy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityC1StrategyDetailBinding bind(@NonNull View rootView) {
    int id;
    // With one view to find, the labeled block exits only when web_view is absent, sending control
    // to the error path with that id.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AppActivityC1StrategyDetailBinding((LinearLayout) rootView, webView);
    }
    // The message names the missing resource in its package:id/web_view form, so a layout mismatch
    // shows up at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
