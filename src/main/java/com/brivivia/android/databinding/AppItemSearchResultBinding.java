/*
 * Wraps one inflated search-result row, keeping typed references to its root and twelve child
 * views so callers read fields instead of searching the tree. Control enters through either
 * inflate, which builds the row from its layout and passes the root to bind, or through bind
 * directly with a row view that is already inflated. bind looks up every child by id in a fixed
 * order and either returns an instance with all fields set or throws, so a caller never gets a
 * partly filled binding. The instance only holds final references and has no other state.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewTagsLayout;

public final class AppItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final FrameLayout tagsFrame;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final NewTagsLayout tagsLayout;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final MarqueeTextView gameNameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView suffixTagText;

  /**
   * Only stores the references it is given and looks nothing up, so code calling it directly must
   * pass views from the same row itself; bind is the path that checks each one exists.
   */
  public AppItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout secondLayout, @NonNull FrameLayout tagsFrame,
      @NonNull ImageView appIcon, @NonNull ImageView scoreIcon, @NonNull LinearLayout gameNameLayout,
      @NonNull LinearLayout scoreLayout, @NonNull NewTagsLayout tagsLayout,
      @NonNull TextView classText, @NonNull TextView discountText,
      @NonNull MarqueeTextView gameNameText, @NonNull TextView scoreText,
      @NonNull TextView suffixTagText) {
    this.rootView = rootView;
    this.secondLayout = secondLayout;
    this.tagsFrame = tagsFrame;
    this.appIcon = appIcon;
    this.scoreIcon = scoreIcon;
    this.gameNameLayout = gameNameLayout;
    this.scoreLayout = scoreLayout;
    this.tagsLayout = tagsLayout;
    this.classText = classText;
    this.discountText = discountText;
    this.gameNameText = gameNameText;
    this.scoreText = scoreText;
    this.suffixTagText = suffixTagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row's root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params and inflate returns the row root rather than the parent; the root is added by hand
    // below. When attachToParent is true, parent is dereferenced and must then be non-null.
    View root = inflater.inflate(R.layout.app_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static AppItemSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming that
    // view and skips every later lookup; for example, if tv_class is absent while the seven views
    // before it are found, id holds R.id.tv_class on exit.
    missingId: {
      id = R.id.cl_second;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.fl_tags_layout;
      FrameLayout tagsFrame = ViewBindings.findChildViewById(rootView, id);
      if (tagsFrame == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.layout_game_name;
      LinearLayout gameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tags_layout;
      NewTagsLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
      if (suffixTagText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AppItemSearchResultBinding((RelativeLayout) rootView, secondLayout, tagsFrame,
          appIcon, scoreIcon, gameNameLayout, scoreLayout, tagsLayout, classText, discountText,
          gameNameText, scoreText, suffixTagText);
    }
    // Turns the numeric id into its resource name so the error message says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with a NullPointerException, not a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
