/*
 * Shows coupons in a list, each row with its value, usage condition and, when the coupon names an
 * app, that app's icon, name and category text. One click listener supplied at construction is
 * shared by every row's button. The button's tag carries the row's coupon, so the listener can
 * tell which coupon was tapped.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;

/**
 * 首充代金券适配器
 */
public class FirstPayCouponAdapter extends BaseRecyclerAdapter<CouponInfo, FirstPayCouponAdapter.ViewHolder> {
	public View.OnClickListener clickListener;
	/**
	 * The listener is stored as given and only attached during binding, so it must be set before
	 * rows are bound. A null listener leaves the buttons without a handler.
	 */
	public FirstPayCouponAdapter(View.OnClickListener l) {
		clickListener = l;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		super.onBindViewHolder(holder, position);
		CouponInfo itemData = getItem(position);
		if (itemData != null) {
			// Concatenating with an empty string turns whatever value the getters return into
			// text.
			holder.mTvValue.setText(itemData.getValueText() + "");
			holder.mTvLimit.setText(itemData.getUseCond() + "");
			AppInfo gameInfo = itemData.getAppInfo();
			// Icon, app name, class text and the button's tag and listener are bound from the app
			// info, and cleared when the coupon carries none.
			if (gameInfo != null) {
				// Loading through the application context ties the request to the app's lifecycle
				// rather than to a screen. The DATA strategy caches the fetched source data on
				// disk, and the placeholder shows until loading finishes.
				Glide.with(BaseApplication.getAppContext())
					.load(gameInfo.getIcon())
					.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
					.placeholder(R.drawable.app_img_default_icon)
					.into(holder.mIvIcon);
				holder.mTvAppName.setText(gameInfo.getAppName());
				holder.mTvClass.setText(gameInfo.getMargeName());
				holder.mAlphaButton.setTag(itemData);
				holder.mAlphaButton.setOnClickListener(clickListener);
			} else {
				// Holders are recycled, so the pending Glide request and the previous row's tag
				// and listener must be dropped. Otherwise the view could show another coupon's
				// icon and pass the wrong coupon to the listener.
				Glide.with(BaseApplication.getAppContext()).clear(holder.mIvIcon);
				holder.mIvIcon.setImageResource(R.drawable.app_img_default_icon);
				holder.mTvAppName.setText("");
				holder.mTvClass.setText("");
				holder.mAlphaButton.setTag(null);
				holder.mAlphaButton.setOnClickListener(null);
			}
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_first_pay_coupon, parent, false);
		return new ViewHolder(rootView);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_icon)
		public ImageView mIvIcon;
		@BindView(R.id.alpha_button)
		public AlphaButton mAlphaButton;
		@BindView(R.id.tv_value)
		public TextView mTvValue;
		@BindView(R.id.tv_limit)
		public TextView mTvLimit;
		@BindView(R.id.layout_right)
		public RelativeLayout mLayoutRight;
		@BindView(R.id.tv_app_name)
		public TextView mTvAppName;
		@BindView(R.id.tv_class)
		public TextView mTvClass;

		public ViewHolder(View rootView) {
			super(rootView);
			ButterKnife.bind(this, rootView);
		}
	}
}
