/*
 * Three-column grid of recommended games. Each AppInfo cell shows an icon, a title and a label
 * joining its class name and trait class name. Cells are spaced by a GridDivider, and a tap opens
 * that game's detail page through ActivityNavigator. The label logic sits in static methods, so it
 * needs only a binding and an AppInfo.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemGameDetailRecMoreGameBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;

public class GameDetailRecMoreGameHView extends ItemCollectionView<AppInfo, GameDetailRecMoreGameHView.RecMoreGameViewHolder> {

    public GameDetailRecMoreGameHView(@NonNull Context context) {
        super(context);
    }

    public GameDetailRecMoreGameHView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDetailRecMoreGameHView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three cells per row, filled left to right before wrapping to the next row.
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<AppInfo, RecMoreGameViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull RecMoreGameViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AppItemGameDetailRecMoreGameBinding binding = holder.binding;
                AppInfo appInfo = getItem(position);
                // Glide is tied to the icon view's context and caches the source data on disk. The
                // default icon shows until the image loads.
                Glide.with(binding.ivIcon.getContext()).load(appInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(binding.ivIcon);
                binding.tvGameName.setText(appInfo.getGameTitle());
                // The label is built separately from the icon and title through the static
                // helpers.
                bindItem(binding, appInfo);
            }

            @NonNull
            @Override
            public RecMoreGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                AppItemGameDetailRecMoreGameBinding binding = AppItemGameDetailRecMoreGameBinding.inflate(inflater, parent, false);
                return new RecMoreGameViewHolder(binding);
            }
        };
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Both GridDivider arguments are 5 dp converted to pixels with AppUtils.dpToPx.
        return new GridDivider(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F));
    }


    @Override
    public void onItemClick(int position, @Nullable AppInfo appInfo) {
        // Opens the detail page with the tapped item's appId and appName and this view's page
        // source.
        ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getPageSource());
    }

    /**
     * Forwards to bindGameInfo, which sets only the label text.
     */
    public static void bindItem(AppItemGameDetailRecMoreGameBinding binding, AppInfo appInfo) {
        bindGameInfo(binding, appInfo);
    }

    /**
     * Trace: class "RPG" with trait "Idle" gives "RPG  |  Idle", and class "RPG" alone gives
     * "RPG". Trait "Idle" alone gives "  |  Idle", because the separator is added whenever the
     * trait is non-empty. With neither, the label is set to an empty string.
     */
    public static void bindGameInfo(@NonNull AppItemGameDetailRecMoreGameBinding binding, AppInfo appInfo) {
        String labelStr;
        StringBuilder labelBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(appInfo.getClassName())) {
            labelBuilder.append(appInfo.getClassName());
        }
        if (!TextUtils.isEmpty(appInfo.getTraitClassName())) {
            labelBuilder.append("  |  ");
            labelBuilder.append(appInfo.getTraitClassName());
        }
        labelStr = labelBuilder.toString();
        binding.tvLabel.setText(labelStr);
    }

    /**
     * Keeps the inflated binding so bind and bindGameInfo can reach the cell's views.
     */
    public static class RecMoreGameViewHolder extends RecyclerView.ViewHolder {
        public AppItemGameDetailRecMoreGameBinding binding;

        public RecMoreGameViewHolder(AppItemGameDetailRecMoreGameBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
