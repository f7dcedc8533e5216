/*
 * Shows gift apps in a three-column vertical grid and lets the user pick at most one. When
 * selection is enabled, a click toggles the picked position and gift and then redraws every cell
 * through notifyDataChanged, so each cell shows its checked state. It then reports the new gift,
 * or null when unpicked, to the registered callback. With selection disabled, a click only shows a
 * short toast. getSelectGiftId exposes the id of the currently picked gift.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AppGiftInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;

import app.util.ToastUtils;

public class NewbieWelfareGridAppListView extends ItemCollectionView<AppGiftInfo, NewbieWelfareGridAppListView.ViewHolder> {

    public static final int SPAN_COUNT = 3;
    /**
     * -1 means nothing is picked. This field and selectedGift are always set and cleared together
     * in onItemClick.
     */
    private int selectedPosition = -1;

    private AppGiftInfo selectedGift;
    /**
     * Defaults to false, so clicks only toast until setCanSelect(true) is called.
     */
    private boolean canSelect;
    private OnSelectChangeCallback onSelectChangeCallback;

    public NewbieWelfareGridAppListView(Context context) {
        super(context);
    }

    public NewbieWelfareGridAppListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewbieWelfareGridAppListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return gridLayoutManager;
    }

    @Override
    public BaseRecyclerAdapter<AppGiftInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppGiftInfo, ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new ViewHolder(
                        LayoutInflater.from(NewbieWelfareGridAppListView.this.getContext()).inflate(R.layout.app_item_newbie_welfare_grid_game_list, viewGroup, false)
                );
            }

            @Override
            public void onBindViewHolder(ViewHolder viewHolder, int position) {
                super.onBindViewHolder(viewHolder, position);
                AppGiftInfo gameInfo = getItem(position);
                // A null item leaves the icon and name untouched, but the selection state below is
                // still applied.
                if (gameInfo != null) {
                    Glide.with(viewHolder.mIvIcon.getContext())
                            .load(gameInfo.getIcon())
                            .placeholder(R.drawable.app_img_default_icon)
                            .into(viewHolder.mIvIcon);
                    viewHolder.mTvGameName.setText(gameInfo.getName());
                }
                // Both branches set the tip and check box because holders are recycled. A holder
                // that was checked at another position must be unchecked here.
                if (selectedPosition == position) {
                    viewHolder.mTvSelectTips.setVisibility(VISIBLE);
                    viewHolder.mCbChoose.setChecked(true);
                } else {
                    viewHolder.mTvSelectTips.setVisibility(GONE);
                    viewHolder.mCbChoose.setChecked(false);
                }
            }
        };
    }

    @Override
    public void onItemClick(int position, AppGiftInfo item) {
        if (canSelect) {
            // Clicking the picked cell again unpicks it. For example, with 2 picked, clicking 2
            // gives -1 and null, while clicking 4 moves the pick to 4.
            if (position == selectedPosition) {
                selectedPosition = -1;
                selectedGift = null;
            } else {
                selectedPosition = position;
                selectedGift = item;
            }
            // The full redraw is needed so the previously picked cell also loses its check mark.
            notifyDataChanged();
            if (this.onSelectChangeCallback != null) {
                // The callback receives null after an unpick.
                onSelectChangeCallback.onSelectChanged(selectedGift);
            }
        } else {
            // With selection disabled, the pick is not changed and a fixed short message is shown.
            ToastUtils.showShortToast("已领取，不可选择");
        }
    }

    /**
     * Returns null while nothing is picked.
     */
    public String getSelectGiftId() {
        if (selectedGift != null) {
            return selectedGift.getGiftId();
        }
        return null;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_select_tips)
        public TextView mTvSelectTips;
        @BindView(R.id.cb_choose)
        public CheckBox mCbChoose;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public void setOnSelectChangeCallback(OnSelectChangeCallback onSelectChangeCallback) {
        this.onSelectChangeCallback = onSelectChangeCallback;
    }

    /**
     * Called after each toggle with the newly picked gift, or null.
     */
    public interface OnSelectChangeCallback {
        void onSelectChanged(AppGiftInfo gift);
    }
}
