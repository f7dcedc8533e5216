/*
 * Feeds group chat history messages into a list that seems endless. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder wraps each position onto the real message list, showing
 * the sender avatar and the message text.
 */
package com.brivivia.android.ui2.gamedetail.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemGroupChatHistoryMsgBinding;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ImMessageInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 描述：群聊历史消息轮播
 */
public class GroupChatAutoPollAdapter extends BaseRecyclerAdapter<ImMessageInfo, GroupChatAutoPollAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The icon and text are cleared first, so a recycled row stays blank when there are no
        // messages or the item is null.
        holder.binding.ivIcon.setVisibility(View.GONE);
        holder.binding.tvContent.setText(null);
        if (items == null || items.isEmpty()) {
            return;
        }
        //将position映射到items容量
        int realIndex = position % items.size();

        // With 3 messages, position 7 gives 7 % 3 = 1, so rows cycle through indices 0, 1, 2 again
        // and again.
        ImMessageInfo info = getItem(realIndex);
        if (info == null) {
            return;
        }

        holder.binding.ivIcon.setVisibility(View.VISIBLE);
        // The avatar loads with the application instance as Glide's context, with the placeholder
        // shown until it arrives.
        RequestBuilder<Drawable> requestBuilder = Glide.with(BaseApplication.getInstance()).load(info.getFaceUrl()).diskCacheStrategy(DiskCacheStrategy.DATA);
        RequestBuilder<Drawable> apply = requestBuilder.placeholder(R.drawable.ppx_img_default_image);
        apply.into(holder.binding.ivIcon);

        holder.binding.tvContent.setText(info.getContent());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AppItemGroupChatHistoryMsgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // The list can scroll almost without end; the real message count is used only by the
        // modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemGroupChatHistoryMsgBinding binding;

        public ViewHolder(AppItemGroupChatHistoryMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
