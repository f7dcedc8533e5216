/*
 * Shows a list of RebateInfo records as RecyclerView rows inflated from item_rebate_list, each
 * with an icon, the record's content, its time string and an action button. The Activity is taken
 * from the parent's context when the first row is created and reused for later inflations. Binding
 * stores each row's record as the button's tag, so one shared click listener can pass the tapped
 * record to the RebatePresenter.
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

/**
 * 返利记录Adapter
 */
public class RebateListAdapter extends BaseRecyclerAdapter<RebateInfo, RebateListAdapter.AppViewHolder> {

    /**
     * Set lazily in onCreateViewHolder; the cast requires the RecyclerView's context to be an
     * Activity.
     */
    private Activity activity;
    private ImageLoader imageLoader;
    /**
     * Can be null, in which case button taps do nothing.
     */
    private RebatePresenter listener;

    public RebateListAdapter(RebatePresenter listener) {
        this.listener = listener;
        // A single loader instance serves every row.
        this.imageLoader = new ImageLoader();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        if (this.activity == null)
            this.activity = (Activity) vg.getContext();
        return new AppViewHolder(LayoutInflater.from(this.activity)
                .inflate(R.layout.item_rebate_list, vg, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RebateInfo entity = this.getItem(position);
        String url = entity.getIcon();
        // The same default drawable is passed for both drawable arguments.
        imageLoader.display(holder.getIcon(),
                R.drawable.img_default, R.drawable.img_default, url);
        holder.getTitleView().setText(entity.getContent());
        holder.getSubtitleView().setText(entity.getTimeStr());
        // The tag is reset on every bind because holders are recycled; otherwise a reused button
        // would hand the previous row's record to the listener.
        holder.getButton().setTag(entity);
        holder.getButton().setOnClickListener(clickListener);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        private AlphaButton button;
        private ImageView icon;
        private View container;
        private TextView titleView;
        private TextView subtitleView;

        public AppViewHolder(View view) {
            super(view);
            this.button = (AlphaButton) view.findViewById(R.id.btn_action);
            this.icon = (ImageView) view.findViewById(R.id.iv_icon);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.subtitleView = (TextView) view.findViewById(R.id.tv_desc);
            this.container = view.findViewById(R.id.view_container);

        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getSubtitleView() {
            return subtitleView;
        }

        /**
         * Private, yet still callable from the enclosing adapter, since Java lets an outer class
         * reach a nested class's private members.
         */
        private AlphaButton getButton() {
            return button;
        }
    }

    /**
     * Shared by all buttons; it reads the record from the view's tag rather than capturing a
     * position, so it stays correct for recycled rows.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RebateInfo entity = (RebateInfo) v.getTag();
            if (entity != null) {
                if (listener != null) {
                    listener.setRebateInfo(entity);
                }
            }
        }
    };
}
