/*
 * Binds the app_activity_qa_list layout. inflate builds the tree from that resource and passes its
 * root to bind, which finds four descendants by ID: the question LinearLayout, the
 * SwipeRefreshLayout, the RecyclerView and the about-QA TextView. They are kept with the root in
 * final fields set once by the constructor, so callers take getRoot as the content view and work
 * through the fields afterwards.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivityQaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView aboutQaText;

  public AppActivityQaListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView aboutQaText) {
    this.rootView = rootView;
    this.questionLayout = questionLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.aboutQaText = aboutQaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityQaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater size the root by the parent's layout params while attach
   * stays false. addView then attaches the root when asked, which needs a non-null parent.
   */
  @NonNull
  public static AppActivityQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityQaListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Four lookups run in field order and stop at the first gap. For example, if only tv_about_qa
    // is missing, the first three succeed and the exception names tv_about_qa.
    missingId: {
      id = R.id.layout_question;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_about_qa;
      TextView aboutQaText = ViewBindings.findChildViewById(rootView, id);
      if (aboutQaText == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout.
      return new AppActivityQaListBinding((LinearLayout) rootView, questionLayout, refreshLayout,
          recyclerView, aboutQaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
