/*
 * Holds typed references to four descendants of the medal list layout's root, so callers read
 * fields instead of searching by id. Both inflate overloads end in bind, which looks up each id
 * under the root in a fixed order, casts the root to LinearLayout and passes everything to the
 * private constructor. A caller that already has the view tree can call bind directly. Each field
 * is set once and the object keeps no other state.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_fragment_all_medal_list: a LinearLayout root with the views its screen uses.
 */
public final class AppFragmentAllMedalListBinding implements ViewBinding {
  /**
   * Reached only through getRoot; its declared type is LinearLayout because bind casts the root
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * already checked against null.
   */
  private AppFragmentAllMedalListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutTitleBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentAllMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes have no container to
    // resolve against and are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentAllMedalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes be read against the
    // parent's LayoutParams, and leaves the attaching to the next step. With attachToParent true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.app_fragment_all_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentAllMedalListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new AppFragmentAllMedalListBinding((LinearLayout) rootView, layoutTitleBar, ivBack, tvTitle, viewStatusBar);
    }
    // getResourceName turns the int id into its "package:type/entry" name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
