/*
 * Binds the app_fragment_account_cancellation_apply layout, whose root is a ConstraintLayout
 * holding a Button and a TextView. Both inflate overloads delegate to bind. bind finds the two
 * children by id and returns a holder with every field non-null, or throws naming the first absent
 * view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppFragmentAccountCancellationApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the three views unchecked; only bind guarantees they are real children of the root.
   */
  public AppFragmentAccountCancellationApplyBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnApply, @NonNull TextView tvContent) {
    this.root = root;
    this.btnApply = btnApply;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppFragmentAccountCancellationApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentAccountCancellationApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root layout params without attaching
    // it. The addView below attaches it and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.app_fragment_account_cancellation_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentAccountCancellationApplyBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // Looks up btn_apply, then tv_content. If btn_apply is missing, the search stops at once and
    // tv_content is never checked.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new AppFragmentAccountCancellationApplyBinding((ConstraintLayout) rootView, btnApply,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
