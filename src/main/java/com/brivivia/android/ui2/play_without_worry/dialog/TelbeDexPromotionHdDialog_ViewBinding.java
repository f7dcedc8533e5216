/*
 * Binds the dialog's annotated fields to views found under a source view. The image, close and
 * label views get debouncing click listeners that forward to the dialog's onClick. unbind can run
 * only once: it nulls the bound fields and detaches those listeners.
 */
package com.brivivia.android.ui2.play_without_worry.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import binding.ViewFinder;
import butterknife.internal.Utils;

public class TelbeDexPromotionHdDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null value is how a second unbind is detected.
   */
  public TelbeDexPromotionHdDialog target;

  public View viewIvImage;

  public View viewIvClose;

  public View viewTvNoRemind;

  @UiThread
  public TelbeDexPromotionHdDialog_ViewBinding(TelbeDexPromotionHdDialog target) {
    // The dialog's window decor view is the root searched for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelbeDexPromotionHdDialog_ViewBinding(final TelbeDexPromotionHdDialog target,
      View source) {
    this.target = target;

    View view;
    view = ViewFinder.findView(source, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
    target.mIvImage = Utils.castView(view, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    viewIvImage = view;
    // A debouncing listener drops repeat clicks that arrive before it re-enables itself, then
    // passes the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The checkbox and the container are bound without click handlers; the checkbox's state
    // listener is set by the dialog itself.
    target.mCheckBoxNoRemind = ViewFinder.findViewAsType(source, R.id.ppx_cb_no_remind, "field 'mCheckBoxNoRemind'", CheckBox.class);
    target.mLayoutNoRemind = ViewFinder.findViewAsType(source, R.id.layout_no_remind, "field 'mLayoutNoRemind'", RelativeLayout.class);
    view = ViewFinder.findView(source, R.id.ppx_tv_no_remind, "field 'mTvNoRemind' and method 'onClick'");
    target.mTvNoRemind = Utils.castView(view, R.id.ppx_tv_no_remind, "field 'mTvNoRemind'", TextView.class);
    viewTvNoRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mFrameLayoutBase = ViewFinder.findViewAsType(source, R.id.ppx_base_fl, "field 'mFrameLayoutBase'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TelbeDexPromotionHdDialog target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvClose = null;
    target.mCheckBoxNoRemind = null;
    target.mLayoutNoRemind = null;
    target.mTvNoRemind = null;
    target.mFrameLayoutBase = null;

    // Detaching the listeners stops the views from keeping a reference to the cleared target.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvNoRemind.setOnClickListener(null);
    viewTvNoRemind = null;
  }
}
