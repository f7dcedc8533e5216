/*
 * Shows recommendation sections as a horizontal, snapping row of cards, each holding its own
 * vertical list of apps. createLayoutManager builds a horizontal linear manager with its scroll
 * speed applied, and init attaches a StartSnapHelper after the base setup has run. For each
 * RecommendSection, onBindViewHolder sets the title, tints the title and card border from the
 * section color, and loads the header image with Glide. It then gives the card's inner gameList a
 * fresh SearchAppHotAdapter filled with the section's recommendList.
 */
package com.brivivia.android.ui2.search.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recommend.RecommendSection;

import com.brivivia.android.common.helper.StartSnapHelper;
import com.brivivia.android.databinding.AppItemSearchHotGameRecBinding;
import com.brivivia.android.ui2.search.adapter.SearchAppHotAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.ScrollSpeedLinearLayoutManger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AppSearchHotGameRecHView extends ItemCollectionView<RecommendSection, AppSearchHotGameRecHView.GameViewHolder> {

    @Override
    public LayoutManager createLayoutManager() {
        ScrollSpeedLinearLayoutManger manager = new ScrollSpeedLinearLayoutManger(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.applyScrollSpeed();
        return manager;
    }

    /**
     * Taps on a whole section card do nothing here.
     */
    @Override
    public void onItemClick(int position, RecommendSection data) {

    }

    @Override
    public void init() {
        super.init();
        // Attached after super.init() so the helper binds to this RecyclerView; a new helper is
        // made on every init call.
        StartSnapHelper snapHelper = new StartSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public AppSearchHotGameRecHView(@NonNull Context context) {
        super(context);
    }

    public AppSearchHotGameRecHView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppSearchHotGameRecHView(@NonNull Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<RecommendSection, GameViewHolder>() {
            @NonNull
            @Override
            public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                     int viewType) {
                return new GameViewHolder(AppItemSearchHotGameRecBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent,
                                false));
            }

            @Override
            public void onBindViewHolder(@NonNull GameViewHolder holder,
                                         int position) {
                super.onBindViewHolder(holder, position);
                AppItemSearchHotGameRecBinding binding = holder.binding;

                MarginLayoutParams layoutParams = (MarginLayoutParams) binding.container
                        .getLayoutParams();
                // Holders are recycled, so the margin is set on every bind. With 5 sections,
                // position 4 gets 16 dp on the right, and the else branch clears it again if that
                // holder is reused for position 0.
                if (position == getItemCount() - 1) {
                    // 最后一项设置右边距
                    layoutParams.rightMargin = DeviceInfoUtils.dpToPx(16.0F);
                } else {
                    layoutParams.rightMargin = 0;
                }
                RecommendSection data = getItem(position);
                // The title is set outside the try, so it still shows when color parsing or image
                // loading fails.
                binding.title.setText(data.getTitle());
                try {
                    if (!TextUtils.isEmpty(data.getColor())) {
                        binding.title.setDefaultColor(Color.parseColor(data.getColor()));
                        // Turns a #RRGGBB color into #AARRGGBB with alpha 0x26 (38 of 255, about
                        // 15%), so #FF5500 becomes #26FF5500. An 8-digit input yields 10 hex
                        // digits, which Color.parseColor rejects, landing in the catch.
                        String strokeColor = "#26" + data.getColor().substring(1);
                        // The cast needs the container background to be a GradientDrawable; any
                        // other drawable throws and is caught below.
                        GradientDrawable containerDrawable = (GradientDrawable) binding.container
                                .getBackground();
                        containerDrawable.setStroke(1, Color.parseColor(strokeColor));
                    }
                    // Shares the try with the color steps, so a bad color skips the image load for
                    // that section.
                    if (!TextUtils.isEmpty(data.getImage())) {
                        Glide.with(BaseApplication.getAppContext())
                                .load(data.getImage())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(binding.topBg);
                    }
                } catch (Exception e) {
                    // Failures are only printed. When the color is empty or fails, the title color
                    // and border keep whatever the recycled holder last had.
                    e.printStackTrace();
                }

                // A new adapter is built on every bind, carrying the section title and the page
                // source from getFullPageSource.
                BaseRecyclerAdapter<AppInfo, SearchAppHotAdapter.AppViewHolder> itemAdapter = new SearchAppHotAdapter(data.getTitle(), getFullPageSource());

                binding.gameList.setHasFixedSize(true);
                // Nested scrolling is off, so the inner vertical list does not take part in nested
                // scroll handling.
                binding.gameList.setNestedScrollingEnabled(false);
                binding.gameList.setLayoutManager(new LinearLayoutManager(AppSearchHotGameRecHView.this.getContext()));
                binding.gameList.setAdapter(itemAdapter);
                // Items are handed over after the adapter is attached to gameList.
                itemAdapter.setItems(data.getRecommendList());
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {

        public AppItemSearchHotGameRecBinding binding;

        public GameViewHolder(@NonNull AppItemSearchHotGameRecBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }
    }
}
