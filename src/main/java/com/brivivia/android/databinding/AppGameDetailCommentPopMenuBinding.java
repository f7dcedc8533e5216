/*
 * Gives typed access to a pop-up menu layout whose LinearLayout root holds four AlphaLinearLaoyut
 * children. Both inflate methods end in bind. bind resolves the four children in a fixed order and
 * builds the binding only when all are present. The fields are final, so a binding keeps the same
 * view references for its whole life.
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
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppGameDetailCommentPopMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaLinearLaoyut layoutPublicComment;

  @NonNull
  public final AlphaLinearLaoyut layoutPublicDanmu;

  @NonNull
  public final AlphaLinearLaoyut layoutPublicQa;

  @NonNull
  public final AlphaLinearLaoyut layoutPublicStrategy;

  public AppGameDetailCommentPopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaLinearLaoyut layoutPublicComment,
      @NonNull AlphaLinearLaoyut layoutPublicDanmu, @NonNull AlphaLinearLaoyut layoutPublicQa,
      @NonNull AlphaLinearLaoyut layoutPublicStrategy) {
    this.rootView = rootView;
    this.layoutPublicComment = layoutPublicComment;
    this.layoutPublicDanmu = layoutPublicDanmu;
    this.layoutPublicQa = layoutPublicQa;
    this.layoutPublicStrategy = layoutPublicStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppGameDetailCommentPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppGameDetailCommentPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing false returns the menu's own root, and
    // attachToParent decides afterwards whether it is added.
    View root = inflater.inflate(R.layout.app_game_detail_comment_pop_menu, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppGameDetailCommentPopMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first one missing, report its id.
    int id;
    // Each break jumps past the return to the error lines below. So only one missing view is
    // reported: the first in lookup order, even if several are absent.
    missingId: {
      id = R.id.layout_public_comment;
      AlphaLinearLaoyut layoutPublicComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicComment == null) {
        break missingId;
      }

      id = R.id.layout_public_danmu;
      AlphaLinearLaoyut layoutPublicDanmu = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicDanmu == null) {
        break missingId;
      }

      id = R.id.layout_public_qa;
      AlphaLinearLaoyut layoutPublicQa = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicQa == null) {
        break missingId;
      }

      id = R.id.layout_public_strategy;
      AlphaLinearLaoyut layoutPublicStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicStrategy == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new AppGameDetailCommentPopMenuBinding((LinearLayout) rootView, layoutPublicComment,
          layoutPublicDanmu, layoutPublicQa, layoutPublicStrategy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name from getResourceName, for example one ending in
    // id/layout_public_qa when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
