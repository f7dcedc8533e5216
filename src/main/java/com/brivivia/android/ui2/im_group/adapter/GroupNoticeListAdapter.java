package com.brivivia.android.ui2.im_group.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemGroupNoticeBinding;
import com.brivivia.android.ui2.im_group.bean.GroupNoticeInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.groupchat.GroupNoticeCache;

/**
 * 群公告列表
 */
public class GroupNoticeListAdapter extends BaseRecyclerAdapter<GroupNoticeInfo, GroupNoticeListAdapter.AppViewHolder> {

    public String groupId;
    /**
     * Fixed at construction, so the seven-day cutoff for unread dots does not move while this
     * adapter lives.
     */
    public long nowMillis;

    public GroupNoticeListAdapter(String groupId,long nowMillis) {
        this.groupId = groupId;
        this.nowMillis=nowMillis;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GroupNoticeInfo groupListInfo = getItem(position);
        if (groupListInfo != null) {
            updateUnreadDot(holder,groupListInfo);
            holder.binding.top.setVisibility(groupListInfo.getIsTop() == 1 ? View.VISIBLE : View.GONE);
            holder.binding.title.setText(groupListInfo.getTitle());
            // Long notices are collapsed to six lines ending with an ellipsis.
            holder.binding.content.setup(6,holder.binding.checkFullNoticeLayout,null,false, TextUtils.TruncateAt.END);
            String content = groupListInfo.getContent();
            // Normalized so fromHtml always gets a string; a null body renders as empty.
            if (content == null) {
                content = "";
            }
            // API 24 added the flags form of fromHtml; older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.binding.content.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, null, null));
            } else {
                holder.binding.content.setText(Html.fromHtml(content));
            }

            // Notice times are in seconds; multiplying by 1000L keeps the product a long, e.g. 90
            // becomes 90000 ms.
            String timeStr = dateFormat.format(new Date(groupListInfo.getTime() * 1000L));
            holder.binding.time.setText(timeStr);

            // Null or empty button text falls back to a default label; whether the button shows is
            // decided separately by the action object.
            if (!TextUtils.isEmpty(groupListInfo.getButtonTxt()))
                holder.binding.jumpButton.setText(groupListInfo.getButtonTxt());
            else holder.binding.jumpButton.setText("点击前往");

            if (groupListInfo.getActObj() != null) {
                holder.binding.jumpButton.setVisibility(View.VISIBLE);
                // Reassigned on each bind so a recycled button opens this row's notice, not a
                // previous one.
                holder.binding.jumpButton.setOnClickListener(v -> {
                    openNoticeLink(groupListInfo, v);
                });
            } else {
                holder.binding.jumpButton.setVisibility(View.GONE);
            }

        }

    }

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public static void openNoticeLink(GroupNoticeInfo item, View v) {
        if (item == null || item.getActObj() == null) {
            return;
        }
        ActivityNavigator.handleJump(item.getActObj());
    }


    /**
     * Dot rules in order: non-pinned notices older than seven days before nowMillis never show it;
     * notices at or before the group's read-all time are read; otherwise the per-notice read flag
     * decides.
     */
    public final void updateUnreadDot(AppViewHolder holder, GroupNoticeInfo data) {
        if (data == null || holder == null) {
            return;
        }

        long lastTime = GroupNoticeCache.getDefault().getReadAllLastTime(groupId);
        long time = data.getTime() * 1000L;
        // 7*24*60*60*1000 = 604,800,000 ms. Pinned notices (isTop == 1) skip this age check.
        if (data.getIsTop()!=1&&time < (nowMillis - 7 * 24 * 60 * 60 * 1000L)) {
            holder.binding.unreadView.setVisibility(View.GONE);
            return;
        }

        if (time <= lastTime) {
            holder.binding.unreadView.setVisibility(View.GONE);
        } else if (GroupNoticeCache.getDefault().isGroupRead(groupId, data.getId())) {
            holder.binding.unreadView.setVisibility(View.GONE);
        } else {
            holder.binding.unreadView.setVisibility(View.VISIBLE);
        }
    }


    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemGroupNoticeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemGroupNoticeBinding binding;

        public AppViewHolder(AppItemGroupNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
