/*
 * Connects SubmitIssueActivity to its layout: it looks up the scroll view, the submit button and
 * the recycler view by id and writes them into the activity. It also sends submit clicks to
 * onViewClicked. unbind clears these references and detaches the listener, and calling it a second
 * time throws.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubmitIssueActivity_ViewBinding implements Unbinder {
  public SubmitIssueActivity target;

  /**
   * Kept so unbind can remove the submit button's listener.
   */
  public View viewSubmit;

  @UiThread
  public SubmitIssueActivity_ViewBinding(SubmitIssueActivity target) {
    // Looks up views from the window's decor view, so all three ids must be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitIssueActivity_ViewBinding(final SubmitIssueActivity target, View source) {
    this.target = target;

    View view;
    target.mViewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mViewScroll'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AlphaButton.class);
    viewSubmit = view;
    // The debouncing listener ignores taps that come too soon after the last one, which limits
    // duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewRecycler = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mViewRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitIssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewScroll = null;
    target.mBtnSubmit = null;
    target.mViewRecycler = null;

    // Detaching the listener drops its reference to the activity, so the view cannot keep the
    // activity alive.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
