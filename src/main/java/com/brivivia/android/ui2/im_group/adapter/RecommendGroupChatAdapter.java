/*
 * Shows recommended groups with an icon, a name that can run as a marquee and a join button, and
 * drives the name marquees from scroll state. The constructor registers a scroll listener on the
 * given RecyclerView: dragging posts a pause message, and becoming idle posts a load message
 * delayed by one second. uiHandler, on the main looper, turns those messages into
 * pauseVisibleItems or loadVisibleItems, which stop or start the marquee on holders near the
 * visible range. Binding always stops the marquee, so a row scrolls its name only after the next
 * idle load reaches it.
 */
package com.brivivia.android.ui2.im_group.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemRecommendGroupChatBinding;
import com.brivivia.android.ui2.im_group.bean.RecommendGroupChatInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 推荐圈子适配类
 */
public class RecommendGroupChatAdapter extends BaseRecyclerAdapter<RecommendGroupChatInfo, RecommendGroupChatAdapter.AppViewHolder> {

    /**
     * May be null; then no scroll listener is added and both marquee passes return at once, so no
     * marquee is ever started.
     */
    public RecyclerView recyclerView;
    /**
     * Receives the item when its join button is tapped; a null listener makes taps do nothing.
     */
    public OnGroupClickListener listener;

    public RecommendGroupChatAdapter(RecyclerView list, OnGroupClickListener clickListener) {
        recyclerView = list;
        listener=clickListener;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            scheduleLoadVisibleItems();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            requestPauseVisibleItems();
                            break;
                        // Settling, the fling after release, leaves marquees paused; only reaching
                        // idle schedules the restart.
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }
    }

    public interface OnGroupClickListener{
        void onGroupClick(RecommendGroupChatInfo chatInfo);
    }

    private void onItemClick(RecommendGroupChatInfo recommendGroupChatInfo, View v){
        if(listener!=null){
            listener.onGroupClick(recommendGroupChatInfo);
        }
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        RecommendGroupChatInfo recommendGroupChatInfo = getItem(position);
        if (recommendGroupChatInfo != null) {
            String iconUrl = recommendGroupChatInfo.getFaceUrl();

            // DATA disk caching keeps the original downloaded bytes rather than the transformed
            // result.
            Glide.with(BaseApplication.getAppContext())
                    .load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.binding.gameIcon);


            holder.binding.gameNameText.stopMarquee();
            holder.binding.gameNameText.setText(recommendGroupChatInfo.getName());
            // The click lambda captures this item and is replaced on each bind, so recycled rows
            // report their current item.
            holder.binding.joinButton.setOnClickListener(v -> {
                onItemClick(recommendGroupChatInfo,v);
            });

        }
    }


    /**
     * Removing the pending message first means a burst of idle events yields a single load one
     * second after the last one.
     */
    public void scheduleLoadVisibleItems() {
        uiHandler.removeMessages(MSG_LOAD_VISIBLE);
        uiHandler.sendEmptyMessageDelayed(MSG_LOAD_VISIBLE, 1000L);
    }

    /**
     * Sent with no delay; the handler also cancels any pending load, so a drag that starts within
     * a second of idle keeps marquees stopped.
     */
    public void requestPauseVisibleItems() {
        uiHandler.sendEmptyMessage(MSG_PAUSE_VISIBLE);
    }

    public static final int MSG_LOAD_VISIBLE = 0x1111;
    public static final int MSG_PAUSE_VISIBLE = 0x1112;

    /**
     * Bound to the main looper, so the view work in both passes runs on the UI thread whichever
     * thread sends the messages.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_VISIBLE:
                    runLoadVisibleItems(RecommendGroupChatAdapter.this);
                    break;
                case MSG_PAUSE_VISIBLE:
                    removeMessages(MSG_LOAD_VISIBLE);
                    runPauseVisibleItems(RecommendGroupChatAdapter.this);
                    break;
                default:
                    break;
            }
        }
    };


    public final void pauseVisibleItems() {
        if (recyclerView == null) {
            return;
        }
        try {
            // The range pads two rows on each side: with first visible 3 and last 7, the loop
            // visits positions 1 through 8, because the upper bound is exclusive. An empty list
            // reports -1 for both, giving first 0 and last 1, so only position 0 is tried and no
            // holder is found. A layout manager that is not a LinearLayoutManager throws here, and
            // the outer catch logs it.
            int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 2;
            int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 2;
            if (firstVisible < 0) {
                firstVisible = 0;
            }
            for (int i = firstVisible; i < lastVisible; i++) {
                try {
                    // Positions with no attached view return null and are skipped; a failure on
                    // one item is logged and the loop continues.
                    AppViewHolder viewHolder = (AppViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        viewHolder.binding.gameNameText.stopMarquee();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point the handler calls to run a pause pass on the given adapter.
     */
    public static void runPauseVisibleItems(RecommendGroupChatAdapter groupChatAdapter) {
        groupChatAdapter.pauseVisibleItems();
    }

    public final void loadVisibleItems() {
        if (recyclerView == null) {
            return;
        }
        try {
            // Uses the same padded range as pauseVisibleItems, here starting the marquee on each
            // row it finds.
            int firstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() - 2;
            int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 2;
            if (firstVisible < 0) {
                firstVisible = 0;
            }
            for (int i = firstVisible; i < lastVisible; i++) {
                try {
                    AppViewHolder viewHolder = (AppViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (viewHolder != null) {
                        viewHolder.binding.gameNameText.startMarquee();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point the handler calls to run a load pass.
     */
    public static void runLoadVisibleItems(RecommendGroupChatAdapter groupChatAdapter) {
        groupChatAdapter.loadVisibleItems();
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemRecommendGroupChatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemRecommendGroupChatBinding binding;

        public AppViewHolder(AppItemRecommendGroupChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
