/*
 * Shows a vertical list of benefit cards, each with a title, a description, button text and an
 * icon loaded through Glide. When an item carries group info, the card hides the description and
 * shows an auto-scrolling chat list instead. Every chat list bound to a group card is kept in a
 * set, so that pauseAutoPoll, resumeAutoPoll and releaseAutoPoll reach all of them, while
 * autoPollView and chatAdapter point only at the list bound last. A click either hands one of two
 * special jump types to the registered listener or tags the jump with the page source and passes
 * it to ActivityNavigator.
 */
package com.brivivia.android.ui2.gamedetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemGameDetailDuJiaFuLiBinding;
import com.brivivia.android.ui2.gamedetail.adapter.GroupChatAutoPollAdapter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.DuJiaFuLiInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.ImMessageInfo;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameDetailDuJiaFuLiHView extends ItemCollectionView<DuJiaFuLiInfo, GameDetailDuJiaFuLiHView.DuJiaFuLiViewHolder> {

    /**
     * Jump type codes that onItemClick forwards to onItemClickListener instead of navigating
     * itself.
     */
    public static int JUMP_TYPE_SPECIAL_ONE = 88901;
    public static int JUMP_TYPE_SPECIAL_TWO = 88902;

    /**
     * Set through setOnDuJiaItemClicked and called only for the two special jump types.
     */
    public OnDuJiaItemClickListener onItemClickListener;

    public AppInfo appInfo;

    /**
     * Both fields are overwritten each time setupAutoPollView runs, so updateChatList always
     * writes into the group card bound most recently.
     */
    public AutoPollRecyclerView autoPollView;
    public GroupChatAutoPollAdapter chatAdapter;

    /**
     * Holds the chat lists that currently belong to group cards. Views are added in
     * setupAutoPollView, removed when their holder is rebound to a non-group item, and all dropped
     * by releaseAutoPoll. A recycled holder may add the same view again, and the set ignores the
     * duplicate.
     */
    private final Set<AutoPollRecyclerView> boundPollViews = new HashSet<>();

    public GameDetailDuJiaFuLiHView(@NonNull Context context) {
        super(context);
    }

    public GameDetailDuJiaFuLiHView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameDetailDuJiaFuLiHView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<DuJiaFuLiInfo, DuJiaFuLiViewHolder>() {
            @Override
            public void onBindViewHolder(@NonNull DuJiaFuLiViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                AppItemGameDetailDuJiaFuLiBinding binding = holder.binding;
                DuJiaFuLiInfo duJiaFuLiInfo = getItem(position);
                if (duJiaFuLiInfo == null) {
                    return;
                }
                // Default visibility is restored first because this holder may be recycled from a
                // group card that hid the description.
                binding.rvGroupChat.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(duJiaFuLiInfo.getTitle());
                binding.tvDesc.setText(duJiaFuLiInfo.getDesc());
                binding.tvBtn.setText(duJiaFuLiInfo.getBtText());
                Glide.with(BaseApplication.getAppContext()).load(duJiaFuLiInfo.getIcon())
                        .placeholder(R.drawable.ppx_img_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(binding.ivIcon);
                // autoPollView and chatAdapter are single fields of this view, so each group card
                // bound replaces them. Pause, resume and release act on every chat list still
                // bound to a group card.
                if (duJiaFuLiInfo.getGroupInfo() != null) {
                    binding.rvGroupChat.setVisibility(View.VISIBLE);
                    binding.tvDesc.setVisibility(View.GONE);
                    // Must run before updateChatList, because updateChatList reads the chatAdapter
                    // and autoPollView fields this call assigns.
                    bindAutoPollView(GameDetailDuJiaFuLiHView.this, binding);
                    // A null or empty chat list returns early, so the new adapter from setup stays
                    // empty and polling is not started for this card.
                    updateChatList(duJiaFuLiInfo.getChatList());
                } else {
                    // A holder that last showed a group card stops polling and leaves the set, so
                    // later pause and resume calls no longer reach it.
                    binding.rvGroupChat.stopPolling();
                    boundPollViews.remove(binding.rvGroupChat);
                }
            }

            @NonNull
            @Override
            public DuJiaFuLiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                AppItemGameDetailDuJiaFuLiBinding binding = AppItemGameDetailDuJiaFuLiBinding.inflate(inflater, parent, false);
                return new DuJiaFuLiViewHolder(binding);
            }
        };
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return super.getItemDecoration();
    }

    @Override
    public void onItemClick(int position, @Nullable DuJiaFuLiInfo duJiaFuLiInfo) {
        // Items without data or without jump info ignore the click.
        if (duJiaFuLiInfo == null) {
            return;
        }
        JumpInfo jump = duJiaFuLiInfo.getJumpInfo();
        if (jump == null) {
            return;
        }
        // For example, a jump of type 88901 calls onItemClick(88901) on the listener, and no
        // navigation happens here.
        if (jump.getType() == JUMP_TYPE_SPECIAL_ONE) {
            onItemClickListener.onItemClick(JUMP_TYPE_SPECIAL_ONE);
            return;
        }
        if (jump.getType() == JUMP_TYPE_SPECIAL_TWO) {
            onItemClickListener.onItemClick(JUMP_TYPE_SPECIAL_TWO);
            return;
        }
        // 普通跳转
        jump.setLocalSource(getPageSource());
        // The jump was stamped with this view's page source on the line above, so the navigator
        // receives it along with the jump.
        ActivityNavigator.handleJump(jump);
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public interface OnDuJiaItemClickListener {
        void onItemClick(int type);
    }

    public void setOnDuJiaItemClicked(OnDuJiaItemClickListener callback) {
        this.onItemClickListener = callback;
    }

    /**
     * Keeps the generated binding so that binds reach the child views directly.
     */
    public static class DuJiaFuLiViewHolder extends RecyclerView.ViewHolder {
        public AppItemGameDetailDuJiaFuLiBinding binding;

        public DuJiaFuLiViewHolder(AppItemGameDetailDuJiaFuLiBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * Static entry point used by the adapter; it has the same effect as calling setupAutoPollView
     * on the given view.
     */
    public static void bindAutoPollView(GameDetailDuJiaFuLiHView view, AppItemGameDetailDuJiaFuLiBinding binding) {
        view.setupAutoPollView(binding);
    }

    /**
     * Each call builds a fresh adapter, layout manager and snap helper for the card's chat list.
     * Exceptions are printed and swallowed, so any step already done stays in effect. For
     * instance, the view is already in boundPollViews and assigned to autoPollView even if a later
     * step throws.
     */
    public final void setupAutoPollView(@NonNull AppItemGameDetailDuJiaFuLiBinding binding) {
        try {
            autoPollView = binding.rvGroupChat;
            boundPollViews.add(autoPollView);
            autoPollView.setHasFixedSize(true);
            autoPollView.setFocusable(false);
            // 消息滚动列表适配器
            chatAdapter = new GroupChatAutoPollAdapter();
            // 消息滚动列表
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            autoPollView.setLayoutManager(layoutManager);
            autoPollView.setAdapter(chatAdapter);
            // 列表自动滚动
            autoPollView.setPollParams(20, 3000);
            // Makes the chat list settle on a single whole item after each scroll or fling,
            // instead of stopping between items.
            new PagerSnapHelper().attachToRecyclerView(autoPollView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新消息滚动列表
     */
    public void updateChatList(List<ImMessageInfo> messageList) {
        // Null or empty input leaves the previous messages and polling state untouched.
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        try {
            // Replaces the whole message list of the most recently bound card, then stops and
            // restarts its polling so it runs over the new data.
            chatAdapter.clearItems();
            chatAdapter.appendItems(messageList);
            chatAdapter.notifyDataSetChanged();
            autoPollView.stopPolling();
            autoPollView.startPolling();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停轮播
     */
    public void pauseAutoPoll() {
        // Acts on every bound chat list, not only autoPollView, since several group cards may be
        // on screen.
        for (AutoPollRecyclerView view : boundPollViews) {
            view.stopPolling();
        }
    }

    /**
     * 继续轮播
     */
    public void resumeAutoPoll() {
        for (AutoPollRecyclerView view : boundPollViews) {
            view.startPolling();
        }
    }

    /**
     * After release the set is empty, so pause and resume do nothing until a group card is bound
     * again.
     */
    public void releaseAutoPoll() {
        for (AutoPollRecyclerView view : boundPollViews) {
            view.releaseHandler();
        }
        boundPollViews.clear();
    }
}
