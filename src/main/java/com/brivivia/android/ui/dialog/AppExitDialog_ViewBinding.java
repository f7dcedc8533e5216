/*
 * Binds the exit dialog's two promotion rows, their icons and texts to its fields, and sends
 * clicks on both rows and on the cancel and confirm buttons to onViewClicked. Each clickable view
 * is kept so unbind can remove its listener; unbind also clears the eight view fields and releases
 * the dialog.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppExitDialog_ViewBinding implements Unbinder {
	public AppExitDialog target;

	public View viewActivities;
	public View viewGame;
	public View viewCancel;
	public View viewConfirm;

	@UiThread
	public AppExitDialog_ViewBinding(AppExitDialog target) {
		// Searches the dialog window's decor view, so the dialog must have set its content view
		// first, as AppExitDialog.onCreate does before binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AppExitDialog_ViewBinding(final AppExitDialog target, View source) {
		this.target = target;

		View view;
		// Each row is both a bound field and a click target, hence the lookup followed by a cast;
		// a missing id raises an error naming this field and method.
		view = Utils.findRequiredView(source, R.id.ll_activities, "field 'mLlActivities' and method 'onViewClicked'");
		target.mLlActivities = Utils.castView(view, R.id.ll_activities, "field 'mLlActivities'", LinearLayout.class);
		viewActivities = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.mIvActivitiesIcon = Utils.findRequiredViewAsType(source, R.id.iv_activities_icon, "field 'mIvActivitiesIcon'", ImageView.class);
		target.mTvActivitiesTips = Utils.findRequiredViewAsType(source, R.id.tv_activities_tips, "field 'mTvActivitiesTips'", TextView.class);
		target.mTvActivitiesBtn = Utils.findRequiredViewAsType(source, R.id.tv_activities_btn, "field 'mTvActivitiesBtn'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_game, "field 'mLlGame' and method 'onViewClicked'");
		target.mLlGame = Utils.castView(view, R.id.ll_game, "field 'mLlGame'", LinearLayout.class);
		viewGame = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
		target.mTvAppTips = Utils.findRequiredViewAsType(source, R.id.tv_app_tips, "field 'mTvAppTips'", TextView.class);
		target.mTvAppBtn = Utils.findRequiredViewAsType(source, R.id.tv_app_btn, "field 'mTvAppBtn'", TextView.class);
		// Cancel and confirm are click-only: no field receives them, so only the listener and the
		// kept view reference are set.
		view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
		viewCancel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
		viewConfirm = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AppExitDialog target = this.target;
		// Throws on a second call since target is already cleared, so each binding can be unbound
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mLlActivities = null;
		target.mIvActivitiesIcon = null;
		target.mTvActivitiesTips = null;
		target.mTvActivitiesBtn = null;
		target.mLlGame = null;
		target.mIvAppIcon = null;
		target.mTvAppTips = null;
		target.mTvAppBtn = null;

		// Listeners are detached so the views no longer call back into the released dialog.
		viewActivities.setOnClickListener(null);
		viewActivities = null;
		viewGame.setOnClickListener(null);
		viewGame = null;
		viewCancel.setOnClickListener(null);
		viewCancel = null;
		viewConfirm.setOnClickListener(null);
		viewConfirm = null;
	}
}
