/*
 * Connects R.layout.app_activity_game_web_activity to a typed view reference. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up the btn_apply button
 * under that root and wraps both in a holder with final fields. Callers use getRoot for the
 * content view and btnApply for the button. A layout without that ID makes bind throw, so a
 * binding with a null button is never returned.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_game_web_activity: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGameWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  private AppActivityGameWebActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply) {
    this.rootView = rootView;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGameWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGameWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater still builds layout params from parent but returns
    // the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.app_activity_game_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGameWebActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      return new AppActivityGameWebActivityBinding((LinearLayout) rootView, btnApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
