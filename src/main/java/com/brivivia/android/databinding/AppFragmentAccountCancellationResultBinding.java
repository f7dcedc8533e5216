/*
 * Binds the app_fragment_account_cancellation_result layout: a ConstraintLayout root with a
 * Button, an ImageView and two TextViews. The inflate overloads load the layout and hand its root
 * to bind. bind resolves the four children in a fixed order and builds the holder only if every
 * lookup succeeds, otherwise throwing with the missing view's resource name.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppFragmentAccountCancellationResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  /**
   * Assigns the views without checks; only the bind path ensures each one was found under the
   * root.
   */
  public AppFragmentAccountCancellationResultBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnComplete, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvState) {
    this.root = root;
    this.btnComplete = btnComplete;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppFragmentAccountCancellationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentAccountCancellationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the explicit addView below does. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.app_fragment_account_cancellation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentAccountCancellationResultBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // Order is btn_complete, iv_icon, tv_content, tv_state, and id is set before each search. With
    // iv_icon and tv_state both missing, the break at iv_icon means only iv_icon is reported.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast requires a ConstraintLayout root.
      return new AppFragmentAccountCancellationResultBinding((ConstraintLayout) rootView, btnComplete,
          ivIcon, tvContent, tvState);
    }
    // Reached only through a break. getResourceName converts the numeric id to a name ending in,
    // for example, id/tv_state for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
