/*
 * Binds AppInfo items into rows built from either a regular or a small-icon game layout, whichever
 * binding the subclass's inflateBinding returns. The holder resolves each view from the binding it
 * received, so the same bind code serves both layouts. onBindViewHolder fills in the name, icon,
 * suffix tag, description, discount and rebate tags. It then binds the optional rank label, the
 * top-three rank icon, the left rank badge, and either the open-server time or the score and
 * downloads. The three rank flags are fixed at construction, while showOpenServerTime is set
 * through setOpenServerMode and applies from the next bind on.
 */
package com.brivivia.android.ui2.home.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemHomeGameListBinding;
import com.brivivia.android.databinding.AppItemHomeSmallIconGameListBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.android.ui.widget.NewTagsLayout;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.AppRankInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.ReleaseTimeFormatter;
import app.common.TextViewHelper;

import java.text.SimpleDateFormat;

/**
 * 文件名：游戏适配器列表
 */

public abstract class BaseGameListAdapter extends BaseScrollTextAdapter<AppInfo, BaseGameListAdapter.AppViewHolder> {

    public final boolean showRankIcon;
    public final boolean showRankBadge;

    /**
     * When true, rows show the formatted open-server time in place of score and downloads; read in
     * bindOpenServerInfo on each bind.
     */
    public boolean showOpenServerTime = false;
    public final boolean showRankLabel;

    /**
     * Pattern passed to ReleaseTimeFormatter; one instance per adapter, shared by all rows.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");


    /**
     * Defaults to no left badge and a visible rank label.
     */
    public BaseGameListAdapter(boolean showRankIcon, RecyclerView recyclerView) {
        this(showRankIcon, recyclerView, false, true);
    }

    public BaseGameListAdapter(boolean showRankIcon, RecyclerView recyclerView, boolean showRankBadge, boolean showRankLabel) {
        super(recyclerView);
        this.showRankIcon = showRankIcon;
        this.showRankBadge = showRankBadge;
        this.showRankLabel = showRankLabel;
    }

    /**
     * Should return an AppItemHomeGameListBinding or an AppItemHomeSmallIconGameListBinding; any
     * other type gives a holder whose getters return null, and onBindViewHolder skips it.
     */
    public abstract ViewBinding inflateBinding(ViewGroup parent);

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AppInfo AppInfo = getItem(position);

        // isBound excludes holders built from an unrecognised binding, whose getters would all
        // return null; a null item also leaves the row untouched.
        if (AppInfo != null && holder.isBound()) {
            //游戏标题
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(AppInfo.getAppName());

            //游戏图标
            Glide.with(BaseApplication.getAppContext()).load(AppInfo.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.getIconView());

            bindTagText(holder, AppInfo);

            //说明
            bindDescription(holder, AppInfo);

            //折扣
            TextViewHelper.setDiscountText(holder.getScoreView(), AppInfo.getDiscount(), AppInfo.getFreeverTagStr());

            //绑定标签信息
            holder.getTagsLayout().setNeedDealTouchEvent(false);
            // Only the rebate tag goes to the tags layout; discount and free tag were passed to
            // the score view just above.
            holder.getTagsLayout().setTagsDefault(AppInfo.getRebateTag());

            //游戏排行榜标签
            bindRankLabel(holder, AppInfo);

            //绑定排名
            bindRankIcon(holder, AppInfo, position);

            //绑定左侧排名
            bindRankBadge(holder, AppInfo, position);

            //绑定主要信息（评分 | 下载，开服时间 | 开服）
            bindOpenServerInfo(holder, AppInfo);
        }
    }

    /**
     * Hides the label layout in three cases: flag off, no rank info, or empty label. Otherwise it
     * shows the label and sets a new click listener on every bind, so a recycled row does not keep
     * the previous item's listener.
     */
    public final void bindRankLabel(AppViewHolder holder, AppInfo AppInfo) {
        if (!showRankLabel) {
            holder.getRankLabelLayout().setVisibility(View.GONE);
            return;
        }
        AppRankInfo rankInfo = AppInfo.getAppRankInfo();
        if (rankInfo == null) {
            holder.getRankLabelLayout().setVisibility(View.GONE);
            return;
        }
        String label = rankInfo.getLabel();
        if (TextUtils.isEmpty(label)) {
            holder.getRankLabelLayout().setVisibility(View.GONE);
            return;
        }
        holder.getRankLabelLayout().setVisibility(View.VISIBLE);
        holder.getRankLabelView().setText(label);
        // The lambda captures this item's rankInfo, so the click opens the list for its id.
        holder.getRankLabelLayout().setOnClickListener(view -> openRankList(rankInfo, view));
    }

    /**
     * Positions 0 to 2 show a medal drawable in the left icon; position 3 and later show the
     * 1-based number, so position 3 shows '4'. The number path never reads the item, while a null
     * item at a top-three position hides the whole container.
     */
    public final void bindRankBadge(AppViewHolder holder, AppInfo AppInfo, int position) {
        if (!showRankBadge) {
            holder.getRankContainer().setVisibility(View.GONE);
            return;
        }
        holder.getRankContainer().setVisibility(View.VISIBLE);
        if (position > 2) {
            holder.getLeftRankIcon().setVisibility(View.GONE);
            holder.getRankNumberView().setVisibility(View.VISIBLE);
            holder.getRankNumberView().setText((position + 1) + "");
        } else {
            if (AppInfo == null) {
                holder.getRankContainer().setVisibility(View.GONE);
                return;
            }
            //只限前三
            holder.getLeftRankIcon().setVisibility(View.VISIBLE);
            holder.getRankNumberView().setVisibility(View.GONE);

            if (position == 0) {
                holder.getLeftRankIcon().setImageResource(R.drawable.app_ic_home_recommend_left_rank_one);
            } else if (position == 1) {
                holder.getLeftRankIcon().setImageResource(R.drawable.app_ic_home_recommend_left_rank_two);
            } else if (position == 2) {
                holder.getLeftRankIcon().setImageResource(R.drawable.app_ic_home_recommend_left_rank_three);
            } else {
                holder.getLeftRankIcon().setVisibility(View.GONE);
            }
        }
    }

    public static void openRankList(AppRankInfo rankInfo, View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("subTabType", 4);
        // A null rankInfo still opens the tab, with -1 as the class id.
        bundle.putInt("appRankClassId", rankInfo == null ? -1 : rankInfo.getId());
        ActivityNavigator.openMainTab(1, bundle);
    }

    /**
     * The item must be non-null. An empty getMargeName() hides the view, but the text is still
     * set, so the hidden view holds the current item's value.
     */
    public static void bindDescription(@NonNull AppViewHolder holder, AppInfo AppInfo) {
        holder.getDescriptionView().setVisibility(TextUtils.isEmpty(AppInfo.getMargeName()) ? View.GONE : View.VISIBLE);
        holder.getDescriptionView().setText(AppInfo.getMargeName());
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same inflateBinding(parent) call; the holder works out its
        // layout from the binding type.
        return new AppViewHolder(inflateBinding(parent));
    }

    /**
     * 绑定标签
     */
    public static void bindTagText(@NonNull AppViewHolder holder, AppInfo rankInfo) {
        // The item must be non-null; an empty game suffix label hides the tag view.
        if (TextUtils.isEmpty(rankInfo.getGameSuffixLabel())) {
            holder.getTagView().setVisibility(View.GONE);
        } else {
            holder.getTagView().setVisibility(View.VISIBLE);
            holder.getTagView().setText(rankInfo.getGameSuffixLabel());
        }
    }


    /**
     * 绑定开服时间
     */
    public final void bindOpenServerInfo(@NonNull AppViewHolder holder, AppInfo AppInfo) {
        //绑定开服时间
        if (showOpenServerTime) {
            //显示开服，隐藏下载数和评分
            holder.getDateLayout().setVisibility(View.GONE);
            // Open-server mode hides the score block and shows the release text built with
            // timeFormat and the ' 开服' suffix.
            holder.getOpenServerView().setText(ReleaseTimeFormatter.formatRelease(AppInfo, " 开服", timeFormat));
            holder.getOpenServerView().setVisibility(View.VISIBLE);
        } else {
            //绑定下载数和评分
            TextViewHelper.bindScoreWithSuffix(holder.getDateLayout(),holder.getDownloadView(),AppInfo);
            // Score and downloads are delegated to TextViewHelper with the score layout and
            // tvScore; this branch does not set the score layout's visibility itself.
            holder.getOpenServerView().setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the mode; rows already on screen keep their content until they are rebound.
     */
    public void setOpenServerMode(boolean type) {
        showOpenServerTime = type;
    }

    /**
     * 绑定排名
     */
    public final void bindRankIcon(AppViewHolder holder, AppInfo AppInfo, int position) {
        // With the flag off, the rank icon's visibility is never touched, so it keeps whatever the
        // layout or an earlier bind set.
        if (!showRankIcon) {
            return;
        }
        // Same top-three rule as the left badge: positions above 2 hide the icon, and positions 0
        // to 2 show the matching medal unless the item is null.
        if (position > 2) {
            holder.getRankIcon().setVisibility(View.GONE);
        } else {
            if (AppInfo == null) {
                holder.getRankIcon().setVisibility(View.GONE);
                return;
            }

            holder.getRankIcon().setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.getRankIcon().setImageResource(R.drawable.app_ic_home_recommend_rank_one);
            } else if (position == 1) {
                holder.getRankIcon().setImageResource(R.drawable.app_ic_home_recommend_rank_two);
            } else if (position == 2) {
                holder.getRankIcon().setImageResource(R.drawable.app_ic_home_recommend_rank_three);
            } else {
                holder.getRankIcon().setVisibility(View.GONE);
            }
        }
    }


    /**
     * At most one of the two bindings is set, chosen by instanceof, with the small-icon type
     * checked first. Each getter returns the view of the same id from whichever binding is set, so
     * both layouts must declare every id used below.
     */
    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {

        public AppItemHomeGameListBinding gameBinding;
        public AppItemHomeSmallIconGameListBinding smallIconBinding;

        public AppViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            if (binding instanceof AppItemHomeSmallIconGameListBinding) {
                smallIconBinding = (AppItemHomeSmallIconGameListBinding) binding;
            } else if (binding instanceof AppItemHomeGameListBinding) {
                gameBinding = (AppItemHomeGameListBinding) binding;
            }
        }

        @Override
        public MarqueeTextView getNameView() {
            if (gameBinding != null) {
                return gameBinding.tvGameName;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tvGameName;
            } else {
                return null;
            }
        }

        public ImageView getRankIcon() {
            if (gameBinding != null) {
                return gameBinding.ivAppRank;
            } else if (smallIconBinding != null) {
                return smallIconBinding.ivAppRank;
            } else {
                return null;
            }
        }

        public ImageView getLeftRankIcon() {
            if (gameBinding != null) {
                return gameBinding.ivAppRankLeft;
            } else if (smallIconBinding != null) {
                return smallIconBinding.ivAppRankLeft;
            } else {
                return null;
            }
        }

        public ImageView getIconView() {
            if (gameBinding != null) {
                return gameBinding.ivAppIcon;
            } else if (smallIconBinding != null) {
                return smallIconBinding.ivAppIcon;
            } else {
                return null;
            }
        }

        public View getRankContainer() {
            if (gameBinding != null) {
                return gameBinding.layoutAppRankLeft;
            } else if (smallIconBinding != null) {
                return smallIconBinding.layoutAppRankLeft;
            } else {
                return null;
            }
        }

        /**
         * Returns layoutScore, the block that bindOpenServerInfo hides in open-server mode.
         */
        public View getDateLayout() {
            if (gameBinding != null) {
                return gameBinding.layoutScore;
            } else if (smallIconBinding != null) {
                return smallIconBinding.layoutScore;
            } else {
                return null;
            }
        }

        public View getRankLabelLayout() {
            if (gameBinding != null) {
                return gameBinding.llGameRank;
            } else if (smallIconBinding != null) {
                return smallIconBinding.llGameRank;
            } else {
                return null;
            }
        }

        public NewTagsLayout getTagsLayout() {
            if (gameBinding != null) {
                return gameBinding.tagsLayout;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tagsLayout;
            } else {
                return null;
            }
        }

        public TextView getRankNumberView() {
            if (gameBinding != null) {
                return gameBinding.tvAppRankLeft;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tvAppRankLeft;
            } else {
                return null;
            }
        }

        /**
         * Returns tvClass, which shows getMargeName() through bindDescription.
         */
        public TextView getDescriptionView() {
            if (gameBinding != null) {
                return gameBinding.tvClass;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tvClass;
            } else {
                return null;
            }
        }

        /**
         * Returns tvDiscount, which TextViewHelper.setDiscountText fills with the discount and
         * free tag.
         */
        public TextView getScoreView() {
            if (gameBinding != null) {
                return gameBinding.tvDiscount;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tvDiscount;
            } else {
                return null;
            }
        }

        public TextView getOpenServerView() {
            if (gameBinding != null) {
                return gameBinding.tvOpenTime;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tvOpenTime;
            } else {
                return null;
            }
        }

        public TextView getRankLabelView() {
            if (gameBinding != null) {
                return gameBinding.tvRanking;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tvRanking;
            } else {
                return null;
            }
        }

        /**
         * Returns tvScore, which TextViewHelper.bindScoreWithSuffix receives as the download view.
         */
        public TextView getDownloadView() {
            if (gameBinding != null) {
                return gameBinding.tvScore;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tvScore;
            } else {
                return null;
            }
        }

        public TextView getTagView() {
            if (gameBinding != null) {
                return gameBinding.tvSuffixTag;
            } else if (smallIconBinding != null) {
                return smallIconBinding.tvSuffixTag;
            } else {
                return null;
            }
        }

        /**
         * False only when the constructor got neither layout binding; every getter above then
         * returns null.
         */
        public boolean isBound() {
            return gameBinding != null || smallIconBinding != null;
        }

    }

}
