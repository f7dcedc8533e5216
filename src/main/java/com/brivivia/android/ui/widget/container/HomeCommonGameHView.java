/*
 * Binds each game into a horizontal, non-reversed row: the icon through Glide, the name, and a
 * play button that is given the H5 flag and the game before it refreshes its state. The h5Module
 * flag is shared by every row of the strip. setH5Module stores it and then calls
 * notifyDataChanged, because a row reads the flag only when it is bound. Selecting a row opens the
 * game's detail.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemH5GamePlayingBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Horizontal strip of games (icon, name, play button) on the hot page. In the H5 module the play
 * buttons keep the H5 game state; a tap on a game opens its detail.
 */
public class HomeCommonGameHView extends ItemCollectionView<AppInfo, HomeCommonGameHView.ViewHolder> {

    /**
     * This field is read on every bind. Writing it directly skips the notifyDataChanged call that
     * setH5Module makes, so rows already bound keep the old value until they are bound again.
     */
    public boolean h5Module;

    public HomeCommonGameHView(Context context) {
        super(context);
    }

    public HomeCommonGameHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCommonGameHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setH5Module(boolean h5Module) {
        this.h5Module = h5Module;
        notifyDataChanged();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public BaseRecyclerAdapter<AppInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<AppInfo, ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(AppItemH5GamePlayingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AppInfo item = getItem(position);
                // The load is tied to the application context rather than this view, and DATA
                // keeps the fetched source on disk; the default icon shows while the load runs.
                Glide.with(BaseApplication.getAppContext()).load(item.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon)
                        .into(holder.binding.appIcon);
                holder.binding.gameName.setText(item.getAppName());
                // The button state reads the H5 flag and the tag, so both are set before the refresh.
                holder.binding.startToPlayButton.setIfFixedH5State(h5Module);
                // The tag carries the whole AppInfo, so a recycled button refers to the game now
                // in its row.
                holder.binding.startToPlayButton.setTag(item);
                holder.binding.startToPlayButton.refreshButtonState();
            }
        };
    }

    @Override
    public void onItemSelected(int position, AppInfo item) {
        // Opens the game by app id, and also hands over the app name and the page source.
        ActivityNavigator.openGameDetailWithTitle(item.getAppId(), item.getAppName(), getPageSource());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemH5GamePlayingBinding binding;

        public ViewHolder(AppItemH5GamePlayingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
