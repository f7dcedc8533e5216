/*
 * Binds the home new-game layout, holding a RecyclerView and a ViewPager found by id under a
 * LinearLayout root. Both inflate overloads lead to bind, which needs both ids to be present and
 * throws, naming the first one that is absent.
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
import androidx.viewpager.widget.ViewPager;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_home_new_game: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentHomeNewGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView b;

  @NonNull
  public final ViewPager c;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private AppFragmentHomeNewGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView b, @NonNull ViewPager c) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentHomeNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeNewGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the call returns the layout root for bind; the optional attach is done
    // by addView afterwards.
    View root = inflater.inflate(R.layout.app_fragment_home_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeNewGameBinding bind(@NonNull View rootView) {
    int id;
    // R.id.b is checked before R.id.c, so if both are absent the exception names only R.id.b.
    missingId: {
      id = R.id.b;
      RecyclerView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ViewPager c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a different root class fails here with
      // ClassCastException.
      return new AppFragmentHomeNewGameBinding((LinearLayout) rootView, b, c);
    }
    // Maps the failing id, left in id by the break, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
