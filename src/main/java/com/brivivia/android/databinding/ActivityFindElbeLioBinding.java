/*
 * Holds typed references to the views of one inflated layout. inflate builds the view tree from
 * R.layout.activity_find_elbe_lio and hands its root to bind, which looks up each required child
 * by id and throws if any is absent. Callers keep the returned binding and reach the views through
 * its final fields, and getRoot gives the LinearLayout to use as content.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * Binding for R.layout.activity_find_elbe_lio: a LinearLayout root with the views its screen uses.
 */
public final class ActivityFindElbeLioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AlphaButton btnSubmit;

  @NonNull
  public final TextView etGameName;

  @NonNull
  public final EditText etServerName;

  @NonNull
  public final TextView etContact;

  private ActivityFindElbeLioBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageButton btnBack, @NonNull AlphaButton btnSubmit, @NonNull TextView etGameName, @NonNull EditText etServerName, @NonNull TextView etContact) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etGameName = etGameName;
    this.etServerName = etServerName;
    this.etContact = etContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindElbeLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindElbeLioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; the addView below does that step only when asked.
    View root = inflater.inflate(R.layout.activity_find_elbe_lio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindElbeLioBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails, the code after the block can
    // name exactly which view is missing.
    int id;
    // Each break leaves this block early and skips the return; the method returns normally only
    // when all six views are found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AlphaButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_game_name;
      TextView etGameName = ViewBindings.findChildViewById(rootView, id);
      if (etGameName == null) {
        break missingId;
      }

      id = R.id.et_server_name;
      EditText etServerName = ViewBindings.findChildViewById(rootView, id);
      if (etServerName == null) {
        break missingId;
      }

      id = R.id.et_contact;
      TextView etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type makes bind throw
      // ClassCastException rather than the missing-view error.
      return new ActivityFindElbeLioBinding((LinearLayout) rootView, recyclerView, btnBack, btnSubmit, etGameName, etServerName, etContact);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing et_contact
    // is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
