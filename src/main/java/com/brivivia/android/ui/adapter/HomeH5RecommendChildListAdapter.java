/*
 * Shows a list of AppInfo entries as H5 game rows, each with a name, an icon and a start-to-play
 * button. onCreateViewHolder inflates a row and ButterKnife fills the holder's view fields.
 * onBindViewHolder writes the item's data into those views and stores its H5 URL on the play
 * button. One shared playClickListener reads that URL back on click and opens it through
 * ActivityNavigator.openWeb.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;

public class HomeH5RecommendChildListAdapter extends BaseRecyclerAdapter<AppInfo, HomeH5RecommendChildListAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base adapter's bind step runs before this adapter fills the row.
        super.onBindViewHolder(holder, position);
        // getItem may return null, and the guard below then leaves the recycled row's views as
        // they were.
        AppInfo data = getItem(position);
        if (data != null) {
            // Appending "" forces String concatenation, so a null name shows as the text null
            // instead of reaching setText as null.
            holder.mTvGameName.setText(data.getAppName() + "");
            // 加载图标
            Glide.with(holder.mIvIcon.getContext()).load(data.getIcon()).placeholder(
                    R.drawable.app_img_default_icon).into(holder.mIvIcon);
            // The URL travels with the view as its tag, so a single listener can serve every row.
            // Because holders are recycled, the tag is rewritten on each bind and a click always
            // opens the URL of the current item.
            holder.mTvStartToPlay.setTag(data.getH5Url());
            // The same listener instance is set on every row, so no object is allocated per bind.
            holder.mTvStartToPlay.setOnClickListener(playClickListener);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row gets layout params from the parent without being added
        // to it, and RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_h5_recommend_child, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_rootview)
        public RelativeLayout mLlRootview;
        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_start_to_play)
        public TextView mTvStartToPlay;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the four @BindView fields, which must happen before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, itemView);
        }
    }

    // 点击开始玩，打开H5地址
    public View.OnClickListener playClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The id check limits the action to the play button, even if this listener is attached
            // to some other view.
            if (v.getId() == R.id.tv_start_to_play) {
                // The tag set in onBindViewHolder is cast back to String; a row whose AppInfo had
                // no H5 URL passes null.
                ActivityNavigator.openWeb((String) v.getTag());
            }
        }
    };
}
