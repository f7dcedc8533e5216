/*
 * Binds app_activity_submit_strategy, exposing its LinearLayout root, two EditText fields and a
 * RecyclerView. Both inflate overloads end in bind, which finds the three ids in order and returns
 * a binding only when all are present.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivitySubmitStrategyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public AppActivitySubmitStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySubmitStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySubmitStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own view because the inflater is told not to attach; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_activity_submit_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySubmitStrategyBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id left on the failing view; with et_title missing,
    // et_content is found, recycler_view is skipped, and the exception names et_title.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new AppActivitySubmitStrategyBinding((LinearLayout) rootView, etContent, etTitle,
          recyclerView);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
