/*
 * Wires a TreasureResultDialog to its layout. The constructor looks up each required view by id
 * and stores it in the matching dialog field. It also puts a debounced click listener on the close
 * text, which calls the dialog's onClick. unbind reverses this by clearing every field and the
 * listener. It works only once per binding: it clears target first, so a second call throws.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TreasureResultDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value afterwards marks the binding as cleared.
   */
  public TreasureResultDialog target;

  /**
   * Kept apart from the dialog's mTvClose field so unbind can still detach the listener after that
   * field has been nulled.
   */
  public View viewClose;

  @UiThread
  public TreasureResultDialog_ViewBinding(TreasureResultDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureResultDialog_ViewBinding(final TreasureResultDialog target, View source) {
    this.target = target;

    View view;
    target.mIvDrawIcon = Utils.findRequiredViewAsType(source, R.id.iv_draw_icon, "field 'mIvDrawIcon'", ImageView.class);
    target.mTvDrawResult = Utils.findRequiredViewAsType(source, R.id.tv_draw_result, "field 'mTvDrawResult'", TextView.class);
    target.mTvDrawResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_draw_result_desc, "field 'mTvDrawResultDesc'", TextView.class);
    target.mIvWinnerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_winner_avatar, "field 'mIvWinnerAvatar'", ImageView.class);
    target.mTvProductId = Utils.findRequiredViewAsType(source, R.id.tv_product_id, "field 'mTvProductId'", TextView.class);
    target.mTvWinner = Utils.findRequiredViewAsType(source, R.id.tv_winner, "field 'mTvWinner'", TextView.class);
    target.mTvWinningNumbers = Utils.findRequiredViewAsType(source, R.id.tv_winning_numbers, "field 'mTvWinningNumbers'", TextView.class);
    // One lookup serves both the field and the click handler. If the id is missing, the exception
    // message names both.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    viewClose = view;
    // The ButterKnife debouncing listener filters rapid repeat taps, so one burst of taps reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreasureResultDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDrawIcon = null;
    target.mTvDrawResult = null;
    target.mTvDrawResultDesc = null;
    target.mIvWinnerAvatar = null;
    target.mTvProductId = null;
    target.mTvWinner = null;
    target.mTvWinningNumbers = null;
    target.mTvClose = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
