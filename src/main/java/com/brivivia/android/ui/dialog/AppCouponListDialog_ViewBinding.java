/*
 * Wires the coupon dialog's views to its fields by id and routes clicks on the close button and
 * info icon to onViewClicked. The constructor looks up each required view, casts it to the field
 * type and keeps the clickable ones, so unbind can detach their listeners and clear every field.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.CouponListVView;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppCouponListDialog_ViewBinding implements Unbinder {
	public AppCouponListDialog target;

	public View viewTitleTextBtn;
	public View viewTitleCouponIntro;

	@UiThread
	public AppCouponListDialog_ViewBinding(AppCouponListDialog target) {
		// Looks views up under the dialog window's decor view, so the content view must already be
		// set, as the dialog's constructor does.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AppCouponListDialog_ViewBinding(final AppCouponListDialog target, View source) {
		this.target = target;

		View view;
		// The description string names the field and method in the error raised when the id is
		// absent from the layout.
		view = Utils.findRequiredView(source, R.id.tv_title_text_btn, "field 'mTvTitleTextBtn' and method 'onViewClicked'");
		target.mTvTitleTextBtn = Utils.castView(view, R.id.tv_title_text_btn, "field 'mTvTitleTextBtn'", AlphaButton.class);
		viewTitleTextBtn = view;
		// The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
		// onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.mTvTitlebarName = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_name, "field 'mTvTitlebarName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_title_coupon_intro, "field 'mIvTitleCouponIntro' and method 'onViewClicked'");
		target.mIvTitleCouponIntro = Utils.castView(view, R.id.iv_title_coupon_intro, "field 'mIvTitleCouponIntro'", AlphaImageView.class);
		viewTitleCouponIntro = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onViewClicked(view);
			}
		});
		target.mCollectionCoupon = Utils.findRequiredViewAsType(source, R.id.collection_coupon, "field 'mCollectionCoupon'", CouponListVView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AppCouponListDialog target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitleTextBtn = null;
		target.mTvTitlebarName = null;
		target.mIvTitleCouponIntro = null;
		target.mCollectionCoupon = null;

		viewTitleTextBtn.setOnClickListener(null);
		viewTitleTextBtn = null;
		viewTitleCouponIntro.setOnClickListener(null);
		viewTitleCouponIntro = null;
	}
}
