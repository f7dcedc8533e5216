/*
 * Binds AppInfo search results into rows inflated from AppItemTelbeDexSearchBinding, filling the
 * name, icon, suffix tag and three badge views each time a row is bound. The constructor passes
 * the RecyclerView to the base adapter, whose bind runs before the per-row work. A null item
 * leaves the row with only what the base bind did. The static helpers touch only the holder's
 * binding, so the tag and badge rules live in one place and can be reused.
 */
package com.brivivia.android.ui2.play_without_worry.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemTelbeDexSearchBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 无忧游戏搜索结果列表适配器
 */
public class TelbeDexSearchListAdapter extends BaseScrollTextAdapter<AppInfo, TelbeDexSearchListAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // The base binding runs first, and the rest runs only when getItem returns an item.
        super.onBindViewHolder(holder, position);
        AppInfo appInfo = getItem(position);
        if (appInfo != null) {
            // The recycled name view's marquee is stopped before it receives the new name.
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(appInfo.getAppName());
            // Same icon loading as the game list: application context, DATA disk caching and the
            // default icon as placeholder.
            Glide.with(BaseApplication.getAppContext()).load(appInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon).into(holder.binding.ivIcon);
            bindTagText(holder, appInfo);
            bindBadges(holder, appInfo);
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemTelbeDexSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Shows the suffix label when it is non-empty. A null or empty label hides the tag and leaves
     * its old text in place.
     */
    public static void bindTagText(@NonNull TelbeDexSearchListAdapter.AppViewHolder holder, AppInfo appInfo) {
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            holder.binding.tvTag.setVisibility(View.VISIBLE);
            holder.binding.tvTag.setText(appInfo.getGameSuffixLabel());
        } else {
            holder.binding.tvTag.setVisibility(View.GONE);
        }
    }

    public static void bindBadges(TelbeDexSearchListAdapter.AppViewHolder holder, AppInfo appInfo) {
        // Each badge shows only when its flag equals exactly 1, and 0, 2 or a negative value all
        // hide it. For example, flags of 1, 0 and 1 show the first and third badges.
        holder.binding.dianquanTag.setVisibility((appInfo.getIsSupportDianquan() == 1) ? View.VISIBLE : View.GONE);
        holder.binding.welfareCoinTag.setVisibility((appInfo.getIsSupportWelfareCoin() == 1) ? View.VISIBLE : View.GONE);
        holder.binding.coinTag.setVisibility((appInfo.getIsSupportCoin() == 1) ? View.VISIBLE : View.GONE);
    }

    public TelbeDexSearchListAdapter(RecyclerView rv) {
        super(rv);
    }

    /**
     * Exposes tvName through getNameView so bind code can reach the marquee through the base
     * holder type.
     */
    public class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        public AppItemTelbeDexSearchBinding binding;

        public AppViewHolder(@NonNull AppItemTelbeDexSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.tvName;
        }
    }
}
