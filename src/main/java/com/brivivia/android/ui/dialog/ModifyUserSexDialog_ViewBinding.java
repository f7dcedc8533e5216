/*
 * Binds the sex dialog's views. It looks up the two option TextViews, stores them in the dialog's
 * mTvMan and mTvWoman fields, and keeps all three clickable views. It installs debouncing
 * listeners that call the dialog's onClick. unbind clears the dialog fields, the listeners and the
 * stored views, and a second call throws.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyUserSexDialog_ViewBinding implements Unbinder {
  public ModifyUserSexDialog target;

  public View viewChooseMan;

  public View viewChooseWoman;

  public View viewCancel;

  @UiThread
  public ModifyUserSexDialog_ViewBinding(ModifyUserSexDialog target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserSexDialog_ViewBinding(final ModifyUserSexDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the same view object is assigned
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.app_tv_choose_man, "field 'mTvMan' and method 'onClick'");
    // castView throws if the view found is not a TextView.
    target.mTvMan = Utils.castView(view, R.id.app_tv_choose_man, "field 'mTvMan'", TextView.class);
    viewChooseMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_tv_choose_woman, "field 'mTvWoman' and method 'onClick'");
    target.mTvWoman = Utils.castView(view, R.id.app_tv_choose_woman, "field 'mTvWoman'", TextView.class);
    viewChooseWoman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cancel view is only a click target and has no dialog field.
    view = Utils.findRequiredView(source, R.id.app_tv_cancel, "method 'onClick'");
    viewCancel = view;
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
    // A local copy keeps the dialog reachable for clearing its fields after this.target is set to
    // null.
    ModifyUserSexDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the dialog's mTvMan and mTvWoman are null.
    target.mTvMan = null;
    target.mTvWoman = null;

    viewChooseMan.setOnClickListener(null);
    viewChooseMan = null;
    viewChooseWoman.setOnClickListener(null);
    viewChooseWoman = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
