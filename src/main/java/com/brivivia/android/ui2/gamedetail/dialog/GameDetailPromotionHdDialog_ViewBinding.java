/*
 * Binds the promotion dialog's five views under a root view. The image and close views also get
 * debouncing listeners that forward clicks to the dialog's onClick, and those views are stored so
 * that unbind can detach the listeners. unbind clears the dialog's fields and this binding's
 * references; it works once per binding.
 */
package com.brivivia.android.ui2.gamedetail.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GameDetailPromotionHdDialog_ViewBinding implements Unbinder {
  public GameDetailPromotionHdDialog target;
  public View imageView;
  public View closeView;

  @UiThread
  public GameDetailPromotionHdDialog_ViewBinding(GameDetailPromotionHdDialog gameDetailPromotionHdDialog) {
    // Searches from the window's decor view, so the dialog's content must already be set.
    this(gameDetailPromotionHdDialog, gameDetailPromotionHdDialog.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailPromotionHdDialog gameDetailPromotionHdDialog = this.target;
    if (gameDetailPromotionHdDialog != null) {
      this.target = null;
      gameDetailPromotionHdDialog.mIvImage = null;
      gameDetailPromotionHdDialog.mIvClose = null;
      gameDetailPromotionHdDialog.mCheckBoxNoRemind = null;
      gameDetailPromotionHdDialog.mLayoutNoRemind = null;
      gameDetailPromotionHdDialog.mFrameLayoutBase = null;
      // Clears whatever listener the view holds now, including one the dialog set after binding.
      this.imageView.setOnClickListener(null);
      this.imageView = null;
      this.closeView.setOnClickListener(null);
      this.closeView = null;
      return;
    }
    // A second unbind finds target already null and ends here.
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public GameDetailPromotionHdDialog_ViewBinding(GameDetailPromotionHdDialog gameDetailPromotionHdDialog, View view) {
    this.target = gameDetailPromotionHdDialog;
    View image = Utils.findRequiredView(view, R.id.iv_image, "field 'mIvImage' and method 'onClick'");
    // castView checks that the found view is an ImageView, so a layout with a different type fails
    // here with the field named.
    gameDetailPromotionHdDialog.mIvImage = Utils.castView(image, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    this.imageView = image;
    image.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        gameDetailPromotionHdDialog.onClick(clicked);
      }
    });
    View close = Utils.findRequiredView(view, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    gameDetailPromotionHdDialog.mIvClose = Utils.castView(close, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    this.closeView = close;
    close.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        gameDetailPromotionHdDialog.onClick(clicked);
      }
    });
    // These three views have no click binding, but all of them are required, so a missing id
    // throws.
    gameDetailPromotionHdDialog.mCheckBoxNoRemind = Utils.findRequiredViewAsType(view, R.id.ppx_cb_no_remind, "field 'mCheckBoxNoRemind'", CheckBox.class);
    gameDetailPromotionHdDialog.mLayoutNoRemind = Utils.findRequiredViewAsType(view, R.id.layout_no_remind, "field 'mLayoutNoRemind'", RelativeLayout.class);
    gameDetailPromotionHdDialog.mFrameLayoutBase = Utils.findRequiredViewAsType(view, R.id.ppx_base_fl, "field 'mFrameLayoutBase'", FrameLayout.class);
  }
}
