/*
 * Binds the task info layout: a nested game info block plus a title text view and a content text
 * view. Both inflate overloads produce the view tree and pass its root to bind. Bind finds the
 * game info view, wraps it in its own binding, then finds the two text views, throwing with the
 * missing resource name if any lookup fails.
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

/**
 * Binding for R.layout.app_activity_telbe_dex_single_game_layout_task_info: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTelbeDexSingleGameLayoutTaskInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppViewTelbeDexGameInfoBinding gameInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view.
   */
  private AppActivityTelbeDexSingleGameLayoutTaskInfoBinding(@NonNull LinearLayout rootView, @NonNull AppViewTelbeDexGameInfoBinding gameInfo, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.gameInfo = gameInfo;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the layout is built detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation; the attach itself
    // is done separately below.
    View root = inflater.inflate(R.layout.app_activity_telbe_dex_single_game_layout_task_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutTaskInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_info;
      // The included block is found as a generic View and then handed to its own binding's bind.
      View gameInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo == null) {
        break missingId;
      }
      // The nested binding is built immediately, before tv_title and tv_content are looked up.
      AppViewTelbeDexGameInfoBinding binding_gameInfo = AppViewTelbeDexGameInfoBinding.bind(gameInfo);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only when the layout's root element is a LinearLayout.
      return new AppActivityTelbeDexSingleGameLayoutTaskInfoBinding((LinearLayout) rootView, binding_gameInfo, tvTitle, tvContent);
    }
    // id still holds the value set just before the failed lookup, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
