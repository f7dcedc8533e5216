/*
 * Lists rebates that can be applied for: each row shows an icon loaded from the item, its content
 * text, a time string and an action button. One shared click listener reads the RebateInfo stored
 * in the clicked button's tag and passes it to the RebatePresenter given to the constructor. The
 * Activity is taken from the first parent passed to onCreateViewHolder and then reused for all
 * later inflation.
 */
package com.brivivia.sdk.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.presenter.RebatePresenter;

public class SdkRebateListAdapter extends BaseRecyclerAdapter<RebateInfo, SdkRebateListAdapter.AppViewHolder> {

    /**
     * May be null, in which case clicks are ignored.
     */
    private RebatePresenter rebateListener;

    private Activity activity;
    private ImageLoader imageLoader;


    public SdkRebateListAdapter(RebatePresenter rebatePresenter) {
        this.rebateListener = rebatePresenter;
        // One loader is created per adapter and reused for every row's icon.
        imageLoader = new ImageLoader();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The Activity is cached from the first call only. The cast throws ClassCastException if
        // the RecyclerView's context is not an Activity.
        if (activity == null) {
            activity = (Activity) viewGroup.getContext();
        }
        return new AppViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_rebate, viewGroup, false));
    }

    /**
     * A single listener instance serves every row. It finds the item through the clicked view's
     * tag instead of a captured position, so it stays correct as holders are recycled.
     */
    private View.OnClickListener itemClickListener10 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RebateInfo info = (RebateInfo) view.getTag();
            // A button that has never been bound carries no tag, so its click does nothing.
            if (info == null) {
                return;
            }
            if (rebateListener != null) {
                rebateListener.setRebateInfo(info);
            }
        }
    };

    @Override
    public void onBindViewHolder(AppViewHolder appViewHolder, int position) {
        super.onBindViewHolder(appViewHolder, position);
        RebateInfo rebateInfo = getItem(position);
        // The same default drawable is passed for both drawable arguments, alongside the item's
        // icon value.
        imageLoader.display(appViewHolder.getIconView(), R.drawable.ic_rebate_default, R.drawable.ic_rebate_default, rebateInfo.getIcon());
        appViewHolder.getTitleText().setText(rebateInfo.getContent());
        appViewHolder.getDetailText().setText(rebateInfo.getTimeStr());
        // Each bind overwrites the tag with the current item, which is how the shared listener
        // knows which rebate was clicked.
        appViewHolder.getActionButton().setTag(rebateInfo);
        appViewHolder.getActionButton().setOnClickListener(itemClickListener10);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleText;
        private TextView detailText;
        private AlphaButton actionButton;
        private View dividerView;

        public AppViewHolder(View itemView) {
            super(itemView);
            actionButton = itemView.findViewById(R.id.btn_status);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            detailText = itemView.findViewById(R.id.tv_desc);
            dividerView = itemView.findViewById(R.id.view_divider);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getDetailText() {
            return detailText;
        }

        public AlphaButton getActionButton() {
            return actionButton;
        }
    }
}
