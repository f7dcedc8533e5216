/*
 * Binds the goods detail screen's views into fields of GoodsDetailActivity and sends clicks on
 * five of them to the activity's single onClick method. The constructor looks up every id under
 * the given root view. If a view is missing or has the wrong type, ButterKnife throws, and the
 * message names the quoted field. The five clickable views are also kept in this object, because
 * unbind needs them to detach their listeners after it has cleared the activity's fields. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.android.ui.widget.gridpic.NineGridlayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while it is bound; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public GoodsDetailActivity target;

  /**
   * This field and the four like it below keep the raw clickable views, not the typed activity
   * fields, so unbind can still reach them after it has nulled the activity's references.
   */
  public View ivGameIconView;

  public View tvSubmitView;

  public View ivMoreView;

  public View tvModifyView;

  public View tvOperateView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the typed activity field,
    // saved here and given a listener, so all three refer to the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_game_icon, "field 'mIvGameIcon' and method 'onClick'");
    target.mIvGameIcon = Utils.castView(view, R.id.iv_game_icon, "field 'mIvGameIcon'", ImageView.class);
    ivGameIconView = view;
    // Every listener here calls the same target.onClick, so the activity has to tell the views
    // apart from the View it receives, for example by its id. ButterKnife's debouncing listener
    // drops a click that arrives before the previous one has been released on the next main-thread
    // pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views only get a field; findRequiredViewAsType does the lookup and the typed cast in
    // one call and adds no listener.
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvGameClassName = Utils.findRequiredViewAsType(source, R.id.tv_game_class_name, "field 'mTvGameClassName'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mBtnMagic = Utils.findRequiredViewAsType(source, R.id.btn_magic, "field 'mBtnMagic'", MagicButton.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAltName = Utils.findRequiredViewAsType(source, R.id.tv_alt_name, "field 'mTvAltName'", TextView.class);
    target.mTvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'mTvServerName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mLayoutSecondPwd = Utils.findRequiredViewAsType(source, R.id.layout_second_pwd, "field 'mLayoutSecondPwd'", LinearLayout.class);
    target.mTvSecondPwdTxt = Utils.findRequiredViewAsType(source, R.id.tv_second_pwd_txt, "field 'mTvSecondPwdTxt'", TextView.class);
    target.mTvSecondPwd = Utils.findRequiredViewAsType(source, R.id.tv_second_pwd, "field 'mTvSecondPwd'", TextView.class);
    target.mTvSecondPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_second_pwd_tip, "field 'mTvSecondPwdTip'", TextView.class);
    target.mTvVerifyDesc = Utils.findRequiredViewAsType(source, R.id.tv_verify_desc, "field 'mTvVerifyDesc'", TextView.class);
    target.mTvVerifySuccess = Utils.findRequiredViewAsType(source, R.id.tv_verify_success, "field 'mTvVerifySuccess'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // The cast must match the layout's widget class, here the app's own grid view, or binding
    // fails at this line.
    target.mViewNinePhoto = Utils.findRequiredViewAsType(source, R.id.view_nine_photo, "field 'mViewNinePhoto'", NineGridlayout.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerViewRelative = Utils.findRequiredViewAsType(source, R.id.recycler_view_relative, "field 'mRecyclerViewRelative'", RecyclerView.class);
    target.mLayoutRelativeTrade = Utils.findRequiredViewAsType(source, R.id.layout_relative_trade, "field 'mLayoutRelativeTrade'", LinearLayout.class);
    target.mNestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'mLayoutSubmit'", LinearLayout.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusTips = Utils.findRequiredViewAsType(source, R.id.tv_status_tips, "field 'mTvStatusTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'mTvOperate' and method 'onClick'");
    target.mTvOperate = Utils.castView(view, R.id.tv_operate, "field 'mTvOperate'", TextView.class);
    tvOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onClick'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", RelativeLayout.class);
    target.mTvSuffixTag = Utils.findRequiredViewAsType(source, R.id.tv_suffix_tag, "field 'mTvSuffixTag'", TextView.class);
    target.mTvYhGuoShenDesc = Utils.findRequiredViewAsType(source, R.id.tv_yh_guoshen_desc, "field 'mTvYhGuoShenDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still null the
    // activity's views.
    GoodsDetailActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references, so code that runs after unbinding reads null rather
    // than a view that is detached.
    target.mIvGameIcon = null;
    target.mTvGameName = null;
    target.mTvGameClassName = null;
    target.mTvFileSize = null;
    target.mBtnMagic = null;
    target.mTvTime = null;
    target.mTvAltName = null;
    target.mTvServerName = null;
    target.mTvPrice = null;
    target.mLayoutSecondPwd = null;
    target.mTvSecondPwdTxt = null;
    target.mTvSecondPwd = null;
    target.mTvSecondPwdTip = null;
    target.mTvVerifyDesc = null;
    target.mTvVerifySuccess = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mViewNinePhoto = null;
    target.mIvMore = null;
    target.mRecyclerViewRelative = null;
    target.mLayoutRelativeTrade = null;
    target.mNestedScrollview = null;
    target.mTvSubmit = null;
    target.mLayoutSubmit = null;
    target.mTvStatus = null;
    target.mTvStatusTips = null;
    target.mTvOperate = null;
    target.mTvModify = null;
    target.mLayoutStatus = null;
    target.mTvSuffixTag = null;
    target.mTvYhGuoShenDesc = null;

    // Setting each listener to null removes the anonymous listener, which holds the activity, so
    // the view no longer keeps the activity reachable. The saved view is then released as well.
    ivGameIconView.setOnClickListener(null);
    ivGameIconView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
  }
}
