/*
 * Holds typed references to five child views of a layout whose root is a LinearLayout: an
 * ImageButton, an EditText, an ImageView, a plain View and a TextView. inflate builds the tree
 * from the layout resource and passes it to bind. bind resolves the five children in a fixed order
 * and either returns a complete binding or throws on the first one it cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;

public final class AppActivityFloatSearchAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivDelete;

  /**
   * This field is typed as plain View, so bind accepts a view of any class under layout_list. Code
   * needing a more specific type must cast it itself.
   */
  @NonNull
  public final View layoutList;

  @NonNull
  public final TextView tvSearch;

  public AppActivityFloatSearchAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull EditText etKeyword, @NonNull ImageView ivDelete,
      @NonNull View layoutList, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etKeyword = etKeyword;
    this.ivDelete = ivDelete;
    this.layoutList = layoutList;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityFloatSearchAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityFloatSearchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_float_search_app, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityFloatSearchAppBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new AppActivityFloatSearchAppBinding((LinearLayout) rootView, btnBack, etKeyword,
          ivDelete, layoutList, tvSearch);
    }
    // getResourceName turns the int id into its full resource name for the message. For example,
    // if btn_back and et_keyword are found but iv_delete is absent, id still holds R.id.iv_delete
    // at the break, so that name is reported and layout_list and tv_search are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
