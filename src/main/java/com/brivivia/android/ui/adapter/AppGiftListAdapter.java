/*
 * Lists apps with their gift packs in one of two modes, chosen by whether a ModuleInfo was
 * supplied. Without one, each row shows its full gift list and a button that opens the game
 * detail. With one, rows show a gift count, optional section headers and a collapsible gift list.
 * The open or closed state of each row is kept per position in expandStates: setItems and the
 * first loadMoreItems rebuild it, a row click flips an entry, and updateGiftExpand applies it to a
 * holder. A gift action in any row stores that row's GiftListVView so setGifts can refresh it, and
 * passes the gift id to the ModuleInfo.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.widget.container.GiftListVView;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;
import module.ModuleInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 应用礼包适配器
 */
public class AppGiftListAdapter extends BaseRecyclerAdapter<AppInfo, AppGiftListAdapter.AppViewHolder> {
    /**
     * Maps an adapter position to whether its gift list is open. A missing key counts as closed.
     * The map stays null when there is no ModuleInfo.
     */
    public HashMap<Integer, Boolean> expandStates;
    /**
     * When null, the adapter uses the plain mode; when set, it drives the headers, the count and
     * the expandable lists.
     */
    public ModuleInfo moduleInfo;
    /**
     * The gift list that last reported an action through giftCallback; setGifts writes to this one
     * only.
     */
    public GiftListVView giftListView;

    public AppGiftListAdapter() {
    }

    public AppGiftListAdapter(ModuleInfo moduleInfo) {
        this.moduleInfo = moduleInfo;
    }

    /**
     * A null item yields an empty key rather than null.
     */
    @Override
    public String getItemKey(AppInfo appInfo) {
        if (appInfo != null) {
            return appInfo.getAppId();
        }
        return "";
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_game_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AppInfo info = getItem(position);
        Glide.with(BaseApplication.getAppContext())
                .load(info.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon)
                .into(holder.mIvAppIcon);
        holder.mTvAppName.setText(info.getGameTitle());
        // The suffix label is hidden when the text would be cut off.
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, info.getGameSuffixLabel());

        // Plain mode: no header, the list is always visible, and the button carries the AppInfo so
        // appClickListener can open the detail page.
        if (moduleInfo == null) {
            holder.mTvClassName.setVisibility(View.GONE);
            holder.mCollectionGiftList.setVisibility(View.VISIBLE);
            holder.mBtnMagic.setVisibility(View.VISIBLE);
            holder.mLayoutGiftNum.setVisibility(View.GONE);
            holder.mBtnMagic.setTag(R.id.common_item_id, info);
            holder.mBtnMagic.setOnClickListener(appClickListener);
        } else {
            // With recentCount = 3, position 0 gets the first header, position 3 gets the second
            // header, and positions 1, 2 and 4 onward get none. With recentCount 0 no row gets a
            // header.
            if (moduleInfo.getRecentCount() > 0) {
                holder.mTvClassName.setVisibility(View.VISIBLE);
                if (position == 0) {
                    holder.mTvClassName.setText("最近在玩的游戏礼包");
                } else if (position == moduleInfo.getRecentCount()) {
                    holder.mTvClassName.setText("热门礼包");
                } else {
                    holder.mTvClassName.setVisibility(View.GONE);
                }
            } else {
                holder.mTvClassName.setVisibility(View.GONE);
            }
            // The collapse state is applied before the gift data is set below, so a closed row
            // hides its list whatever data it receives.
            updateGiftExpand(holder, position);
            holder.mBtnMagic.setVisibility(View.GONE);
            holder.mLayoutGiftNum.setVisibility(View.VISIBLE);
            holder.mTvGiftNum.setText(String.valueOf(info.getGiftInfos().size()));
            // The holder itself is stored as the row tag so that itemClickListener2 can reach it
            // and read its current adapter position.
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(itemClickListener2);
        }

        // While MockActivity.isAlive is set, the button is hidden in both modes, overriding the
        // branch above.
        if (MockActivity.isAlive) {
            holder.mBtnMagic.setVisibility(View.GONE);
        }

        // Every row shares one callback, so whichever row fires last becomes giftListView.
        holder.mCollectionGiftList.setActionCallback(giftCallback);
        holder.mCollectionGiftList.setAppInfo(info);
        holder.mCollectionGiftList.setDatas(info.getGiftInfos());
        holder.mIvAppIcon.setTag(R.id.common_item_id, info);
        holder.mIvAppIcon.setOnClickListener(appClickListener);
    }

    /**
     * Does nothing until some row has reported a gift action.
     */
    public void setGifts(List<GiftInfo> giftInfoList) {
        if (giftListView != null) {
            giftListView.setDatas(giftInfoList);
        }
    }

    public GiftListVView.GiftActionCallback giftCallback = new GiftListVView.GiftActionCallback() {
        @Override
        public void onGiftAction(GiftListVView hView, GiftInfo result) {
            giftListView = hView;
            if (moduleInfo != null) {
                // The selection reaches the ModuleInfo only in module mode; in plain mode only
                // giftListView is updated.
                moduleInfo.onGiftSelected(result.getId());
            }
        }
    };

    /**
     * Shows the list, swaps in the up arrow and calls expand() for an open position; hides the
     * list and shows the down arrow otherwise. Without a map the holder is left unchanged.
     */
    public final void updateGiftExpand(AppViewHolder holder, int position) {
        if (expandStates == null) {
            return;
        }
        // The null check comes first because unboxing a missing key would throw a
        // NullPointerException.
        boolean expand = expandStates.get(position) != null && expandStates.get(position);
        if (expand) {
            holder.mCollectionGiftList.setVisibility(View.VISIBLE);
            holder.mIvExpandArrow.setImageResource(R.drawable.app_ic_arrow_up);
            holder.mCollectionGiftList.expand();
        } else {
            holder.mCollectionGiftList.setVisibility(View.GONE);
            holder.mIvExpandArrow.setImageResource(R.drawable.app_ic_arrow_down);
        }
    }

    /**
     * Flips the stored state for the clicked row's current adapter position and applies it at
     * once, without notifying the adapter.
     */
    public View.OnClickListener itemClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppViewHolder holder = (AppViewHolder) v.getTag();
            if (holder == null || expandStates == null) return;
            int position = holder.getAdapterPosition();
            boolean expand = expandStates.get(position) != null && expandStates.get(position);
            expandStates.put(position, !expand);
            updateGiftExpand(holder, position);
        }
    };

    /**
     * Reads the AppInfo tagged on the clicked view (the icon, or the button in plain mode) and
     * opens the game detail with this adapter's full page source.
     */
    public View.OnClickListener appClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final AppInfo appInfo = (AppInfo) v.getTag(R.id.common_item_id);
            if (appInfo != null) {
                ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
            }
        }
    };

    /**
     * A fresh list resets every row to the default open state before the items are replaced.
     */
    @Override
    public void setItems(List<AppInfo> list) {
        initExpandStates();
        super.setItems(list);
    }

    @Override
    public void loadMoreItems(List<AppInfo> list) {
        // The states are reset only when nothing is shown yet; later pages keep them, so the
        // user's toggles survive paging.
        boolean firstPage = getItemCount() == 0;
        if (firstPage) {
            initExpandStates();
        }
        super.loadMoreItems(list);
    }

    public final void initExpandStates() {
        if (moduleInfo != null) {
            expandStates = new HashMap<>();
            // With recentCount 3, positions 0 to 2 start open. With recentCount 0 or less,
            // positions 0 and 1 start open. Every other position starts closed.
            int totalCount = moduleInfo.getRecentCount() > 0 ? moduleInfo.getRecentCount() : 2;
            for (int i = 0; i < totalCount; i++) {
                expandStates.put(i, true);
            }
        }
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_class_name)
        public TextView mTvClassName;
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_app_name)
        public TextView mTvAppName;
        @BindView(R.id.layout_gift_num)
        public LinearLayout mLayoutGiftNum;
        @BindView(R.id.tv_gift_num)
        public TextView mTvGiftNum;
        @BindView(R.id.iv_expand_arrow)
        public ImageView mIvExpandArrow;
        @BindView(R.id.btn_magic)
        public TextView mBtnMagic;
        @BindView(R.id.collection_gift_list)
        public GiftListVView mCollectionGiftList;
        @BindView(R.id.view_divider)
        public View mViewDivider;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
