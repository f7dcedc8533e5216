/*
 * Binds one inflated equity sheet row, keeping a content container, level and equity texts, and
 * two extra texts each paired with a plain View. inflate produces the tree under an optional
 * parent and hands it to bind. bind checks all seven children in order and either builds the
 * holder or throws NullPointerException naming the first missing id. getRoot returns the outer
 * LinearLayout, which is distinct from the layoutContent child.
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

/**
 * Binding for R.layout.app_item_vip_equity_sheet: a LinearLayout root with the views its screen uses.
 */
public final class AppItemVipEquitySheetBinding implements ViewBinding {
  /**
   * The outer root returned by getRoot; layoutContent is a separate LinearLayout found below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvExt1;

  /**
   * Declared as plain View, like lineExt2, so the layout may use any view class under line_ext1
   * and line_ext2.
   */
  @NonNull
  public final View lineExt1;

  @NonNull
  public final TextView tvExt2;

  @NonNull
  public final View lineExt2;

  private AppItemVipEquitySheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull TextView tvLevel, @NonNull TextView tvEquity, @NonNull TextView tvExt1, @NonNull View lineExt1, @NonNull TextView tvExt2, @NonNull View lineExt2) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvLevel = tvLevel;
    this.tvEquity = tvEquity;
    this.tvExt1 = tvExt1;
    this.lineExt1 = lineExt1;
    this.tvExt2 = tvExt2;
    this.lineExt2 = lineExt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemVipEquitySheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemVipEquitySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; it joins the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_item_vip_equity_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemVipEquitySheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is layout_content, tv_level, tv_equity, tv_ext1, line_ext1, tv_ext2, line_ext2;
    // id is set before each so the error names the first gap.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_equity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tv_ext1;
      TextView tvExt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExt1 == null) {
        break missingId;
      }

      id = R.id.line_ext1;
      View lineExt1 = ViewBindings.findChildViewById(rootView, id);
      if (lineExt1 == null) {
        break missingId;
      }

      id = R.id.tv_ext2;
      TextView tvExt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExt2 == null) {
        break missingId;
      }

      id = R.id.line_ext2;
      View lineExt2 = ViewBindings.findChildViewById(rootView, id);
      if (lineExt2 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new AppItemVipEquitySheetBinding((LinearLayout) rootView, layoutContent, tvLevel, tvEquity, tvExt1, lineExt1, tvExt2, lineExt2);
    }
    // Example: if tv_ext1 and line_ext1 are both absent, the break happens at tv_ext1, so that id
    // is named and line_ext1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
