/*
 * Binds the gift description layout, a LinearLayout holding a title text view and a content text
 * view, each found by id and kept as a public final field. Inflate creates the views and hands
 * them to bind, which is also the entry point for a view inflated elsewhere.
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
 * Binding for R.layout.app_activity_telbe_dex_single_game_layout_gift_desc: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityTelbeDexSingleGameLayoutGiftDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  private AppActivityTelbeDexSingleGameLayoutGiftDescBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutGiftDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached to anything nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutGiftDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_telbe_dex_single_game_layout_gift_desc, parent, false);
    // When attachToParent is false, adding the root is left to the caller. A null parent combined
    // with true throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityTelbeDexSingleGameLayoutGiftDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_title is checked before tv_content, so tv_title is the id reported when both are
      // missing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new AppActivityTelbeDexSingleGameLayoutGiftDescBinding((LinearLayout) rootView, tvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; callers that catch it
    // get this message format with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
