/*
 * Horizontal strip of medal icons built by overriding ItemCollectionView. createAdapter builds the
 * adapter and keeps it in medalAdapter, and createLayoutManager supplies a horizontal
 * LinearLayoutManager. Clicks that reach onItemClick are passed on to the listener set through
 * setMedalItemClickListener. During binding, the first item shows a top decoration, and the last
 * item shows an end decoration and hides its icon overlay.
 */
package com.brivivia.android.ui2.medal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemMedalDetailBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 勋章详情勋章横向View
 */
public class MedalDetailHView extends ItemCollectionView<MedalInfo, MedalDetailHView.ViewHolder> {

    /**
     * Assigned only inside createAdapter, so it stays null until that method has run.
     */
    public BaseRecyclerAdapter<MedalInfo, ViewHolder> medalAdapter;
    /**
     * May be null, in which case item clicks are ignored.
     */
    public OnMedalClickListener itemClickListener;

    public MedalDetailHView(Context context) {
        super(context);
    }

    public MedalDetailHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MedalDetailHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<MedalInfo, ViewHolder> createAdapter() {
        medalAdapter = new BaseRecyclerAdapter<MedalInfo, ViewHolder>() {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                // The base adapter's binding runs first; the lines below only adjust the
                // decorations for each position and load the icon.
                super.onBindViewHolder(holder, position);
                MedalInfo item = getItem(position);
                // Example with 3 items: position 0 shows topView, positions 0 and 1 keep the
                // overlay, and position 2 hides the overlay and shows endView. With a single item,
                // position 0 is both first and last, so it shows both topView and endView and has
                // no overlay.
                holder.binding.topView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                holder.binding.iconOverlay.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                holder.binding.endView.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
                if (item != null) {
                    // DiskCacheStrategy.DATA caches the fetched source data. The placeholder is
                    // shown until the image loads. An override of Integer.MIN_VALUE, which is
                    // Glide's original-size marker, loads the image at its own size rather than
                    // the view's size.
                    Glide.with(holder.binding.icon.getContext()).load(item.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon).override(Integer.MIN_VALUE, Integer.MIN_VALUE).into(holder.binding.icon);
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToParent is false because the RecyclerView attaches the item view itself.
                return new ViewHolder(AppItemMedalDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        };
        return medalAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // When this strip is nested inside another RecyclerView, the first 3 items are prefetched.
        layoutManager.setInitialPrefetchItemCount(3);
        return layoutManager;
    }

    /**
     * The position and item arrive from the base class; without a listener they are dropped.
     */
    @Override
    public void onItemClick(int position, MedalInfo medalInfo) {
        if (itemClickListener != null) {
            itemClickListener.onMedalClick(position, medalInfo);
        }
    }

    public BaseRecyclerAdapter<MedalInfo, ViewHolder> getMedalAdapter() {
        return medalAdapter;
    }

    public void setMedalItemClickListener(OnMedalClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the binding so the adapter can reach the item's views without looking them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemMedalDetailBinding binding;

        public ViewHolder(AppItemMedalDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnMedalClickListener {
        void onMedalClick(int position, MedalInfo medalInfo);
    }
}
