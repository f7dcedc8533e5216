/*
 * Gives a single-game card typed access to its title, description and nested game-info section, so
 * callers skip repeated findViewById calls. Both inflate methods end in bind. bind resolves each
 * child once, builds the game-info binding from that child's own subtree, and throws naming the
 * first view it cannot find.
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
 * Binding for R.layout.app_cardview_single_game: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewSingleGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCardviewSingleGameGameInfoBinding gameInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  private AppCardviewSingleGameBinding(@NonNull LinearLayout rootView, @NonNull AppCardviewSingleGameGameInfoBinding gameInfo, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.gameInfo = gameInfo;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewSingleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewSingleGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached, so bind gets the layout's own root rather than the
    // parent that inflate would otherwise return. The parent only supplies layout params. Passing
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.app_cardview_single_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewSingleGameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the missing view's id; with
    // tv_title absent, the message reads "Missing required view with ID: <package>:id/tv_title".
    missingId: {
      id = R.id.game_info;
      // The root of an included layout: the field keeps the binding built from it.
      View gameInfo = ViewBindings.findChildViewById(rootView, id);
      if (gameInfo == null) {
        break missingId;
      }
      // If the game_info subtree lacks one of its own children, this nested bind throws before
      // tv_title is ever checked.
      AppCardviewSingleGameGameInfoBinding binding_gameInfo = AppCardviewSingleGameGameInfoBinding.bind(gameInfo);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new AppCardviewSingleGameBinding((LinearLayout) rootView, binding_gameInfo, tvTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
