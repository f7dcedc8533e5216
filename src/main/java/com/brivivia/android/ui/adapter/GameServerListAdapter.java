/*
 * Binds game rows that show a game's first listed server. The parent adapter's onBindViewHolder
 * does the shared app-row binding first, then each row adds a top divider, a server line and an
 * open-server tag icon. The server line reads element 0 of the app's server list, so a null or
 * empty list hides both the line and the tag. The welfare tips view is hidden on every row.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;

public class GameServerListAdapter extends AppListCommonPartAdapter<GameServerListAdapter.ViewHolder>
{
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_subscribe, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        // The first row keeps its divider's space but draws nothing, so a divider only ever
        // separates a row from the one above it.
        holder.mViewDividerTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        AppInfo info = getItem(position);

        if (info != null) {
            if (info.getServerList() == null || info.getServerList().size() == 0) {
                holder.mTvTitle.setVisibility(View.GONE);
                holder.mIvGameTag.setVisibility(View.GONE);
            } else {
                holder.mTvTitle.setVisibility(View.VISIBLE);
                ServerInfo tempInfo = info.getServerList().get(0);
                // Time and name are joined by one space, e.g. time "10:00" and name "S1" give
                // "10:00 S1".
                holder.mTvTitle.setText(tempInfo.getServerTime() + " " + tempInfo.getServerName());
                // 显示开服标签
                if (!TextUtils.isEmpty(info.getOpenServerTag())) {
                    holder.mIvGameTag.setVisibility(View.VISIBLE);
                } else {
                    holder.mIvGameTag.setVisibility(View.GONE);
                }
            }
        }

        // This runs after super.onBindViewHolder, so it overrides any visibility the shared
        // binding gave the tips view.
        holder.mTvWelfareTips.setVisibility(View.GONE);
    }

    public static class ViewHolder extends CommonViewHolder
    {
        @BindView(R.id.view_divider_top)
        public View mViewDividerTop;

        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        // 开服标签
        @BindView(R.id.iv_game_tag)
        public ImageView mIvGameTag;


        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
