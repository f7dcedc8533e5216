/*
 * Looks up each view the activity needs under a root view, stores it in the activity's field and
 * wires the click handlers; unbind undoes all of this. The constructor finds each id, casts the
 * view to the field's type and, for the six clickable layouts and the submit button, installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those six views are also kept in this
 * object so unbind can remove their listeners. unbind may run once, and a second call throws
 * IllegalStateException.
 */
package com.brivivia.android.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ApplySaleRoleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * cleared.
   */
  public ApplySaleRoleActivity target;

  /**
   * The six clickable views are kept here only so unbind can take their listeners off.
   */
  public View selectGameView;
  public View selectRoleView;
  public View titleView;
  public View roleInfoView;
  public View pwdView;
  public View submitView;

  @UiThread
  public ApplySaleRoleActivity_ViewBinding(ApplySaleRoleActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySaleRoleActivity_ViewBinding(final ApplySaleRoleActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the handler in the exception thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.layout_select_game, "field 'mLayoutSelectGame' and method 'onViewClicked'");
    target.mLayoutSelectGame = Utils.castView(view, R.id.layout_select_game, "field 'mLayoutSelectGame'", LinearLayout.class);
    selectGameView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two dialogs
    // or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select_role, "field 'mLayoutSelectRole' and method 'onViewClicked'");
    target.mLayoutSelectRole = Utils.castView(view, R.id.layout_select_role, "field 'mLayoutSelectRole'", LinearLayout.class);
    selectRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler only get a typed lookup and assignment.
    target.mEtServerName = Utils.findRequiredViewAsType(source, R.id.et_server_name, "field 'mEtServerName'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle' and method 'onViewClicked'");
    target.mLayoutTitle = Utils.castView(view, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRoleInfo = Utils.findRequiredViewAsType(source, R.id.tv_role_info, "field 'mTvRoleInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_role_info, "field 'mLayoutRoleInfo' and method 'onViewClicked'");
    target.mLayoutRoleInfo = Utils.castView(view, R.id.layout_role_info, "field 'mLayoutRoleInfo'", LinearLayout.class);
    roleInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPwd = Utils.findRequiredViewAsType(source, R.id.tv_pwd, "field 'mTvPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_pwd, "field 'mLayoutPwd' and method 'onViewClicked'");
    target.mLayoutPwd = Utils.castView(view, R.id.layout_pwd, "field 'mLayoutPwd'", LinearLayout.class);
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'mTvRoleName'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySaleRoleActivity target = this.target;
    // Reading target and clearing it first makes a second unbind call fail instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSelectGame = null;
    target.mLayoutSelectRole = null;
    target.mEtServerName = null;
    target.mEtPrice = null;
    target.mTvPoint = null;
    target.mLayoutTitle = null;
    target.mTvRoleInfo = null;
    target.mLayoutRoleInfo = null;
    target.mTvPwd = null;
    target.mLayoutPwd = null;
    target.mRecyclerView = null;
    target.mBtnSubmit = null;
    target.mLayoutContent = null;
    target.mTvGameName = null;
    target.mTvRoleName = null;
    target.mTvTitle = null;

    // Taking the listeners off stops these views from calling into the activity after unbind.
    selectGameView.setOnClickListener(null);
    selectGameView = null;
    selectRoleView.setOnClickListener(null);
    selectRoleView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    roleInfoView.setOnClickListener(null);
    roleInfoView = null;
    pwdView.setOnClickListener(null);
    pwdView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
