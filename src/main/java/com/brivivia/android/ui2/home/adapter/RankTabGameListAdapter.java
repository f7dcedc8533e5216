/*
 * Binds each ranked AppInfo row of a RecyclerView list to an inflated item binding.
 * onBindViewHolder sets the name, an optional icon and a joined subtitle. It then shows the intro
 * text for the first three positions or a tag row for the rest, followed by a rank-icon image and
 * a rank badge. The static bind helpers reach the row's views through AppViewHolder.getBinding.
 * Holders are reused across positions, so each branch sets visibility on both the shown and the
 * hidden views, and the nested AppViewHolder hands the base adapter its marquee text views.
 */
package com.brivivia.android.ui2.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemHomeRanktabGameRankListBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 首页 榜单游戏列表 adapter
 */
public class RankTabGameListAdapter extends BaseScrollTextAdapter<AppInfo, RankTabGameListAdapter.AppViewHolder> {

    /**
     * Fixed at construction; when false, the app icon view is hidden for every row and no icon
     * load is started.
     */
    public final boolean showIcon;//是否显示icon

    /**
     * @param showIcon 是否显示icon
     */
    public RankTabGameListAdapter(boolean showIcon, RecyclerView recyclerView) {
        super(recyclerView);
        this.showIcon = showIcon;
    }

    /**
     * Joins the non-empty parts (class name, trait class name, player count) with "  |  " only
     * between parts; for example "RPG", empty, "120" gives "RPG  |  120人在玩". If all three are
     * empty, tvClass is hidden. data must not be null here, unlike in the other two static
     * helpers.
     */
    public static void bindSubtitle(@NonNull AppViewHolder viewHolder, AppInfo data) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getClassName())) {
            //分类
            sb.append(data.getClassName());
        }
        if (!TextUtils.isEmpty(data.getTraitClassName())) {
            //特色分类
            sb.append(sb.length() > 0 ? "  |  " : "").append(data.getTraitClassName());
        }
        if (!TextUtils.isEmpty(data.getPlayusertotal())) {
            //在玩人数
            sb.append(sb.length() > 0 ? "  |  " : "").append(data.getPlayusertotal()).append("人在玩");
        }

        String className = sb.toString();
        AppViewHolder.getBinding(viewHolder).tvClass.setVisibility(TextUtils.isEmpty(className) ? View.GONE : View.VISIBLE);
        AppViewHolder.getBinding(viewHolder).tvClass.setText(className);
    }

    public static void bindDescription(@NonNull AppViewHolder viewHolder, AppInfo data) {
        // A null item is treated like an empty tag, which hides the free tag view.
        String freeTag = data == null ? "" : data.getFreeverTagStr();
        if (TextUtils.isEmpty(freeTag)) {
            AppViewHolder.getBinding(viewHolder).tvFreetag.setVisibility(View.GONE);
        } else {
            AppViewHolder.getBinding(viewHolder).tvFreetag.setVisibility(View.VISIBLE);
            AppViewHolder.getBinding(viewHolder).tvFreetag.setText(freeTag);
        }
    }

    public static void bindBackgroundImage(@NonNull AppViewHolder viewHolder, AppInfo data) {
        // The URL comes from the rank info's icon; a missing item or missing rank info gives "",
        // which hides the view instead of starting a load.
        String url = data == null || data.getAppRankInfo() == null ? "" : data.getAppRankInfo().getIcon();

        if (!TextUtils.isEmpty(url)) {
            AppViewHolder.getBinding(viewHolder).ivRankIcon.setVisibility(View.VISIBLE);
            // Loads through the application context, so the request is not tied to an activity.
            // DATA caches the downloaded source, and a white color shows while loading or on
            // failure.
            Glide.with(BaseApplication.getInstance())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.ppx_text_white)
                    .error(R.color.ppx_text_white)
                    .into(AppViewHolder.getBinding(viewHolder).ivRankIcon);
        } else {
            AppViewHolder.getBinding(viewHolder).ivRankIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        // The base binding runs first; the code below then sets this layout's own views.
        super.onBindViewHolder(holder, position);
        AppInfo data = getItem(position);
        // For a null item nothing in the row is rebound.
        if (data != null) {
            // Sets a 16 dp corner radius, converted to pixels for the current screen density.
            AppViewHolder.getBinding(holder).rlBackground.setRadius(DeviceInfoUtils.dpToPx(16.0f));

            //game name
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(data.getAppName());

            if (holder.getBadgeView() != null) holder.getBadgeView().stopMarquee();
            if (holder.getServerView() != null) holder.getServerView().stopMarquee();
            if (holder.getInfoView() != null) holder.getInfoView().stopMarquee();

            //icon
            if (showIcon) {
                AppViewHolder.getBinding(holder).ivAppIcon.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getInstance())
                        .load(data.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(AppViewHolder.getBinding(holder).ivAppIcon);
            } else {
                AppViewHolder.getBinding(holder).ivAppIcon.setVisibility(View.GONE);
            }

            //class List
            bindSubtitle(holder, data);

            //top three show the intro, the rest show the tags
            if (position < 3) {
                AppViewHolder.getBinding(holder).flTagsLayout.setVisibility(View.GONE);
                AppViewHolder.getBinding(holder).layoutIntro.setVisibility(View.VISIBLE);

                bindExtraText(holder, data);
            } else {
                AppViewHolder.getBinding(holder).flTagsLayout.setVisibility(View.VISIBLE);
                AppViewHolder.getBinding(holder).layoutIntro.setVisibility(View.GONE);

                AppViewHolder.getBinding(holder).tagsLayout.setNeedDealTouchEvent(false);
                AppViewHolder.getBinding(holder).tagsLayout.setTagsWithDiscountAndHead(data.getRebateTag(), data.getDiscount(), data.getFreeverTagStr());
            }

            //background
            bindBackgroundImage(holder, data);

            //rank badge
            bindRankBadge(holder, data, position);
        }
    }

    /**
     * bind rank badge
     *
     * @param position position
     * @param data     data
     * @param holder   holder
     */
    public final void bindRankBadge(AppViewHolder holder, AppInfo data, int position) {
        // Shown first so that a holder whose badge block was hidden for a null item shows it
        // again.
        AppViewHolder.getBinding(holder).layoutAppRankLeft.setVisibility(View.VISIBLE);

        if (position > 2) {
            AppViewHolder.getBinding(holder).ivAppRankLeft.setVisibility(View.GONE);
            AppViewHolder.getBinding(holder).tvAppRankLeft.setVisibility(View.VISIBLE);
            AppViewHolder.getBinding(holder).tvAppRankLeft.setText((position + 1) + "");
            AppViewHolder.getBinding(holder).ivBackground.setBackground(null);
        } else if (data == null) {
            AppViewHolder.getBinding(holder).layoutAppRankLeft.setVisibility(View.GONE);
        } else {
            AppViewHolder.getBinding(holder).ivAppRankLeft.setVisibility(View.VISIBLE);
            AppViewHolder.getBinding(holder).tvAppRankLeft.setVisibility(View.GONE);
            if (position == 0) {
                AppViewHolder.getBinding(holder).ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_one);
                AppViewHolder.getBinding(holder).ivBackground.setBackgroundResource(R.drawable.app_bg_home_recommend_rank_one);
            } else if (position == 1) {
                AppViewHolder.getBinding(holder).ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_two);
                AppViewHolder.getBinding(holder).ivBackground.setBackgroundResource(R.drawable.app_bg_home_recommend_rank_two);
            } else if (position == 2) {
                AppViewHolder.getBinding(holder).ivAppRankLeft.setImageResource(R.drawable.app_ic_home_recommend_left_rank_three);
                AppViewHolder.getBinding(holder).ivBackground.setBackgroundResource(R.drawable.app_bg_home_recommend_rank_three);
            } else {
                AppViewHolder.getBinding(holder).ivAppRankLeft.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new AppViewHolder(AppItemHomeRanktabGameRankListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * 设置推荐文本  描述 介绍
     *
     * @param holder  holder
     * @param appinfo appinfo
     */
    public final void bindExtraText(AppViewHolder holder, AppInfo appinfo) {
        // appinfo must not be null; a null or empty intro hides tvIntro.
        String extras = appinfo.getSimpleIntro();
        if (TextUtils.isEmpty(extras)) {
            AppViewHolder.getBinding(holder).tvIntro.setVisibility(View.GONE);
        } else {
            AppViewHolder.getBinding(holder).tvIntro.setVisibility(View.VISIBLE);
            AppViewHolder.getBinding(holder).tvIntro.setText(extras);
        }
    }

    /**
     * Wraps the row binding and answers the base holder's view getters with its marquee views:
     * tvClass as info, tvGameName as name, tvIntro as badge and tvOpenServerInfo as server.
     */
    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {
        public AppItemHomeRanktabGameRankListBinding binding;

        public AppViewHolder(AppItemHomeRanktabGameRankListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor for the static bind helpers, which receive only the holder.
         */
        public static AppItemHomeRanktabGameRankListBinding getBinding(AppViewHolder holder) {
            return holder.binding;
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
    }
}
