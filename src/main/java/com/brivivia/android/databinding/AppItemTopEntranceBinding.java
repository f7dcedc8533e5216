/*
 * Binds the top-entrance item, whose root is an AlphaLinearLaoyut holding an AutoFitLayout, an
 * ImageView, a label TextView and an UnreadCountTextView. getRoot returns the root under its own
 * class rather than as a plain View. bind returns only once all four children resolve, and throws
 * with the missing id otherwise.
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
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;

public final class AppItemTopEntranceBinding implements ViewBinding {
  @NonNull
  public final AlphaLinearLaoyut rootView;

  @NonNull
  public final AutoFitLayout afLayout;

  @NonNull
  public final ImageView ivEntrance;

  @NonNull
  public final TextView tvEntrance;

  @NonNull
  public final UnreadCountTextView tvUnread;

  public AppItemTopEntranceBinding(@NonNull AlphaLinearLaoyut rootView,
      @NonNull AutoFitLayout afLayout, @NonNull ImageView ivEntrance, @NonNull TextView tvEntrance,
      @NonNull UnreadCountTextView tvUnread) {
    this.rootView = rootView;
    this.afLayout = afLayout;
    this.ivEntrance = ivEntrance;
    this.tvEntrance = tvEntrance;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public AlphaLinearLaoyut getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemTopEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemTopEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view even when a parent is given; that parent only supplies
    // layout params. Attaching, if asked, happens through addView with a parent that must not be
    // null.
    View root = inflater.inflate(R.layout.app_item_top_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemTopEntranceBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order af_layout, iv_entrance, tv_entrance, tv_unread. Each id
    // is stored first, so the first absent one is the one reported.
    missingId: {
      id = R.id.af_layout;
      AutoFitLayout afLayout = ViewBindings.findChildViewById(rootView, id);
      if (afLayout == null) {
        break missingId;
      }

      id = R.id.iv_entrance;
      ImageView ivEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivEntrance == null) {
        break missingId;
      }

      id = R.id.tv_entrance;
      TextView tvEntrance = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrance == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      UnreadCountTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is an AlphaLinearLaoyut; another root
      // class throws ClassCastException.
      return new AppItemTopEntranceBinding((AlphaLinearLaoyut) rootView, afLayout, ivEntrance,
          tvEntrance, tvUnread);
    }
    // The numeric id becomes a readable resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
