/*
 * Binds the syritia detail layout and exposes ivIcon, tvName, tvDesc, tvExpire, the btnUse Button
 * and ivClose. inflate creates the tree and bind looks up the six IDs in order inside a labeled
 * block. The first ID that is missing makes bind throw NullPointerException, and otherwise the
 * views go to the constructor.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_dialog_syritia_detail: a LinearLayout root with the views its screen uses.
 */
public final class AppDialogSyritiaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpire;

  /**
   * The only Button here. A view with R.id.btn_use must be a Button or one of its subclasses, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnUse;

  @NonNull
  public final ImageView ivClose;

  private AppDialogSyritiaDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvDesc, @NonNull TextView tvExpire, @NonNull Button btnUse, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvExpire = tvExpire;
    this.btnUse = btnUse;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogSyritiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogSyritiaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind gets the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_syritia_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogSyritiaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run icon, name, desc, expire, use, close. If ivIcon is missing, none of the
      // later IDs are searched.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.btn_use;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // iv_close also appears in other layouts. The lookup is confined to views beneath this
      // rootView, so it finds this layout's own close image.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order. Swapping two of the
      // same type, such as tvName and tvDesc, would compile and bind the wrong views.
      return new AppDialogSyritiaDetailBinding((LinearLayout) rootView, ivIcon, tvName, tvDesc, tvExpire, btnUse, ivClose);
    }
    // id holds the ID of the failed lookup. Resolving the name only happens on failure, so a
    // successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
