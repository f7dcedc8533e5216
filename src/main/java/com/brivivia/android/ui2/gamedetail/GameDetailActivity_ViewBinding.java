/*
 * Binds five clickable views of GameDetailActivity and routes each view's clicks to the activity's
 * single onClick method. The constructor looks up each view as required, stores it, and attaches a
 * debouncing listener, so rapid repeat taps are filtered. unbind detaches all listeners and drops
 * the references. It may run only once per binding.
 */
package com.brivivia.android.ui2.gamedetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GameDetailActivity_ViewBinding implements Unbinder {
  public GameDetailActivity target;

  public View shareLayout;

  public View sendCommentLayout;

  public View playButton;

  public View bottomInputLayout;

  public View bottomSendText;

  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    // Uses the window's decor view as the root to search, so it must be called after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailActivity_ViewBinding(final GameDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.layout_new_share, "method 'onClick'");
    shareLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view forwards to the same target.onClick, which must branch on the clicked
        // view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_float_view_send_comment, "method 'onClick'");
    sendCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_to_play, "method 'onClick'");
    playButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bottom_input, "method 'onClick'");
    bottomInputLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_send, "method 'onClick'");
    bottomSendText = view;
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
    GameDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are nulled, so the views no longer call back
    // into the activity.
    shareLayout.setOnClickListener(null);
    shareLayout = null;
    sendCommentLayout.setOnClickListener(null);
    sendCommentLayout = null;
    playButton.setOnClickListener(null);
    playButton = null;
    bottomInputLayout.setOnClickListener(null);
    bottomInputLayout = null;
    bottomSendText.setOnClickListener(null);
    bottomSendText = null;
  }
}
