/*
 * Binds the copy button and content text of app_item_game_recommend_gift_code to fields on a
 * LinearLayout root. inflate builds the tree and calls bind. bind finds btn_copy, then tv_content,
 * under the root and throws a NullPointerException naming the first id it cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppItemGameRecommendGiftCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as a plain Button; the view under btn_copy must be a Button or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView contentText;

  public AppItemGameRecommendGiftCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button copyButton, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemGameRecommendGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemGameRecommendGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done afterwards so the binding
    // still wraps the item root; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.app_item_game_recommend_gift_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemGameRecommendGiftCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If btn_copy is found but tv_content is not, the break leaves id at R.id.tv_content, which is
    // the name reported.
    missingId: {
      id = R.id.btn_copy;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new AppItemGameRecommendGiftCodeBinding((LinearLayout) rootView, copyButton,
          contentText);
    }
    // For example, com.brivivia.android:id/btn_copy when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
