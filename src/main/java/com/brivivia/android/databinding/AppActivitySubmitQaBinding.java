/*
 * Holds the LinearLayout root of app_activity_submit_qa along with an EditText, an
 * AlphaLinearLaoyut and a TextView. inflate delegates to bind, which finds the three ids in order
 * and either builds the binding or throws naming the first missing one.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppActivitySubmitQaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AlphaLinearLaoyut layoutTips;

  @NonNull
  public final TextView tvService;

  public AppActivitySubmitQaBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull AlphaLinearLaoyut layoutTips, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutTips = layoutTips;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivitySubmitQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySubmitQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes root the layout's own view, which bind then casts;
    // attaching to parent is done separately and requires it to be non-null.
    View root = inflater.inflate(R.layout.app_activity_submit_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivitySubmitQaBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return below; if layout_tips were missing, et_content
    // would be found, tv_service never searched, and id would name layout_tips.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      AlphaLinearLaoyut layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new AppActivitySubmitQaBinding((LinearLayout) rootView, etContent, layoutTips,
          tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
