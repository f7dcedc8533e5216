package com.brivivia.android.ui2.im_group.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemGroupKeySearchBinding;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.imlib.base.util.ChatTimeFormatter;
import com.brivivia.android.imlib.base.util.HighlightUtils;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;

/**
 * Search results for a keyword; the matched part of each message's text is drawn in
 * highlightColor.
 */
public class GroupKeySearchMsgListAdapter extends BaseRecyclerAdapter<IMMessageInfo, GroupKeySearchMsgListAdapter.AppViewHolder> {
    /**
     * Starts empty. Changes here reach only rows bound afterwards, so the list must be refreshed
     * after setKeyword or setHighlightColor.
     */
    public String keyword="";
    public int highlightColor= Color.parseColor("#FF140D");

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        IMMessageInfo msgInfo= getItem(position);
        if (msgInfo!=null){
            holder.binding.tvUserName.setText(msgInfo.getNickName());
            String timeStr= ChatTimeFormatter.formatTime(msgInfo.getTimestamp());
            holder.binding.tvDatetime.setText(timeStr);
            HighlightUtils.setHighlightText(holder.binding.tvContent,keyword,msgInfo.getTextMsgContent(),highlightColor);
            holder.binding.ivUserHead.setOval(true);
            // The request uses the application context, so it follows the app lifecycle rather
            // than the screen's; into() still replaces any earlier load on the recycled view.
            Glide.with(BaseApplication.getAppContext())
                    .asBitmap()
                    .load(msgInfo.getFaceUrl())
                    .placeholder(R.drawable.chat_default_btgo_avatar)
                    .error(R.drawable.chat_default_btgo_avatar)
                    .centerCrop()
                    .into(holder.binding.ivUserHead);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemGroupKeySearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemGroupKeySearchBinding binding;
        public AppViewHolder(AppItemGroupKeySearchBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
