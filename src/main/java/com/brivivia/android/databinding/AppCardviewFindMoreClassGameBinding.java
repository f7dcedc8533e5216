/*
 * Wraps the "find more class game" card, a LinearLayout root holding one GameClassHView, in a
 * typed holder. Both inflate overloads pass the inflated root to bind. bind looks up the child by
 * id and either returns the holder or throws NullPointerException naming the id.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui2.home.widget.GameClassHView;

/**
 * Binding for R.layout.app_cardview_find_more_class_game: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewFindMoreClassGameBinding implements ViewBinding {
  /**
   * bind casts the bound view to LinearLayout, so that must be the layout's root type. getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameClassHView viewClassList;

  private AppCardviewFindMoreClassGameBinding(@NonNull LinearLayout rootView, @NonNull GameClassHView viewClassList) {
    this.rootView = rootView;
    this.viewClassList = viewClassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewFindMoreClassGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewFindMoreClassGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate without attaching so that the layout root is returned, then attach it manually. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.app_cardview_find_more_class_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewFindMoreClassGameBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always carries R.id.view_class_list in id.
    missingId: {
      id = R.id.view_class_list;
      GameClassHView viewClassList = ViewBindings.findChildViewById(rootView, id);
      if (viewClassList == null) {
        break missingId;
      }

      return new AppCardviewFindMoreClassGameBinding((LinearLayout) rootView, viewClassList);
    }
    // Builds the error text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
