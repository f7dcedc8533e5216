/*
 * Binds the title bar views of a rebate screen layout: a name text, a right-side container and two
 * AlphaImageView icons. inflate builds the layout from its resource and hands the root to bind.
 * bind finds each of the four children by id in order and throws on the first one that is absent,
 * so a returned instance never has a null field. The whole layout is taken as the root and must be
 * a LinearLayout.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

public final class AppFragmentHomeRebateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AlphaImageView ivTitleApplyRecord;

  @NonNull
  public final AlphaImageView ivTitleService;

  @NonNull
  public final RelativeLayout layoutRight;

  @NonNull
  public final TextView tvTitlebarName;

  public AppFragmentHomeRebateBinding(@NonNull LinearLayout root,
      @NonNull AlphaImageView ivTitleApplyRecord, @NonNull AlphaImageView ivTitleService,
      @NonNull RelativeLayout layoutRight, @NonNull TextView tvTitlebarName) {
    this.root = root;
    this.ivTitleApplyRecord = ivTitleApplyRecord;
    this.ivTitleService = ivTitleService;
    this.layoutRight = layoutRight;
    this.tvTitlebarName = tvTitlebarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppFragmentHomeRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHomeRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind requires; the addView
    // call below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.app_fragment_home_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentHomeRebateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it at the id that failed, and the
    // code after the block reports that id.
    missingId: {
      id = R.id.iv_title_apply_record;
      AlphaImageView ivTitleApplyRecord = ViewBindings.findChildViewById(rootView, R.id.iv_title_apply_record);
      if (ivTitleApplyRecord == null) {
        break missingId;
      }

      id = R.id.iv_title_service;
      AlphaImageView ivTitleService = ViewBindings.findChildViewById(rootView, R.id.iv_title_service);
      if (ivTitleService == null) {
        break missingId;
      }

      id = R.id.layout_right;
      RelativeLayout layoutRight = ViewBindings.findChildViewById(rootView, R.id.layout_right);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_name;
      TextView tvTitlebarName = ViewBindings.findChildViewById(rootView, R.id.tv_titlebar_name);
      if (tvTitlebarName == null) {
        break missingId;
      }

      return new AppFragmentHomeRebateBinding((LinearLayout) rootView, ivTitleApplyRecord,
          ivTitleService, layoutRight, tvTitlebarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name; for
    // example, when only the second lookup fails, the message names iv_title_service.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
