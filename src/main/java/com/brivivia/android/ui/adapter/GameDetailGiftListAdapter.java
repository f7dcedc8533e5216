/*
 * Shows a game's gift packs in a RecyclerView list, one row per GiftInfo, with a button whose
 * label, enabled flag and selected flag follow the gift's state. onCreateViewHolder inflates each
 * row and saves the parent's Context. onBindViewHolder fills the row and stores the GiftInfo as
 * the button's tag. One shared click listener reads that tag back. After a login check, it either
 * copies the gift code to the clipboard or passes a claim request for appInfo to the
 * GiftActionListener.
 */
package com.brivivia.android.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import presenter.GiftActionListener;
import app.util.ToastUtils;
import analytics.AnalyticsEvents;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.GiftListAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 游戏详情礼包
 */
public class GameDetailGiftListAdapter extends BaseRecyclerAdapter<GiftInfo, GameDetailGiftListAdapter.AppViewHolder> {

    /**
     * Receives claim requests for state 1 gifts. If it is null, a click on a claimable gift does
     * nothing.
     */
    public GiftActionListener listener;
    public AppInfo appInfo;
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder to build the remaining-count colour,
     * so binding relies on a view holder having been created first.
     */
    public Context context;

    public GameDetailGiftListAdapter(AppInfo appInfo, GiftActionListener actionListener) {
        listener = actionListener;
        this.appInfo = appInfo;
    }

    @Override
    public String getItemKey(GiftInfo item) {
        // Rows are keyed by the gift id from GiftInfo.
        return item.getId();
    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final GiftInfo info = getItem(position);
        //依次绑定每个控件及数据
        holder.mTvTitle.setText(info.getGiftName());
        holder.mGiftContent.setText(info.getGiftContent());

        // State 1 is claimable, state 2 is claimed with a code to copy, and every other value is
        // treated as all claimed. The click listener checks the same two values.
        switch (info.getState()) {
            //领取
            case 1: {
                holder.mBtnGet.setEnabled(true);
                holder.mBtnGet.setSelected(false);
                holder.mBtnGet.setText("领取");
                // Claimable rows hide the code area and show the remaining line instead.
                holder.mLayoutCode.setVisibility(View.GONE);
                holder.mLayoutRemain.setVisibility(View.VISIBLE);

                //剩余数
                String desc = "";
                // The description is only appended for limited gifts with a non-empty description.
                // For example, a description "abc" becomes ",abc" after the count.
                if (GiftListAdapter.isLimitedGift(info) && !TextUtils.isEmpty(info.getDesc())) {
                    desc = "," + info.getDesc();
                }
                // Gifts with a positive single recharge value show a hint to check the gift list
                // instead of a remaining count.
                if (info.getSingleRecharge() > 0) {
                    holder.mTvRemain.setText("领取后到 我的礼包 界面查看");
                    holder.mTvRemain.setTextColor(holder.mTvRemain.getResources().getColor(R.color.ppx_text_light));
                } else {
                    int remain = info.getRemain();
                    holder.mTvRemain.setTextColor(holder.mTvRemain.getResources().getColor(R.color.ppx_text_content));
                    // The font colour is the colour resource's integer value. For example, remain
                    // 5 uses the light colour and shows "剩余 5个", while remain 0 uses the content
                    // colour.
                    holder.mTvRemain.setText(Html.fromHtml("剩余 <font color='"
                            + context.getResources().getColor(remain > 0 ? R.color.ppx_text_light : R.color.ppx_text_content) + "'>"
                            + remain
                            + "个</font>" + desc));
                }
                break;
            }
            //复制
            case 2: {
                // The selected flag marks the copy state, which differs from the claim state only
                // by this flag and the label.
                holder.mBtnGet.setEnabled(true);
                holder.mBtnGet.setSelected(true);
                holder.mBtnGet.setText("复制");
                holder.mLayoutCode.setVisibility(View.VISIBLE);
                holder.mLayoutRemain.setVisibility(View.GONE);
                holder.mTvCode.setText(info.getGiftCode());
                break;
            }
            //领完
            default: {
                // The button is disabled here, so no click reaches the listener for exhausted
                // gifts.
                holder.mBtnGet.setEnabled(false);
                holder.mBtnGet.setSelected(false);
                holder.mBtnGet.setText("已领完");
                holder.mLayoutCode.setVisibility(View.GONE);
                holder.mLayoutRemain.setVisibility(View.VISIBLE);
                holder.mTvRemain.setTextColor(holder.mTvRemain.getResources().getColor(R.color.ppx_text_content));
                holder.mTvRemain.setText("剩余 0个");
                break;
            }
        }

        // The tag ties the recycled button to the gift bound last, which lets one shared listener
        // serve every row.
        holder.mBtnGet.setTag(info);
        holder.mBtnGet.setOnClickListener(clickListener);
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_gamedetail_gift_list, parent, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_remain)
        public TextView mTvRemain;
        @BindView(R.id.layout_remain)
        public LinearLayout mLayoutRemain;
        @BindView(R.id.tv_code)
        public TextView mTvCode;
        @BindView(R.id.layout_code)
        public LinearLayout mLayoutCode;
        @BindView(R.id.gift_content)
        public TextView mGiftContent;
        @BindView(R.id.view_line)
        public View mViewLine;

        @BindView(R.id.btn_get)
        public AlphaButton mBtnGet;


        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A single instance is shared by all rows and relies on the tag set in onBindViewHolder.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The login check comes before any state handling, so copying a code also requires a
            // signed-in user.
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                return;
            }
            GiftInfo info = (GiftInfo) v.getTag();
            if (info != null) {
                // State 2 copies the stored gift code and confirms with a short toast.
                if (info.getState() == 2) {
                    SdkUtils.copyToClipboard(info.getGiftCode());
                    ToastUtils.showShortToast("已复制");
                } else if (info.getState() == 1 && listener != null) {
                    listener.receiveGift(appInfo, info.getId());
                    if(info.getType15() == 3) {
                        AnalyticsEvents.trackEvent("ACTION_CLICK_GAME_DETAIL_RECHARGE_GIFT_GET");
                    } else {
                        AnalyticsEvents.trackEvent("ACTION_CLICK_GAME_DETAIL_FREE_GIFT_GET");
                    }
                }
            }
        }
    };

}
