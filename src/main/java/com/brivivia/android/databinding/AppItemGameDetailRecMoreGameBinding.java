/*
 * Binds layout app_item_game_detail_rec_more_game to typed fields: a RelativeLayout root with an
 * ImageView, a TextView and a MarqueeTextView. Each child is also held by a second final field
 * referring to the same object. Both inflate overloads end in bind, which resolves iv_app_icon,
 * tv_class and tv_game_name in that order and throws naming the first one it cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.MarqueeTextView;

public final class AppItemGameDetailRecMoreGameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView classText;

  @NonNull
  public final MarqueeTextView gameNameText;

  // The names the screens read these views by.
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final MarqueeTextView tvGameName;
  @NonNull
  public final TextView tvLabel;

  /**
   * Each child gets a second-name field: ivIcon is the view at iv_app_icon, tvLabel the one at
   * tv_class, and tvGameName the one at tv_game_name. Arguments are not null-checked.
   */
  public AppItemGameDetailRecMoreGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView classText,
      @NonNull MarqueeTextView gameNameText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.classText = classText;
    this.gameNameText = gameNameText;
    this.ivIcon = appIcon;
    this.tvGameName = gameNameText;
    this.tvLabel = classText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameDetailRecMoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameDetailRecMoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so bind gets the inflated root; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.app_item_game_detail_rec_more_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameDetailRecMoreGameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // If tv_class is absent, the loop never reaches tv_game_name, and id is R.id.tv_class when the
    // error message is built.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      // The child at tv_game_name must be a MarqueeTextView, since the lookup result is cast to
      // that type on assignment.
      MarqueeTextView gameNameText = ViewBindings.findChildViewById(rootView, id);
      if (gameNameText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new AppItemGameDetailRecMoreGameBinding((RelativeLayout) rootView, appIcon, classText,
          gameNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
