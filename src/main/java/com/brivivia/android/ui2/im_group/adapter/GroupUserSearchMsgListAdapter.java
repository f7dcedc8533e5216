package com.brivivia.android.ui2.im_group.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemGroupUserSearchBinding;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.imlib.base.util.ChatTimeFormatter;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Messages found for one member; each row shows sender, time and a one-line summary.
 */
public class GroupUserSearchMsgListAdapter extends BaseRecyclerAdapter<IMMessageInfo, GroupUserSearchMsgListAdapter.AppViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        IMMessageInfo msgInfo= getItem(position);
        if (msgInfo!=null){
            holder.binding.userName.setText(msgInfo.getNickName());
            String timeStr=ChatTimeFormatter.formatTime(msgInfo.getTimestamp());
            holder.binding.datetime.setText(timeStr);
            bindMessageSummary(holder,msgInfo);
            holder.binding.userHead.setOval(true);
            Glide.with(BaseApplication.getAppContext())
                    .asBitmap()
                    .load(msgInfo.getFaceUrl())
                    .placeholder(R.drawable.chat_default_btgo_avatar)
                    .error(R.drawable.chat_default_btgo_avatar)
                    .centerCrop()
                    .into(holder.binding.userHead);
        }
    }

    /**
     * Images and videos have no text to show, so they get a bracketed label; every other element
     * type shows getTextMsgContent(). Does nothing when holder or message is null.
     */
    public static void bindMessageSummary(@NonNull AppViewHolder holder, IMMessageInfo<V2TIMMessage> message) {
        if (message == null || holder == null) {
            return;
        }
        if (message.getElemType() == 3 /* 图片 */) {
            holder.binding.content.setText("[图片]");
        } else if (message.getElemType() == 5) {
            holder.binding.content.setText("[视频]");
        } else {
            holder.binding.content.setText(message.getTextMsgContent());
        }

    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemGroupUserSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemGroupUserSearchBinding binding;
        public AppViewHolder(AppItemGroupUserSearchBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

}
