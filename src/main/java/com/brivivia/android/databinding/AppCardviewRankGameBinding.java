/*
 * Wraps the rank game card, a LinearLayout root holding two RecyclerViews, one for the rank list
 * and one for titles. Both inflate overloads end in bind. bind resolves rv_rank_list before
 * rv_title_list and throws on the first absent one. Otherwise it returns a holder that does not
 * change.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_cardview_rank_game: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewRankGameBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout must use that root type. getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final RecyclerView rvTitleList;

  private AppCardviewRankGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRankList, @NonNull RecyclerView rvTitleList) {
    this.rootView = rootView;
    this.rvRankList = rvRankList;
    this.rvTitleList = rvTitleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewRankGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root. Manual attachment follows and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_cardview_rank_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewRankGameBinding bind(@NonNull View rootView) {
    int id;
    // If rv_rank_list is not found, the break leaves id at R.id.rv_rank_list and rv_title_list is
    // never searched.
    missingId: {
      id = R.id.rv_rank_list;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.rv_title_list;
      RecyclerView rvTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleList == null) {
        break missingId;
      }

      // Both lists were found here, so the constructor gets non-null references in rank-then-title
      // order.
      return new AppCardviewRankGameBinding((LinearLayout) rootView, rvRankList, rvTitleList);
    }
    // Reached only by break. It turns the remaining id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
