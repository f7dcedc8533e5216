/*
 * Binds the two pickers and the confirm and cancel texts of the area dialog to its fields and
 * forwards taps on the two texts to onClick, keeping those views so unbind can detach their
 * listeners.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.PickerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AreaSelectDialog_ViewBinding implements Unbinder {
	public AreaSelectDialog target;

	public View viewConfirm;
	public View viewCancel;

	@UiThread
	public AreaSelectDialog_ViewBinding(AreaSelectDialog target) {
		// Looks under the window's decor view, so the dialog's content view, set in its
		// constructor, must exist first.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AreaSelectDialog_ViewBinding(final AreaSelectDialog target, View source) {
		this.target = target;

		View view;
		// The pickers are fields only, so they get a typed lookup and no listener.
		target.mPvProvince = Utils.findRequiredViewAsType(source, R.id.app_pv_province, "field 'mPvProvince'", PickerView.class);
		target.mPvCity = Utils.findRequiredViewAsType(source, R.id.app_pv_city, "field 'mPvCity'", PickerView.class);
		view = Utils.findRequiredView(source, R.id.app_tv_confirm, "field 'mTvConfirm' and method 'onClick'");
		target.mTvConfirm = Utils.castView(view, R.id.app_tv_confirm, "field 'mTvConfirm'", TextView.class);
		viewConfirm = view;
		// Debouncing ignores rapid repeat taps, so a quick double tap on confirm reaches onClick
		// once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		view = Utils.findRequiredView(source, R.id.app_tv_cancel, "field 'mTvCancel' and method 'onClick'");
		target.mTvCancel = Utils.castView(view, R.id.app_tv_cancel, "field 'mTvCancel'", TextView.class);
		viewCancel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		AreaSelectDialog target = this.target;
		// A second unbind throws because target is already null; fields are cleared before
		// listeners are detached.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPvProvince = null;
		target.mPvCity = null;
		target.mTvConfirm = null;
		target.mTvCancel = null;

		viewConfirm.setOnClickListener(null);
		viewConfirm = null;
		viewCancel.setOnClickListener(null);
		viewCancel = null;
	}
}
