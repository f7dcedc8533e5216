/*
 * Wires the search layout's click to TransferGameFragment.onClick through a debouncing listener,
 * and undoes that wiring on unbind.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransferGameFragment_ViewBinding implements Unbinder {
  public TransferGameFragment target;

  public View layoutSearchView;

  @UiThread
  public TransferGameFragment_ViewBinding(final TransferGameFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The text names the bound method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.layout_search, "method 'onClick'");
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
