/*
 * Wraps a layout whose only required child is a HomeTopicGameHView, giving callers typed access to
 * it and to the LinearLayout root. inflate and bind follow the same path of inflating first and
 * then resolving the child, and they fail fast when the child is absent.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.HomeTopicGameHView;

/**
 * Binding for R.layout.app_cardview_vertical_pic: a LinearLayout root with the views its screen uses.
 */
public final class AppCardviewVerticalPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeTopicGameHView topicGameView;

  private AppCardviewVerticalPicBinding(@NonNull LinearLayout rootView, @NonNull HomeTopicGameHView topicGameView) {
    this.rootView = rootView;
    this.topicGameView = topicGameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardviewVerticalPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes; use the
    // three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardviewVerticalPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_cardview_vertical_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardviewVerticalPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup: if topic_game_view is absent, id still holds it at the break,
      // and getResourceName turns it into the package:id/topic_game_view name in the message.
      id = R.id.topic_game_view;
      HomeTopicGameHView topicGameView = ViewBindings.findChildViewById(rootView, id);
      if (topicGameView == null) {
        break missingId;
      }

      return new AppCardviewVerticalPicBinding((LinearLayout) rootView, topicGameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
