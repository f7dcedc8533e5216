/*
 * Binds a small footer layout whose LinearLayout root holds a single required TextView, tv_bottom.
 * inflate creates the view, and bind looks tv_bottom up, throwing with its resource name when it
 * is absent.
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

public final class AppItemHighScoreMustPlaySuquFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottom;

  public AppItemHighScoreMustPlaySuquFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemHighScoreMustPlaySuquFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemHighScoreMustPlaySuquFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_item_high_score_must_play_suqu_footer, parent, false);
    if (attachToParent) {
      // NullPointerException here if attach is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemHighScoreMustPlaySuquFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With one lookup, the only way out of the block besides the return is tv_bottom being absent,
    // so id always names tv_bottom at the throw.
    missingId: {
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The cast requires the footer root to be a LinearLayout.
      return new AppItemHighScoreMustPlaySuquFooterBinding((LinearLayout) rootView, tvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
