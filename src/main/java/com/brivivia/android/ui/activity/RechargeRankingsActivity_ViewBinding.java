/*
 * Binds RechargeRankingsActivity's VIP-grade text and show-name button, and routes clicks on the
 * button to the activity's onClick. The constructor fills both activity fields at once. unbind
 * nulls them, detaches the listener, and throws if it is called a second time.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RechargeRankingsActivity_ViewBinding implements Unbinder {
  public RechargeRankingsActivity target;

  public View view2131296409;

  @UiThread
  public RechargeRankingsActivity_ViewBinding(RechargeRankingsActivity target) {
    // Uses the decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeRankingsActivity_ViewBinding(final RechargeRankingsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTxtVipGrade = Utils.findRequiredViewAsType(source, R.id.tv_txt_vip_grade, "field 'mTvTxtVipGrade'", TextView.class);
    // One lookup serves both the field and the click binding, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_show_name, "field 'mBtnShowName' and method 'onClick'");
    // castView throws if btn_show_name is not a Button.
    target.mBtnShowName = Utils.castView(view, R.id.btn_show_name, "field 'mBtnShowName'", Button.class);
    view2131296409 = view;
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
    RechargeRankingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so presenter callbacks such as showRankSet
    // must not run after unbind.
    target.mTvTxtVipGrade = null;
    target.mBtnShowName = null;

    // Detaching the listener stops the view from holding the activity through the anonymous
    // listener.
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
