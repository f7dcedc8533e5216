/*
 * Binds the two text children of app_item_game_recommend_gift, tv_desc and tv_name, to fields on a
 * LinearLayout root. Either inflate overload feeds its root into bind. bind requires both children
 * and throws a NullPointerException naming the first one it cannot find.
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

public final class AppItemGameRecommendGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  public AppItemGameRecommendGiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.descText = descText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameRecommendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameRecommendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root pick up the parent's layout params while
    // still returning the item root; attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_game_recommend_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameRecommendGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // tv_desc is checked before tv_name, so when both are absent only tv_desc is reported.
    missingId: {
      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a LinearLayout.
      return new AppItemGameRecommendGiftBinding((LinearLayout) rootView, descText, nameText);
    }
    // For example, com.brivivia.android:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
