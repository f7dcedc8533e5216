/*
 * Binds AppInfo items into a ranked RecyclerView list of games built from
 * AppItemNewgameCommonGameListBinding rows. onCreateViewHolder inflates the binding.
 * onBindViewHolder fills the name, icon, suffix tag, class label, discount and rebate tags from
 * the item, then calls bindRankBadge to mark the row's place from its adapter position. The rank
 * follows list order alone, so the badges change only when rows are bound again. The adapter keeps
 * no state of its own.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemNewgameCommonGameListBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui2.home.adapter.BaseScrollTextAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

public class NewUiGameOnewWeekListAdapter extends BaseScrollTextAdapter<AppInfo, NewUiGameOnewWeekListAdapter.AppViewHolder> {

    public NewUiGameOnewWeekListAdapter(RecyclerView rv) {
        super(rv);
    }

    @Override
    public void onBindViewHolder(@NonNull NewUiGameOnewWeekListAdapter.AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null item leaves the holder untouched, rank badge included, so a reused holder keeps
        // what its last item showed.
        AppInfo currentInfo = getItem(position);
        if (currentInfo != null) {
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(currentInfo.getAppName());
            // The application context keeps the load off the screen's lifecycle. DATA caches the
            // source data on disk, and the default icon shows while loading.
            Glide.with(BaseApplication.getAppContext()).load(currentInfo.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon).into(holder.binding.ivAppIcon);
            bindTips(holder, currentInfo);
            bindClassName(holder, currentInfo);
            TextViewHelper.setDiscountText(holder.binding.tvDiscount, currentInfo.getDiscount(), currentInfo.getFreeverTagStr());
            holder.binding.tagsLayout.setNeedDealTouchEvent(false);
            holder.binding.tagsLayout.setTagsDefault(currentInfo.getRebateTag());
            // The rank comes from the adapter position, not from any field of AppInfo.
            bindRankBadge(holder, currentInfo, position);
        }
    }

    @Override
    @NonNull
    public NewUiGameOnewWeekListAdapter.AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewUiGameOnewWeekListAdapter.AppViewHolder(AppItemNewgameCommonGameListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        private AppItemNewgameCommonGameListBinding binding;

        public AppViewHolder(@NonNull AppItemNewgameCommonGameListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getNameView() {
            // Overrides the base holder's accessor with this layout's name view, which
            // onBindViewHolder also uses to stop the marquee and set the text.
            return this.binding.tvGameName;
        }

    }


    /**
     * A null or empty class name hides the label with GONE, but the text is written either way.
     */
    private static void bindClassName(@NonNull NewUiGameOnewWeekListAdapter.AppViewHolder holder, AppInfo appInfo) {
        // The text is set even when the label is hidden.
        holder.binding.tvClass.setVisibility(TextUtils.isEmpty(appInfo.getMargeName()) ? View.GONE : View.VISIBLE);
      holder.binding.tvClass.setText(appInfo.getMargeName());
    }

    /**
     * Sets visibility in both branches, so a reused holder never shows the previous item's suffix.
     */
    private static void bindTips(@NonNull NewUiGameOnewWeekListAdapter.AppViewHolder holder, AppInfo appInfo) {
        if (!TextUtils.isEmpty(appInfo.getGameSuffixLabel())) {
            holder.binding.tvSuffixTag.setVisibility(View.VISIBLE);
           holder.binding.tvSuffixTag.setText(appInfo.getGameSuffixLabel());
        }else {
            holder.binding.tvSuffixTag.setVisibility(View.GONE);
        }
    }

    // The first three places show a medal image, later places show their number
    private void bindRankBadge(NewUiGameOnewWeekListAdapter.AppViewHolder holder, AppInfo appInfo, int position) {
        // Made visible first because the null-item path below may have set it GONE on an earlier
        // bind of this holder.
        holder.binding.layoutAppRankLeft.setVisibility(View.VISIBLE);
        // Positions are zero-based, so position 3 shows "4" and position 9 shows "10". The image
        // stays INVISIBLE so the number keeps the badge's place.
        if (position > 2) {
            holder.binding.ivAppRankLeft.setVisibility(View.INVISIBLE);
            holder.binding.tvAppRankLeft.setVisibility(View.VISIBLE);
            holder.binding.tvAppRankLeft.setText("" + (position + 1));
            return;
        }
        // Reached only for positions 0 to 2. A null item hides the whole badge area.
        if (appInfo == null) {
            holder.binding.layoutAppRankLeft.setVisibility(View.GONE);
            return;
        }
        // Switches to the image form and hides the number, which a reused holder may still be
        // showing.
        holder.binding.ivAppRankLeft.setVisibility(View.VISIBLE);
        holder.binding.tvAppRankLeft.setVisibility(View.GONE);
        if (position == 0) {
            holder.binding.ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_one);
        } else if (position == 1) {
            holder.binding.ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_two);
        } else if (position == 2) {
            holder.binding.ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_three);
        } else {
            holder.binding.ivAppRankLeft.setVisibility(View.INVISIBLE);
        }
    }
}
