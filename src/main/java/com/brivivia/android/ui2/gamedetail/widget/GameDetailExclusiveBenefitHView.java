/*
 * Shows a horizontal strip of exclusive-benefit items, each with a title, a description rendered
 * from HTML and an image loaded through Glide. When a description or image is empty, the bind
 * explicitly clears that view, so a recycled holder never keeps the previous item's content.
 * Clicking an item has no effect.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ThisApplication;
import com.brivivia.android.databinding.AppItemGameDetailExclusiveBenefitBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ExclusiveBenefitsInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GameDetailExclusiveBenefitHView extends ItemCollectionView<ExclusiveBenefitsInfo, GameDetailExclusiveBenefitHView.ExclusiveBenefitViewHolder> {

    public GameDetailExclusiveBenefitHView(@NonNull Context context) {
        super(context);
    }

    public GameDetailExclusiveBenefitHView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDetailExclusiveBenefitHView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The horizontal orientation lays the benefit items out side by side in a single scrolling
        // row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ExclusiveBenefitsInfo, ExclusiveBenefitViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull ExclusiveBenefitViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AppItemGameDetailExclusiveBenefitBinding binding = holder.binding;
                ExclusiveBenefitsInfo exclusiveBenefitsInfo = getItem(position);
                binding.tvTitle.setText(exclusiveBenefitsInfo.getTitle());
                // The description is parsed as HTML markup, so for example "<b>VIP</b>" is shown
                // as bold VIP. A null or empty description skips parsing and clears the text
                // instead.
                if (!TextUtils.isEmpty(exclusiveBenefitsInfo.getDesc())) {
                    binding.tvDesc.setText(Html.fromHtml(exclusiveBenefitsInfo.getDesc()));
                } else {
                    // Clearing is needed because recycled holders would otherwise keep the
                    // previous item's description.
                    binding.tvDesc.setText(null);
                }
                if (!TextUtils.isEmpty(exclusiveBenefitsInfo.getImg())) {
                    // DiskCacheStrategy.DATA stores the downloaded source data on disk rather than
                    // the transformed result, so later loads of the same URL skip the network.
                    Glide.with(ThisApplication.getInstance()).load(exclusiveBenefitsInfo.getImg())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(binding.ivImg);
                } else {
                    // Clearing cancels any pending load for this ImageView and releases its image,
                    // so a recycled holder does not show an earlier item's picture.
                    Glide.with(ThisApplication.getInstance()).clear(binding.ivImg);
                }
            }

            @NonNull
            @Override
            public ExclusiveBenefitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                AppItemGameDetailExclusiveBenefitBinding binding = AppItemGameDetailExclusiveBenefitBinding.inflate(inflater, parent, false);
                return new ExclusiveBenefitViewHolder(binding);
            }
        };
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    /**
     * Empty on purpose in effect: benefit items react to no clicks.
     */
    @Override
    public void onItemClick(int position, @Nullable ExclusiveBenefitsInfo exclusiveBenefitsInfo) {
    }

    /**
     * Holds the generated binding so that onBindViewHolder can reach the title, description and
     * image views without lookups.
     */
    public static class ExclusiveBenefitViewHolder extends RecyclerView.ViewHolder {
        public AppItemGameDetailExclusiveBenefitBinding binding;

        public ExclusiveBenefitViewHolder(AppItemGameDetailExclusiveBenefitBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
