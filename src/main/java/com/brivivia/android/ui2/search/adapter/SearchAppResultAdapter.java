/*
 * Binds search result rows: onCreateViewHolder inflates a row and gives its holder the page
 * source, and bindData fills the name, icon, suffix label, class text, score, discount and tags
 * from an AppInfo. The row root keeps that item as its tag, so a click opens the detail screen for
 * it.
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
import com.brivivia.android.databinding.AppItemSearchResultBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;

import app.common.TextViewHelper;

public class SearchAppResultAdapter extends BaseRecyclerAdapter<AppInfo, SearchAppResultAdapter.AppViewHolder> {

    public SearchAppResultAdapter(String pageName, String pageSource) {
        setPageName(pageName);
        setPageSource(pageSource);
    }


    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public final String pageSource;
        public AppItemSearchResultBinding binding;

        public AppViewHolder(@NonNull AppItemSearchResultBinding binding, String pageSource) {
            super(binding.getRoot());
            this.binding = binding;
            this.pageSource = pageSource;
        }

        /**
         * The view is the row root, whose tag bindData set to the bound AppInfo; that item's id
         * and name go to the detail screen together with this holder's page source.
         */
        private void onItemClick(View view) {
            AppInfo item = (AppInfo) view.getTag();
            ActivityNavigator.openGameDetailWithTitle(item.getAppId(), item.getAppName(), pageSource);
        }

        public void bindData(AppInfo item) {
            if (item == null) {
                return;
            }
            binding.gameNameText.setText(item.getAppName());
            com.bumptech.glide.Glide.with(BaseApplication.getAppContext()).load(item.getIcon())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(binding.appIcon);
            // Both branches set the visibility because holders are recycled; if an item has an
            // empty label, the row would otherwise still show the previous item's suffix tag.
            if (!TextUtils.isEmpty(item.getGameSuffixLabel())) {
                binding.suffixTagText.setVisibility(View.VISIBLE);
                binding.suffixTagText.setText(item.getGameSuffixLabel());
            } else {
                binding.suffixTagText.setVisibility(View.GONE);
            }
            // Hidden when getMargeName() is empty or null, but the text is still set, so a reused
            // view never shows stale class text.
            binding.classText.setVisibility(TextUtils.isEmpty(item.getMargeName()) ? View.GONE : View.VISIBLE);
            binding.classText.setText(item.getMargeName());

            // Score, discount and activity tags are handled by shared helpers, which take the
            // whole item or selected fields of it.
            TextViewHelper.bindScoreWithSuffix(binding.scoreLayout, binding.scoreText, item);

            //折扣
            TextViewHelper.setDiscountText(binding.discountText, item.getDiscount(), item.getFreeverTagStr());
            //活动
            binding.tagsLayout.setTagsDefault(item.getRebateTag());
            // Must happen on every bind, since onItemClick reads the item from this tag and not
            // from the position.
            binding.getRoot().setTag(item);
            binding.getRoot().setOnClickListener(v -> {
                onItemClick(v);
            });
        }

    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bindData(getItem(position));
    }

    @Override
    @NonNull
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppItemSearchResultBinding viewBinding =
                AppItemSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        // Each holder keeps the full page source read at creation time.
        return new AppViewHolder(viewBinding, getFullPageSource());
    }


}
