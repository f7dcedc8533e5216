/*
 * Binds the inflated new-version guide view, whose root is the project's GuideLayout, and keeps
 * two images and a skip text for direct access. inflate creates the tree and hands it to bind.
 * bind finds the three children in a fixed order and throws NullPointerException with the first
 * missing id's resource name. getRoot returns the root typed as GuideLayout.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.android.common.guide.GuideLayout;

/**
 * Binding for R.layout.app_view_guide_new_ver: a GuideLayout root with the views its guide uses.
 */
public final class AppViewGuideNewVerBinding implements ViewBinding {
  /**
   * Typed as GuideLayout, so getRoot and the cast in bind both depend on the layout root being
   * that class.
   */
  @NonNull
  private final GuideLayout rootView;

  @NonNull
  public final ImageView ivGuideDesc;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final TextView btnSkip;

  private AppViewGuideNewVerBinding(@NonNull GuideLayout rootView, @NonNull ImageView ivGuideDesc, @NonNull ImageView ivGuideArrow, @NonNull TextView btnSkip) {
    this.rootView = rootView;
    this.ivGuideDesc = ivGuideDesc;
    this.ivGuideArrow = ivGuideArrow;
    this.btnSkip = btnSkip;
  }

  @Override
  @NonNull
  public GuideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppViewGuideNewVerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not generated from any container and must
    // come from whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppViewGuideNewVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the view detached so the layout root is returned; attaching happens
    // only through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_view_guide_new_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppViewGuideNewVerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the lookups iv_guide_desc, iv_guide_arrow, btn_skip, so after a
    // break it holds the one that failed.
    missingId: {
      id = R.id.iv_guide_desc;
      ImageView ivGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDesc == null) {
        break missingId;
      }

      id = R.id.iv_guide_arrow;
      ImageView ivGuideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // The cast to GuideLayout throws ClassCastException if the inflated root is any other class.
      return new AppViewGuideNewVerBinding((GuideLayout) rootView, ivGuideDesc, ivGuideArrow, btnSkip);
    }
    // Example: with both images found but btn_skip absent, the message names R.id.btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
