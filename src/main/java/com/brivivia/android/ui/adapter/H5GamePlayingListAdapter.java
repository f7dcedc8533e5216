/*
 * Lists AppInfo items as rows with a Glide-loaded icon, the app name and a start button fixed to
 * its H5 state. One shared click listener serves every icon. Each bind stores the row's position
 * as a tag on the icon, and onIconClick reads it back to fetch the item and open its detail page.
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
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.widget.button.MagicButton;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class H5GamePlayingListAdapter extends BaseRecyclerAdapter<AppInfo, H5GamePlayingListAdapter.AppViewHolder> {

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;

        @BindView(R.id.tv_game_name)
        public TextView mTvGameName;

        @BindView(R.id.tv_start_to_play)
        public MagicButton mTvStartToPlay;


        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public View.OnClickListener iconClickListener = v -> onIconClick(v);

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.app_item_h5_game_playing, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AppInfo item = getItem(position);
        Glide.with(holder.mIvAppIcon.getContext()).load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvAppIcon);
        // The tag key is the view's own id, a resource id as setTag(int, Object) requires. The
        // stored value is the bind-time position, boxed as an Integer.
        holder.mIvAppIcon.setTag(holder.mIvAppIcon.getId(), position);
        holder.mTvGameName.setText("" + item.getAppName());
        holder.mIvAppIcon.setOnClickListener(iconClickListener);

        holder.mTvStartToPlay.setIfFixedH5State(true);
        // The item goes onto the button as its tag before refreshButtonState runs, so a recycled
        // button carries this row's item when it refreshes.
        holder.mTvStartToPlay.setTag(item);
        holder.mTvStartToPlay.refreshButtonState();
    }

    // 点击图标
    private void onIconClick(View view) {
        if (view.getId() == R.id.iv_app_icon) {
            // Unboxes the position stored by onBindViewHolder; the cast relies on every bound icon
            // carrying that tag.
            int pos = (int) view.getTag(view.getId());
            AppInfo item = getItem(pos);
            // A null item ends the click without navigating.
            if (item != null) {
                ActivityNavigator.openGameDetailWithTitle(item.getAppId(), item.getAppName(),getFullPageSource());
            }
        }
    }
}
