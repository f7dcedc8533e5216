/*
 * Shows flea-market trade records and lets the user pay for or cancel a trade that is waiting for
 * payment. onBindViewHolder resets a row's state colour and buttons, then branches on
 * getGoodsStatus. Status 2 may show a countdown with pay and cancel buttons, and status 30 shows
 * the closed text. markClosed is the single path that turns a row and its GoodsInfo into the
 * closed state. The cancel click uses it before the asynchronous cancel request. The pay click
 * goes through payOrder, which checks login and identity status before opening the purchase
 * screen.
 */
package com.brivivia.android.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.common.AppUtils;

import app.util.ToastUtils;

/**
 * 功能：跳蚤市场交易记录
 */
public class FleaMarketRecordListAdapter extends BaseRecyclerAdapter<GoodsInfo, FleaMarketRecordListAdapter.AppViewHolder> {


    /**
     * Chooses the cancel trade type in onCancelClick, where 0 selects typeThree. It is also passed
     * on to openFleaBuyRole.
     */
    public final int type;

    public FleaMarketRecordListAdapter(int type) {
        this.type = type;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_flea_market_record_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final GoodsInfo itemInfo = getItem(position);
        if (itemInfo == null) {
            return;
        }
        // getGoodsTime is in seconds. It is multiplied by 1000 as a long to give the milliseconds
        // formatDate expects.
        holder.mTvTime.setText(AppUtils.formatDate(itemInfo.getGoodsTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        holder.mTvTitle.setText(itemInfo.getGoodsTitle());
        holder.mTvServerName.setText(itemInfo.getServerName());
        holder.mTvMoney.setText(itemInfo.getGoodsPrice());
        // The colour and both buttons are reset on each bind because holders are reused. Only the
        // status 2 countdown branch turns them on again.
        holder.mTvState.setTextColor(Color.parseColor("#212121"));
        holder.mTvState.setText(itemInfo.getGoodsStatusDesc());

        holder.mBtnPay.setVisibility(View.GONE);
        holder.mBtnCancel.setVisibility(View.GONE);

        // Statuses other than 2 and 30 keep the server's status text with no buttons.
        switch (itemInfo.getGoodsStatus()) {
            case 2:
                // An isSelfState of 1 shows "交易中" and no buttons, and no countdown is computed.
                if (itemInfo.getIsSelfState() == 1) {
                    holder.mTvState.setText("交易中");
                } else {
                    final long currentTimeMillis = System.currentTimeMillis() / 1000;
                    long offsetSeconds;
                    // getLockTime is compared with the current epoch seconds, so it is read as the
                    // moment the lock ends. Without a lock time, 300 is used, which falls into the
                    // closed branch below.
                    if (itemInfo.getLockTime() > 0) {
                        offsetSeconds = itemInfo.getLockTime() - currentTimeMillis;
                    } else {
                        offsetSeconds = 300;
                    }
                    // Pay and cancel are offered only while 0 < seconds left < 300. Zero or less
                    // means the lock has run out. 300 or more, including the missing lock case, is
                    // also treated as closed.
                    if (offsetSeconds <= 0 || offsetSeconds >= 300) {
                        markClosed(holder, itemInfo);
                    } else {
                        // For example, 125 seconds left gives mm 2 and ss 5, which becomes "05",
                        // so the button reads "支付 (02:05)". Inside the window mm is at most 4, so
                        // the fixed "0" prefix always gives two digits. The text is computed only
                        // at bind time and does not count down by itself.
                        int mm = (int) (offsetSeconds / 60);
                        long ss = offsetSeconds % 60;

                        String ss_zero = ss + "";
                        if (ss < 10) {
                            ss_zero = "0" + ss;
                        }

                        holder.mTvState.setTextColor(Color.parseColor("#ff3d37"));
                        holder.mBtnPay.setVisibility(View.VISIBLE);
                        holder.mBtnPay.setText("支付 (0" + mm + ":" + ss_zero + ")");
                        holder.mBtnPay.setOnClickListener(v -> onPayClick(itemInfo, v));
                        holder.mBtnCancel.setVisibility(View.VISIBLE);
                        holder.mBtnCancel.setText("取消");
                        holder.mBtnCancel.setOnClickListener(v -> onCancelClick(holder, itemInfo, v));
                    }
                }
                break;
            case 30:
                holder.mTvState.setText("已关闭");

                holder.mBtnPay.setVisibility(View.GONE);
                holder.mBtnCancel.setVisibility(View.GONE);
                break;
        }
    }

    private void onCancelClick(AppViewHolder holder, GoodsInfo itemInfo, View v) {
        // The row is closed locally before the request is sent, so the buttons disappear at once
        // whatever the request's outcome.
        markClosed(holder, itemInfo);

        // A type of 0 sends typeThree, and any other type sends typeTwo.
        int type_three = GoodsTradeLoader.typeTwo;
        if (type == 0) {
            type_three = GoodsTradeLoader.typeThree;
        }

        // 取消
        GoodsTradeLoader.cancelTradeAsync(itemInfo.getGoodsId(), type_three);
    }

    /**
     * Both the views and the GoodsInfo are changed. A later rebind of the same item then takes the
     * status 30 branch instead of showing the countdown again.
     */
    public final void markClosed(AppViewHolder holder, GoodsInfo itemInfo) {
        holder.mTvState.setTextColor(Color.parseColor("#212121"));
        holder.mTvState.setText("已关闭");
        holder.mBtnPay.setVisibility(View.GONE);
        holder.mBtnCancel.setVisibility(View.GONE);

        itemInfo.setGoodsStatusDesc("已关闭");
        itemInfo.setGoodsStatus(30);
    }

    private void onPayClick(GoodsInfo itemInfo, View v) {
        payOrder(itemInfo);
    }

    /**
     * 支付订单
     */
    public final void payOrder(GoodsInfo detailInfo) {
        // The steps run in order: a null item does nothing, a user who is not logged in goes to
        // login, and a user without identity registration equal to 1 goes to identity collection.
        // A null getUserInfo skips the identity check and opens the purchase screen with the goods
        // id, the adapter type and isSelfState.
        if (detailInfo == null) {
            return;
        }
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            ToastUtils.showShortToast("请先登录");
            return;
        }
        final UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getIsIdentityReg() != 1) {
                ActivityNavigator.openIdentityCollectNew();
                ToastUtils.showShortToast("请先完成实名认证");
                return;
            }
        }
        ActivityNavigator.openFleaBuyRole(detailInfo.getGoodsId(), type, detailInfo.getIsSelfState());
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        public TextView mTvTime;
        @BindView(R.id.tv_title)
        public TextView mTvTitle;
        @BindView(R.id.tv_server_name)
        public TextView mTvServerName;
        @BindView(R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.tv_state)
        public TextView mTvState;
        @BindView(R.id.btn_cancel)
        public TextView mBtnCancel;
        @BindView(R.id.btn_pay)
        public TextView mBtnPay;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
