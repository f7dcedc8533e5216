/*
 * Binds the four required children of the app_item_game_recommend_app layout, two images and two
 * texts, to typed fields on a LinearLayout root. inflate builds the tree and passes the root to
 * bind. bind looks each child up in order and throws on the first missing one; otherwise it
 * returns a new binding holding all of them.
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

public final class AppItemGameRecommendAppBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be that class or a
   * subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView scoreIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  public AppItemGameRecommendAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView scoreIcon, @NonNull TextView nameText, @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.icon = icon;
    this.scoreIcon = scoreIcon;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameRecommendAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the root is attached separately so the
    // returned view is the item root; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.app_item_game_recommend_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameRecommendAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run iv_icon, iv_score, tv_name, tv_score; if only tv_score is absent, id is
    // R.id.tv_score at the break and that name goes into the message.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      return new AppItemGameRecommendAppBinding((LinearLayout) rootView, icon, scoreIcon, nameText,
          scoreText);
    }
    // Name used in the message, e.g. com.brivivia.android:id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
