/*
 * Binds the app_item_issue_select_game layout, whose root is itself an AlphaLinearLaoyut rather
 * than a stock layout, so getRoot returns that type. inflate creates the tree and bind finds five
 * children: a CheckBox, an ImageView, two TextViews and a View. bind throws on the first ID it
 * cannot find.
 */
package com.brivivia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

public final class AppItemIssueSelectGameBinding implements ViewBinding {
  @NonNull
  public final AlphaLinearLaoyut rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final View viewDivider;

  public AppItemIssueSelectGameBinding(@NonNull AlphaLinearLaoyut rootView,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivAppIcon, @NonNull TextView tvAppName,
      @NonNull TextView tvRecent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvRecent = tvRecent;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows ViewBinding's View return type to AlphaLinearLaoyut, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public AlphaLinearLaoyut getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemIssueSelectGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks here to the throw, leaving id at the ID that failed. cb_check is
    // checked first, so it is reported ahead of any other gap.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      // view_divider is also an ID in the sort menu layout. The search covers only this rootView's
      // children, so the same ID in another layout's tree is never picked up.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AlphaLinearLaoyut; a different root class
      // throws ClassCastException here, after all five lookups have passed.
      return new AppItemIssueSelectGameBinding((AlphaLinearLaoyut) rootView, cbCheck, ivAppIcon,
          tvAppName, tvRecent, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AppItemIssueSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemIssueSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root itself. Attaching is done
    // afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_issue_select_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
