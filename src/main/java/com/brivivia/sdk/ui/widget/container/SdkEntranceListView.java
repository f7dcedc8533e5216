/*
 * Shows server-supplied entrance entries as a four-column grid of cells, each with an icon, a
 * title and, depending on the entry's jump type and count, a numeric badge or a tag icon. The
 * overridden createAdapter, createLayoutManager and onItemClick hooks supply the cell binding, the
 * grid and the click routing for ItemCollectionView. Clicks go through JumpNavigator, and type 104
 * opens a module guide instead of a plain jump. Icons of type 105 get a one-off animation whose
 * done flag is static, so it is shared by every instance of this view in the process.
 */
package com.brivivia.sdk.ui.widget.container;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.overlay.JumpNavigator;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.ServerEntranceInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;

/**
 * 入口列表视图
 */
public class SdkEntranceListView extends ItemCollectionView<ServerEntranceInfo, SdkEntranceListView.EntranceViewHolder> {

    /**
     * One loader per view instance, reused by every cell this view binds.
     */
    private final ImageLoader imageLoader = new ImageLoader();
    /**
     * Static, so once the animation has finished in any instance, no later bind in any instance
     * animates a type-105 icon again while the class stays loaded.
     */
    private static boolean shownAnimation = false;
    private Activity activity;

    public SdkEntranceListView(Context context) {
        super(context);
    }

    public SdkEntranceListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SdkEntranceListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<ServerEntranceInfo, EntranceViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<ServerEntranceInfo, EntranceViewHolder>() {
            @Override
            public void onBindViewHolder(EntranceViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                ServerEntranceInfo entranceInfo = getItem(position);
                imageLoader.display(holder.icon, R.drawable.entranceIconPlaceholder, R.drawable.entranceIconPlaceholder, entranceInfo.getIcon());
                holder.title.setText(entranceInfo.getTitle());
                // 默认不展示标签
                holder.tagIcon.setVisibility(GONE);
                holder.badgeCount.setVisibility(GONE);
                JumpInfo jumpInfo = entranceInfo.getJumpInfo();
                // Nothing extra appears when there is no jump info or the count is zero or below.
                // For example, count 3 with type 19 shows a "3" badge, while count 3 with type 23
                // shows only the tag icon and not the number.
                if (jumpInfo != null && entranceInfo.getCount() > 0) {
                    // 显示数字角标
                    if (jumpInfo.getType() == 78 || jumpInfo.getType() == 19) {
                        holder.badgeCount.setVisibility(VISIBLE);
                        holder.badgeCount.setText(String.valueOf(entranceInfo.getCount()));
                    } else if (jumpInfo.getType() == 23) {
                        // 显示标签图标
                        holder.tagIcon.setVisibility(VISIBLE);
                    }
                }
                // Called on every bind, even with null jump info, so a recycled icon never keeps
                // an animation from its previous entry.
                runEntranceAnimation(holder, jumpInfo);
            }

            @NonNull
            @Override
            public EntranceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return new EntranceViewHolder(LayoutInflater.from(SdkEntranceListView.this.getContext()).inflate(R.layout.entranceItem, viewGroup, false));
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns, so for example ten entries lay out as rows of 4, 4 and 2.
        return new GridLayoutManager(getContext(), 4);
    }

    @Override
    public void onItemClick(int position, ServerEntranceInfo entranceInfo) {
        JumpInfo jumpInfo = entranceInfo.getJumpInfo();
        // An entry without jump info does nothing when tapped.
        if (jumpInfo == null) {
            return;
        }
        // Type 104 hands the title, image URL, act title and jump info to the module guide; every
        // other type is passed straight to handleJump.
        if (jumpInfo.getType() == 104) {
            JumpNavigator.openModuleGuide(entranceInfo.getTitle(), entranceInfo.getImgUrl(), entranceInfo.getActTitle(), entranceInfo.getJumpInfo());
        } else {
            JumpNavigator.handleJump(jumpInfo);
        }
    }


    /**
     * 类型为105的入口只执行一次图标动画
     */
    private void runEntranceAnimation(EntranceViewHolder holder, JumpInfo jumpInfo) {
        // Any entry other than type 105 clears the animation, which stops one left running on a
        // recycled holder.
        if (jumpInfo == null || jumpInfo.getType() != 105) {
            holder.icon.clearAnimation();
            return;
        }
        if (shownAnimation) {
            return;
        }
        // A fresh animation is loaded on each bind, so a type-105 entry bound again before the
        // first run ends starts it over.
        Animation shakeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.entranceAnim);
        shakeAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag flips only when a run reaches its end, not when it starts.
                shownAnimation = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        holder.icon.startAnimation(shakeAnim);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Looks up the four child views once, when the cell is inflated, so binding does not search
     * the view tree.
     */
    public static class EntranceViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;
        private ImageView tagIcon;  // 可显示的标签
        private TextView badgeCount; // 显示数字的角标

        public EntranceViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.entranceIcon);
            title = itemView.findViewById(R.id.entranceTitle);
            tagIcon = itemView.findViewById(R.id.entranceTag);
            badgeCount = itemView.findViewById(R.id.entranceBadge);
        }
    }

}
