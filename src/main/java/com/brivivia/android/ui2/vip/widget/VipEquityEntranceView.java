/*
 * Shows membership equity entries in a four-column grid by overriding ItemCollectionView's
 * adapter, layout manager, decoration and item-click hooks. Each cell shows the item name in
 * titleColor, an optional tips tag, and an icon loaded through Glide. The click callback runs for
 * every non-null tapped item; only when allowClick is true does a tap also mark that item as the
 * single selected one and rebind every cell. The setters only store values and do not rebind cells
 * already shown.
 */
package com.brivivia.android.ui2.vip.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemVipEquityEntranceViewBinding;
import com.brivivia.android.ui2.vip.bean.VipEquityItem;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import app.common.AppUtils;

/**
 * 会员权益入口布局
 */
public class VipEquityEntranceView extends ItemCollectionView<VipEquityItem, VipEquityEntranceView.EntranceViewHolder> {

    /**
     * Kept so onItemClick can reach the bound items and trigger a rebind.
     */
    public BaseRecyclerAdapter<VipEquityItem, EntranceViewHolder> adapter;
    // 是否允许被点击
    public boolean allowClick = false;
    // 标题颜色
    public int titleColor = ContextCompat.getColor(getContext(), R.color.ppx_text_title);
    // 子项点击回调
    public ItemClickCallback clickCallback;

    public VipEquityEntranceView(@NonNull Context context) {
        super(context);
    }

    public VipEquityEntranceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VipEquityEntranceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置是否允许点击
     */
    public void setIsAllowClick(boolean allowClick) {
        this.allowClick = allowClick;
    }

    /**
     * 设置标题颜色
     */
    public void setTitleColor(int color) {
        this.titleColor = color;
    }

    /**
     * 设置点击回调
     */
    public void setOnClickCallback(ItemClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        // Cells read allowClick and titleColor when bound, not when the adapter is created.
        adapter = new BaseRecyclerAdapter<VipEquityItem, EntranceViewHolder>() {
            @NonNull
            @Override
            public EntranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                AppItemVipEquityEntranceViewBinding inflate = AppItemVipEquityEntranceViewBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new EntranceViewHolder(inflate);
            }

            @Override
            public void onBindViewHolder(@NonNull EntranceViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AppItemVipEquityEntranceViewBinding binding = holder.binding;
                VipEquityItem info = getItem(position);
                if (info == null) return;
                // 选中状态背景
                if (allowClick) {
                    if (info.isSelected()) {
                        binding.rlTag.setBackgroundResource(R.drawable.app_selector_vip_equity_entrance);
                    } else {
                        binding.rlTag.setBackground(null);
                    }
                }
                // 标题
                binding.tvTitle.setText(info.getName());
                binding.tvTitle.setTextColor(titleColor);
                // 标签
                if (!TextUtils.isEmpty(info.getTips())) {
                    binding.layoutTag.setVisibility(VISIBLE);
                    binding.tvTag.setText(info.getTips());
                } else {
                    binding.layoutTag.setVisibility(GONE);
                }
                // 加载图片
                Glide.with(BaseApplication.getAppContext())
                        .load(info.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(binding.ivImg);
            }
        };
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    public void onItemClick(int position, VipEquityItem item) {
        if (item == null) return;
        if (clickCallback != null) clickCallback.onItemClick(item);
        if (!allowClick) return;
        List<VipEquityItem> items = adapter.getItems();
        for (VipEquityItem equityItem : items) {
            equityItem.setSelected(false);
        }
        item.setSelected(true);
        adapter.notifyDataSetChanged();
    }

    public interface ItemClickCallback {
        void onItemClick(VipEquityItem equityItem);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new LinearDivider(0, AppUtils.dpToPx(0.0F), ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    /**
     * Holds the item binding so onBindViewHolder can reach the cell's views directly.
     */
    public static class EntranceViewHolder extends RecyclerView.ViewHolder {

        public AppItemVipEquityEntranceViewBinding binding;

        public EntranceViewHolder(@NonNull AppItemVipEquityEntranceViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
