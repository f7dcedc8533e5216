/*
 * Binds personal-module entities into a list of icon-and-title tiles, and turns tile taps into
 * analytics events plus a navigation jump. The tile whose jump type is 100 can also show a message
 * badge. setItems and appendItems write the value from ImManager.getLoginStatus() into that entity
 * before storing the list. updateCount rewrites it later and redraws the whole list. The page name
 * given to the constructor feeds the tracking calls made on each click.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.exposure.BoxEventTracker;
import app.im.ImManager;
import app.report.CommEvents;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.PersonalMouleInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemPersonalModuleNewBinding;
import com.brivivia.android.ui.fragment.HomeMineNewFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.List;

public class PesonalModuleListAdapter extends BaseRecyclerAdapter<PersonalMouleInfo, PesonalModuleListAdapter.AppViewHolder> {

    public PesonalModuleListAdapter(String pageName) {
        super();
        // The page name is read back through getPageName in the click handler, for download
        // tracking and the common click event.
        setPageName(pageName);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AppItemPersonalModuleNewBinding binding =
                AppItemPersonalModuleNewBinding.inflate(inflater, parent, false);
        return new AppViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PersonalMouleInfo itemData = getItem(position);
        if (itemData == null) {
            return;
        }
        // DATA disk caching keeps the fetched source bytes, and the placeholder shows until the
        // icon arrives.
        Glide.with(holder.binding.ivIcon.getContext())
                .load(itemData.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.binding.ivIcon);
        // Visibility is set in both branches because holders are reused, so a title hidden for an
        // earlier row must be shown again.
        if (TextUtils.isEmpty(itemData.getTitle())) {
            holder.binding.tvTitle.setVisibility(View.GONE);
        } else {
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
        }
        holder.binding.tvTitle.setText(itemData.getTitle());
        // The lambda captures this row's entity, so each rebind replaces the listener with one for
        // the current item.
        holder.itemView.setOnClickListener(v -> onModuleClicked(itemData, v));
        JumpInfo jumpInfo = itemData.getJumpInfo();
        // Only a jump of type 100 can show the badge. For any other type, or a missing jump, the
        // tag is hidden so a reused view drops an old count.
        boolean isVm = jumpInfo != null && jumpInfo.getType() == 100;
        if (isVm) {
            if (TextUtils.isEmpty(itemData.getMsgNum())) {
                holder.binding.tvTipsTag.setVisibility(View.GONE);
            } else {
                holder.binding.tvTipsTag.setVisibility(View.VISIBLE);
                holder.binding.tvTipsTag.setText(itemData.getMsgNum());
            }
        } else {
            holder.binding.tvTipsTag.setVisibility(View.GONE);
        }
    }

    private void onModuleClicked(PersonalMouleInfo info, View v) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", info.getTitle());
        // Fired for every tap, before the jump type is checked.
        Analytics.trackEventWithParams("NEW_ACTION_CLICK_HOMEMINE_MODULE", map);
        JumpInfo jumpInfo = info.getJumpInfo();
        if (jumpInfo != null) {
            if (jumpInfo.getType() == 51) {
                Analytics.trackEvent("NEW_ACTION_CLICK_SERVICE_HOME_MINE");
            } else if (jumpInfo.getType() == 96) {
                BoxEventTracker.trackDownloadEnterClick(getPageName());
            }
            // The source is stamped on the jump before it is handed to the navigator, so the jump
            // carries it.
            jumpInfo.setLocalSource(getFullPageSource());
            ActivityNavigator.handleJump(jumpInfo);
        }
        // These two events fire even when the module has no jump.
        BoxEventTracker.trackHomeMineMenuClick(
                HomeMineNewFragment.prefixMineTitle(info.getTitle()));
        CommEvents.trackClick(getPageSource(), getPageName(), info.getTitle());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void applyCountToList(List<PersonalMouleInfo> items, int count, boolean isNotify) {
        if (items == null || items.size() == 0) {
            return;
        }
        for (PersonalMouleInfo personalMouleInfo : items) {
            JumpInfo info = personalMouleInfo.getJumpInfo();
            if (info == null) {
                continue;
            }
            boolean isVm = info.getType() == 100;
            if (!isVm) {
                continue;
            }
            personalMouleInfo.setMsgNumByCount(count);
            if (isNotify) {
                notifyDataSetChanged();
            }
            break;
        }
    }

    @Override
    public void appendItems(List<PersonalMouleInfo> items) {
        int count = ImManager.getLoginStatus();
        // The count goes into the entities before super stores them, so no separate redraw is
        // requested here.
        applyCountToList(items, count, false);
        super.appendItems(items);
    }

    @Override
    public void setItems(List<PersonalMouleInfo> items) {
        int count = ImManager.getLoginStatus();
        applyCountToList(items, count, false);
        super.setItems(items);
    }

    public void updateCount(int count) {
        // Works on the items already held, so it passes true to redraw the badge.
        List<PersonalMouleInfo> items = getItems();
        applyCountToList(items, count, true);
    }

    /**
     * Keeps the view binding so bind code reaches the icon, title and tips views without lookups.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemPersonalModuleNewBinding binding;
        public AppViewHolder(AppItemPersonalModuleNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
