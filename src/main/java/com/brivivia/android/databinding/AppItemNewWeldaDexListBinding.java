/*
 * Binds a list item inflated from R.layout.app_item_new_game_hub_list with a LinearLayout root.
 * bind finds a CardView and an included block by ID and wraps the included block in its own
 * AppItemNewHomeGameListBinding. It returns a holder in which rootView and contentLayout point at
 * the same view.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemNewWeldaDexListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardAll;

  /**
   * Nested binding for the view with ID inclue_module_game_info_detail; that block's children are
   * reached through this object.
   */
  @NonNull
  public final AppItemNewHomeGameListBinding inclueModuleGameInfoDetail;

  @NonNull
  public final LinearLayout contentLayout;

  public AppItemNewWeldaDexListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAll,
      @NonNull AppItemNewHomeGameListBinding inclueModuleGameInfoDetail,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.cardAll = cardAll;
    this.inclueModuleGameInfoDetail = inclueModuleGameInfoDetail;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemNewWeldaDexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemNewWeldaDexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from this class name. The attach flag is fixed to false and
    // attaching is done separately, so bind gets the item root, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_new_game_hub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemNewWeldaDexListBinding bind(@NonNull View rootView) {
    int id;
    // Only card_all and inclue_module_game_info_detail are looked up; if either is missing, id
    // still holds that ID when the block exits.
    missingId: {
      id = R.id.card_all;
      CardView cardAll = ViewBindings.findChildViewById(rootView, id);
      if (cardAll == null) {
        break missingId;
      }

      id = R.id.inclue_module_game_info_detail;
      View inclueModuleGameInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (inclueModuleGameInfoDetail == null) {
        break missingId;
      }
      // Bound only after the included view was found, so the nested bind is never handed null.
      AppItemNewHomeGameListBinding binding_inclueModuleGameInfoDetail = AppItemNewHomeGameListBinding.bind(inclueModuleGameInfoDetail);

      // The root layout is also exposed as the content layout
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Both casts of rootView need a LinearLayout; any other root type throws ClassCastException
      // before the binding is built.
      return new AppItemNewWeldaDexListBinding((LinearLayout) rootView, cardAll,
          binding_inclueModuleGameInfoDetail, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
