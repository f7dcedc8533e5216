/*
 * Wraps an inflated app_fragment_sign_in layout, giving callers its LinearLayout root plus a
 * RecyclerView, an AlphaButton and two TextViews. The inflate overloads create the view and hand
 * it to bind, which resolves the four children by id in a fixed order. bind stops at the first
 * missing id and throws, so a returned binding always has every field set.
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
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.app_fragment_sign_in: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentSignInBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view given to bind, so callers attach or detach that
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AlphaButton btnSign;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvScore;

  private AppFragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AlphaButton btnSign, @NonNull TextView tvRule, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnSign = btnSign;
    this.tvRule = tvRule;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value while parent, if any, supplies layout
    // params; adding happens next only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run recycler_view, btn_sign, tv_rule, tv_score; with tv_rule missing, the break
    // leaves id as tv_rule and the message names that id, even if tv_score is missing too.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      // The found view is assigned to AlphaButton, so a btn_sign of another class fails with
      // ClassCastException rather than taking the missing-id path.
      AlphaButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new AppFragmentSignInBinding((LinearLayout) rootView, recyclerView, btnSign, tvRule, tvScore);
    }
    // getResourceName turns the id into a name of the form package:id/tv_rule, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
