/*
 * Binds the title bar layout that the market screen includes, exposing its share and apply-record
 * image views. The market binding calls bind on the included root it finds, so these lookups run
 * inside that outer bind. The class can also be inflated on its own through either inflate
 * overload.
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
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

/**
 * Binding for R.layout.app_activity_overbalance_market_view_title_bar: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityOverbalanceMarketViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaImageView ivTitleShare;

  @NonNull
  public final AlphaImageView ivTitleApplyRecord;

  private AppActivityOverbalanceMarketViewTitleBarBinding(@NonNull LinearLayout rootView, @NonNull AlphaImageView ivTitleShare, @NonNull AlphaImageView ivTitleApplyRecord) {
    this.rootView = rootView;
    this.ivTitleShare = ivTitleShare;
    this.ivTitleApplyRecord = ivTitleApplyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityOverbalanceMarketViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityOverbalanceMarketViewTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_overbalance_market_view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityOverbalanceMarketViewTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the first view not
    // found. For example, if iv_title_share is present but iv_title_apply_record is not, the
    // message ends with the resource name of iv_title_apply_record.
    missingId: {
      id = R.id.iv_title_share;
      AlphaImageView ivTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleShare == null) {
        break missingId;
      }

      id = R.id.iv_title_apply_record;
      AlphaImageView ivTitleApplyRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleApplyRecord == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new AppActivityOverbalanceMarketViewTitleBarBinding((LinearLayout) rootView, ivTitleShare, ivTitleApplyRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
