/*
 * Shows one group per app, with the app's icon, name and tags above a nested list of that app's
 * alt accounts bound by RecycleAltChildAdapter. The outer adapter owns one click listener that
 * every child button receives; the child adapter stores the group position and child position in
 * the button's tags, and the listener reads both back and passes them to OnOperateListener. Clicks
 * are throttled by a single timestamp shared by all rows. The mode value is pushed down to a
 * reused row's child adapter on each bind, so setMode followed by a refresh affects both levels.
 */
package com.brivivia.android.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AltAccountInfo;
import com.brivivia.android.common.entity.RecycleAltAccountInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.common.TextViewHelper;

import java.util.List;

public class RecycleAltAdapter extends BaseRecyclerAdapter<RecycleAltAccountInfo, RecycleAltAdapter.ChildViewHolder> {

    /**
     * Invoked with group and child indexes without a null check, so it must be set before any
     * button can be tapped.
     */
    public OnOperateListener operateListener;
    public int type;
    /**
     * A value of 2 shows the recycle description tag on each group header.
     */
    public int mode = 1;
    /**
     * Millisecond time of the last click that reached the listener; it is shared across all rows,
     * so a handled tap on one row blocks taps on every row for the interval.
     */
    public long lastClickTime = 0;
    public static final int CLICK_INTERVAL_MS = 2000;


    public RecycleAltAdapter(int mode, int type, OnOperateListener onOperateListener) {
        this.type = mode;
        this.mode = type;
        this.operateListener = onOperateListener;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_recycle_alt, parent, false));
    }


    @Override
    public void onBindViewHolder(final ChildViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        RecycleAltAccountInfo entity = getItem(position);
        // A null item returns early, leaving the recycled row showing its previous content.
        if (entity == null) {
            return;
        }
        AppInfo appInfo = entity.getAppInfo();
        List<AltAccountInfo> altAccountList = entity.getAltAccountInfos();
        // Header views are set only when app info exists; otherwise a recycled row keeps the last
        // app's icon and name.
        if (appInfo != null) {
            // Loading through the application context ties the request to the app rather than the
            // screen, and DATA keeps the fetched source data in the disk cache.
            Glide.with(BaseApplication.getAppContext())
                    .load(appInfo.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon)
                    .into(holder.mIvAppIcon);
            holder.mTvAppName.setText(appInfo.getAppName() + "");
            TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, appInfo.getGameSuffixLabel());
            holder.mTvRecycleDescTag.setVisibility(this.mode == 2 ? View.VISIBLE : View.GONE);
        }
        if (altAccountList != null) {
            // A reused row already owns a child adapter, so it is refilled in place: mode and
            // group position are refreshed before the items are replaced so the new buttons carry
            // this group's tags.
            if (holder.mRecyclerView.getAdapter() != null) {
                RecycleAltChildAdapter adapter = (RecycleAltChildAdapter) holder.mRecyclerView.getAdapter();
                adapter.setMode(this.mode);
                adapter.setOperateParams(position, operateClickListener);
                adapter.clearItems();
                adapter.appendItems(altAccountList);
                adapter.notifyDataSetChanged();
            } else {
                // Nested scrolling is off so the inner list never scrolls on its own inside the
                // outer one, and fixed size is off because its height depends on how many accounts
                // the group has.
                holder.mRecyclerView.setHasFixedSize(false);
                holder.mRecyclerView.setNestedScrollingEnabled(false);
                holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.mRecyclerView.getContext()));
                // The position is fixed here and refreshed on reuse through setOperateParams.
                RecycleAltChildAdapter mAdapter = new RecycleAltChildAdapter(type, mode, position, operateClickListener);
                mAdapter.appendItems(altAccountList);
                holder.mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_app_name)
        public TextView mTvAppName;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;
        @BindView(R.id.tv_recycle_desc_tag)
        public TextView mTvRecycleDescTag;
        @BindView(R.id.recycler_view)
        public RecyclerView mRecyclerView;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public View.OnClickListener operateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long currentClickTime = System.currentTimeMillis();
            // Clicks arriving within the interval of the last handled one are ignored
            if (currentClickTime - lastClickTime > CLICK_INTERVAL_MS) {
                lastClickTime = currentClickTime;
                // The tag keyed by the view id holds the group position, the plain tag the child position
                int index = (int) v.getTag(v.getId());
                int childIndex = (int) v.getTag();
                // Both indexes are the positions written at bind time.
                operateListener.onOperate(index, childIndex);
            }
        }
    };

    public interface OnOperateListener {
        void onOperate(int index, int childIndex);
    }

    /**
     * Only stores the value; existing child adapters receive it when their row is next bound.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

}
