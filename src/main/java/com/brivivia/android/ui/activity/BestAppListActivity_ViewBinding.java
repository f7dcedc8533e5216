/*
 * Binds BestAppListActivity's line, divider, indicator, pager, delete icon and keyword field from
 * the window's decor view, and routes the delete icon to onClick. unbind clears all six fields and
 * detaches that listener. A missing id or wrong view type throws during construction, so the
 * layout must provide all six.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.NoScrollViewPager;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

public class BestAppListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws.
   */
  public BestAppListActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  public View ivDeleteView;

  @UiThread
  public BestAppListActivity_ViewBinding(BestAppListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BestAppListActivity_ViewBinding(final BestAppListActivity target, View source) {
    this.target = target;

    View view;
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mSimpleViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", SimpleViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onClick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    ivDeleteView = view;
    // The debouncing listener suppresses quick repeat taps and forwards to target.onClick, which
    // handles only iv_delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'mEtKeyword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestAppListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLine = null;
    target.mViewDivider = null;
    target.mSimpleViewPagerIndicator = null;
    target.mViewPager = null;
    target.mIvDelete = null;
    target.mEtKeyword = null;

    // Removing the listener drops the anonymous class's hold on the captured target.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
