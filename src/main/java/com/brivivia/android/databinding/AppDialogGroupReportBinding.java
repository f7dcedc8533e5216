/*
 * Binds the group-report dialog layout: a LinearLayout root with seven required children. They are
 * editOther, an avatar image, name and content text views, a RecyclerView, and confirm and cancel
 * buttons. Callers inflate through either overload or call bind on an existing view. bind resolves
 * every child in a fixed order and returns a binding only when all are found, so each final public
 * field is non-null.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for R.layout.app_dialog_group_report: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogGroupReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass with this ID in the layout satisfies the
   * lookup. Callers needing a narrower type must cast.
   */
  @NonNull
  public final TextView editOther;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AlphaButton btnConfirm;

  @NonNull
  public final AlphaButton btnCancel;

  private AppDialogGroupReportBinding(@NonNull LinearLayout rootView, @NonNull TextView editOther, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvContent, @NonNull RecyclerView recyclerView, @NonNull AlphaButton btnConfirm, @NonNull AlphaButton btnCancel) {
    this.rootView = rootView;
    this.editOther = editOther;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.recyclerView = recyclerView;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGroupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGroupReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach the root. The optional add below keeps attachment under this
    // method's control and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_group_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGroupReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that a break reports the right view. edit_other is checked
    // first and btn_cancel last, so when several views are missing the message names the earliest
    // one in this order.
    missingId: {
      id = R.id.edit_other;
      TextView editOther = ViewBindings.findChildViewById(rootView, id);
      if (editOther == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AlphaButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AlphaButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast requires the inflated root
      // to be a LinearLayout.
      return new AppDialogGroupReportBinding((LinearLayout) rootView, editOther, ivAvatar, tvName, tvContent, recyclerView, btnConfirm, btnCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
