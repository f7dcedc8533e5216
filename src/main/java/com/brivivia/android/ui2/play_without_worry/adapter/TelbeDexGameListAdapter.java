/*
 * Binds AppInfo entries into game rows for a RecyclerView, creating one AppItemTelbeDexGameBinding
 * per holder and filling the name, icon, suffix tag, description and a count line each time a row
 * is bound. The count line depends on displayMode, which the constructor fixes: mode 1 shows
 * players online, and any other mode shows a formatted booking count. The two static helpers only
 * set visibility and text on the holder's binding, so any holder of this type can reuse them.
 */
package com.brivivia.android.ui2.play_without_worry.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemTelbeDexGameBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;

/**
 * 无忧游戏列表适配器
 */
public class TelbeDexGameListAdapter extends BaseScrollTextAdapter<AppInfo, TelbeDexGameListAdapter.AppViewHolder> {
    /**
     * Set once by the constructor and read on every bind. Only the value 1 selects the player
     * count, so 0, 2 or any other number shows booking counts.
     */
    public int displayMode;

    public TelbeDexGameListAdapter(int displayMode, RecyclerView rv) {
        super(rv);
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // The base adapter's bind runs first. When getItem returns null, everything after it is
        // skipped.
        super.onBindViewHolder(holder, position);
        AppInfo appInfo = getItem(position);
        if (appInfo != null) {
            // Holders are recycled, so the marquee is stopped before the previous item's name is
            // replaced.
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(appInfo.getAppName());
            // Glide gets the application context, so the load is not tied to an Activity or
            // Fragment lifecycle. DATA caches the fetched source data, and the placeholder shows
            // until the icon arrives.
            Glide.with(BaseApplication.getAppContext()).load(appInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon).into(holder.binding.ivIcon);
            bindTagText(holder, appInfo);
            bindDescription(holder, appInfo);
            if (displayMode == 1) {
                int personOnline = appInfo.getTotalUserNum();
                // A count below 1 hides the line, but its text is still set. For example, 0
                // players gives a hidden view holding 0人在玩, while 25 gives a visible 25人在玩.
                holder.binding.tvCount.setVisibility((personOnline < 1) ? View.GONE : View.VISIBLE);
                holder.binding.tvCount.setText(personOnline + "人在玩");
            } else {
                int bookingNumber = appInfo.getWarmUpCount();
                holder.binding.tvCount.setVisibility((bookingNumber < 1) ? View.GONE : View.VISIBLE);
                // Unlike the player count, the booking count goes through AppUtils.formatCount
                // before the 人预约 suffix is appended.
                holder.binding.tvCount.setText(AppUtils.formatCount(bookingNumber) + "人预约");
            }
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemTelbeDexGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * TextUtils.isEmpty treats null and an empty label alike, and either one hides the tag. The
     * hidden tag keeps whatever text it held before.
     */
    public static void bindTagText(@NonNull AppViewHolder holder, AppInfo appInfo) {
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            holder.binding.tvTag.setVisibility(View.VISIBLE);
            holder.binding.tvTag.setText(appInfo.getGameSuffixLabel());
        } else {
            holder.binding.tvTag.setVisibility(View.GONE);
        }
    }


    public static void bindDescription(@NonNull AppViewHolder holder, AppInfo appInfo) {
        // Visibility follows whether getMargeName is empty, and the text is assigned in both
        // cases, so a hidden description still holds the null or empty value.
        holder.binding.tvDescription.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvDescription.setText(appInfo.getMargeName());
    }

    /**
     * Inner holder that keeps the inflated binding. getNameView hands tvName to code working with
     * the base holder type, such as the marquee calls in onBindViewHolder.
     */
    public class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        public AppItemTelbeDexGameBinding binding;

        public AppViewHolder(@NonNull AppItemTelbeDexGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.tvName;
        }
    }
}
