/*
 * Lists apps with their icon, name and an icon that shows whether coupons are supported. It uses a
 * view binding class instead of ButterKnife. onCreateViewHolder inflates the binding and wraps it
 * in ChildViewHolder, and onBindViewHolder fills the binding's views from one AppInfo.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemGameCouponStateBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;

public class GameCouponStateAdapter extends BaseRecyclerAdapter<AppInfo, GameCouponStateAdapter.ChildViewHolder> {
    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToParent false gives the row the parent's layout params
        // without adding it to the parent. RecyclerView adds the row itself.
        AppItemGameCouponStateBinding binding = AppItemGameCouponStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChildViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo appInfo = getItem(position);
        // Glide is tied to the application context here, so the load follows the application's
        // lifecycle and not that of the screen holding the list. The placeholder shows until the
        // icon arrives.
        com.bumptech.glide.Glide.with(BaseApplication.getAppContext())
                .load(appInfo.getIcon())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.binding.iconView);
        holder.binding.nameText.setText(appInfo.getAppName());

        // Only a value of exactly 1 shows the available icon. Any other value shows the
        // unavailable one.
        holder.binding.couponStateIcon.setImageResource(appInfo.getIsSupportCoupon() == 1 ? R.drawable.app_icon_coupons_avaliable : R.drawable.app_icon_coupons_unavaliable);
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        public AppItemGameCouponStateBinding binding;

        public ChildViewHolder(AppItemGameCouponStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * This constructor leaves binding null. onCreateViewHolder only uses the binding
         * constructor above.
         */
        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
