/*
 * Holds an inflated app_fragment_transfer_game layout and exposes only its LinearLayout root. The
 * inflate overloads pass the new view to bind, which wraps it without looking up children.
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

/**
 * Binding for R.layout.app_fragment_transfer_game: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentTransferGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppFragmentTransferGameBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentTransferGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentTransferGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false returns the layout root itself; attachToParent true then adds it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_transfer_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentTransferGameBinding bind(@NonNull View rootView) {
    // No child ids are required, so only the LinearLayout cast can fail, with ClassCastException.
    return new AppFragmentTransferGameBinding((LinearLayout) rootView);
  }
}
