/*
 * Binds the one-to-three entrance item, an AlphaLinearLaoyut root with a single ImageView child.
 * The inflate overloads pass the root to bind, which returns a binding only when iv_entrance is
 * found and otherwise throws a NullPointerException naming it.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppItemTopEntranceOneToThreeBinding implements ViewBinding {
  @NonNull
  public final AlphaLinearLaoyut rootView;

  @NonNull
  public final ImageView ivEntrance;

  public AppItemTopEntranceOneToThreeBinding(@NonNull AlphaLinearLaoyut rootView,
      @NonNull ImageView ivEntrance) {
    this.rootView = rootView;
    this.ivEntrance = ivEntrance;
  }

  @Override
  @NonNull
  public AlphaLinearLaoyut getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTopEntranceOneToThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTopEntranceOneToThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a parent supply layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_item_top_entrance_one_to_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTopEntranceOneToThreeBinding bind(@NonNull View rootView) {
    int id;
    // With one child the block has one exit, so id can only be iv_entrance when the error code
    // below runs.
    missingId: {
      id = R.id.iv_entrance;
      ImageView ivEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivEntrance == null) {
        break missingId;
      }

      // The root must be an AlphaLinearLaoyut, or this cast throws ClassCastException.
      return new AppItemTopEntranceOneToThreeBinding((AlphaLinearLaoyut) rootView, ivEntrance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
