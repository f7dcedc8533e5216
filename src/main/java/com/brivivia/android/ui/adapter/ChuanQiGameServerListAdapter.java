/*
 * Lists ChuanQi games with their opening server, in rows inflated from
 * app_item_chuanqi_open_service. Each bind fills the name, version description and suffix label
 * from the AppInfo. It hands the tag list and the rebate tag list to the holder's showTags and
 * showTabs, and shows the first entry of the server list as the opening time. showTags and
 * showTabs each drive a fixed pair of text views.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.entity.TagInfo;

import app.common.TextViewHelper;

import java.util.List;

/**
 * 传奇游戏区服列表
 */
public class ChuanQiGameServerListAdapter extends BaseRecyclerAdapter<AppInfo, ChuanQiGameServerListAdapter.ViewHolder> {


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // bindItemListeners is called directly instead of super.onBindViewHolder. It runs before
        // the null check, so it also runs for a null item, which then leaves every view untouched.
        bindItemListeners(holder, position);
        AppInfo info = getItem(position);
        if (info != null) {

            //游戏名称
            holder.mTvGameName.setText(info.getGameTitle() + "");

            //显示游戏的版本介绍
            holder.mTvGameDesc.setText(info.getVersionFeatures() + "");

            //显示标签
            TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, info.getGameSuffixLabel());

            holder.showTags(info.getTagsList());

            holder.showTabs(info.getRebateTag());

            /**显示游戏开服时间   只显示一条的**/
            if (info.getServerList() == null || info.getServerList().size() == 0) {
                holder.mTvGameTime.setVisibility(View.GONE);
            } else {
                // Only index 0 is used: a list of three servers shows the first server's time and
                // ignores the other two. The check above covers both null and empty lists by
                // hiding the time view.
                ServerInfo serverInfo = info.getServerList().get(0);
                holder.mTvGameTime.setVisibility(View.VISIBLE);
                holder.mTvGameTime.setText(serverInfo.getServerTime());
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_chuanqi_open_service, parent, false));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.tv_tag1)
        public TextView mTvTag1;
        @BindView(R.id.tv_tag2)
        public TextView mTvTag2;
        @BindView(R.id.tv_game_desc)
        public TextView mTvGameDesc;
        @BindView(R.id.tv_game_time)
        public TextView mTvGameTime;
        @BindView(R.id.tv_tab1)
        public TextView mTvTab1;
        @BindView(R.id.tv_tab2)
        public TextView mTvTab2;
        @BindView(R.id.btn_go_play)
        public Button mBtnGoPlay;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * The method chooses by list size. A null or empty list hides both tabs, one entry shows
         * only tab1, and two or more show the first two. For example, three entries show entries 0
         * and 1 and drop the third.
         */
        public final void showTabs(List<String> tabList) {
            if (tabList == null || tabList.size() == 0) {
                mTvTab1.setVisibility(View.GONE);
                mTvTab2.setVisibility(View.GONE);
            } else if (tabList.size() == 1) {
                mTvTab1.setVisibility(View.VISIBLE);
                mTvTab2.setVisibility(View.GONE);
                mTvTab1.setText(tabList.get(0));
            } else {
                mTvTab1.setVisibility(View.VISIBLE);
                mTvTab2.setVisibility(View.VISIBLE);
                mTvTab1.setText(tabList.get(0));
                mTvTab2.setText(tabList.get(1));
            }
        }


        /**
         * Follows the same size rules as showTabs, but each view shows the getTag() text of its
         * TagInfo. Every branch sets both views' visibility, so a recycled row does not keep old
         * tags.
         */
        public final void showTags(List<TagInfo> tagList) { //最多显示两个标签
            if (tagList == null || tagList.size() == 0) {
                mTvTag1.setVisibility(View.GONE);
                mTvTag2.setVisibility(View.GONE);
            } else if (tagList.size() == 1) {
                mTvTag1.setVisibility(View.VISIBLE);
                mTvTag2.setVisibility(View.GONE);
                mTvTag1.setText(tagList.get(0).getTag());
            } else {
                mTvTag1.setVisibility(View.VISIBLE);
                mTvTag2.setVisibility(View.VISIBLE);
                mTvTag1.setText(tagList.get(0).getTag());
                mTvTag2.setText(tagList.get(1).getTag());
            }
        }
    }
}
