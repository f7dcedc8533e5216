/*
 * Binds GuideActivity's pager, indicator row and go button from the root view, and routes
 * go-button clicks to onViewClicked. unbind clears the three activity fields, detaches the
 * listener kept in viewBtnGo, and throws IllegalStateException if called a second time.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GuideActivity_ViewBinding implements Unbinder {
  public GuideActivity target;

  public View viewBtnGo;

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.layout_indicator, "field 'mLayoutIndicator'", LinearLayout.class);
    // The go button is found once and used for both the mBtnGo field and the click listener; a
    // missing id, or a view that is not an AlphaButton, fails with a message naming the field.
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClicked'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", AlphaButton.class);
    this.viewBtnGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      target.mViewPager = null;
      target.mLayoutIndicator = null;
      target.mBtnGo = null;

      this.viewBtnGo.setOnClickListener(null);

      this.viewBtnGo = null;
    }
  }
}
