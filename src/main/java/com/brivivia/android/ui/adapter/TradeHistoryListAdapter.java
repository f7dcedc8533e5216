/*
 * Shows the user's account trade records as rows and turns each record's status code into a set of
 * visible action buttons. onBindViewHolder hides every button, tags each with the bound record and
 * attaches one shared clickListener. That listener branches on the view id to open screens, show
 * dialogs or call the presenter. Pending-payment records get a pay button labelled with a
 * countdown plus a cancel button. Cancelling runs markClosed, which rewrites both the row and the
 * record in place, and then asks the trade loader to cancel.
 */
package com.brivivia.android.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.GoodsTradeLoader;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.NumberFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.dialog5.ConfirmDialog;
import app.presenter2.GoodsListPresenter2;
import app.support.AppContext;

import activity.ActivityStack;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 账号交易信息列表
 */
public class TradeHistoryListAdapter
        extends BaseRecyclerAdapter<GoodsInfo, TradeHistoryListAdapter.AppViewHolder> {

    /**
     * Called from the revoke and delete confirmations only; while it is null, those two buttons do
     * nothing when clicked.
     */
    public GoodsListPresenter2 callback;

    public TradeHistoryListAdapter(GoodsListPresenter2 callback) {
        this.callback = callback;
    }

    @Override
    public String getItemKey(GoodsInfo data) {
        // The goods id serves as the row key and is also the id passed to every navigation and
        // state-change call below.
        return data.getGoodsId();
    }

    /**
     * Updates the row first, then fires the cancel request without waiting for it. Nothing here
     * reverts the row if the request later fails.
     */
    private void onCancelPayClick(AppViewHolder holder, GoodsInfo goodsInfo, View v) {
        markClosed(holder, goodsInfo);
        GoodsTradeLoader.cancelTradeAsync(goodsInfo.getGoodsId(), GoodsTradeLoader.typeOne);
    }

    /**
     * Writes status 30 and its label into the record as well as the view. A later rebind of the
     * same record then takes the case 30 branch and stays closed instead of recomputing the
     * countdown.
     */
    public final void markClosed(AppViewHolder holder, GoodsInfo goodsInfo) {
        holder.mTvState.setTextColor(Color.parseColor("#212121"));
        holder.mTvState.setText("已关闭");
        holder.mBtnPay.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
        holder.mBtnClosePay.setVisibility(View.GONE);
        goodsInfo.setGoodsStatusDesc("已关闭");
        goodsInfo.setGoodsStatus(30);
    }

    @Override
    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final GoodsInfo info = getItem(position);

        // Loads through the application context, so the request follows the app's lifecycle rather
        // than the screen's. Source data is disk-cached, and the default icon shows until the
        // image arrives.
        Glide.with(BaseApplication.getAppContext())
                .load(info.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.app_img_default_icon).into(holder.ivBanner);
        holder.tvTitle.setText(info.getGoodsTitle());

        // A new formatter is built on each bind. The goods time is in seconds, hence the
        // multiplication by 1000L before building the Date, e.g. 1700000000 becomes 1700000000000
        // ms.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        String goodsTime = sdf.format(new Date(info.getGoodsTime() * 1000L));
        holder.tvTime.setText(goodsTime);
        // The amount is formatted by NumberFormatUtils and prefixed with the yuan sign.
        holder.tvMoney.setText("¥" + NumberFormatUtils.formatDouble(info.getGoodsMoney()));
        holder.tvAppName.setText(info.getAppName());
        holder.tvClassName.setText(info.getClassName());
        holder.mTvState.setText(info.getGoodsStatusDesc());
        // The color is reset on every bind because the pending-payment branch turns it red and
        // holders are recycled.
        holder.mTvState.setTextColor(Color.parseColor("#212121"));
        //刷新item要隐藏所有按钮
        holder.tvTime.setVisibility(View.VISIBLE);
        holder.mBtnSubmit.setVisibility(View.GONE);
        holder.mBtnAlter.setVisibility(View.GONE);
        holder.mBtnUseIntro.setVisibility(View.GONE);
        holder.mBtnPointDetail.setVisibility(View.GONE);
        holder.mBtnService.setVisibility(View.GONE);
        holder.mBtnCancel.setVisibility(View.GONE);
        holder.mBtnDelete.setVisibility(View.GONE);
        holder.mTvCause.setVisibility(View.GONE);
        holder.mViewDivider.setVisibility(View.GONE);
        holder.mBtnPay.setVisibility(View.GONE);
        holder.mBtnClosePay.setVisibility(View.GONE);


        // Each button carries the bound record under common_item_id so the shared listener can get
        // it back from the clicked view. The close-pay button gets no tag; it receives its own
        // lambda in the status 2 branch instead.
        holder.mBtnSubmit.setTag(R.id.common_item_id, info);
        holder.mBtnAlter.setTag(R.id.common_item_id, info);
        holder.mBtnUseIntro.setTag(R.id.common_item_id, info);
        holder.mBtnPointDetail.setTag(R.id.common_item_id, info);
        holder.mBtnService.setTag(R.id.common_item_id, info);
        holder.mBtnCancel.setTag(R.id.common_item_id, info);
        holder.mBtnDelete.setTag(R.id.common_item_id, info);
        holder.mBtnPay.setTag(R.id.common_item_id, info);

        holder.mBtnSubmit.setOnClickListener(clickListener);
        holder.mBtnAlter.setOnClickListener(clickListener);
        holder.mBtnUseIntro.setOnClickListener(clickListener);
        holder.mBtnPointDetail.setOnClickListener(clickListener);
        holder.mBtnService.setOnClickListener(clickListener);
        holder.mBtnCancel.setOnClickListener(clickListener);
        holder.mBtnDelete.setOnClickListener(clickListener);
        holder.mBtnPay.setOnClickListener(clickListener);
        // Only the listed codes show extra buttons. Any other code leaves every button hidden and
        // shows just the status text and time.
        switch (info.getGoodsStatus()) {
            // Status 5 offers submit and revoke.
            case 5:
                holder.mBtnSubmit.setVisibility(View.VISIBLE);
                holder.mBtnCancel.setVisibility(View.VISIBLE);
                break;

            case 0:
                holder.mBtnAlter.setVisibility(View.VISIBLE);
                holder.mBtnCancel.setVisibility(View.VISIBLE);
                break;

            case 1:
                holder.mBtnCancel.setVisibility(View.VISIBLE);
                break;

            // Status -1 shows the record's cause text and its divider together with alter and
            // delete.
            case -1:
                holder.mBtnAlter.setVisibility(View.VISIBLE);
                holder.mBtnDelete.setVisibility(View.VISIBLE);
                holder.mTvCause.setVisibility(View.VISIBLE);
                holder.mViewDivider.setVisibility(View.VISIBLE);
                holder.mTvCause.setText(info.getCause());
                break;

            // Status 3 shows at most one extra button based on isSelfState: 1 shows point details,
            // 2 shows usage notes, and any other value shows neither. Delete is shown in every
            // case.
            case 3:
                if (info.getIsSelfState() == 1) {
                    holder.mBtnPointDetail.setVisibility(View.VISIBLE);
                } else if (info.getIsSelfState() == 2) {
                    holder.mBtnUseIntro.setVisibility(View.VISIBLE);
                }
                holder.mBtnDelete.setVisibility(View.VISIBLE);
                break;

            case 2:
                // For status 2 with isSelfState 1, only the label changes to 交易中. Otherwise the
                // remaining pay window is computed in seconds from lockTime against the device
                // clock.
                if (info.getIsSelfState() == 1) {
                    holder.mTvState.setText("交易中");
                } else {
                    long local = System.currentTimeMillis() / 1000;
                    //剩余时长
                    long payTime = info.getLockTime() > 0 ? info.getLockTime() - local : 5 * 60;
                    // A positive lockTime gives remaining = lockTime - now. A non-positive
                    // lockTime falls back to 300, which fails the under-300 test, so the row
                    // closes. Examples: 125 s left stays open; 0 or less closes; 300 or more also
                    // closes.
                    if (payTime <= 0 || payTime >= 5 * 60) {
                        markClosed(holder, info);
                    } else {
                        // Splits the remaining seconds, e.g. 125 gives min 2 and sec 5.
                        long min = payTime / 60;
                        long sec = payTime % 60;
                        String showSec;
                        // Pads seconds to two digits, so 5 becomes "05" while 42 stays "42".
                        if (sec < 10) {
                            showSec = "0" + sec;
                        } else {
                            showSec = sec + "";
                        }

                        holder.mTvState.setTextColor(Color.parseColor("#FF3D37"));
                        holder.mBtnPay.setVisibility(View.VISIBLE);
                        // The fixed leading 0 always yields two minute digits because payTime
                        // stays below 300, keeping min in 0..4. For example, 125 s renders as 支付
                        // (02:05).
                        holder.mBtnPay.setText("支付 (0" + min + ":" + showSec + ")");
                        holder.mBtnClosePay.setVisibility(View.VISIBLE);
                        holder.mBtnClosePay.setText("取消");
                        // Captures this holder and this record, so a click closes exactly this row
                        // and cancels this record's goods id.
                        holder.mBtnClosePay.setOnClickListener(v -> onCancelPayClick(holder, info, v));
                    }
                }
                break;

            case 6:
                holder.mBtnDelete.setVisibility(View.VISIBLE);
                break;


            case 30:
                // Shows the closed label and hides pay, cancel and time like markClosed does, but
                // only on the view. The grey color set above is kept.
                holder.mTvState.setText("已关闭");
                holder.mBtnPay.setVisibility(View.GONE);
                holder.tvTime.setVisibility(View.GONE);
                holder.mBtnClosePay.setVisibility(View.GONE);
                break;

            case 4:
                holder.mBtnAlter.setVisibility(View.VISIBLE);
                holder.mBtnDelete.setVisibility(View.VISIBLE);
                break;
        }


    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int arg1) {
        // Inflates with the app-wide context rather than the parent's. The parent is still passed
        // so layout params apply, without attaching the view.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.app_item_trade_history, parent, false));
    }

    /**
     * The fields are filled by the generated TradeHistoryListAdapter$AppViewHolder_ViewBinding,
     * which ButterKnife.bind locates for this class.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_alter)
        public TextView mBtnAlter;
        @BindView(R.id.btn_cancel)
        public TextView mBtnCancel;
        @BindView(R.id.iv_banner)
        public ImageView ivBanner;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_money)
        public TextView tvMoney;
        @BindView(R.id.btn_pay)
        public TextView mBtnPay;
        @BindView(R.id.btn_close_pay)
        public TextView mBtnClosePay;
        @BindView(R.id.tv_app_name)
        public TextView tvAppName;
        @BindView(R.id.tv_class_name)
        public TextView tvClassName;
        @BindView(R.id.tv_state)
        public TextView mTvState;
        @BindView(R.id.btn_submit)
        public TextView mBtnSubmit;
        @BindView(R.id.btn_use_intro)
        public TextView mBtnUseIntro;
        @BindView(R.id.btn_point_detail)
        public TextView mBtnPointDetail;
        @BindView(R.id.btn_service)
        public TextView mBtnService;
        @BindView(R.id.btn_delete)
        public TextView mBtnDelete;
        @BindView(R.id.view_divider)
        public View mViewDivider;
        @BindView(R.id.tv_cause)
        public TextView mTvCause;

        public AppViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * One listener instance is shared by all rows. It reads the record from the clicked view's tag
     * and branches on the view id. Submit and alter both open the sale form for the record, while
     * point detail and service do not use the record at all.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            final GoodsInfo info = (GoodsInfo) v.getTag(R.id.common_item_id);
            switch (v.getId()) {
                case R.id.btn_submit:
                case R.id.btn_alter:
                    if (info != null) {
                        ActivityNavigator.openApplySaleRole(String.valueOf(info.getGoodsId()));
                    }
                    break;

                case R.id.btn_use_intro: {
                    // Shows the usage notes from AppConfig in a long-content dialog on the topmost
                    // activity, with a single confirm button.
                    ConfirmDialog dialog =
                            new ConfirmDialog(ActivityStack.getInstance().getTopActivity(), AppConfig.tradingGoodsUseAltdesc2);
                    dialog.setLongContent(true);
                    dialog.setTitleText("使用说明");
                    dialog.setPositiveText("确定");
                    dialog.show();
                }
                break;

                case R.id.btn_point_detail:
                    ActivityNavigator.openIntegralDetail(0);
                    break;

                case R.id.btn_service: {
                    ActivityNavigator.openServiceCenter(getFullPageSource());
                }
                break;

                case R.id.btn_cancel:
                    // Revoke asks for confirmation first. On 确定 it sends state 4 for this goods id
                    // to the callback; the list itself is not changed here.
                    if (callback != null && info != null) {
                        ConfirmDialog dialog = new ConfirmDialog(
                                ActivityStack.getInstance().getTopActivity(), "确定撤销该小号的出售？");
                        dialog.setTitleText("提示");
                        dialog.setNegativeText("取消");
                        dialog.setPositiveButton("确定", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                callback.changeTradeState(info.getGoodsId(), 4);
                            }
                        });

                        dialog.show();
                    }
                    break;

                case R.id.btn_delete:
                    // Delete follows the same confirm-then-callback pattern, sending state -2 for
                    // the goods id.
                    if (callback != null && info != null) {
                        ConfirmDialog dialog = new ConfirmDialog(
                                ActivityStack.getInstance().getTopActivity(), "确定删除该条交易记录？");
                        dialog.setTitleText("提示");
                        dialog.setNegativeText("取消");
                        dialog.setPositiveButton("确定", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                callback.changeTradeState(info.getGoodsId(), -2);
                            }
                        });
                        dialog.show();
                    }
                    break;
                case R.id.btn_pay:
                    if (info != null) {
                        openPayment(info);
                    }
                    break;
            }
        }
    };


    /**
     * Opens the payment screen for the goods id. goods must be non-null, which the pay branch
     * checks before calling.
     */
    public final void openPayment(GoodsInfo goods) {
        ActivityNavigator.openPayRole(goods.getGoodsId());
    }
}
