/*
 * Shows a user's medals as a horizontal strip of square icons and opens a medal's detail screen
 * when one is tapped. The constructor reads the divider width from XML before init runs, so the
 * transparent spacing between icons uses that value. init builds the layout manager, divider and
 * adapter, but the adapter is only attached to the list when setDatas is called. Taps reach
 * onItemClick through the adapter's click listener and do nothing until setUserId has supplied a
 * non-empty id.
 */
package com.brivivia.android.ui.widget.container;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemPersonalMedalBinding;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.AppUtils;

import java.util.List;

public class PersonalMedalHView extends RecyclerView implements BaseRecyclerAdapter.OnItemClickListener<MedalInfo> {

    private BaseRecyclerAdapter<MedalInfo, MedalViewHolder> adapter;
    private int dividerWidth = 12;
    private String pageSource = "";
    private String userId;

    public PersonalMedalHView(Context context) {
        this(context, null);
    }

    public PersonalMedalHView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("Recycle")
    public PersonalMedalHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes come from the PersonalMedalHView styleable, with defStyleAttr as the default
        // style, so index 0 below is the first attribute of that styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PersonalMedalHView, defStyleAttr, 0);
        if (ta != null) {
            // The width is kept in dp and converted to pixels only when the divider is built. A
            // missing attribute keeps 12, and it must be read before init or the divider would
            // always use 12.
            dividerWidth = ta.getInt(0, 12);
            ta.recycle();
        }
        init();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        // This only redraws while the adapter is attached, which first happens in setDatas.
        adapter.notifyDataSetChanged();
    }

    public void setDatas(List<MedalInfo> datas) {
        // Detaching and reattaching the same adapter clears the current item views, so every item
        // is laid out and bound afresh from the new list.
        setAdapter(null);
        setAdapter(adapter);
        adapter.setItems(datas);
    }

    /**
     * The layout manager and decoration are set up here, while the adapter is created and given
     * this view as its click listener but is left unattached.
     */
    public final void init() {
        setNestedScrollingEnabled(false);
        setLayoutManager(createLayoutManager());
        addItemDecoration(getItemDecoration());
        adapter = createAdapter();
        adapter.setItemClickListener(this);
    }

    private ItemDecoration getItemDecoration() {
        // With the default of 12, the gap between neighbouring badges is 12 dp in pixels, drawn in
        // a transparent colour so it works as plain spacing.
        return new LinearDivider(RecyclerView.HORIZONTAL, AppUtils.dpToPx(dividerWidth),
                ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    public final BaseRecyclerAdapter<MedalInfo, MedalViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<MedalInfo, MedalViewHolder>() {
            @Override
            @NonNull
            public MedalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MedalViewHolder(AppItemPersonalMedalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull final MedalViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                MedalInfo medalInfo = getItem(position);
                // A null item leaves the holder showing whatever it was last bound to.
                if (medalInfo != null) {
                    // Badges are square: width follows the list height
                    ViewGroup.LayoutParams layoutParams = holder.binding.ivMedal.getLayoutParams();
                    // For example, a list 64 px tall gives a 64 px wide icon. Before the first
                    // layout the height is still 0.
                    layoutParams.width = PersonalMedalHView.this.getHeight();
                    holder.binding.ivMedal.setLayoutParams(layoutParams);
                    // DiskCacheStrategy.DATA caches the downloaded source data, and the
                    // placeholder shows until the icon loads.
                    Glide.with(holder.binding.ivMedal.getContext())
                            .load(medalInfo.getIcon())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(holder.binding.ivMedal);

                    // Apply again once laid out, when the height is known
                    holder.binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.LayoutParams layoutParams = holder.binding.ivMedal.getLayoutParams();
                            layoutParams.width = PersonalMedalHView.this.getHeight();
                            holder.binding.ivMedal.setLayoutParams(layoutParams);
                        }
                    });
                }
            }
        };
    }

    public final RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        linearManager.setOrientation(RecyclerView.HORIZONTAL);
        // The prefetch count only applies when this list is nested inside another RecyclerView,
        // where it prepares three items ahead.
        linearManager.setInitialPrefetchItemCount(3);
        return linearManager;
    }

    public String getPageSource() {
        return pageSource;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public void onItemClick(int position, MedalInfo item) {
        // Both the user id and the tapped medal are passed on, so a null or empty id silently
        // ignores clicks.
        if (!TextUtils.isEmpty(userId)) {
            ActivityNavigator.openMedalDetail(userId, item);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class MedalViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is public so the adapter can resize ivMedal and post work on the root view.
         */
        public AppItemPersonalMedalBinding binding;

        public MedalViewHolder(AppItemPersonalMedalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
