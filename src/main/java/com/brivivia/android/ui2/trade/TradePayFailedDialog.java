/*
 * Shows a full-width dialog anchored to the bottom of the screen, with an HTML-formatted tips text
 * and two buttons. The constructor stores the text and the confirm mode, sets the layout and sizes
 * the window from the activity's display metrics. onCreate binds the views and only then renders
 * the tips. Cancel just closes the dialog. Confirm opens one of two record screens, chosen by
 * payType, and then closes it.
 */
package com.brivivia.android.ui2.trade;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;

/**
 * 交易支付失败弹窗
 */
public class TradePayFailedDialog extends Dialog {
    /**
     * These are the values onViewClicked compares payType against; with any other payType, confirm
     * only dismisses the dialog.
     */
    public static int TYPE_PAY_RETRY = 0x01;
    public static int TYPE_PAY_SUPPORT = 0x02;

    @BindView(R.id.tv_tips)
    public TextView mTvTips;

    public String tips;
    public int payType;

    public TradePayFailedDialog(Activity context, String tips, int payType) {
        super(context, R.style.PpxAppTheme_Dialog);
        this.tips = tips;
        this.payType = payType;
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.app_dialog_trade_pay_failed);

        // The window takes the display's full pixel width and only the height its content needs,
        // and it is pinned to the bottom edge.
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        DisplayMetrics metric = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);

        windowParams.width = metric.widthPixels;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(windowParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first, because mTvTips stays null until ButterKnife assigns it and
        // showTips would otherwise fail.
        ButterKnife.bind(this);
        showTips();
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (payType == TYPE_PAY_RETRY) {
                    ActivityNavigator.openTradeHistory();
                } else if (payType == TYPE_PAY_SUPPORT) {
                    ActivityNavigator.openOverbalanceBuyRecord();
                }
                dismiss();
                break;
        }
    }

    public final void showTips() {
        // Html.fromHtml turns markup in the tips string into styled text, so the caller can pass
        // tags, not just plain text.
        mTvTips.setText(Html.fromHtml(tips));
    }
}
