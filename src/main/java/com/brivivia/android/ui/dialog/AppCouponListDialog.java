/*
 * Shows a bottom-anchored, full-width dialog listing coupons. The constructor sets the layout and
 * window size, then onCreate binds the views and pushes the coupon list and page source into the
 * coupon container. The title bar offers a close button and an info icon that opens a second
 * dialog titled with an instructions string.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.container.CouponListVView;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import java.util.List;

import app.dialog4.AgreementDialog2;

public class AppCouponListDialog extends Dialog {

	@BindView(R.id.tv_title_text_btn)
	public AlphaButton mTvTitleTextBtn;
	@BindView(R.id.tv_titlebar_name)
	public TextView mTvTitlebarName;
	@BindView(R.id.iv_title_coupon_intro)
	public AlphaImageView mIvTitleCouponIntro;
	@BindView(R.id.collection_coupon)
	public CouponListVView mCollectionCoupon;
	public List<CouponInfo> coupons;
	public Activity activity;
    public String source;

	/**
	 * The layout is set here, before onCreate, so the views exist when ButterKnife.bind runs; the
	 * width comes from the activity's display, so the dialog spans the screen and wraps its
	 * content height.
	 */
	public AppCouponListDialog(Activity activity, List<CouponInfo> coupons,String source) {
		super(activity, R.style.PpxAppTheme_Dialog);
		this.activity = activity;
		this.coupons = coupons;
        this.source = source;
		setCanceledOnTouchOutside(true);
		setContentView(R.layout.app_dialog_app_coupon_list);

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		lp.width = displayMetrics.widthPixels;
		lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		getWindow().setAttributes(lp);

	}

	/**
	 * Needs the bound container, so it must run after ButterKnife.bind; a null or empty list
	 * leaves the container untouched, and the source is not passed either.
	 */
	public final void showCoupons() {
		if (coupons != null && coupons.size() > 0) {
			mCollectionCoupon.setDatas(coupons);
			mCollectionCoupon.setPageSource(source);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		showCoupons();
	}

	@OnClick({R.id.tv_title_text_btn, R.id.iv_title_coupon_intro})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_title_text_btn:
				dismiss();
				break;
			case R.id.iv_title_coupon_intro:
				AgreementDialog2 agreementDialog2 = new AgreementDialog2(activity);
				agreementDialog2.setTitleText(activity.getString(R.string.ppx_instructions));
				agreementDialog2.show();
				break;
		}
	}
}
