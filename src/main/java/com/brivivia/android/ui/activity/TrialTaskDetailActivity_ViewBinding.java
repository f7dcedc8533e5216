/*
 * Wires a TrialTaskDetailActivity to its layout. The constructor looks up each view the activity
 * needs by id, casts it and stores it in the activity's fields. It also routes clicks on the
 * trial-state button and the app item row to the activity's onClick. The two clickable views are
 * kept here so unbind can detach their listeners. Construct it only after the content view is set,
 * and call unbind at most once, because a second call throws.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.TagInfosLayout;
import com.brivivia.android.ui.widget.TagsLayout;
import com.brivivia.android.ui.widget.TimerTextView;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

public class TrialTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  public TrialTaskDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener this binding installed; layoutAppItemView
   * below serves the same purpose.
   */
  public View btTrialStateView;

  public View layoutAppItemView;

  @UiThread
  public TrialTaskDetailActivity_ViewBinding(TrialTaskDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated into the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrialTaskDetailActivity_ViewBinding(final TrialTaskDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source hierarchy, and the typed
    // variant also throws if the view is of another class; the quoted text names the field in that
    // error message.
    target.mViewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'mViewScroll'", NestedScrollView.class);
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    target.mViewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'mViewContent'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // Looked up once as a plain View so the same instance can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_trial_state, "field 'mBtTrialState' and method 'onClick'");
    target.mBtTrialState = Utils.castView(view, R.id.bt_trial_state, "field 'mBtTrialState'", AlphaButton.class);
    btTrialStateView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIntegralDesc = Utils.findRequiredViewAsType(source, R.id.tv_integral_desc, "field 'mTvIntegralDesc'", TextView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TimerTextView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_app_item, "field 'mLayoutAppItem' and method 'onClick'");
    // Stored without a cast because the activity field is a plain View.
    target.mLayoutAppItem = view;
    layoutAppItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTagInfosLayout = Utils.findRequiredViewAsType(source, R.id.taginfos_layout, "field 'mTagInfosLayout'", TagInfosLayout.class);
    target.mTagsLayout = Utils.findRequiredViewAsType(source, R.id.tags_layout, "field 'mTagsLayout'", TagsLayout.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
    target.mTvWelfareTips = Utils.findRequiredViewAsType(source, R.id.tv_welfare_tips, "field 'mTvWelfareTips'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mLayoutScore = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'mLayoutScore'", LinearLayout.class);
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrialTaskDetailActivity target = this.target;
    // The target is read into a local and the field is nulled before clearing, so a repeated
    // unbind fails fast instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewScroll = null;
    target.mViewStatus = null;
    target.mLayoutTitle = null;
    target.mViewContent = null;
    target.mRecyclerView = null;
    target.mBtTrialState = null;
    target.mTvIntegralDesc = null;
    target.mTvTimer = null;
    target.mIvBg = null;
    target.mSwipeRefreshLayout = null;
    target.mLayoutAppItem = null;
    target.mTagInfosLayout = null;
    target.mTagsLayout = null;
    target.mTvClass = null;
    target.mTvFileSize = null;
    target.mIvAppIcon = null;
    target.mTvGameName = null;
    target.mBtnMagic = null;
    target.mTvWelfareTips = null;
    target.mTvScore = null;
    target.mLayoutScore = null;
    target.mTvSuffixTag = null;

    // Detaching the listeners breaks their references to the activity, since each anonymous
    // listener captured the final target.
    btTrialStateView.setOnClickListener(null);
    btTrialStateView = null;
    layoutAppItemView.setOnClickListener(null);
    layoutAppItemView = null;
  }
}
