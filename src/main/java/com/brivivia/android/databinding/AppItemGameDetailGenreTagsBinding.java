/*
 * Binds layout app_item_game_detail_genre_tags, a LinearLayout root with a single TextView found
 * at tv_tag. The view is reachable as both tagText and tvTagName, which are one object. Both
 * inflate overloads end in bind, which throws naming tv_tag if that child is absent.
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

public final class AppItemGameDetailGenreTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tagText;

  // The names the screens read these views by.
  @NonNull
  public final TextView tvTagName;

  /**
   * tvTagName is assigned the same TextView as tagText, so text set through either name lands on
   * one view.
   */
  public AppItemGameDetailGenreTagsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
    this.tvTagName = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameDetailGenreTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameDetailGenreTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflated root, not the parent, is bound; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.app_item_game_detail_genre_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameDetailGenreTagsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // With only one child to check, reaching this line means tv_tag was found. The cast still
      // requires a LinearLayout root.
      return new AppItemGameDetailGenreTagsBinding((LinearLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
