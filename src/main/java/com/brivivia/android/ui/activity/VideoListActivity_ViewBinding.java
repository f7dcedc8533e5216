/*
 * Connects VideoListActivity's annotated fields to views looked up by id and routes clicks on the
 * bullet-comment button to the activity's onClick. The one-argument constructor searches the
 * window's decor view. unbind clears every field and the click listener, and it may run only once.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.WhiteTransprantTab;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoListActivity_ViewBinding implements Unbinder {
  public VideoListActivity target;

  /**
   * Kept so that unbind can detach the click listener attached here.
   */
  public View danmuView;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // The whole window is the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout and the fields must stay in sync.
    target.mViewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'mViewTab'", WhiteTransprantTab.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mBtnTitlebarBack = Utils.findRequiredViewAsType(source, R.id.btn_titlebar_back, "field 'mBtnTitlebarBack'", AlphaImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_danmu, "field 'mBtnDanmu' and method 'onClick'");
    target.mBtnDanmu = Utils.castView(view, R.id.btn_danmu, "field 'mBtnDanmu'", AlphaImageView.class);
    danmuView = view;
    // The debouncing listener ignores repeat clicks that arrive in the same main-thread frame, so
    // a burst of taps toggles the flag once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // Clearing target first makes a second unbind fail here, instead of running on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTab = null;
    target.mViewPager = null;
    target.mLayoutTitle = null;
    target.mBtnTitlebarBack = null;
    target.mBtnDanmu = null;

    danmuView.setOnClickListener(null);
    danmuView = null;
  }
}
