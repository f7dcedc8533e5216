/*
 * Binds RecycleAltAccountActivity's title text, pager indicator and ViewPager, and sends title
 * clicks to onViewClick. The constructor fills the three fields in one pass over the given root.
 * unbind nulls them, detaches the click listener and refuses a second call.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecycleAltAccountActivity_ViewBinding implements Unbinder {
  public RecycleAltAccountActivity target;

  public View view2131299856;

  @UiThread
  public RecycleAltAccountActivity_ViewBinding(RecycleAltAccountActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecycleAltAccountActivity_ViewBinding(final RecycleAltAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // tv_title_text is both a field and a click target. The error text names both if it is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_title_text, "field 'mTvTitleQuestion' and method 'onViewClick'");
    target.mTvTitleQuestion = Utils.castView(view, R.id.tv_title_text, "field 'mTvTitleQuestion'", TextView.class);
    view2131299856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The indicator and the pager are only looked up and cast. They get no click binding, so
    // unbind needs no stored view for them.
    target.mSimpleViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", SimpleViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecycleAltAccountActivity target = this.target;
    // Guards against a second unbind, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleQuestion = null;
    target.mSimpleViewPagerIndicator = null;
    target.mViewPager = null;

    // The title view is the only one with a listener here, so it is the only one detached.
    view2131299856.setOnClickListener(null);
    view2131299856 = null;
  }
}
