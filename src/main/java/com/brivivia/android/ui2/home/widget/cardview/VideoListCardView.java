/*
 * Shows a list of game videos through the list-card base, which obtains the RecyclerView from
 * getListView and the adapter from createAdapter. When the card becomes visible and the network
 * allows it, it picks the first laid-out item whose top lies below the window's top edge and
 * passes that item's player to the adapter's stopPlayer. When the card is hidden, all players are
 * released. Item clicks are tracked and open the game detail page; child scrolling is allowed only
 * while the card is partly visible.
 */
package com.brivivia.android.ui2.home.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppCardviewVideoListBinding;
import com.brivivia.android.ui.widget.player.VideoPlayerView;
import com.brivivia.android.ui2.home.adapter.HomeVideoListAdapter;
import com.brivivia.android.ui2.home.widget.cardview.base.BaseListCardView;
import com.brivivia.sdk.common.entity.AppInfo;

import app.common.NetworkHelper;

import app.home.CardListManager;

/**
 * 游戏视频模块
 */
public class VideoListCardView extends BaseListCardView<AppInfo, HomeVideoListAdapter> {

    public AppCardviewVideoListBinding binding;
    /**
     * Stays null until createAdapter runs; each handler checks it first.
     */
    public HomeVideoListAdapter videoAdapter;

    public VideoListCardView(Context context) {
        super(context);
    }

    public VideoListCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoListCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAutoScroll(boolean autoScroll) {
        if (videoAdapter != null) {
            if (autoScroll) {
                videoAdapter.stopAllScroll();
            } else {
                videoAdapter.startAllScroll();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {

        if (videoAdapter != null) {
            if (visible) {
                // 检查网络情况
                if (!NetworkHelper.isNetworkAllowed()) {
                    return;
                }

                VideoPlayerView videoPlayerView = null;
                // Positions that are not laid out return a null holder and are skipped. Example:
                // item 0 at y = -40 and item 1 at y = 300 picks item 1's player. If no item
                // qualifies, null is passed on.
                for (int i = 0; i < videoAdapter.getItems().size(); i++) {
                    HomeVideoListAdapter.AppViewHolder viewHolder = (HomeVideoListAdapter.AppViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        View itemView = viewHolder.itemView;
                        int[] location = new int[2];
                        itemView.getLocationInWindow(location);
                        if (location[1] > 0) {
                            videoPlayerView = viewHolder.binding.viewVideo;
                            break;
                        }
                    }
                }

                videoAdapter.stopPlayer(videoPlayerView);

            } else {
                // Leaving view releases every player the adapter holds.
                videoAdapter.releaseAllPlayers();
            }
        }
    }

    @Override
    public View createContentView(Context context) {
        binding = AppCardviewVideoListBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    /**
     * The click is tracked before the null check, so a null item is still recorded but opens
     * nothing.
     */
    @Override
    public void onItemClick(int position, AppInfo itemData) {
        trackItemClick(position, itemData);

        if (itemData == null) {
            return;
        }

        ActivityNavigator.openGameDetailWithTitle(itemData.getAppId(),  itemData.getAppName(), getPageNamePath());

    }

    @Override
    public boolean isTitleVisible() {
        return true;
    }

    @Override
    public boolean isDividerVisible() {
        return true;
    }

    /**
     * Child scrolling is allowed only while CardListManager reports this card as partly visible.
     */
    @Override
    public boolean canScrollChild(ViewGroup parent, ViewGroup child) {
        return CardListManager.isPartiallyVisible(VideoListCardView.this, child);
    }

    @Override
    public RecyclerView getListView() {
        return binding.rvVideoList;
    }

    /**
     * Reads binding, so createContentView must have run; keeping the reference lets the scroll and
     * visibility handlers reach the adapter.
     */
    @Override
    public HomeVideoListAdapter createAdapter() {
        videoAdapter = new HomeVideoListAdapter(binding.rvVideoList);
        return videoAdapter;
    }
}
