package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.ui.activity.VideoListActivity;
import com.brivivia.android.ui.adapter.VideoListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;

import app.list.PagedRequest;

/**
 * One tab of 游戏视频集: recommended game videos (type 0, 10915) or the ones watched before
 * (type 1, 10916), each with its danmu, which the page's switch shows or hides.
 */
public class VideoListFragment extends BaseListFragment<PagedRequest<AppInfo>, AppInfo> {

    public static final String KEY_TYPE = "KEY_TYPE";

    public int type = VideoListActivity.TAB_RECOMMEND;
    public boolean danmuOpen = VideoListActivity.danmuOpen;

    public static VideoListFragment newInstance(int type) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(KEY_TYPE, VideoListActivity.TAB_RECOMMEND);
        }
    }

    @Override
    public PagedRequest<AppInfo> createPresenter() {
        // The tree names no cmd for these two lists: 10915/10916 (unused in ResultCodes) are the
        // backend stand-in's choice.
        return new PagedRequest<>(this, AppInfo.class, type == VideoListActivity.TAB_FOOTPRINT ? 10916 : 10915, false);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new VideoListAdapter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows bound later take the current switch state as they attach.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                applyDanmu(recyclerView.getChildViewHolder(child));
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }

    public void setDanmuOpen(boolean open) {
        danmuOpen = open;
        if (recyclerView == null) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            applyDanmu(recyclerView.getChildViewHolder(recyclerView.getChildAt(i)));
        }
    }

    public final void applyDanmu(RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoListAdapter.ViewHolder) {
            VideoListAdapter.ViewHolder videoHolder = (VideoListAdapter.ViewHolder) holder;
            videoHolder.mViewDanmu.setVisibility(danmuOpen ? View.VISIBLE : View.GONE);
            if (!danmuOpen) {
                videoHolder.mViewDanmu.clear();
            }
        }
    }

    /**
     * A tap on the video itself does nothing; its buttons (like, comment, share, game) act.
     */
    @Override
    public void onItemClick(int position, AppInfo data) {
    }
}
