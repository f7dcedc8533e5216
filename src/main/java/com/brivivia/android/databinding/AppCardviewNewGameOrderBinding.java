/*
 * Wraps the new game order card, a LinearLayout root, in a holder for three children. The field
 * named recyclerView actually holds a CardStackView; the others are a ProgressBar and a plain
 * View. Inflation goes through bind. bind resolves the children in order and throws at the first
 * absent id. The fields are final once the holder is built.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.stackview.CardStackView;

/**
 * Binding for R.layout.app_cardview_new_game_order: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewNewGameOrderBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so the layout root must be that type. getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CardStackView even though it is named recyclerView and looked up by
   * R.id.recycler_view.
   */
  @NonNull
  public final CardStackView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed only as View, so callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View header;

  private AppCardviewNewGameOrderBinding(@NonNull LinearLayout rootView, @NonNull CardStackView recyclerView, @NonNull ProgressBar progressBar, @NonNull View header) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewNewGameOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewNewGameOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root. A null parent combined with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.app_cardview_new_game_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewNewGameOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each search first sets id. For example, if recycler_view and progress_bar resolve but header
    // does not, the exception names header.
    missingId: {
      id = R.id.recycler_view;
      CardStackView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new AppCardviewNewGameOrderBinding((LinearLayout) rootView, recyclerView, progressBar, header);
    }
    // Only reachable via break. It reports the resource name of the last id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
