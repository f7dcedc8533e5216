/*
 * Binds the app_dialog_my_treasure_code layout: a LinearLayout root with a
 * MaxHeightNestedScrollView and a code TextView. Both inflate overloads delegate to bind, which
 * resolves the two children in order. It returns the holder, or throws a NullPointerException
 * naming the first missing id.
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
import com.brivivia.android.ui.widget.MaxHeightNestedScrollView;

public final class AppDialogMyTreasureCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.ll_content yet typed as MaxHeightNestedScrollView; the entry with that id
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final MaxHeightNestedScrollView contentScroll;

  @NonNull
  public final TextView codeText;

  public AppDialogMyTreasureCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightNestedScrollView contentScroll, @NonNull TextView codeText) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.codeText = codeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogMyTreasureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogMyTreasureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_dialog_my_treasure_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogMyTreasureCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ll_content is missing, tv_my_code is never looked up: the break leaves id at
      // R.id.ll_content, and only that name is reported.
      id = R.id.ll_content;
      MaxHeightNestedScrollView contentScroll =
          (MaxHeightNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.tv_my_code;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      return new AppDialogMyTreasureCodeBinding((LinearLayout) rootView, contentScroll, codeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
