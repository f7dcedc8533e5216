/*
 * Binds the app_dialog_update_app layout and exposes its root LinearLayout plus nine child views:
 * two AlphaButtons, two inner LinearLayouts, a ProgressBar, a Space and three TextViews. inflate
 * loads the layout and passes its root to bind. bind looks each child up by id in a fixed order
 * and builds the instance only when all nine are found; otherwise it throws. Every field is final
 * and set once in the constructor.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppDialogUpdateAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AlphaButton btnCancel;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments as given, with no null checks. Only the bind path guarantees that each
   * one is a view actually found under the root.
   */
  public AppDialogUpdateAppBinding(@NonNull LinearLayout root, @NonNull AlphaButton btnCancel,
      @NonNull AlphaButton btnConfirm, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull Space spaceBottom, @NonNull TextView tvContent, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutBtn = layoutBtn;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.spaceBottom = spaceBottom;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogUpdateAppBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required child view that is missing.
    int id;
    // Lookups run in this order: btn_cancel, btn_confirm, layout_btn, layout_progress,
    // progressbar, space_bottom, tv_content, tv_progress, tv_title. The first null breaks out, so
    // if both tv_content and tv_title were absent, only tv_content would be reported.
    missingId: {
      id = R.id.btn_cancel;
      AlphaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // The resource entry is progressbar, so a missing progress bar is reported under that name
      // and not under the field name progressBar.
      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast requires the layout root to
      // be a LinearLayout.
      return new AppDialogUpdateAppBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          layoutBtn, layoutProgress, progressBar, spaceBottom, tvContent, tvProgress, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, for
    // example one ending in id/tv_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
