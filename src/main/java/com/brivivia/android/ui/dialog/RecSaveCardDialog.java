/*
 * Shows a retention dialog over the save-money card screen that offers the recommended purchase's
 * coupon. onCreate inflates and binds the layout, then bindCouponData sizes the window, makes the
 * dialog non-cancelable and fills in the amount, threshold and HTML title from the page response,
 * after which a display event is tracked. Cancel dismisses the dialog and finishes the host
 * activity. Confirm hands the recommended card to the activity through onCardSelected.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.data.bean.SaveMoneyCardPageResp;
import com.brivivia.android.ui.activity.SaveMoneyCardActivity;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.common.AppUtils;
import app.exposure.BoxEventTracker;
import app.ui.PresenterDialog;

public class RecSaveCardDialog extends PresenterDialog {
    @BindView(R.id.btn_cancel)
    public AlphaButton mBtnCancel;

    @BindView(R.id.btn_confirm)
    public AlphaButton mBtnConfirm;

    @BindView(R.id.layout_btn)
    public LinearLayout mLayoutBtn;

    @BindView(R.id.space_bottom)
    public Space mSpaceBottom;

    @BindView(R.id.tv_coupon_limit)
    public TextView mTvCouponLimit;

    @BindView(R.id.tv_coupon_money)
    public TextView mTvCouponMoney;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * The host activity, used to report the chosen card and to finish on cancel.
     */
    public SaveMoneyCardActivity activity;
    public SaveMoneyCardPageResp pageResp;

    public RecSaveCardDialog(SaveMoneyCardActivity saveMoneyCardActivity, SaveMoneyCardPageResp saveMoneyCardPageResp) {
        super(saveMoneyCardActivity, R.style.PpxAppTheme_Dialog);
        this.activity = saveMoneyCardActivity;
        this.pageResp = saveMoneyCardPageResp;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.app_dialog_rec_save_card);
        ButterKnife.bind(this);
        bindCouponData();
        BoxEventTracker.trackSaveMoneyCardExitDialog("弹窗显示");
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The confirm branch makes no dismiss call of its own. It forwards the recommended card
        // only when the response carries one, and it is tracked either way.
        if (id != R.id.btn_cancel) {
            if (id == R.id.btn_confirm) {
                SaveMoneyCardPageResp saveMoneyCardPageResp = this.pageResp;
                if (saveMoneyCardPageResp != null && saveMoneyCardPageResp.getRecommendBuyInfo() != null) {
                    this.activity.onCardSelected(this.pageResp.getRecommendBuyInfo().getCardInfo());
                }
                BoxEventTracker.trackSaveMoneyCardExitDialog("马上抢购");
            }
            return;
        }
        // Dismissing before finishing closes the dialog window while its owning activity is still
        // alive.
        dismiss();
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
        BoxEventTracker.trackSaveMoneyCardExitDialog("狠心放弃");
    }

    public final void bindCouponData() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int screenWidth = AppUtils.getScreenSize()[0];
        AppUtils.getScreenSize();
        // 80% of screen width, e.g. 1080 px gives 864.
        attributes.width = (int) (screenWidth * 0.8f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // Neither the back key nor an outside touch closes the dialog, so the two buttons are the
        // only exits.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        SaveMoneyCardPageResp saveMoneyCardPageResp = this.pageResp;
        // When the response or its recommended info is null, the text views keep their layout
        // contents, but the window is still sized.
        if (saveMoneyCardPageResp != null && saveMoneyCardPageResp.getRecommendBuyInfo() != null) {
            this.mTvCouponMoney.setText(String.valueOf(this.pageResp.getRecommendBuyInfo().getMoney()));
            // The limit is boxed as an Integer for %d, so a limit of 100 is inserted into the
            // template as the digits 100.
            this.mTvCouponLimit.setText(String.format("满%d元立减", Integer.valueOf(this.pageResp.getRecommendBuyInfo().getLimitMoney())));
            // The main text is parsed as HTML, so any markup it contains renders as styled text.
            this.mTvTitle.setText(Html.fromHtml(this.pageResp.getRecommendBuyInfo().getMainText()));
        }
    }
}
