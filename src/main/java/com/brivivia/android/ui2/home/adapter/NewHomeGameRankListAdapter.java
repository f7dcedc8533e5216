/*
 * Binds ranked app entries into a RecyclerView. Two construction-time flags choose the row layout:
 * whether a cover icon appears, and whether the row shows an intro or a tags layout. Each bind
 * stops the marquee text views, then fills the cover, info line, intro or tags, and rank-info
 * icon, and finally a rank badge whose look depends on the row position. The first three positions
 * get medal images with matching backgrounds, and later positions get a number. Scroll-text
 * behaviour comes from BaseScrollTextAdapter through the four MarqueeTextViews the holder exposes,
 * and every binding method reaches views through the holder's static getBinding accessor.
 */
package com.brivivia.android.ui2.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemNewHomeGameRankListBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NewHomeGameRankListAdapter extends BaseScrollTextAdapter<AppInfo, NewHomeGameRankListAdapter.AppViewHolder> {
    /**
     * true代表显示封面图标,false代表不显示封面图标
     */
    public final boolean showCover;

    /**
     * true代表显示简介而不显示标签,false代表显示标签
     */
    public final boolean compactMode;

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo info = getItem(position);
        // A null item leaves the recycled row as previously bound. Otherwise each marquee is
        // stopped before its text changes.
        if (info != null) {
            // 应用名称
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(info.getAppName());
            // 副标题(简介)
            if (holder.getBadgeView() != null) {
                holder.getBadgeView().stopMarquee();
            }
            // 开服
            if (holder.getServerView() != null) {
                holder.getServerView().stopMarquee();
            }
            // 信息文本
            if (holder.getInfoView() != null) {
                holder.getInfoView().stopMarquee();
            }
            // With showCover off, the cover view is hidden and no image load is started.
            if (showCover) {
                AppViewHolder.getBinding(holder).ivIntroIcon.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getAppContext()).load(info.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(AppViewHolder.getBinding(holder).ivIntroIcon);
            } else {
                AppViewHolder.getBinding(holder).ivIntroIcon.setVisibility(View.GONE);
            }
            bindInfoText(holder, info);
            // Compact mode shows the intro and hides the tags. Otherwise the tags layout is filled
            // from the rebate tag, discount and free-version tag, and the intro is hidden;
            // setNeedDealTouchEvent(false) is called on the layout before the tags are set.
            if (compactMode) {
                AppViewHolder.getBinding(holder).flTagsLayout.setVisibility(View.GONE);
                AppViewHolder.getBinding(holder).layoutIntro.setVisibility(View.VISIBLE);
                bindSubtitle(holder, info);
            } else {
                AppViewHolder.getBinding(holder).flTagsLayout.setVisibility(View.VISIBLE);
                AppViewHolder.getBinding(holder).layoutIntro.setVisibility(View.GONE);
                AppViewHolder.getBinding(holder).tagsLayout.setNeedDealTouchEvent(false);
                AppViewHolder.getBinding(holder).tagsLayout.setTagsWithDiscountAndHead(info.getRebateTag(), info.getDiscount(), info.getFreeverTagStr());
            }
            bindIcon(holder, info);
            // The adapter position serves as the rank, so the badge follows list order rather than
            // any value in the item.
            bindRankBadge(holder, info, position);
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewHomeGameRankListAdapter.AppViewHolder(AppItemNewHomeGameRankListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Joins category, trait category and player count with "  |  " only between non-empty parts,
     * so "RPG", an empty trait and "1200" give "RPG  |  1200人在玩". Unlike the video list, there is
     * no discount part. If every part is empty, the line is hidden.
     */
    public static void bindInfoText(@NonNull NewHomeGameRankListAdapter.AppViewHolder holder, AppInfo info) {
        StringBuilder infoSb = new StringBuilder();
        if (!TextUtils.isEmpty(info.getClassName())) {
            infoSb.append(info.getClassName());
        }
        if (!TextUtils.isEmpty(info.getTraitClassName())) {
            infoSb.append(infoSb.length() > 0 ? "  |  " : "").append(info.getTraitClassName());
        }
        if (!TextUtils.isEmpty(info.getPlayusertotal())) {
            infoSb.append(infoSb.length() > 0 ? "  |  " : "").append(info.getPlayusertotal()).append("人在玩");
        }
        String infoText = infoSb.toString();
        AppViewHolder.getBinding(holder).tvClass.setVisibility(TextUtils.isEmpty(infoText) ? View.GONE : View.VISIBLE);
        AppViewHolder.getBinding(holder).tvClass.setText(infoText);
    }

    /**
     * Hides the free-version tag view for a null item or an empty tag; otherwise shows the tag
     * text.
     */
    public static void bindDescription(@NonNull NewHomeGameRankListAdapter.AppViewHolder holder, AppInfo info) {
        String desc = info == null ? "" : info.getFreeverTagStr();
        if (TextUtils.isEmpty(desc)) {
            AppViewHolder.getBinding(holder).tvFreetag.setVisibility(View.GONE);
        } else {
            AppViewHolder.getBinding(holder).tvFreetag.setVisibility(View.VISIBLE);
            AppViewHolder.getBinding(holder).tvFreetag.setText(desc);
        }
    }

    /**
     * Takes the URL from the item's rank info. A null item, null rank info or empty URL hides the
     * view, and white fills it while loading or on error.
     */
    public static void bindIcon(@NonNull NewHomeGameRankListAdapter.AppViewHolder holder, AppInfo info) {
        String iconUrl = "";
        if (info != null && info.getAppRankInfo() != null) {
            iconUrl = info.getAppRankInfo().getIcon();
        }
        if (!TextUtils.isEmpty(iconUrl)) {
            AppViewHolder.getBinding(holder).ivAppIcon.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getAppContext()).load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.ppx_text_white)
                    .error(R.color.ppx_text_white)
                    .into(AppViewHolder.getBinding(holder).ivAppIcon);
        } else {
            AppViewHolder.getBinding(holder).ivAppIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Requires a non-null info, since getSimpleIntro is called directly. An empty intro hides the
     * view.
     */
    public final void bindSubtitle(AppViewHolder holder, AppInfo info) {
        String subTitle = info.getSimpleIntro();
        if (TextUtils.isEmpty(subTitle)) {
            AppViewHolder.getBinding(holder).tvIntro.setVisibility(View.GONE);
        } else {
            AppViewHolder.getBinding(holder).tvIntro.setVisibility(View.VISIBLE);
            AppViewHolder.getBinding(holder).tvIntro.setText(subTitle);
        }
    }

    /**
     * Positions are zero-based: 0, 1 and 2 get the first, second and third medal image and
     * background. Any later position shows its one-based number on the generic background, so
     * position 3 reads "4".
     */
    public final void bindRankBadge(NewHomeGameRankListAdapter.AppViewHolder holder, AppInfo info, int position) {
        AppViewHolder.getBinding(holder).ivRankIcon.setVisibility(View.VISIBLE);
        // This check comes before the null-item check, so numbered rows are drawn even for a null
        // item. For the top three, a null item only hides the rank icon.
        if (position > 2) {
            AppViewHolder.getBinding(holder).ivAppRankLeft.setVisibility(View.GONE);
            AppViewHolder.getBinding(holder).tvAppRankLeft.setVisibility(View.VISIBLE);
            AppViewHolder.getBinding(holder).tvAppRankLeft.setText(position + 1 + "");
            AppViewHolder.getBinding(holder).rlBackground.setBackgroundResource(R.drawable.app_bg_home_recommend_rank_other);
            return;
        }
        if (info == null) {
            AppViewHolder.getBinding(holder).ivRankIcon.setVisibility(View.GONE);
            return;
        }
        AppViewHolder.getBinding(holder).ivAppRankLeft.setVisibility(View.VISIBLE);
        AppViewHolder.getBinding(holder).tvAppRankLeft.setVisibility(View.GONE);
        if (position == 0) {
            AppViewHolder.getBinding(holder).ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_one);
            AppViewHolder.getBinding(holder).rlBackground.setBackgroundResource(R.drawable.app_bg_home_recommend_rank_one);
        } else if (position == 1) {
            AppViewHolder.getBinding(holder).ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_two);
            AppViewHolder.getBinding(holder).rlBackground.setBackgroundResource(R.drawable.app_bg_home_recommend_rank_two);
        } else if (position == 2) {
            AppViewHolder.getBinding(holder).ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_three);
            AppViewHolder.getBinding(holder).rlBackground.setBackgroundResource(R.drawable.app_bg_home_recommend_rank_three);
        } else {
            // Reached only for negative positions, since 0 to 2 are matched above and anything
            // over 2 has already returned.
            AppViewHolder.getBinding(holder).ivAppRankLeft.setVisibility(View.GONE);
        }
    }

    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        public AppItemNewHomeGameRankListBinding binding;

        public AppViewHolder(AppItemNewHomeGameRankListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public MarqueeTextView getInfoView() {
            return binding.tvClass;
        }

        @Override
        public MarqueeTextView getNameView() {
            return binding.tvGameName;
        }

        @Override
        public MarqueeTextView getBadgeView() {
            return binding.tvIntro;
        }

        @Override
        public MarqueeTextView getServerView() {
            return binding.tvOpenServerInfo;
        }

        /**
         * Static accessor for a holder's binding, used by every binding method of the adapter.
         */
        public static AppItemNewHomeGameRankListBinding getBinding(NewHomeGameRankListAdapter.AppViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * recyclerView is handed to the base adapter. Both display flags are final, so switching
     * layout requires a new adapter.
     */
    public NewHomeGameRankListAdapter(boolean showCover, RecyclerView recyclerView, boolean compactMode) {
        super(recyclerView);
        this.showCover = showCover;
        this.compactMode = compactMode;
    }

}
