/*
 * Shows one rebate record, passed in the launching intent, as read-only text and offers a reapply
 * button only for records in status 2. onCreate reads the record first and binds views after, so
 * initView can rely on rebateRecord already being set. Tapping reapply copies the record's fields
 * into a new RebateInfo and passes it with the record id to JumpNavigator. The presenter from
 * createPresenter reports success through onRebateApplySuccess, which closes the screen.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.overlay.JumpNavigator;

import app.presenter.RebateApplySuccessReceiver;

@Deprecated
public class ApplyDetailActivity extends BaseTitleActivity<RebateApplySuccessReceiver>
        implements View.OnClickListener, RebateApplySuccessReceiver.RebateApplyView {

    /**
     * Intent key under which the caller must put a parcelable RebateRecordInfo; initData reads it
     * back with getParcelableExtra.
     */
    public static final String EXTRA_DATA = "KEY_DATA";

    /**
     * Null when the intent carries nothing under EXTRA_DATA; initView and onClick then skip their
     * work, leaving the layout's default texts.
     */
    public RebateRecordInfo rebateRecord;

    public TextView tvStatus;
    public TextView tvGameName;
    public TextView tvCreateTime;
    public View layoutRemark;
    public TextView tvRemark;
    public TextView tvRoleName;
    public TextView tvServerName;
    public TextView tvAccount;
    public TextView tvAmount;
    public TextView tvOrderNo;
    public TextView tvApplyTime;
    public TextView tvRebateType;
    public AlphaButton btnSubmit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which fills every field from rebateRecord.
        initData();
        showMessage("申请返利");
        setViewClick(R.id.btn_service, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpNavigator.openServiceCenter();
            }
        });

        initView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_detail;
    }

    public final void initData() {
        // Yields null when the extra is absent, which is the case the later null checks guard
        // against.
        rebateRecord = getIntent().getParcelableExtra(EXTRA_DATA);
    }

    public final void initView() {
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvGameName = (TextView) findViewById(R.id.tv_game_name);
        tvCreateTime = (TextView) findViewById(R.id.tv_user_name);

        layoutRemark = findViewById(R.id.layout_sub_account);
        tvRemark = (TextView) findViewById(R.id.tv_sub_account_remark);

        tvRoleName = (TextView) findViewById(R.id.tv_server_name);
        tvServerName = (TextView) findViewById(R.id.tv_role_name);
        tvAccount = (TextView) findViewById(R.id.tv_role_id);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvApplyTime = (TextView) findViewById(R.id.tv_apply_time);
        tvRebateType = (TextView) findViewById(R.id.tv_remark);
        btnSubmit = (AlphaButton) findViewById(R.id.btn_reapply);

        if (rebateRecord != null) {
            tvGameName.setText(rebateRecord.getAppName());
            tvCreateTime.setText(rebateRecord.getUserName());

            // The sub-account row appears only when the record has sub-account info with a
            // non-empty nickname; a null info object or an empty nickname both hide it with GONE
            // so it takes no space.
            if (rebateRecord.getSubAccountInfo() != null &&
                    !TextUtils.isEmpty(rebateRecord.getSubAccountInfo().getNickName())) {
                layoutRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(rebateRecord.getSubAccountInfo().getNickName());
            } else {
                layoutRemark.setVisibility(View.GONE);
            }

            tvRoleName.setText(rebateRecord.getServerName());
            tvServerName.setText(rebateRecord.getRoleName());
            tvAccount.setText(rebateRecord.getRoleId());
            // The amount is joined to a fixed currency suffix by string concatenation, so an
            // amount of 50 displays as 50元.
            tvAmount.setText(rebateRecord.getAmount() + "元");
            tvOrderNo.setText(rebateRecord.getOrderId());
            tvApplyTime.setText(rebateRecord.getTimeStr());
            tvRebateType.setText(rebateRecord.getRemark());

            // Only status 2 reveals the status text and wires the reapply click; any other status
            // hides the text and makes the button INVISIBLE, which keeps its space in the layout
            // unlike GONE, and attaches no listener.
            if (rebateRecord.getStatus() == 2) {
                tvStatus.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                tvStatus.setText(rebateRecord.getStatusText());
                btnSubmit.setOnClickListener(this);
            } else {
                tvStatus.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public RebateApplySuccessReceiver createPresenter() {
        return new RebateApplySuccessReceiver(this);
    }

    @Override
    public void onClick(View v) {
        // The null check stops a click from dereferencing a missing record.
        if (v == btnSubmit && rebateRecord != null) {
            // Builds a fresh RebateInfo so the apply screen starts pre-filled; it carries getMoney
            // rather than the displayed amount, and the record id travels separately so the next
            // screen can tie the new submission to this record.
            RebateInfo applyVipCashRecord = new RebateInfo();
            applyVipCashRecord.setAppName(rebateRecord.getAppName());
            applyVipCashRecord.setUserName(rebateRecord.getUserName());
            applyVipCashRecord.setSubAccountInfo(rebateRecord.getSubAccountInfo());
            applyVipCashRecord.setServerName(rebateRecord.getServerName());
            applyVipCashRecord.setRoleName(rebateRecord.getRoleName());
            applyVipCashRecord.setRoleId(rebateRecord.getRoleId());
            applyVipCashRecord.setMoney(rebateRecord.getMoney());
            applyVipCashRecord.setTimeStr(rebateRecord.getTimeStr());
            applyVipCashRecord.setRemark(rebateRecord.getRemark());
            JumpNavigator.openApplyRebateRecord(applyVipCashRecord, rebateRecord.getRecordId());
        }
    }

    @Override
    public void onRebateApplySuccess() {
        // Closes this detail screen once the presenter reports a successful apply.
        finish();
    }
}
