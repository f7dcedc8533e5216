/*
 * Shows one rebate application record passed in the intent and lets the user apply again from it
 * when the record's status is 2. onCreate reads the record into recordInfo, wires the
 * service-center title icon, then initView binds the views and fills them from that record.
 * Tapping the apply button copies the record's fields into a new RebateInfo and passes it with the
 * record id to JumpNavigator. onRebateApplySuccess, the view callback handed to the presenter,
 * closes the screen.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.overlay.JumpNavigator;
import app.presenter.RebateApplySuccessReceiver;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

/**
 * 申请记录详情
 */
public class AppRebateApplyDetailActivity extends BaseTitleActivity<RebateApplySuccessReceiver>
        implements
        View.OnClickListener,
        RebateApplySuccessReceiver.RebateApplyView {

    /**
     * Callers must put a parcelable RebateRecordInfo under this key; its string value differs from
     * the constant's name, so use the constant rather than a literal.
     */
    public static final String EXTRA_DATA = "KEY_DATA";

    /**
     * Set once by readIntentData and read by initView and onClick; it is null when the intent has
     * no extra under EXTRA_DATA.
     */
    public RebateRecordInfo recordInfo;

    public TextView statusView;
    public TextView titleView;
    public TextView timeView;
    public View remarkLayout;
    public TextView remarkView;
    public TextView valueView;
    public TextView periodView;
    public TextView typeView;
    public TextView rebateView;
    public TextView gameView;
    public TextView orderView;
    public TextView accountView;
    public AlphaButton applyButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_rebate_apply_detail;
    }

    @Override
    public void onRebateApplySuccess() {
        // Finishing returns the user to the previous screen once the presenter reports a
        // successful application.
        finish();
    }

    @Override
    public RebateApplySuccessReceiver createPresenter() {
        return new RebateApplySuccessReceiver(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run before initView, which fills every view from recordInfo.
        readIntentData();
        showMessage("申请返利");
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openServiceCenter(getPageName());
            }
        });
        initView();
    }

    /**
     * 获取传递数据
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        recordInfo = intent.getParcelableExtra(EXTRA_DATA);
    }

    public final void initView() {
        statusView = (TextView) findViewById(R.id.tv_status);
        titleView = (TextView) findViewById(R.id.tv_title);
        timeView = (TextView) findViewById(R.id.tv_time);
        remarkLayout = findViewById(R.id.layout_remark);
        remarkView = (TextView) findViewById(R.id.tv_remark);
        valueView = (TextView) findViewById(R.id.tv_value);
        periodView = (TextView) findViewById(R.id.tv_period);
        typeView = (TextView) findViewById(R.id.tv_type);
        rebateView = (TextView) findViewById(R.id.tv_rebate);
        gameView = (TextView) findViewById(R.id.tv_game);
        orderView = (TextView) findViewById(R.id.tv_order);
        accountView = (TextView) findViewById(R.id.tv_account);
        applyButton = (AlphaButton) findViewById(R.id.btn_apply);
        // With no record, every view keeps its layout default and the apply button gets no click
        // listener.
        if (recordInfo != null) {
            // 内容
            titleView.setText(recordInfo.getAppName());
            timeView.setText(recordInfo.getUserName());
            // TextUtils.isEmpty treats null and "" alike, so the remark row shows only when a
            // sub-account exists and its nickname has text.
            if (recordInfo.getSubAccountInfo() != null && !TextUtils.isEmpty(recordInfo.getSubAccountInfo().getNickName())) {
                remarkLayout.setVisibility(View.VISIBLE);
                remarkView.setText(recordInfo.getSubAccountInfo().getNickName());
            } else {
                remarkLayout.setVisibility(View.GONE);
            }
            valueView.setText(recordInfo.getServerName());
            periodView.setText(recordInfo.getRoleName());
            typeView.setText(recordInfo.getRoleId());
            rebateView.setText(recordInfo.getPayAmount() + "元");
            gameView.setText(recordInfo.getGameName());
            orderView.setText(recordInfo.getTimeStr());
            accountView.setText(recordInfo.getRemark());
            // 状态
            if (recordInfo.getStatus() == 2) {
                statusView.setVisibility(View.VISIBLE);
                applyButton.setVisibility(View.VISIBLE);
                statusView.setText(recordInfo.getStatusText());
                // The listener is attached only here, so the apply branch in onClick can run only
                // for a status-2 record.
                applyButton.setOnClickListener(this);
            } else {
                statusView.setVisibility(View.GONE);
                applyButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The identity check keeps clicks from any other view this listener might be attached to
        // from starting an application.
        if (v == applyButton) {
            if (recordInfo != null) {
                // The new RebateInfo carries the record's app, user, sub-account, server, role,
                // money, time and remark into the apply flow.
                RebateInfo info = new RebateInfo();
                info.setAppName(recordInfo.getAppName());
                info.setUserName(recordInfo.getUserName());
                info.setSubAccountInfo(recordInfo.getSubAccountInfo());
                info.setServerName(recordInfo.getServerName());
                info.setRoleName(recordInfo.getRoleName());
                info.setRoleId(recordInfo.getRoleId());
                info.setMoney(recordInfo.getMoney());
                info.setTimeStr(recordInfo.getTimeStr());
                info.setRemark(recordInfo.getRemark());
                // The record id is passed separately because RebateInfo receives no id from the
                // record here.
                JumpNavigator.openApplyRebateRecord(info, recordInfo.getRecordId());
            }
        }
    }
}
