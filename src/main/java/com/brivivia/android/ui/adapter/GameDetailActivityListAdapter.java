/*
 * Binds game activity entries to list rows, each showing a title and an optional tag label that
 * can be tinted. onCreateViewHolder inflates the row layout, and the holder fills its three view
 * fields through ButterKnife. onBindViewHolder then fills those views from the item at the given
 * position.
 */
package com.brivivia.android.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.TagInfo;

/**
 * 功能：游戏详情活动标签列表适配器
 */
public class GameDetailActivityListAdapter extends BaseRecyclerAdapter<GameActivityInfo, GameDetailActivityListAdapter.ChildViewHolder> {

    @Override
    public void onBindViewHolder(ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final GameActivityInfo itemInfo = getItem(position);
        if (itemInfo != null) {
            holder.mViewDivider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            // Appending an empty string means a null title shows as the text "null" instead of
            // being passed as null.
            holder.mTvTitle.setText(itemInfo.getTitle() + "");

            TagInfo tagInfo = itemInfo.getTagInfo();
            if (tagInfo != null) {
                // Visibility is set on both branches because holders are reused, so a row that hid
                // its label would otherwise stay hidden.
                holder.mTvLabel.setVisibility(View.VISIBLE);
                holder.mTvLabel.setText(tagInfo.getTag() + "");
                if (!TextUtils.isEmpty(tagInfo.getColor())) {
                    // A color string that parseColor rejects, or a background that isn't a
                    // GradientDrawable, throws here. The exception is caught, so the label keeps
                    // whatever color it already had.
                    try {
                        ((GradientDrawable) holder.mTvLabel.getBackground())
                                .setColor(Color.parseColor(tagInfo.getColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                holder.mTvLabel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView adds the view itself.
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_gamedetail_activitys, parent, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label)
        public TextView mTvLabel;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.view_divider)
        public View mViewDivider;

        public ChildViewHolder(View itemView) {
            super(itemView);
            // The annotated fields are looked up once per holder here, not again on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
