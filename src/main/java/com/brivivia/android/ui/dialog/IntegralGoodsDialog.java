/*
 * A bottom-sheet detail card for a points-mall item shows its image, title, cost, description,
 * remarks, an optional voucher block and a countdown, and lets the user exchange the item through
 * a listener. The constructor sets the layout, sizes the window to the activity's display width
 * and binds every view, so the setters work before the dialog is shown. Callers store the item
 * with setData, and show then reads it to fill the views and to decide whether the exchange button
 * is enabled. updateTimer and setTimerVisible drive the countdown row separately. An exchange tap
 * reaches the listener only when the item's status is 1.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.IntegralGoodsInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import analytics.AnalyticsEvents;
import app.config.SdkContext;

public class IntegralGoodsDialog extends Dialog implements View.OnClickListener {

    public ImageView iconView, deleteView;
    public TextView titleView, integralsView, introView, tipsView, exchangeView, timerView;
    public LinearLayout timerLayout;
    /**
     * The item's index in the caller's list, passed back unchanged with the item to onExchange.
     */
    public int position;
    public IntegralGoodsInfo goods;
    public long remainingTime;
    public IntegralExchangeListener listener;
    public TextView voucherNumView;
    public TextView voucherDescView;

    public ConstraintLayout voucherLayout;
    public Activity activity;

    public IntegralGoodsDialog(Activity activity, IntegralExchangeListener listener) {
        super(activity, R.style.PpxAppTheme_Dialog);
        this.activity = activity;
        this.listener = listener;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_integral_goods_detail);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        // The width comes from the activity's default display metrics, so the sheet spans the full
        // screen width.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        bindViews();
    }


    //时间显示转换 剩余时间 0天 00:00:00
    public final String formatTime(long time) {
        // Splits a seconds count by successive division and remainder. For 90061: 90061/86400
        // gives 1 day with 3661 left, 3661/3600 gives 1 hour with 61 left, and 61/60 gives 1
        // minute with 1 left, so the result is "1天 01:01:01". The day count is not padded.
        if (time < 0) {
            time = 0;  //如果返回时间已经超时 则赋值0
        }
        long hour = 0;
        long minute = 0;
        long second = 0;
        long day = 0;
        // Each guard skips only a division whose quotient would be zero, so the result is the same
        // with or without them.
        if (time >= 86400) {  //不少于一天
            day = time / 86400;
            time = time % 86400;
        }
        if (time >= 3600) {
            hour = time / 3600;
            time = time % 3600;
        }
        if (time >= 60) {
            minute = time / 60;
            time = time % 60;
        }
        second = time;

        return day + "天 " + pad(hour) + ":" + pad(minute) + ":" + pad(second);
    }

    public final void bindViews() {
        iconView = (ImageView) findViewById(R.id.iv_icon);
        deleteView = (ImageView) findViewById(R.id.iv_delete);
        titleView = (TextView) findViewById(R.id.tv_title);
        integralsView = (TextView) findViewById(R.id.tv_integrals);
        introView = (TextView) findViewById(R.id.tv_intro);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        exchangeView = (TextView) findViewById(R.id.tv_exchange);
        deleteView.setOnClickListener(this);
        exchangeView.setOnClickListener(this);
        timerView = (TextView) findViewById(R.id.tv_dialog_timer);
        timerLayout = (LinearLayout) findViewById(R.id.layout_timer);
        voucherNumView = (TextView) findViewById(R.id.tv_voucher_num);
        voucherDescView = (TextView) findViewById(R.id.tv_voucher_desc);
        voucherLayout = (ConstraintLayout)findViewById(R.id.layout_voucher);
    }

    /**
     * This only stores the values; nothing on screen changes until show or updateTimer runs, so
     * call it before show.
     */
    public void setData(int position, IntegralGoodsInfo goods, long remainingTime) {
        this.position = position;
        this.goods = goods;
        this.remainingTime = remainingTime;
    }

    public void updateTimer() {
        if (goods != null) {
            // The item's end time is passed straight to formatTime as a seconds count, and
            // timerView is already bound by the constructor.
            timerView.setText(formatTime(goods.getEndTime()));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            dismiss();
        } else if (view.getId() == R.id.tv_exchange) {
            if (goods != null) {
                // Status 1 is the only exchangeable state. For any other status the tap is ignored
                // and the dialog stays open, matching the disabled button that show sets up.
                if (goods.getStatus() == 1) {
                    if (listener != null) {
                        listener.onExchange(position, goods);
                    }
                    // The event is tracked only when an exchange goes through, with the item id
                    // converted to a string.
                    AnalyticsEvents.trackEventWithId("ACTION_CLICK_INTEGRAL_MALL_BTN_EXCHANGE_NOW", goods.getId() + "");
                    dismiss();
                }
            }
        }
    }

    @Override
    public void show() {
        super.show();
        if (goods != null) {
            // Glide loads the image into iconView with the default icon as its placeholder and
            // caches the fetched source data on disk.
            Glide.with(iconView.getContext()).load(goods.getImgurl()).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_img_default_icon).into(iconView);
            titleView.setText(goods.getTitle());
            String tip = "积分";
            // Type 5 swaps the points unit for the welfare-coin string; otherwise a cost of 200
            // reads "200积分".
            if (goods.getType() == 5) {//如果福利币兑换
                tip = SdkContext.getAppContext().getResources().getString(R.string.ppx_welfare_coin);
            }
            integralsView.setText(goods.getCost() + tip);
            // The description is parsed as HTML, so any tags in it render as styled text.
            introView.setText(Html.fromHtml(goods.getDescList()));
            tipsView.setText(goods.getRemark());
            // A non-exchangeable item shows its own status text on the disabled background, and
            // the button cannot be clicked.
            if (goods.getStatus() != 1) {
                exchangeView.setBackgroundResource(R.drawable.ppx_bg_radius22_disable);
                exchangeView.setEnabled(false);
                exchangeView.setText(goods.getStatusTxt());
            } else {
                exchangeView.setText("立即兑换");
                exchangeView.setBackgroundResource(R.drawable.ppx_bg_radius22_orange);
                exchangeView.setEnabled(true);
            }
            voucherNumView = (TextView) findViewById(R.id.tv_voucher_num);
            voucherDescView = (TextView) findViewById(R.id.tv_voucher_desc);
            voucherLayout = (ConstraintLayout)findViewById(R.id.layout_voucher);
            // Type 2 items show the voucher block with its amount and a minimum-spend line, so a
            // limit of 50 reads "满50可用"; other types hide the block.
            if(goods.getType() == 2){
                voucherLayout.setVisibility(View.VISIBLE);
                voucherDescView.setVisibility(View.VISIBLE);
                voucherNumView.setText(goods.getMoney());
                voucherDescView.setText("满"+goods.getLimitMoney()+"可用");
            }else {
                voucherLayout.setVisibility(View.GONE);
                voucherDescView.setVisibility(View.GONE);
            }

        }
    }

    // 补0
    public final String pad(long c) {
        // Single digits get a leading zero: 5 becomes "05" and 12 stays "12", and values of 100 or
        // more keep all their digits.
        return (c >= 10 ? "" : "0") + c;
    }


    public void setTimerVisible(boolean visible) {
        // INVISIBLE keeps the row's space in the layout, so hiding the timer does not shift the
        // other views.
        timerLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Called with the position stored by setData and the item, only when exchange is tapped on an
     * item whose status is 1.
     */
    public interface IntegralExchangeListener {
        void onExchange(int position, IntegralGoodsInfo goods);
    }
}
