/*
 * Lists AppInfo entries as game rows showing name, icon, category and formatted file size. A
 * MagicButton in each row receives its row's AppInfo as a tag and is asked to refresh its state.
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

import app.common.AppUtils;

public class MyGamesListAdapter extends BaseRecyclerAdapter<AppInfo, MyGamesListAdapter.ViewHolder> {
    /**
     * Fields are filled by ButterKnife in the constructor from the app_item_my_games layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        //游戏icon
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        //游戏名
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        //游戏分类
        @BindView(R.id.tv_classty)
        public TextView mTvClassty;
        //游戏文件大小
        @BindView(R.id.tv_file_size)
        public TextView mTvFileSize;
        //status button
        @BindView(R.id.btn_magic)
        public MagicButton mBtnMagic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context; attachToRoot is false because RecyclerView attaches
        // the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_my_games, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        AppInfo mInfo=getItem(position);
        // A null item leaves every view untouched, so a recycled row keeps the previous app's
        // content.
        if (mInfo != null) {
            //游戏名
            holder.mTvGameName.setText(mInfo.getAppName()+"");
            //游戏Icon
            com.bumptech.glide.Glide.with(holder.mIvIcon.getContext())
                    .load(mInfo.getIcon())
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.mIvIcon);
            //游戏分类
            holder.mTvClassty.setText(mInfo.getClassName()+"");
            //游戏文件大小
            holder.mTvFileSize.setText(AppUtils.formatFileSize(mInfo.getSize()));
            //按钮状态
            holder.mBtnMagic.setTag(mInfo);
            // The tag is set just before, so the button carries the current row's AppInfo when it
            // refreshes. The +"" concatenations above turn a null name or category into the text
            // "null".
            holder.mBtnMagic.refreshButtonState();
        }
    }
}
