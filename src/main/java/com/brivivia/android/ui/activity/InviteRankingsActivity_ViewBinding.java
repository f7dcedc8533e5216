package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivia.android.R;

/**
 * Attaches InviteRankingsActivity's three views from a root view and routes clicks on the name
 * button and the title icon to the activity's onClick. Each click goes through a debouncing
 * listener. unbind reverses this: it clears the fields and listeners and throws if called a second
 * time.
 */
public class InviteRankingsActivity_ViewBinding implements Unbinder {

  public InviteRankingsActivity target;
  public View showNameView;
  public View rankRightView;


  @UiThread
  public InviteRankingsActivity_ViewBinding(InviteRankingsActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }


  //注册ButterKnife
  @UiThread
  public InviteRankingsActivity_ViewBinding(final InviteRankingsActivity target, View source) {
    this.target = target;
    //显示名字按钮
    View view;
    // The lookup fails with an error if the layout lacks the id; the message names the field and
    // the method that need it.
    view = Utils.findRequiredView(source, R.id.btn_show_name, "field 'mBtnShowName' and method 'onClick'");
    target.mBtnShowName = Utils.castView(view, R.id.btn_show_name, "field 'mBtnShowName'", Button.class);
    // The view is kept so unbind can remove its click listener after the activity field is
    // cleared.
    showNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    //排序菜单按钮
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'mIvTitleRight' and method 'onClick'");
    target.mIvTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
    rankRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvGetGoCoin = Utils.findRequiredViewAsType(source, R.id.tv_get_go_coin, "field 'mTvGetGoCoin'", TextView.class);
  }

  //注销ButterKnife
  @Override
  @CallSuper
  public void unbind() {
    InviteRankingsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mBtnShowName = null;
    target.mIvTitleRight = null;
    target.mTvGetGoCoin = null;
    showNameView.setOnClickListener(null);
    showNameView = null;
    rankRightView.setOnClickListener(null);
    rankRightView = null;
  }
}
