/*
 * Binds a RecyclerView list of SyritiaItemInfo entries, each showing an icon, a name and one
 * action button. onBindViewHolder loads the icon with Glide, sets the name, styles the button
 * through the static setButtonState, and wires the button's clicks to handleClick. A click does
 * one of three things: it shows the item's tips, opens its activity URL, or toggles the item on or
 * off through SyritiaHelper.asyncChangeHeadFrame. A toggle is also reported to
 * BoxDecorationTracker. The static button method is shared, and SyritiaUserTitleAdapter calls
 * setButtonState directly.
 */
package com.brivivia.android.ui2.syritia.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppItemSyritiaHeadFrameBinding;
import com.brivivia.android.ui2.syritia.SyritiaActivity;
import com.brivivia.android.ui2.syritia.bean.SyritiaItemInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import app.config.SdkContext;

import app.exposure.BoxDecorationTracker;

import app.syritia.SyritiaHelper;

import app.util.ToastUtils;

public class SyritiaHeadFrameAdapter extends BaseRecyclerAdapter<SyritiaItemInfo, SyritiaHeadFrameAdapter.AppViewHolder> {


    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemSyritiaHeadFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // getItem can yield null, and a null item leaves every view of the holder untouched.
        final SyritiaItemInfo d = getItem(position);
        if (d != null) {
            loadIcon(holder, d);
            holder.binding.tvName.setText(d.getName());
            updateButton(holder, d);
            // The listener captures the item from this bind. setOnClickListener replaces any
            // listener left on a recycled holder, so a click acts on the item bound last.
            holder.binding.btnUse.setOnClickListener(v -> {
                onItemClick(d, v);
            });
        }
    }

    /**
     * Instance wrapper around the static setButtonState for callers that hold a holder of this
     * adapter.
     */
    public final void updateButton(@NonNull AppViewHolder holder, SyritiaItemInfo itemInfo) {
        SyritiaHeadFrameAdapter.setButtonState(holder.binding.btnUse, itemInfo);
    }

    /**
     * Styles the button from two fields. getIsUse() chooses between the not-owned branch and the
     * owned branch, and within the not-owned branch the activity type picks the label. A null item
     * returns without touching the button.
     */
    public static void setButtonState(Button button, SyritiaItemInfo itemInfo) {
        if (itemInfo == null) {
            return;
        }
        if (itemInfo.getIsUse() == 0) {
            // For example, isUse 0 with activity type 2 gives the grey "ended" label, unselected.
            // Activity type 0 gives the grey "not started" label, selected.
            switch (itemInfo.getActivityType()) {
                case SyritiaItemInfo.TYPE_ACTIVITY_UNSTART: //活动未开始
                    button.setBackgroundResource(R.drawable.app_selector_btn_syritia_use_other);
                    button.setTextColor(Color.parseColor("#BFBFBF"));
                    button.setSelected(true);
                    button.setText("活动未开始");
                    break;
                case SyritiaItemInfo.TYPE_ACTIVITY_END: //活动已结束
                    button.setBackgroundResource(R.drawable.app_selector_btn_syritia_use_other);
                    button.setTextColor(Color.parseColor("#BFBFBF"));
                    button.setSelected(false);
                    button.setText("活动已结束");
                    break;
                // Reached for TYPE_ACTIVITY_STARTING and for any activity type other than 0 and 2.
                default:
                    //前往获取
                    button.setBackgroundResource(R.drawable.app_selector_btn_syritia_use);
                    button.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
                    button.setText("前往获取");
                    button.setSelected(false);
                    break;
            }
        } else {
            // Any nonzero isUse lands here, so status 1 and status 2 share this background. Only
            // isCurrentlyUsed (status 2) switches to the selected cancel label.
            button.setBackgroundResource(R.drawable.app_selector_btn_syritia_use);
            if (SyritiaItemInfo.isCurrentlyUsed(itemInfo)) {
                button.setText("取消使用");
                button.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_hint));
                button.setSelected(true);
            } else {
                button.setText("立即使用");
                button.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white));
                button.setSelected(false);
            }
        }
    }

    /**
     * The view argument is not used; the item alone decides the action.
     */
    public static void onItemClick(SyritiaItemInfo itemInfo, View view) {
        handleClick(itemInfo);
    }

    public static void handleClick(SyritiaItemInfo itemInfo) {
        if (itemInfo != null) {
            // When SyritiaActivity refuses clicks, the click is dropped before any toast, jump or
            // toggle.
            if(!SyritiaActivity.isClickAllowed()){
                return;
            }
            if (itemInfo.getIsUse() == 0) { //未拥有
                if (itemInfo.getActivityType() == SyritiaItemInfo.TYPE_ACTIVITY_UNSTART || itemInfo.getActivityType() == SyritiaItemInfo.TYPE_ACTIVITY_END) {
                    //提示
                    ToastUtils.showShortToast(itemInfo.getTips());
                } else {
                    //前往获取
                    JumpInfo j = new JumpInfo();
                    // A jump of type 2 carries the item's activity URL to
                    // ActivityNavigator.handleJump.
                    j.setType(2);
                    j.setUrl(itemInfo.getActivityUrl());
                    ActivityNavigator.handleJump(j);
                }
            } else {
                // 当前 item 是否正在使用 -> 决定取消 / 使用
                final boolean isUsed = SyritiaItemInfo.isCurrentlyUsed(itemInfo);
                // Sends the opposite of the current state. An item with status 2 is requested off,
                // and any other owned item is requested on. The tracker on the next line gets the
                // same flag.
                SyritiaHelper.asyncChangeHeadFrame(!isUsed, itemInfo);
                BoxDecorationTracker.trackAvatarUse(itemInfo.getId(), !isUsed); // 头像挂件使用
            }
        }
    }

    public final void loadIcon(AppViewHolder holder, SyritiaItemInfo itemInfo) {
        if (itemInfo == null || holder == null) {
            return;
        }
        // Uses the application context, so the request is not bound to an activity's lifecycle.
        // DATA caches the fetched source bytes on disk, and SIZE_ORIGINAL decodes at the image's
        // own size instead of the view's size.
        Glide.with(BaseApplication.getAppContext())
                .load(itemInfo.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(holder.binding.ivIcon);
    }

    /**
     * Holds the generated binding so that binds reach their views without lookups.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public AppItemSyritiaHeadFrameBinding binding;

        public AppViewHolder(AppItemSyritiaHeadFrameBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

}
