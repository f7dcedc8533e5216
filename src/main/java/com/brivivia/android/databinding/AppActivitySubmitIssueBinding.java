/*
 * Binds app_activity_submit_issue: a LinearLayout root holding an AlphaButton, a RecyclerView and
 * a ScrollView. The inflate overloads build the tree and pass it to bind, which resolves the three
 * ids in order and throws on the first one missing.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivitySubmitIssueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnSubmit;

  @NonNull
  public final RecyclerView viewRecycler;

  @NonNull
  public final ScrollView viewScroll;

  public AppActivitySubmitIssueBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnSubmit, @NonNull RecyclerView viewRecycler,
      @NonNull ScrollView viewScroll) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.viewRecycler = viewRecycler;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySubmitIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySubmitIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_activity_submit_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySubmitIssueBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id on the lookup that failed; with view_recycler absent,
    // btn_submit is found, view_scroll is skipped, and the message names view_recycler.
    missingId: {
      id = R.id.btn_submit;
      AlphaButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      id = R.id.view_scroll;
      ScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new AppActivitySubmitIssueBinding((LinearLayout) rootView, btnSubmit, viewRecycler,
          viewScroll);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
