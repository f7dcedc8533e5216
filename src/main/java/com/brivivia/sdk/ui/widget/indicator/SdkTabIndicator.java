/*
 * Shows a horizontal strip of tabs that split a fixed total width evenly, with each title coloured
 * and its icon shown according to the item's selected flag. The total width defaults to 290dp and
 * is replaced in every constructor when either cloud check passes; setTabWidth can override it
 * later. A tap is only forwarded to the listener as a position. The highlight comes from the
 * items' isSelected values, so the caller must update those and rebind to move it.
 */
package com.brivivia.sdk.ui.widget.indicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseSideActivity;
import com.brivivia.sdk.common.entity.SdkIndicatorInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;

public class SdkTabIndicator extends ItemCollectionView<SdkIndicatorInfo, SdkTabIndicator.TabViewHolder> {

    private OnSelectedListener listener;
    /**
     * This is the total for the whole strip, not the width of one tab.
     */
    private int tabWidth = DeviceInfoUtils.dpToPx(290F);

    public SdkTabIndicator(Context context) {
        super(context);

        updateTabWidth();
    }

    /**
     * 更新tab的宽度
     */
    private void updateTabWidth() {
        // The default is replaced only in cloud mode, by the pad width on tablets and the smaller
        // width otherwise.
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            if (AppContext.isPad()) {
                tabWidth = DeviceInfoUtils.dpToPx(BaseSideActivity.padWidthDp);
            } else {
                tabWidth = DeviceInfoUtils.dpToPx(BaseSideActivity.padWidthSmallDp);
            }
        }
    }

    public SdkTabIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Runs after super, so it overrides the field initializer's 290dp default.
        updateTabWidth();
    }

    public SdkTabIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        updateTabWidth();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        return lm;
    }

    @Override
    public BaseRecyclerAdapter<SdkIndicatorInfo, TabViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<SdkIndicatorInfo, TabViewHolder>() {

            @Override
            public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                int count = getItems().size();
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                // Integer division, e.g. a total of 870px over 4 tabs gives 217px each, and the
                // 2px remainder is left unused.
                lp.width = tabWidth / count;
                holder.itemView.setLayoutParams(lp);

                SdkIndicatorInfo info = getItem(position);
                holder.titleView.setText(info.getTitle());
                holder.iconView.setImageResource(info.getImage());

                if (info.isSelected()) {
                    // Color.parseColor throws IllegalArgumentException if the stored string is not
                    // a colour it can parse, such as "#RRGGBB".
                    holder.titleView.setTextColor(Color.parseColor(info.getSelectColor()));
                    holder.iconView.setVisibility(VISIBLE);
                } else {
                    holder.titleView.setTextColor(Color.parseColor(info.getNormalColor()));
                    // INVISIBLE rather than GONE keeps the icon's space, so the title does not
                    // shift when selection changes.
                    holder.iconView.setVisibility(INVISIBLE);
                }
            }

            @NonNull
            @Override
            public TabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

                return new TabViewHolder(LayoutInflater.from(SdkTabIndicator.this.getContext()).inflate(R.layout.tabIndicatorItem, viewGroup, false));
            }
        };
    }

    @Override
    public void onItemClick(int position, SdkIndicatorInfo info) {
        // With no listener set, a tap does nothing, and this method never changes the selection
        // itself.
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Applies only to later binds; cells already on screen keep their width until rebound. It also
     * replaces any cloud-mode width set by the constructor.
     */
    public void setTabWidth(int tabWidth) {
        this.tabWidth = tabWidth;
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private TextView titleView;
        private ImageView iconView;

        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.tabContainer);
            titleView = itemView.findViewById(R.id.tabTitle);
            iconView = itemView.findViewById(R.id.tabIcon);
        }
    }

    /**
     * Receives the adapter position of the tapped tab.
     */
    public interface OnSelectedListener {
        void onTabSelected(int position);
    }

}
