/*
 * Binds the app_view_play_without_worry_unrecharge_tips layout, whose root is a LinearLayout, to
 * typed fields for a list container and three TextViews. inflate inflates the layout, attaches it
 * only when asked and passes the root to bind. bind looks up the four children in a fixed order
 * and stops at the first missing one. It then either builds the binding or throws a
 * NullPointerException naming that id.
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

public final class AppViewTelbeDexUnrechargeTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout reminderProcessList;

  @NonNull
  public final TextView searchGame;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final TextView tipsTitle;

  public AppViewTelbeDexUnrechargeTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reminderProcessList, @NonNull TextView searchGame,
      @NonNull TextView tipsContent, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.reminderProcessList = reminderProcessList;
    this.searchGame = searchGame;
    this.tipsContent = tipsContent;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewTelbeDexUnrechargeTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewTelbeDexUnrechargeTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout parameters,
    // and attaching is done below.
    View root = inflater.inflate(R.layout.app_view_play_without_worry_unrecharge_tips, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewTelbeDexUnrechargeTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id naming the view that was not
      // found.
      id = R.id.ll_kind_reminder_process_list;
      LinearLayout reminderProcessList = ViewBindings.findChildViewById(rootView, id);
      if (reminderProcessList == null) {
        break missingId;
      }

      id = R.id.tv_search_game;
      TextView searchGame = ViewBindings.findChildViewById(rootView, id);
      if (searchGame == null) {
        break missingId;
      }

      // If ll_kind_reminder_process_list and tv_search_game exist but this view does not, the
      // message names tv_unrecharge_tips_content and tv_unrecharge_title is never checked.
      id = R.id.tv_unrecharge_tips_content;
      TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.tv_unrecharge_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, not the
      // missing-view error.
      return new AppViewTelbeDexUnrechargeTipsBinding((LinearLayout) rootView,
          reminderProcessList, searchGame, tipsContent, tipsTitle);
    }
    // Reached only through a break; the full resource name of id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
