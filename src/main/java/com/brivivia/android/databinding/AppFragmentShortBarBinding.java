/*
 * Binds the app_fragment_short_bar layout. inflate builds the view tree from that layout, and bind
 * wraps a tree that already exists. Both inflate overloads end in bind, which looks up five child
 * views by id and stores them, with the root LinearLayout, in final fields. An instance therefore
 * exists only when every required child was found; if one is missing, bind throws instead of
 * returning a partial binding.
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

public final class AppFragmentShortBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCustomerService;

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final View viewRedPoint;

  public AppFragmentShortBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCustomerService, @NonNull LinearLayout layoutNotice,
      @NonNull TextView tvCustomerService, @NonNull TextView tvNotice, @NonNull View viewRedPoint) {
    this.rootView = rootView;
    this.layoutCustomerService = layoutCustomerService;
    this.layoutNotice = layoutNotice;
    this.tvCustomerService = tvCustomerService;
    this.tvNotice = tvNotice;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentShortBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentShortBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent build layout params from the
    // root's layout attributes, while attaching is left to the explicit addView below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.app_fragment_short_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentShortBarBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id.
    int id;
    // Lookups run in field order and id is overwritten before each one. When several children are
    // missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.layout_customer_service;
      LinearLayout layoutCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerService == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      View viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other type fails with ClassCastException
      // even after all five children are found.
      return new AppFragmentShortBarBinding((LinearLayout) rootView, layoutCustomerService,
          layoutNotice, tvCustomerService, tvNotice, viewRedPoint);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view as written in the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
