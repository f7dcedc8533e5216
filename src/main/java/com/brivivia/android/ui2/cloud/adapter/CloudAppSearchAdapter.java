/*
 * Binds cloud game search results. Each row gets a name with its marquee reset, a Glide-loaded
 * icon, an optional suffix label, an optional merge name and a discount text. Padding and
 * background drawables depend on the row's position, so consecutive rows read as one rounded card.
 * A row click passes the bound AppInfo to the ItemClickListener given to the constructor.
 */
package com.brivivia.android.ui2.cloud.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemCloudAppSearchBinding;
import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import app.common.TextViewHelper;

/**
 * 云游戏搜索结果 view adapter
 */
public class CloudAppSearchAdapter extends BaseScrollTextAdapter<AppInfo, CloudAppSearchAdapter.ViewHolder> {

    /**
     * Set from the constructor argument; the search screen passes true for its header list and
     * false for the base list.
     */
    public boolean hasGrabs = false;
    /**
     * The dp values are converted to pixels once, when the adapter is constructed.
     */
    public int horizontalPadding = AppUtils.dpToPx(12.0F);
    public int firstTopPadding = AppUtils.dpToPx(20.0F);
    public int itemPadding = AppUtils.dpToPx(10.0F);
    public ItemClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AppItemCloudAppSearchBinding binding;

        public ViewHolder(@NonNull AppItemCloudAppSearchBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public CloudAppSearchAdapter(boolean hasGrabs, RecyclerView recycleView, ItemClickListener listener) {
        super(recycleView);
        this.hasGrabs = hasGrabs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CloudAppSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so its root layout params come from the
        // RecyclerView's layout manager rather than the item XML.
        return new CloudAppSearchAdapter.ViewHolder(AppItemCloudAppSearchBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(CloudAppSearchAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // A null item leaves the recycled row showing whatever it was last bound to.
        AppInfo info = getItem(position);
        if (info == null)
            return;

        // 赋值操作
        holder.binding.tvName.resetMarquee();
        holder.binding.tvName.setText(info.getAppName());

        Glide.with(BaseApplication.getAppContext())
                .load(info.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.binding.ivIcon);

        // ex info
        bindSubtitle(holder, info);
        bindTitle(holder, info);

        // discount
        TextViewHelper.setDiscountText(holder.binding.tvDiscount, info.getDiscount(), info.getFreeverTagStr());

        // Example with 3 rows: row 0 gets 20dp top and 0 bottom with the first-item background,
        // row 1 gets 10dp top and 0 bottom with the middle one, and row 2 gets 10dp top and bottom
        // with the last one. A single row uses the fully rounded background with 20dp top and 10dp
        // bottom.
        if(position == 0)
        {
            if(getItemCount() == 1)
            {
                holder.binding.layoutContent.setPadding(this.horizontalPadding, this.firstTopPadding, this.horizontalPadding, this.itemPadding);
                holder.binding.layoutContent.setBackgroundResource(R.drawable.app_bg_cloud_game_first_round_item);
            }else
            {
                holder.binding.layoutContent.setPadding(this.horizontalPadding, this.firstTopPadding, this.horizontalPadding, 0);
                holder.binding.layoutContent.setBackgroundResource(R.drawable.app_bg_cloud_game_first_item);
            }
        }else if(position == getItemCount() - 1)
        {
            holder.binding.layoutContent.setPadding(this.horizontalPadding, this.itemPadding, this.horizontalPadding, this.itemPadding);
            holder.binding.layoutContent.setBackgroundResource(R.drawable.app_bg_cloud_game_last_item);
        }else
        {
            holder.binding.layoutContent.setPadding(this.horizontalPadding, this.itemPadding, this.horizontalPadding, 0);
            holder.binding.layoutContent.setBackgroundResource(R.drawable.app_bg_cloud_game_mid_item);
        }

        // The lambda captures the AppInfo of this bind, so a recycled row reports the item it
        // currently shows.
        holder.binding.layoutItem.setOnClickListener(v -> dispatchItemClick(info, v));
    }

    public static void bindSubtitle(@NonNull ViewHolder holder, AppInfo info) {
        if (!TextUtils.isEmpty(info.getGameSuffixLabel())) {
            holder.binding.tvSuffixLabel.setVisibility(View.VISIBLE) ;
            holder.binding.tvSuffixLabel.setText(info.getGameSuffixLabel()) ;
        } else {
            holder.binding.tvSuffixLabel.setVisibility(View.GONE) ;
        }
    }

    public static void bindTitle(@NonNull ViewHolder holder, AppInfo info) {
        // The text is set even when hidden, so a recycled row never keeps a stale merge name.
        holder.binding.tvMargeName.setVisibility(TextUtils.isEmpty(info.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.binding.tvMargeName.setText(info.getMargeName());
    }

    private void dispatchItemClick(AppInfo info, View view) {
        if (listener != null)
            listener.onAppClick(info);
    }

    public interface ItemClickListener {
        void onAppClick(AppInfo appInfo);
    }
}
