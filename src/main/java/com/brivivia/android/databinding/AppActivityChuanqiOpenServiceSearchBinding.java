/*
 * Binds the search layout to typed fields: a title area with a back button, a keyword input with a
 * delete icon and a search text, and a history section with its title, its own delete icon and a
 * TagInfosChuanQiFlowLayout for history keys. inflate inflates the layout and passes the root to
 * bind. bind looks up ten child views by ID in a fixed order and then either builds the binding or
 * throws, naming the first ID it did not find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosChuanQiFlowLayout;

public final class AppActivityChuanqiOpenServiceSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView historyDeleteIcon;

  @NonNull
  public final ConstraintLayout historyLayout;

  /**
   * The lookup is generic, so if the view with this ID has some other class, the mismatch shows up
   * as a ClassCastException at the assignment in bind rather than as the missing-view error.
   */
  @NonNull
  public final TagInfosChuanQiFlowLayout historyKeysLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final TextView searchText;

  /**
   * Stores the references without checks; only bind guarantees that they are non-null and belong
   * to the tree under rootView.
   */
  public AppActivityChuanqiOpenServiceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull EditText keywordInput,
      @NonNull ImageView deleteIcon, @NonNull ImageView historyDeleteIcon,
      @NonNull ConstraintLayout historyLayout,
      @NonNull TagInfosChuanQiFlowLayout historyKeysLayout, @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView historyTitleText,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.keywordInput = keywordInput;
    this.deleteIcon = deleteIcon;
    this.historyDeleteIcon = historyDeleteIcon;
    this.historyLayout = historyLayout;
    this.historyKeysLayout = historyKeysLayout;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.historyTitleText = historyTitleText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityChuanqiOpenServiceSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; passing attachToParent as true with a null
   * parent fails at addView.
   */
  @NonNull
  public static AppActivityChuanqiOpenServiceSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_activity_chuanqi_open_service_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityChuanqiOpenServiceSearchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, past the return, so id still names the view that was not
    // found; with both et_keyword and tv_search missing, the message names et_keyword because it
    // is checked earlier.
    missingId: {
      id = R.id.btn_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.et_keyword;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.iv_history_del;
      ImageView historyDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyDeleteIcon == null) {
        break missingId;
      }

      id = R.id.layout_history;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.layout_history_keys;
      TagInfosChuanQiFlowLayout historyKeysLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyKeysLayout == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.layout_title_view;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView historyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (historyTitleText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must receive the top view of this layout,
      // not just any view that contains these IDs.
      return new AppActivityChuanqiOpenServiceSearchBinding((ConstraintLayout) rootView, backButton,
          keywordInput, deleteIcon, historyDeleteIcon, historyLayout, historyKeysLayout,
          searchLayout, titleLayout, historyTitleText, searchText);
    }
    // Builds the message from the full resource name, for example one ending in
    // id/layout_history_keys.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
