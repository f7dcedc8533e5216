/*
 * Binds a game-picker row with an icon, a scrolling name, a suffix tag, an arrow and a divider
 * under a LinearLayout root. inflate creates the row and passes its root to bind; bind can also be
 * given an existing row view. bind looks up the five children by id in order and returns a fully
 * set instance or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

public final class AppItemSelectGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final MarqueeTextView appNameText;

  @NonNull
  public final TextView suffixTagText;

  @NonNull
  public final View dividerView;

  public AppItemSelectGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageView arrowIcon, @NonNull MarqueeTextView appNameText,
      @NonNull TextView suffixTagText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.arrowIcon = arrowIcon;
    this.appNameText = appNameText;
    this.suffixTagText = suffixTagText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the parent only lends layout params and the
    // row root is what gets bound; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.app_item_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemSelectGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A null lookup breaks out with id set to that view, so the error names the first absent view;
    // for example, with iv_app_icon present but iv_arrow_right absent, id is R.id.iv_arrow_right.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      MarqueeTextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_suffix_tag;
      TextView suffixTagText = ViewBindings.findChildViewById(rootView, id);
      if (suffixTagText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so any view with this id satisfies the check.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new AppItemSelectGameBinding((LinearLayout) rootView, appIcon, arrowIcon, appNameText,
          suffixTagText, dividerView);
    }
    // Names the missing view in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
