/*
 * Binds a list of MakeMoneyOptionInfo items to rows of app_item_make_money_option_list.
 * onCreateViewHolder inflates a row, and ChildViewHolder collects its views. onBindViewHolder
 * fills those views per position: it picks a corner background and divider from where the row
 * sits, loads the icon and sets the texts. It also refreshes the item's red-dot flag from the
 * shared RedDotManager singleton before showing or hiding the dot.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.MakeMoneyOptionInfo;
import com.brivivia.android.common.helper.RedDotManager;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.bumptech.glide.Glide;

public class MakeMoneyOptionListAdapter extends BaseRecyclerAdapter<MakeMoneyOptionInfo, MakeMoneyOptionListAdapter.ChildViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ChildViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        MakeMoneyOptionInfo dataInfo = getItem(position);

        // The first row gets the top-corner background, the last row the bottom-corner one, and
        // the rest the plain one. With three items, positions 0, 1 and 2 map to top, plain and
        // bottom. A single item gets top, because the first test wins. This runs even when the
        // item is null.
        holder.mLayoutContent.setBackgroundResource(position == 0 ? R.drawable.app_selector_item_bg_top_corner
                : position == getItemCount() - 1 ? R.drawable.app_selector_item_bg_bottom_corner : R.drawable.app_selector_item_bg);
        if (dataInfo != null) {
            Glide.with(holder.mIvIcon.getContext()).asBitmap().load(dataInfo.getIcon()).error(R.drawable.app_img_preferential_activity_default_image).into(holder.mIvIcon);
            holder.mTvIntro.setText(dataInfo.getIntro());
            holder.mTvTitle.setText(dataInfo.getTitle());
            holder.mTvState.setText(dataInfo.getStateDesc());
            // The last row drops its divider and shows the bottom padding instead; every other row
            // does the reverse.
            holder.mViewDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            holder.mViewBottomPadding.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

            JumpInfo jumpInfo = dataInfo.getJumpInfo();
            if (jumpInfo != null) {
                // For jump types 17 and 40, the flag is recomputed from RedDotManager keys 18 and
                // 19 and written back into the item, so the stored item keeps the latest value.
                // Other types keep whatever flag the item already carried.
                if (jumpInfo.getType() == 17) {
                    dataInfo.setIsShowRedDot(RedDotManager.getInstance().hasRedDot(18) ? 1 : 0);
                } else if (jumpInfo.getType() == 40) {
                    dataInfo.setIsShowRedDot(RedDotManager.getInstance().hasRedDot(19) ? 1 : 0);
                }
            }
            holder.mIvRedDot.setVisibility(dataInfo.getIsShowRedDot() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_item_make_money_option_list, viewGroup, false));
    }

    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_content)
        public View mLayoutContent;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.iv_red_dot)
        public ImageView mIvRedDot;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_intro)
        public TextView mTvIntro;
        @BindView(R.id.iv_arrow)
        public ImageView mIvArrow;
        @BindView(R.id.tv_state)
        public TextView mTvState;
        @BindView(R.id.view_divider)
        public View mViewDivider;
        @BindView(R.id.view_bottom_padding)
        public View mViewBottomPadding;

        public ChildViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
