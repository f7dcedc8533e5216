/*
 * Binds the ranking activity's question icon, tab indicator and pager to its public fields and
 * sends debounced clicks on the icon to onViewClick; unbind undoes all of it once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

public class UserRankingActivity_ViewBinding implements Unbinder {
  public UserRankingActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's field has been
   * cleared.
   */
  public View titleQuestionView;

  @UiThread
  public UserRankingActivity_ViewBinding(UserRankingActivity target) {
    // Looks the views up in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRankingActivity_ViewBinding(final UserRankingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no such view; the message names the field and the method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_title_question, "field 'mIvTitleQuestion' and method 'onViewClick'");
    target.mIvTitleQuestion = Utils.castView(view, R.id.iv_title_question, "field 'mIvTitleQuestion'", AlphaImageView.class);
    titleQuestionView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks that arrive before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mSimpleViewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.simple_view_pager_indicator, "field 'mSimpleViewPagerIndicator'", SimpleViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRankingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTitleQuestion = null;
    target.mSimpleViewPagerIndicator = null;
    target.mViewPager = null;

    titleQuestionView.setOnClickListener(null);
    titleQuestionView = null;
  }
}
