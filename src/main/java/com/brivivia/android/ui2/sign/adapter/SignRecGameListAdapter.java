/*
 * Binds AppInfo items into rows of a recommended-game list. onCreateViewHolder inflates one view
 * binding per row and wraps it in AppViewHolder. onBindViewHolder then fills the row's name, icon,
 * suffix tag, subtitle, discount text and rebate tags from the item at that position. The two
 * static helpers switch optional labels between GONE and VISIBLE by whether their text is empty,
 * so a recycled row does not keep a label from its earlier item.
 */
package com.brivivia.android.ui2.sign.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemSignRecGameListBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

public class SignRecGameListAdapter extends BaseRecyclerAdapter<AppInfo, SignRecGameListAdapter.AppViewHolder> {
    
    /**
     * Shows the subtitle only when the merged name is non-empty, but setText runs in both cases.
     */
    public static void bindSubtitle(@NonNull AppViewHolder holder, AppInfo appInfo) {
        AppViewHolder.getBinding(holder).tvClass.setVisibility(
                TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        AppViewHolder.getBinding(holder).tvClass.setText(appInfo.getMargeName());
    }

    public static void bindTag(@NonNull AppViewHolder holder, AppInfo appInfo) {
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            AppViewHolder.getBinding(holder).tvSuffixTag.setVisibility(View.VISIBLE);
            AppViewHolder.getBinding(holder).tvSuffixTag.setText(appInfo.getGameSuffixLabel());
        } else {
            AppViewHolder.getBinding(holder).tvSuffixTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo appInfo = getItem(position);
        // A position with no item stops after the base binding, so its views keep whatever the
        // recycled holder last showed.
        if (appInfo == null) {
            return;
        }
        AppViewHolder.getBinding(holder).tvGameName.stopMarquee();
        AppViewHolder.getBinding(holder).tvGameName.setText(appInfo.getAppName());
        // Loads through the application context, caches the fetched source data on disk, and shows
        // the default icon until the image arrives.
        Glide.with(BaseApplication.getAppContext()).load(appInfo.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon)
                .into(AppViewHolder.getBinding(holder).ivAppIcon);
        bindTag(holder, appInfo);
        bindSubtitle(holder, appInfo);
        TextViewHelper.setDiscountText(AppViewHolder.getBinding(holder).tvDiscount, appInfo.getDiscount(), appInfo.getFreeverTagStr());
        AppViewHolder.getBinding(holder).tagsLayout.setTagsDefault(appInfo.getRebateTag());
        // Hides the divider only on the last row; for example, with 5 items, position 4 gets GONE
        // and positions 0 to 3 show it.
        AppViewHolder.getBinding(holder).viewBottomLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new AppViewHolder(AppItemSignRecGameListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemSignRecGameListBinding binding;

        public AppViewHolder(AppItemSignRecGameListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public static AppItemSignRecGameListBinding getBinding(AppViewHolder holder) {
            return holder.binding;
        }
    }
}
