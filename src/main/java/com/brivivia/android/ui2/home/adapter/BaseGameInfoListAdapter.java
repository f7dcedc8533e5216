/*
 * Binds AppInfo game entries into RecyclerView rows, on top of a base adapter that handles
 * scrolling text. onCreateViewHolder asks subclasses for an optional outer binding and for the
 * game row binding, and the holder uses the outer one as its item view when it exists.
 * onBindViewHolder then fills the row in a set order: name, dividers, icon, an info line built
 * from infoTypes, first server name, either the intro or the tags layout, the right-side rank
 * image, and last onBindExtra for subclasses. The divider and extra-binding methods are hooks that
 * subclasses override.
 */
package com.brivivia.android.ui2.home.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemNewHomeGameListBinding;
import com.brivivia.android.ui.widget.MarqueeTextView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

/**
 * 文件名：游戏适配器列表
 */

public abstract class BaseGameInfoListAdapter extends BaseScrollTextAdapter<AppInfo, BaseGameInfoListAdapter.AppViewHolder> {

    /**
     * Codes placed in infoTypes; bindInfoLine compares each entry with the literal values 1 to 4.
     */
    public static final int INFO_TYPE_CATEGORY = 1; //要展示的项目分类
    public static final int INFO_TYPE_TAGS = 2; //要展示的项目标签
    public static final int INFO_TYPE_DISCOUNT = 3; //要展示的项目折扣
    public static final int INFO_TYPE_ONLINE = 4; //要展示的项目在线人数
    public static final int INFO_TYPE_EXTRA = 5; //要展示的其它项目

    public final boolean showIcon;
    public final boolean showStatusText;
    public final boolean showRank;
    /**
     * The order of entries sets the order of segments in the info line; null or empty gives an
     * empty line and a hidden tvClass.
     */
    public int[] infoTypes;

    public boolean isEditMode = false;

    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");


    public BaseGameInfoListAdapter(boolean showIcon, boolean showStatusText, RecyclerView recyclerView) {
        // The default shows category, tags and online count, with no rank.
        this(showIcon, recyclerView, false, showStatusText, new int[]{INFO_TYPE_CATEGORY, INFO_TYPE_TAGS, INFO_TYPE_ONLINE});
    }

    public BaseGameInfoListAdapter(boolean showIcon, RecyclerView recyclerView, boolean showRank, boolean showStatusText, int[] showInfoType) {
        super(recyclerView);
        this.showIcon = showIcon;
        this.showRank = showRank;
        this.showStatusText = showStatusText;
        this.infoTypes = showInfoType;
    }

    /**
     * 绑定游戏的免费标签
     */
    public static void bindFreeTag(@NonNull AppViewHolder holder, AppInfo AppInfo) {
        // A null AppInfo counts as having no tag, so the view is hidden rather than left with
        // stale text.
        String freeTag = AppInfo == null ? "" : AppInfo.getFreeverTagStr();
        if (TextUtils.isEmpty(freeTag)) {
            holder.gameBinding.tvFreetag.setVisibility(View.GONE);
        } else {
            holder.gameBinding.tvFreetag.setVisibility(View.VISIBLE);
            holder.gameBinding.tvFreetag.setText(freeTag);
        }
    }

    public static void bindBackgroundImage(@NonNull AppViewHolder holder, AppInfo AppInfo) {
        //绑定右边背景图
        String rightIcon = AppInfo == null || AppInfo.getAppRankInfo() == null ? "" : AppInfo.getAppRankInfo().getIcon();
        if (!TextUtils.isEmpty(rightIcon)) {
            holder.gameBinding.ivRankIconRight.setVisibility(View.VISIBLE);
            // Loads with the application context, not a view or activity, caches the original
            // fetched data on disk, and shows a white color while loading or on error.
            Glide.with(BaseApplication.getAppContext()).load(rightIcon)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.color.ppx_text_white)
                    .error(R.color.ppx_text_white)
                    .into(holder.gameBinding.ivRankIconRight);
        } else {
            holder.gameBinding.ivRankIconRight.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        // Runs the base adapter's binding before any row fields are set.
        super.onBindViewHolder(holder, position);

        AppInfo AppInfo = getItem(position);

        // When getItem returns null, nothing in the row is changed.
        if (AppInfo != null) {

            //游戏标题
            holder.getNameView().stopMarquee();
            holder.getNameView().setText(AppInfo.getAppName());

            if (holder.getBadgeView() != null) {
                holder.getBadgeView().stopMarquee();
            }

            if (holder.getServerView() != null) {
                holder.getServerView().stopMarquee();
            }

            if (holder.getInfoView() != null) {
                holder.getInfoView().stopMarquee();
            }

            //处理第一条置顶线、最后一条置底线
            if (isFirstItemDividerHidden() && position == 0) {
                holder.gameBinding.viewTop.setVisibility(View.GONE);
            } else {
                holder.gameBinding.viewTop.setVisibility(View.VISIBLE);
            }
            // With 10 items, only position 9 can lose its bottom line.
            if (isLastItemDividerHidden() && position == getDataCount() - 1) {
                holder.gameBinding.viewBottom.setVisibility(View.GONE);
            } else {
                holder.gameBinding.viewBottom.setVisibility(View.VISIBLE);
            }

            //游戏图标
            if (showIcon) {
                holder.gameBinding.ivAppIcon.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.getAppContext()).load(AppInfo.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.app_img_default_icon)
                        .into(holder.gameBinding.ivAppIcon);
            } else {
                holder.gameBinding.ivAppIcon.setVisibility(View.GONE);
            }

            //绑定信息行
            bindInfoLine(holder, AppInfo);

            bindServerName(holder, AppInfo);

            // Intro and tags layout are exclusive: one is shown and the other set to GONE on every
            // bind.
            if (showStatusText) {
                holder.gameBinding.flTagsLayout.setVisibility(View.GONE);
                holder.gameBinding.layoutIntro.setVisibility(View.VISIBLE);
                bindStatusText(holder, AppInfo);
            } else {
                holder.gameBinding.flTagsLayout.setVisibility(View.VISIBLE);
                holder.gameBinding.layoutIntro.setVisibility(View.GONE);
                //绑定标签信息
                holder.gameBinding.tagsLayout.setNeedDealTouchEvent(false);
                // Tags come from the rebate tag, discount and free tag of the same item.
                holder.gameBinding.tagsLayout.setTagsWithDiscountAndHead(AppInfo.getRebateTag(), AppInfo.getDiscount(), AppInfo.getFreeverTagStr());
            }

            //绑定右边背景图
            bindBackgroundImage(holder, AppInfo);

            //给子类扩展使用
            onBindExtra(holder, position, AppInfo);
        }
    }

    /**
     * Each formatter receives index 0 while nothing has been appended, otherwise the loop index,
     * and adds the "  |  " separator only for a nonzero index. Example: {1, 2, 4} with class
     * "RPG", trait "Idle" and playusertotal "120" gives "RPG  |  Idle  |  120人在玩".
     */
    public final void bindInfoLine(@NonNull AppViewHolder holder, AppInfo AppInfo) {
        StringBuilder sb = new StringBuilder();
        // A segment gets the separator only when earlier output exists. With {1, 2, 4} and an
        // empty class name, the line starts with the tags.
        if (this.infoTypes != null && this.infoTypes.length > 0) {
            for (int i = 0; i < this.infoTypes.length; i++) {
                if (this.infoTypes[i] == 1) {
                    //处理展示分类字符串
                    sb.append(formatCategory(AppInfo, sb.length() == 0 ? 0 : i));
                } else if (this.infoTypes[i] == 2) {
                    //处理展示标签字符串
                    sb.append(formatTags(AppInfo, sb.length() == 0 ? 0 : i));
                } else if (this.infoTypes[i] == 3) {
                    //处理展示折扣字符串
                    sb.append(formatDiscount(AppInfo, sb.length() == 0 ? 0 : i));
                } else if (this.infoTypes[i] == 4) {
                    //处理展示在线人数字符串
                    sb.append(formatOnlineCount(AppInfo, sb.length() == 0 ? 0 : i));
                }
            }
        }

        String infoText = sb.toString();
        holder.gameBinding.tvClass.setVisibility(TextUtils.isEmpty(infoText) ? View.GONE : View.VISIBLE);
        // The text goes through Html.fromHtml, so segment contents are read as HTML.
        holder.gameBinding.tvClass.setText(Html.fromHtml(infoText));
    }


    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null result from createBinding means the row has no wrapper, and the game binding
        // serves as root too.
        ViewBinding binding = createBinding(parent, viewType);
        AppItemNewHomeGameListBinding gameBinding = inflateBinding(parent, viewType, binding);
        if (binding != null) {
            return new AppViewHolder(gameBinding, binding);
        } else {
            return new AppViewHolder(gameBinding, gameBinding);
        }
    }

    /**
     * Returns the outer binding for a row, or null when the game layout stands alone.
     */
    abstract public ViewBinding createBinding(@NonNull ViewGroup parent, int viewType);

    /**
     * Receives createBinding's result, which may be null, and must return the game row binding.
     */
    abstract public AppItemNewHomeGameListBinding inflateBinding(@NonNull ViewGroup parent, int viewType, ViewBinding binding);


    /**
     * 给子类扩展使用
     *
     * @param holder     ViewHolder
     * @param position   位置
     * @param AppInfo 数据
     */
    public void onBindExtra(AppViewHolder holder, int position, AppInfo AppInfo) {
    }


    /**
     * Defaults keep both divider lines visible; subclasses return true to hide the last or first
     * one.
     */
    public boolean isLastItemDividerHidden() {
        return false;
    }

    /**
     * 第一条置顶线
     */
    public boolean isFirstItemDividerHidden() {
        return false;
    }


    /**
     * Only stores the flag; it does not refresh any rows.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    /**
     * 处理展示分类字符串
     */
    public final String formatCategory(AppInfo AppInfo, int index) {
        // An empty class name yields "" at any index, so the next segment is treated as first.
        return !TextUtils.isEmpty(AppInfo.getClassName()) ? (index == 0 ? AppInfo.getClassName() : "  |  " + AppInfo.getClassName()) : "";
    }

    /**
     * 处理展示标签字符串
     */
    public final String formatTags(AppInfo AppInfo, int index) {
        return !TextUtils.isEmpty(AppInfo.getTraitClassName()) ? (index == 0 ? AppInfo.getTraitClassName() : "  |  " + AppInfo.getTraitClassName()) : "";
    }

    /**
     * 处理展示折扣字符串
     */
    public final String formatDiscount(AppInfo AppInfo, int index) {
        // Only a positive discount makes a segment. Example: 0.85 becomes a BigDecimal, is rounded
        // to 5 places giving 0.85000, times 10 gives 8.50000, and floatValue prints "8.5折".
        if (AppInfo.getDiscount() > 0) {
            BigDecimal discount = new BigDecimal((AppInfo.getDiscount()));
            BigDecimal result = discount.setScale(5, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("10"));
            result.setScale(5, BigDecimal.ROUND_HALF_UP);

            String discountStr = result.floatValue() + "折";
            return (index == 0 ? discountStr : "  |  " + discountStr);
        }
        return "";
    }

    /**
     * 处理展示在线人数字符串
     */
    public final String formatOnlineCount(AppInfo AppInfo, int index) {
        // The count string is used as given, with the "人在玩" suffix added.
        return !TextUtils.isEmpty(AppInfo.getPlayusertotal()) ? (index == 0 ? AppInfo.getPlayusertotal() + "人在玩" : "  |  " + AppInfo.getPlayusertotal() + "人在玩") : "";
    }

    /**
     * 获取第一个区服名称
     */
    public final String getFirstServerName(AppInfo AppInfo) {
        // A null list, an empty list or a null first element all yield "".
        if (AppInfo.getServerList() != null && AppInfo.getServerList().size() > 0 && AppInfo.getServerList().get(0) != null) {
            return AppInfo.getServerList().get(0).getServerDesc();
        }
        return "";
    }

    public final void bindStatusText(AppViewHolder holder, AppInfo AppInfo) {
        // An empty intro hides tvIntro so recycled text does not show.
        String statusText = AppInfo.getSimpleIntro();
        if (TextUtils.isEmpty(statusText)) {
            holder.gameBinding.tvIntro.setVisibility(View.GONE);
        } else {
            holder.gameBinding.tvIntro.setVisibility(View.VISIBLE);
            holder.gameBinding.tvIntro.setText(statusText);
        }
    }

    public final void bindServerName(AppViewHolder holder, AppInfo AppInfo) {
        String serverName = getFirstServerName(AppInfo);
        // The server view is null-checked before use; an empty first server name hides it.
        if (holder.getServerView() != null) {
            if (!TextUtils.isEmpty(serverName)) {
                holder.getServerView().setVisibility(View.VISIBLE);
                holder.getServerView().setText(serverName);
            } else {
                holder.getServerView().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hands the game row's four text views to the base holder for marquee handling; the item view
     * is the root binding's root.
     */
    public static class AppViewHolder extends BaseScrollTextAdapter.AppViewHolder {

        public AppItemNewHomeGameListBinding gameBinding;
        public ViewBinding rootBinding;

        public AppViewHolder(AppItemNewHomeGameListBinding gameBinding, ViewBinding rootBinding) {
            // When a wrapper binding exists, the whole wrapper, not just the game row, becomes the
            // item view.
            super(rootBinding.getRoot());
            this.rootBinding = rootBinding;
            this.gameBinding = gameBinding;
        }

        @Override
        public MarqueeTextView getInfoView() {
            return gameBinding.tvClass;
        }

        @Override
        public MarqueeTextView getNameView() {
            return gameBinding.tvGameName;
        }

        @Override
        public MarqueeTextView getBadgeView() {
            return gameBinding.tvIntro;
        }

        @Override
        public MarqueeTextView getServerView() {
            return gameBinding.tvOpenServerInfo;
        }
    }

}
