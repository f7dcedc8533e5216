/*
 * Shows app or game search results as a vertical card list built on BaseScrollTextAdapter, binding
 * each AppInfo through generated view binding. onBindViewHolder sets the title, icon, suffix tag,
 * class and discount text. It then picks padding and a background drawable from the row's
 * position, so consecutive rows join into one rounded card. Subclasses decide through
 * getActionText and showActionButton whether an action button appears and what it says. Button
 * clicks go to an OnAppClickListener, which may be absent.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemCommonAppSearchBinding;
import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;

import app.common.AppUtils;
import app.common.TextViewHelper;

/**
 * 通用的游戏搜索列表
 */
public abstract class CommonAppSearchAdapter extends BaseScrollTextAdapter<AppInfo, CommonAppSearchAdapter.ViewHolder> {
    public boolean showIcon = false;
    public OnAppClickListener listener;
    /**
     * These are converted from dp to pixels once, at construction. Being public, they can be
     * changed before rows bind.
     */
    public int horizontalPadding = AppUtils.dpToPx(12);
    public int topPadding = AppUtils.dpToPx(20);
    public int bottomPadding = AppUtils.dpToPx(10);

    /**
     * This constructor leaves the listener null, so button clicks do nothing until setListener is
     * called.
     */
    public CommonAppSearchAdapter(boolean showIcon, RecyclerView recyclerView) {
        super(recyclerView);
        this.showIcon = showIcon;
        this.listener = null;
    }

    /**
     * This is called on every bind, and only when showActionButton returns true.
     */
    public abstract String getActionText();

    public abstract boolean showActionButton();

    public CommonAppSearchAdapter(boolean showIcon, RecyclerView recyclerView, OnAppClickListener listener) {
        super(recyclerView);
        this.showIcon = showIcon;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent without attaching, so the root's layout_ attributes from XML are applied.
        return new ViewHolder(AppItemCommonAppSearchBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        final AppInfo appInfo = getItem(position);
        // A null item returns early and leaves the holder showing whatever it held before.
        if (appInfo == null) {
            return;
        }
        // 游戏标题
        ViewHolder.getBinding(viewHolder).tvTitle.stopMarquee();
        ViewHolder.getBinding(viewHolder).tvTitle.setText(appInfo.getAppName());

        // 游戏图标
        Glide.with(BaseApplication.getAppContext())
                .load(appInfo.getIcon())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(ViewHolder.getBinding(viewHolder).ivIcon);

        bindSuffixTag(viewHolder, appInfo);

        // 分类
        bindClass(viewHolder, appInfo);

        TextViewHelper.setDiscountText(ViewHolder.getBinding(viewHolder).tvDiscount, appInfo.getDiscount(), appInfo.getFreeverTagStr());

        // Take 3 rows as an example. Row 0 gets the first-item background with 20dp top and 0
        // bottom, row 1 gets the middle background with 10dp top and 0 bottom, and row 2 gets the
        // last background with 10dp top and bottom. A single row gets the fully rounded background
        // with 20dp top and 10dp bottom.
        if (position == 0) {
            if (getItemCount() == 1) {
                ViewHolder.getBinding(viewHolder).itemLayout.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding);
                ViewHolder.getBinding(viewHolder).itemLayout.setBackgroundResource(R.drawable.app_bg_cloud_game_first_round_item);
            } else {
                ViewHolder.getBinding(viewHolder).itemLayout.setPadding(horizontalPadding, topPadding, horizontalPadding, 0);
                ViewHolder.getBinding(viewHolder).itemLayout.setBackgroundResource(R.drawable.app_bg_cloud_game_first_item);
            }
        } else if (position == getItemCount() - 1) {
            ViewHolder.getBinding(viewHolder).itemLayout.setPadding(horizontalPadding, bottomPadding, horizontalPadding, bottomPadding);
            ViewHolder.getBinding(viewHolder).itemLayout.setBackgroundResource(R.drawable.app_bg_cloud_game_last_item);
        } else {
            ViewHolder.getBinding(viewHolder).itemLayout.setPadding(horizontalPadding, bottomPadding, horizontalPadding, 0);
            ViewHolder.getBinding(viewHolder).itemLayout.setBackgroundResource(R.drawable.app_bg_cloud_game_mid_item);
        }

        if (showActionButton()) {
            ViewHolder.getBinding(viewHolder).btnAction.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(viewHolder).btnAction.setText(getActionText());
        } else {
            ViewHolder.getBinding(viewHolder).btnAction.setVisibility(View.GONE);
        }

        // The listener is set even when the button is hidden. The lambda captures this bind's
        // appInfo, so a recycled holder reports its current item.
        ViewHolder.getBinding(viewHolder).btnAction.setOnClickListener(v -> notifyItemClick(appInfo, v));
    }

    private void notifyItemClick(AppInfo appInfo, View v) {
        // Without a listener the click is silently dropped.
        if (listener != null) {
            this.listener.onAppClick(appInfo);
        }
    }

    /**
     * Being static and taking the holder explicitly, these helpers need no adapter instance. The
     * class is hidden when the name is null or empty.
     */
    public static void bindClass(@NonNull ViewHolder viewHolder, AppInfo appInfo) {
        ViewHolder.getBinding(viewHolder).tvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        ViewHolder.getBinding(viewHolder).tvClass.setText(appInfo.getMargeName());
    }

    /**
     * 绑定游戏后缀标签
     */
    public static void bindSuffixTag(@NonNull ViewHolder viewHolder, AppInfo appInfo) {
        // The tag is hidden when the label is null or empty, so recycled rows never show a stale
        // tag.
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            ViewHolder.getBinding(viewHolder).tvSuffixTag.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(viewHolder).tvSuffixTag.setText(appInfo.getGameSuffixLabel());
        } else {
            ViewHolder.getBinding(viewHolder).tvSuffixTag.setVisibility(View.GONE);
        }
    }

    public void setListener(OnAppClickListener listener) {
        this.listener = listener;
    }

    public interface OnAppClickListener {
        void onAppClick(AppInfo appInfo);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AppItemCommonAppSearchBinding binding;

        public ViewHolder(AppItemCommonAppSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * This returns the holder's public binding field unchanged.
         */
        public static AppItemCommonAppSearchBinding getBinding(ViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }
}
