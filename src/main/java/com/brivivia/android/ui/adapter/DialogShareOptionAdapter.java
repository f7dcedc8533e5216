/*
 * Lays out share options, each cell showing an entry's label and an icon whose drawable resource
 * id is read from the entry's level. The constructor computes cell sizes once from the screen
 * width, and every bind applies them to the icon and the row root, so recycled rows keep the same
 * dimensions.
 */
package com.brivivia.android.ui.adapter;

import android.content.Context;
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
import com.brivivia.android.common.entity.LabeledIdInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;

import app.common.AppUtils;

/**
 * 分享
 */
public class DialogShareOptionAdapter extends BaseRecyclerAdapter<LabeledIdInfo, DialogShareOptionAdapter.ViewHolder> {


    //屏幕宽度
    public int screenWidth;
    //每个item的宽度
    public int itemWidth;
    public int itemHeight;

    public DialogShareOptionAdapter(Context context, int itemNumPerLine) {
        screenWidth = AppUtils.getScreenSize()[0];
        // Width left after 15 dp margins on both sides is split evenly by integer division; on a
        // 1080 px screen at density 3 with 5 per line, (1080 - 90) / 5 gives 198. A per-line count
        // of zero throws ArithmeticException.
        itemWidth = (screenWidth - AppUtils.dpToPx(15 << 1)) / itemNumPerLine;
        // The cap is a four-per-line cell minus 30 dp; in the same example, 990 / 4 - 90 gives
        // 157.
        int w = (screenWidth - AppUtils.dpToPx(15 << 1)) / 4 - AppUtils.dpToPx(15 << 1);
        itemHeight = (itemWidth - AppUtils.dpToPx(15 << 1));
        // Icon height is the cell width minus 30 dp, held at or below the cap. In the example, 198
        // - 90 = 108 stays, while 3 per line gives 330 - 90 = 240, which drops to 157.
        itemHeight = itemHeight > w ? w : itemHeight;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.mIvIcon.getLayoutParams();
        lp.width = itemWidth;
        lp.height = itemHeight;


        RecyclerView.LayoutParams rootViewLp = (RecyclerView.LayoutParams) holder.mLlRootview.getLayoutParams();
        // A freshly inflated row may have no RecyclerView params, so new ones are made with
        // wrap-content height.
        if (rootViewLp == null) {
            rootViewLp = new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
        } else {
            rootViewLp.width = itemWidth;
        }
        holder.mLlRootview.setLayoutParams(rootViewLp);
        LabeledIdInfo item = getItem(position);
        if (item != null) {
            holder.mTvName.setText(item.getLabel() + "");
            // The level value is passed as a drawable resource id, so it must hold one.
            holder.mIvIcon.setImageResource(item.getLevel());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_dialog_share, parent, false);
        return new ViewHolder(view);
    }

    /**
     * item
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_rootview)
        public LinearLayout mLlRootview;
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_name)
        public TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
