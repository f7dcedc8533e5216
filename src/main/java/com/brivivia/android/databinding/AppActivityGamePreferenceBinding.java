/*
 * Binds app_activity_game_preference: bind resolves six ids under a LinearLayout root, two of them
 * as GameClassifyListHView, and the private constructor stores them as final fields.
 * layout_content is looked up last here, whereas AppActivityFindPwdBinding checks its own
 * layout_content first. The order decides only which id a failure reports.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.GameClassifyListHView;

/**
 * Binding for R.layout.app_activity_game_preference: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGamePreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rvGameTypes and rvTagTypes share the GameClassifyListHView type and are told apart only by id,
   * rv_game_types versus rv_tag_types; swapping their constructor arguments would still compile.
   */
  @NonNull
  public final GameClassifyListHView rvGameTypes;

  @NonNull
  public final GameClassifyListHView rvTagTypes;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout layoutContent;

  private AppActivityGamePreferenceBinding(@NonNull LinearLayout rootView, @NonNull GameClassifyListHView rvGameTypes, @NonNull GameClassifyListHView rvTagTypes, @NonNull TextView btnSave, @NonNull LinearLayout layoutDesc, @NonNull TextView tvDesc, @NonNull LinearLayout layoutContent) {
    this.rootView = rootView;
    this.rvGameTypes = rvGameTypes;
    this.rvTagTypes = rvTagTypes;
    this.btnSave = btnSave;
    this.layoutDesc = layoutDesc;
    this.tvDesc = tvDesc;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGamePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGamePreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root; attaching, when requested, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_activity_game_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGamePreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in order. If tv_desc and layout_content are both absent, the error names
    // tv_desc, the fifth, because the block is left there.
    missingId: {
      id = R.id.rv_game_types;
      GameClassifyListHView rvGameTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvGameTypes == null) {
        break missingId;
      }

      id = R.id.rv_tag_types;
      GameClassifyListHView rvTagTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTagTypes == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the LinearLayout cast then throws
      // ClassCastException for any other root type.
      return new AppActivityGamePreferenceBinding((LinearLayout) rootView, rvGameTypes, rvTagTypes, btnSave, layoutDesc, tvDesc, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
