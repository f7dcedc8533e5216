/*
 * Shows welfare entrance cards in a two-column grid with 12dp spacing. Each card is an image sized
 * from a shared column width and loaded with Glide. The ItemCollectionView hooks supply the grid,
 * the divider and an inline adapter that binds one image per item. Taps are routed by item type to
 * the matching destination and logged with a label for that entrance.
 */
package com.brivivia.android.ui2.welfare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemWelfareEntranceViewBinding;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;
import app.report.CommEvents;

public class WelfareEntranceView extends ItemCollectionView<WelfareCenterItem, WelfareEntranceView.EntranceViewHolder> {

    /**
     * Computed once when the class loads: the screen width less 36dp, halved for two columns. For
     * example, 1080px at density 3 gives (1080 - 108) / 2 = 486.
     */
    public static final int itemWidth = (AppUtils.getScreenSize()[0] - AppUtils.dpToPx(36f)) / 2;

    /**
     * Holds the inflated binding so that each bind reaches the image view directly.
     */
    public static class EntranceViewHolder extends RecyclerView.ViewHolder {

        public AppItemWelfareEntranceViewBinding binding;
        public EntranceViewHolder(AppItemWelfareEntranceViewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    public WelfareEntranceView(@NonNull Context context) {
        super(context);
    }

    public WelfareEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WelfareEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new GridDivider(2, AppUtils.dpToPx(12f), false);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<WelfareCenterItem, EntranceViewHolder>() {
            @NonNull
            @Override
            public EntranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new EntranceViewHolder(AppItemWelfareEntranceViewBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull EntranceViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AppItemWelfareEntranceViewBinding binding = holder.binding;
                WelfareCenterItem item = getItem(position);
                // A position with no data returns early, so the recycled view keeps whatever it
                // last showed.
                if (item == null) {
                    return;
                }
                ViewGroup.LayoutParams lp = binding.imageView.getLayoutParams();
                lp.width = itemWidth;
                // Height keeps a fixed ratio to the width; for example, 486 / 0.906417 is about
                // 536.2, which the cast truncates to 536 px.
                lp.height = (int) (itemWidth / 0.906417F);
                binding.imageView.setLayoutParams(lp);
                // Loads through the application context rather than the view's context and caches
                // the original fetched data on disk. The placeholder shows until the image
                // arrives.
                Glide.with(BaseApplication.getAppContext()).load(item.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon).into(binding.imageView);
            }
        };
    }

    @Override
    public void onItemClick(int position, WelfareCenterItem data) {
        // Types 1 to 3 open the detail list with the same type value and log a distinct label.
        // Type 4 opens the transfer game screen. Any other type does nothing.
        if (data.getType() == 2){
            ActivityNavigator.openWelfareDetailList(data, 2, getPageSource());
            CommEvents.trackClick("主界面", "福利中心", "游戏福利入口");
        } else if (data.getType() == 1){
            ActivityNavigator.openWelfareDetailList(data, 1, getPageSource());
            CommEvents.trackClick("主界面", "福利中心", "平台福利入口");
        } else if (data.getType() == 3){
            ActivityNavigator.openWelfareDetailList(data, 3, getPageSource());
            CommEvents.trackClick("主界面", "福利中心", "交易专区入口");
        } else if (data.getType() == 4){
            ActivityNavigator.openTransferGame();
            CommEvents.trackClick("主界面", "福利中心", "转游福利入口");
        }
    }

    /**
     * Returns the same width computed at class load, which every card in this view also uses.
     */
    public static int getItemWidth() {
        return itemWidth;
    }
}
