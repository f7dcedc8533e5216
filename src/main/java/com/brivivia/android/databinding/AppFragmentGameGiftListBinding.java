/*
 * Binds the game gift list layout: a RecyclerView, a LinearLayout for the empty state and a
 * TextView, held as final fields of one object. Both inflate overloads end in bind, which looks up
 * the three ids in order and either builds the binding with all of them or throws, naming the
 * first id that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_game_gift_list: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentGameGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Declared as TextView, so the view with id btn_activity may be any TextView subclass, a Button
   * included.
   */
  @NonNull
  public final TextView btnActivity;

  private AppFragmentGameGiftListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutEmpty, @NonNull TextView btnActivity) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
    this.btnActivity = btnActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentGameGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentGameGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached returns the layout's own root, which is what bind needs; the parent only
    // provides layout params until addView runs.
    View root = inflater.inflate(R.layout.app_fragment_game_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentGameGiftListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run recycler_view, layout_empty, btn_activity. A break leaves id at the failing
    // one, so if layout_empty is missing the message ends with its resource name and btn_activity
    // is never searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.btn_activity;
      TextView btnActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnActivity == null) {
        break missingId;
      }

      // Built only when all three views were found, so none of the public fields is ever null.
      return new AppFragmentGameGiftListBinding((LinearLayout) rootView, recyclerView, layoutEmpty, btnActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
