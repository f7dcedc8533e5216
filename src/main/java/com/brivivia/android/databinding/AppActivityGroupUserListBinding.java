/*
 * Binds R.layout.app_activity_group_user_list to eight views: four LinearLayouts, an EditText, an
 * ImageView, a TextView and a RecyclerView. inflate builds the view tree and passes the root to
 * bind. bind resolves every ID below the root's children in a fixed sequence, then builds the
 * binding in one constructor call. The binding keeps only these final references and the root, so
 * each binding belongs to the one inflated tree it was built from.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;

/**
 * Binding for R.layout.app_activity_group_user_list: a LinearLayout root with the views its screen uses.
 */
public final class AppActivityGroupUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById on each child searches all descendants, so layout_content may sit at any depth
   * below the root, and views nested inside it are still found directly.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutChooseTip;

  @NonNull
  public final LinearLayout layoutMemberHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout layoutSearchHint;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final RecyclerView rvUserList;

  private AppActivityGroupUserListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutChooseTip, @NonNull LinearLayout layoutMemberHeader, @NonNull EditText etSearch, @NonNull ImageView ivClearInput, @NonNull LinearLayout layoutSearchHint, @NonNull TextView tvCancelSearch, @NonNull RecyclerView rvUserList) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutChooseTip = layoutChooseTip;
    this.layoutMemberHeader = layoutMemberHeader;
    this.etSearch = etSearch;
    this.ivClearInput = ivClearInput;
    this.layoutSearchHint = layoutSearchHint;
    this.tvCancelSearch = tvCancelSearch;
    this.rvUserList = rvUserList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater builds no layout params from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent argument only supplies layout params; attachToRoot false makes the call return
    // the inflated root that bind needs.
    View root = inflater.inflate(R.layout.app_activity_group_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityGroupUserListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, then searches, then breaks on null. If et_search were missing, the three
    // layout lookups would pass, id would be R.id.et_search, and the four later searches would be
    // skipped.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_choose_tip;
      LinearLayout layoutChooseTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutChooseTip == null) {
        break missingId;
      }

      id = R.id.layout_member_header;
      LinearLayout layoutMemberHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemberHeader == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.layout_search_hint;
      LinearLayout layoutSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a LinearLayout fails the
      // cast with ClassCastException.
      return new AppActivityGroupUserListBinding((LinearLayout) rootView, layoutContent, layoutChooseTip, layoutMemberHeader, etSearch, ivClearInput, layoutSearchHint, tvCancelSearch, rvUserList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
