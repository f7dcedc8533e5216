/*
 * Shows one submitted rebate application from a RebateRecordInfo passed in the intent, filling a
 * fixed set of views once in initView. A record with status 2 also shows its status reason and a
 * reapply button. That button copies the record into a new RebateInfo and passes it with the
 * record id to JumpNavigator.openApplyRebateRecord. The presenter created in createPresenter calls
 * back onRebateApplySuccess, which closes this screen.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.presenter.RebateApplySuccessReceiver;

import app.overlay.JumpNavigator;

/**
 * 申请记录详情页
 *
 */
public class SdkApplyDetailActivity extends BaseSideTitleActivity<RebateApplySuccessReceiver> implements View.OnClickListener, RebateApplySuccessReceiver.RebateApplyView {

    /**
     * Intent extra key for the RebateRecordInfo parcelable.
     */
    public static final String EXTRA_DATA_KEY = "KEY_DATA";

    public RebateRecordInfo recordInfo;

    public TextView statusText;
    public TextView nameText;
    public TextView dateTextTop;
    public AlphaButton reapplyButton;

    public View referralContainer;
    public TextView referralText;

    public TextView timeText;
    public TextView amountText;
    public TextView orderText;
    public TextView moneyText;
    public TextView typeText;
    public TextView dateText;
    public TextView reasonText;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads recordInfo to fill the views.
        readIntentData();

        setVersionVisible(false);
        setTitleText("申请记录");
        setViewClick(R.id.btn_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openServiceCenter();
            }
        });

        initView();
    }

    public final void readIntentData() {
        recordInfo = getIntent().getParcelableExtra(EXTRA_DATA_KEY);
    }

    /**
     * Each field holds what its view id names, not what the field name suggests. For example,
     * timeText shows the account, amountText the role name, orderText the role id, typeText the
     * apply time and dateText the recharge time.
     */
    public final void initView() {

        statusText = findViewById(R.id.tv_status_reason);
        nameText = findViewById(R.id.tv_game_name);
        dateTextTop = findViewById(R.id.tv_title);

        referralContainer = findViewById(R.id.layout_referral);
        referralText = findViewById(R.id.tv_referral);

        timeText = findViewById(R.id.tv_account);
        amountText = findViewById(R.id.tv_role_name);
        orderText = findViewById(R.id.tv_role_id);
        moneyText = findViewById(R.id.tv_amount);
        typeText = findViewById(R.id.tv_time);
        dateText = findViewById(R.id.tv_recharge_time);
        reasonText = findViewById(R.id.tv_remark);

        reapplyButton = findViewById(R.id.btn_reapply);

        // With no record, every view keeps its layout defaults and the reapply button gets no
        // click listener.
        if (recordInfo != null) {

            nameText.setText(recordInfo.getGameName());
            dateTextTop.setText(recordInfo.getTitle());

            // The referral row is shown only when a sub-account exists and its nickname is
            // non-empty; otherwise it is GONE.
            if (recordInfo.getSubAccountInfo() != null && !TextUtils.isEmpty(recordInfo.getSubAccountInfo().getNickName())) {
                referralContainer.setVisibility(View.VISIBLE);
                referralText.setText(recordInfo.getSubAccountInfo().getNickName());
            } else {
                referralContainer.setVisibility(View.GONE);
            }

            timeText.setText(recordInfo.getAccount());
            amountText.setText(recordInfo.getRoleName());
            orderText.setText(recordInfo.getRoleId());
            // The apply amount gets the 元 suffix, so 30 becomes "30元".
            moneyText.setText(recordInfo.getApplyAmount() + "元");
            typeText.setText(recordInfo.getApplyTime());
            dateText.setText(recordInfo.getRechargeTime());
            reasonText.setText(recordInfo.getRemark());

            // Status 2 is the only value that shows the reason and the button. For any other
            // status the text is GONE but the button is INVISIBLE, so it keeps its space. Because
            // the listener is attached only here, the reapply path in onClick can only run for
            // status 2.
            if (recordInfo.getStatus() == 2) {
                statusText.setVisibility(View.VISIBLE);
                reapplyButton.setVisibility(View.VISIBLE);
                statusText.setText(recordInfo.getStatusReason());
                reapplyButton.setOnClickListener(this);
            } else {
                statusText.setVisibility(View.GONE);
                reapplyButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == reapplyButton) {

            if (recordInfo == null) {
                return;
            }

            // The form is prefilled from the record. money comes from getMoney, while the screen
            // shows getApplyAmount, and the recharge time becomes the time string.
            RebateInfo rebateInfo = new RebateInfo();

            rebateInfo.setAppName(recordInfo.getGameName());
            rebateInfo.setContent(recordInfo.getTitle());
            rebateInfo.setSubAccountInfo(recordInfo.getSubAccountInfo());
            rebateInfo.setUserName(recordInfo.getAccount());
            rebateInfo.setRoleName(recordInfo.getRoleName());
            rebateInfo.setRoleId(recordInfo.getRoleId());
            rebateInfo.setMoney(recordInfo.getMoney());
            rebateInfo.setTimeStr(recordInfo.getRechargeTime());
            rebateInfo.setRemark(recordInfo.getRemark());

            JumpNavigator.openApplyRebateRecord(rebateInfo, recordInfo.getRecordId());
        }
    }

    @Override
    public RebateApplySuccessReceiver createPresenter() {
        return new RebateApplySuccessReceiver(this);
    }

    /**
     * Closes this detail screen once the presenter reports a successful application.
     */
    @Override
    public void onRebateApplySuccess() {
        finish();
    }
}
