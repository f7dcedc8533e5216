/*
 * Shows a ranked list of AppInfo entries, each row with a rank marker, an icon, a name and a
 * MagicButton. onBindViewHolder picks the rank marker from the position alone: the first three
 * rows get medal images and later rows get a numeric label. It then fills the rest of the row from
 * the item, if the item is present. onCreateViewHolder inflates the row, and ButterKnife binds its
 * views.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;

public class HomeRankingChildListAdapter extends BaseRecyclerAdapter<AppInfo, HomeRankingChildListAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo data = getItem(position);

        // Positions 0 to 2 show the medal image and hide the number; from position 3 on the
        // reverse holds. Both views are set on every bind, so recycled rows never show both
        // markers.
        holder.mIvSort.setVisibility(position > 2 ? View.GONE : View.VISIBLE);
        holder.mTvSort.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        // The rank is 1-based and evaluated left to right: at position 5, 5 + 1 is 6 before ""
        // turns it into "6". The text is set even when the number is hidden.
        holder.mTvSort.setText(position + 1 + "");

        // Cases 0 to 2 each choose their own medal drawable. Every other position only sets the
        // icon's background to transparent and leaves the hidden sort image unchanged.
        switch (position){
            case 0:
                // 资源排序图
                holder.mIvSort.setImageResource(R.drawable.app_ic_ranking_first);
                break;
            case 1:
                // 资源排序图
                holder.mIvSort.setImageResource(R.drawable.app_ic_ranking_second);
                break;
            case 2:
                // 资源排序图
                holder.mIvSort.setImageResource(R.drawable.app_ic_ranking_third);
                break;
            default:
                holder.mIvIcon.setBackgroundResource(R.color.ppx_view_transparent);
                break;
        }

        // The item is attached to the MagicButton as its tag before refreshButtonState() is
        // called, so that refresh runs only after the tag names this row's item. A null item
        // leaves the name, icon and button as the recycled row had them.
        if (data != null) {
            holder.mTvGameName.setText(data.getAppName() + "");
            // 加载图标
            Glide.with(holder.mIvIcon.getContext()).load(data.getIcon()).placeholder(
                    R.drawable.app_img_default_icon).into(holder.mIvIcon);
            // 设置数据
            holder.mBtnMagic.setTag(data);
            // 刷新按钮
            holder.mBtnMagic.refreshButtonState();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_home_ranking_child, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_sort)
        public ImageView mIvSort;
        @BindView(R.id.tv_sort)
        public TextView mTvSort;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
