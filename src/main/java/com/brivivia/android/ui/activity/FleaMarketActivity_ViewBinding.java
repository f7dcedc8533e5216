/*
 * Connects five views of the flea-market screen to FleaMarketActivity.onClick. Each view is looked
 * up in the given root and gets a debouncing listener that forwards the clicked view, and it is
 * kept in a field so unbind can detach it. Bind once per view hierarchy and unbind once; a second
 * unbind throws.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FleaMarketActivity_ViewBinding implements Unbinder {
  public FleaMarketActivity target;

  public View shareView;

  public View applyRecordView;

  public View classTypeView;

  public View deleteView;

  public View searchView;

  @UiThread
  public FleaMarketActivity_ViewBinding(FleaMarketActivity target) {
    // Uses the window's decor view as the root, so all five ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FleaMarketActivity_ViewBinding(final FleaMarketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails
    // here rather than on a click.
    view = Utils.findRequiredView(source, R.id.iv_title_share, "method 'onClick'");
    shareView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, so onClick does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_apply_record, "method 'onClick'");
    applyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_class_type, "method 'onClick'");
    classTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped so the views stop holding listeners
    // that capture the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    applyRecordView.setOnClickListener(null);
    applyRecordView = null;
    classTypeView.setOnClickListener(null);
    classTypeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
