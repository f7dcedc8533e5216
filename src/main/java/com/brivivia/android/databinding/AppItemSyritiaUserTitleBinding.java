/*
 * Binds the app_item_syritia_user_title layout, a LinearLayout holding a Button, an ImageView and
 * a TextView. bind looks the three children up by ID and throws on the first one that is absent.
 * The constructor then stores each view under two field names, so btnUse and useButton, ivIcon and
 * icon, and tvName and nameText are the same objects. Inflation goes through inflate, which always
 * finishes in bind.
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
 * Holds the views of app_item_syritia_user_title. Every field is non-null once bind returns,
 * so callers need no null checks.
 */
public final class AppItemSyritiaUserTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  // The names the screens read these views by.
  @NonNull
  public final TextView nameText;
  /**
   * Same Button as btnUse, assigned from the same constructor argument, so a change made through
   * either name affects one view.
   */
  @NonNull
  public final Button useButton;
  /**
   * Same ImageView as ivIcon, set from the same argument.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Takes only four views; the three alias fields are filled from these rather than passed
   * separately.
   */
  public AppItemSyritiaUserTitleBinding(@NonNull LinearLayout rootView, @NonNull Button btnUse,
      @NonNull ImageView ivIcon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    // Aliases are copied from the constructor parameters, so they can never point at different
    // views than btnUse, ivIcon and tvName.
    this.nameText = tvName;
    this.useButton = btnUse;
    this.icon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSyritiaUserTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still holding the ID that was sought. Lookup order is
    // btn_use, iv_icon, tv_name, so the earliest missing one is reported.
    missingId: {
      id = R.id.btn_use;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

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

      return new AppItemSyritiaUserTitleBinding((LinearLayout) rootView, btnUse, ivIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppItemSyritiaUserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSyritiaUserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root, not parent, is bound. Attaching happens by hand when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.app_item_syritia_user_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
