/*
 * Shows a ranked list of hot apps on the search screen, where each row gets its rank, name, icon
 * and a category line. Tapping a row opens the game detail page for the app stored as that row's
 * tag. The adapter creates holders using the full page source from the base adapter. Each bind
 * goes through the holder's bindData, which fills the row and calls the static helpers to build
 * the category text.
 */
package com.brivivia.android.ui2.search.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemSearchHotBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;

public class SearchAppHotAdapter extends BaseRecyclerAdapter<AppInfo, SearchAppHotAdapter.AppViewHolder> {

    /**
     * The page name and source are stored on the base adapter first, because onCreateViewHolder
     * later reads getFullPageSource and hands it to every holder.
     */
    public SearchAppHotAdapter(String pageName, String pageSource) {
        setPageName(pageName);
        setPageSource(pageSource);
    }


    public static class AppViewHolder extends RecyclerView.ViewHolder {

        /**
         * Captured once when the holder is created and passed as the navigation source on every
         * click from this row.
         */
        public final String pageSource;
        public AppItemSearchHotBinding binding;

        public AppViewHolder(@NonNull AppItemSearchHotBinding binding, String pageSource) {
            super(binding.getRoot());
            this.binding = binding;
            this.pageSource = pageSource;
        }

        /**
         * Reads the AppInfo that bindData stored as the root view's tag, so a reused row always
         * opens the item it was last bound to.
         */
        private void onItemClick(View view) {
            AppInfo item = (AppInfo) view.getTag();
            ActivityNavigator.openGameDetailWithTitle(item.getAppId(), item.getAppName(), pageSource);
        }

        public void bindData(AppInfo item, int position) {
            if (item == null) {
                return;
            }
            // The first three positions show a rank drawable with empty text. From position 3 on,
            // the text is position + 1, so position 3 shows "4". Its background is cleared so a
            // recycled top-three row drops its old drawable.
            if (position == 0) {
                binding.rankNumber.setText("");
                binding.rankNumber.setBackgroundResource(R.drawable.app_ic_app_search_history_hot_list_one);
            } else if (position == 1) {
                binding.rankNumber.setText("");
                binding.rankNumber.setBackgroundResource(R.drawable.app_ic_app_search_history_hot_list_two);
            } else if (position == 2) {
                binding.rankNumber.setText("");
                binding.rankNumber.setBackgroundResource(R.drawable.app_ic_app_search_history_hot_list_three);
            } else {
                binding.rankNumber.setText(String.valueOf(position + 1));
                binding.rankNumber.setBackground(null);
            }
            binding.gameName.setText(item.getAppName());
            com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(item.getIcon())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(binding.icon);
            // Hidden on every bind because recycled rows keep whatever visibility they had before.
            binding.suffixTag.setVisibility(View.GONE);
            bindInfo(binding, item);
            binding.getRoot().setTag(item);
            binding.getRoot().setOnClickListener(v -> {
                onItemClick(v);
            });
        }

    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The rank comes from the adapter position rather than from the item, so any change in
        // list order renumbers the rows.
        holder.bindData(getItem(position), position);
    }

    @Override
    @NonNull
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemSearchHotBinding viewBinding =
                AppItemSearchHotBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        return new AppViewHolder(viewBinding, getFullPageSource());
    }

    public static void bindInfo(AppItemSearchHotBinding binding, AppInfo item) {
        bindInfoText(binding, item);
    }

    /**
     * 绑定游戏分类与特色分类文本
     *
     * @param binding itemBinding
     * @param itemBean 应用数据
     */
    public static void bindInfoText(@NonNull AppItemSearchHotBinding binding, AppInfo itemBean) {

        // Joins category and trait with a spaced bar when both exist, so "RPG" and "Online" become
        // "RPG  |  Online". When only one exists it appears alone. When neither exists the text is
        // empty and the view is hidden.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(itemBean.getClassName())) {
            sb.append(itemBean.getClassName());
        }
        if (!TextUtils.isEmpty(itemBean.getTraitClassName())) {
            if (sb.length() > 0) {
                sb.append("  |  ");
            }
            sb.append(itemBean.getTraitClassName());
        }
        String classAndTrait = sb.toString();
        binding.className.setVisibility(TextUtils.isEmpty(classAndTrait) ? View.GONE : View.VISIBLE);
        binding.className.setText(classAndTrait);

    }


}
