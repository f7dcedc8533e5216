/*
 * Binds R.layout.app_vip_table_listview_footer to its LinearLayout root, a TextView and a
 * ProgressBar. bind resolves both children by ID and throws on the first one that is missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppVipTableListviewFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView listviewFootMore;

  @NonNull
  public final ProgressBar listviewFootProgress;

  public AppVipTableListviewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listviewFootMore, @NonNull ProgressBar listviewFootProgress) {
    this.rootView = rootView;
    this.listviewFootMore = listviewFootMore;
    this.listviewFootProgress = listviewFootProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppVipTableListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the returned root still has to be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppVipTableListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_vip_table_listview_footer, parent, false);
    // addView is called directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppVipTableListviewFooterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The text view is checked first. If it is absent, the progress bar is never looked up and id
    // names listview_foot_more.
    missingId: {
      id = R.id.listview_foot_more;
      TextView listviewFootMore = ViewBindings.findChildViewById(rootView, id);
      if (listviewFootMore == null) {
        break missingId;
      }

      id = R.id.listview_foot_progress;
      ProgressBar listviewFootProgress = ViewBindings.findChildViewById(rootView, id);
      if (listviewFootProgress == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new AppVipTableListviewFooterBinding((LinearLayout) rootView, listviewFootMore,
          listviewFootProgress);
    }
    // Reports the first absent view by its resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
