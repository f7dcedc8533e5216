/*
 * Gives typed access to the views in the app_view_header_qa_list layout. Both inflate overloads
 * build that layout and pass its root to bind. bind looks up seven children by id in a fixed order
 * and passes them, with the root, to the constructor. If any child is absent, bind throws a
 * NullPointerException carrying the resource name of the first absent id, so a returned binding
 * has no null fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.BigMagicButton;

public final class AppViewHeaderQaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BigMagicButton btnMagic;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutAppInfo;

  @NonNull
  public final TextView tvAskCount;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSuffixTag;

  /**
   * Typed as the androidx CardView, so the view under view_card must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView viewCard;

  /**
   * Assigns the views directly, with no lookup or check; unlike bind, this accepts whatever views
   * it is given.
   */
  public AppViewHeaderQaListBinding(@NonNull LinearLayout rootView,
      @NonNull BigMagicButton btnMagic, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutAppInfo, @NonNull TextView tvAskCount,
      @NonNull TextView tvGameName, @NonNull TextView tvSuffixTag, @NonNull CardView viewCard) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.ivAppIcon = ivAppIcon;
    this.layoutAppInfo = layoutAppInfo;
    this.tvAskCount = tvAskCount;
    this.tvGameName = tvGameName;
    this.tvSuffixTag = tvSuffixTag;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewHeaderQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewHeaderQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the call returns the layout root and not the parent.
    // When attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_header_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewHeaderQaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_magic;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast to BigMagicButton on assignment, so a view of another class under btn_magic throws
      // ClassCastException instead.
      BigMagicButton btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_app_info;
      LinearLayout layoutAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_ask_count;
      TextView tvAskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAskCount == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView tvSuffixTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffixTag == null) {
        break missingId;
      }

      id = R.id.view_card;
      CardView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView must itself be a LinearLayout or
      // this cast throws.
      return new AppViewHeaderQaListBinding((LinearLayout) rootView, btnMagic, ivAppIcon,
          layoutAppInfo, tvAskCount, tvGameName, tvSuffixTag, viewCard);
    }
    // id keeps the value assigned before the failed lookup; if tv_ask_count was the first absent
    // view, the message carries R.id.tv_ask_count's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
