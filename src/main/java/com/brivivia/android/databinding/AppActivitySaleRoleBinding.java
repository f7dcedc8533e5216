/*
 * Wraps the inflated app_activity_sale_role layout, whose root is a LinearLayout, and keeps a
 * typed reference to each of its sixteen required descendants so callers never look them up by id
 * again. Both inflate overloads build the view tree without letting the inflater attach it, then
 * hand the root to bind. bind either resolves every child and returns a fully populated binding or
 * throws. The constructor sets every field once, so a binding never changes, and getRoot returns
 * the same view that was given to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public final class AppActivitySaleRoleBinding implements ViewBinding {
  /**
   * The root is stored apart from the children because bind never searches for it by id; it is the
   * view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlphaButton btnSubmit;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etServerName;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPwd;

  @NonNull
  public final LinearLayout layoutRoleInfo;

  @NonNull
  public final LinearLayout layoutSelectGame;

  @NonNull
  public final LinearLayout layoutSelectRole;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRoleInfo;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores already resolved views with no checks of its own; going through bind is what guarantees
   * each argument is non-null and came from the same view tree.
   */
  public AppActivitySaleRoleBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaButton btnSubmit, @NonNull EditText etPrice, @NonNull EditText etServerName,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutPwd,
      @NonNull LinearLayout layoutRoleInfo, @NonNull LinearLayout layoutSelectGame,
      @NonNull LinearLayout layoutSelectRole, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGameName, @NonNull TextView tvPoint,
      @NonNull TextView tvPwd, @NonNull TextView tvRoleInfo, @NonNull TextView tvRoleName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPrice = etPrice;
    this.etServerName = etServerName;
    this.layoutContent = layoutContent;
    this.layoutPwd = layoutPwd;
    this.layoutRoleInfo = layoutRoleInfo;
    this.layoutSelectGame = layoutSelectGame;
    this.layoutSelectRole = layoutSelectRole;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvGameName = tvGameName;
    this.tvPoint = tvPoint;
    this.tvPwd = tvPwd;
    this.tvRoleInfo = tvRoleInfo;
    this.tvRoleName = tvRoleName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent and is attached nowhere, which
   * suits a root that is set as a screen's content view.
   */
  @NonNull
  public static AppActivitySaleRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivitySaleRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the inflater use parent to build layout params for the
    // root. Attaching is done by hand below because an attaching inflate returns the parent rather
    // than the inflated root.
    View root = inflater.inflate(R.layout.app_activity_sale_role, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All sixteen lookups finish before any object is built, so a caller never receives a partly
   * filled binding.
   */
  @NonNull
  public static AppActivitySaleRoleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its id is reported.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the id whose lookup failed. Lookups run in field order, so when both btn_submit and
    // tv_title are missing, only btn_submit is reported.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the views below rootView, not rootView itself. The cast to the
      // local variable's type happens at this assignment, so a view with this id but another class
      // throws ClassCastException instead of the missing-view error.
      AlphaButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_server_name;
      EditText etServerName = ViewBindings.findChildViewById(rootView, id);
      if (etServerName == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_pwd;
      LinearLayout layoutPwd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwd == null) {
        break missingId;
      }

      id = R.id.layout_role_info;
      LinearLayout layoutRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoleInfo == null) {
        break missingId;
      }

      id = R.id.layout_select_game;
      LinearLayout layoutSelectGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectGame == null) {
        break missingId;
      }

      id = R.id.layout_select_role;
      LinearLayout layoutSelectRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectRole == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_role_info;
      TextView tvRoleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleInfo == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new AppActivitySaleRoleBinding((LinearLayout) rootView, btnSubmit, etPrice,
          etServerName, layoutContent, layoutPwd, layoutRoleInfo, layoutSelectGame,
          layoutSelectRole, layoutTitle, recyclerView, tvGameName, tvPoint, tvPwd, tvRoleInfo,
          tvRoleName, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a failed tv_title
    // lookup produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
