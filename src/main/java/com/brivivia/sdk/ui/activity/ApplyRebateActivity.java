/*
 * Lets the user fill in role name, server, role id and remark for a rebate and submit them,
 * starting from a RebateInfo, an optional record id and an operation type read from the intent.
 * onCreate reads the intent before initView so the form can be pre-filled from rebateInfo. On
 * submit, the entered values go into a new RebateRecordInfo that RebateSubmitPresenter sends with
 * the order id, operation type and record id. The presenter raises a loading overlay over the
 * scroll view through onRebateSubmitStarted, then clears it on failure or, on success, broadcasts
 * APPLY_REBATE_SUCCESS locally and closes the screen.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.sdk.common.entity.VipInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import app.overlay.JumpNavigator;
import app.overlay.StateViewHelper;

import app.presenter.RebateSubmitPresenter;

import app.util.BroadcastHelper;
import app.util.ToastUtils;

public class ApplyRebateActivity extends BaseTitleActivity<RebateSubmitPresenter>
        implements RebateSubmitPresenter.RebateSubmitView, View.OnClickListener {

    /**
     * Intent keys: EXTRA_DATA holds a parcelable RebateInfo, EXTRA_RECORD_ID a string,
     * EXTRA_OPT_TYPE an int.
     */
    public static final String EXTRA_DATA = "KEY_DATA";
    public static final String EXTRA_RECORD_ID = "KEY_RECORD_ID";
    public static final String EXTRA_OPT_TYPE = "KEY_OPT_TYPE";

    public ScrollView scrollView;
    public TextView tvGameName;
    public TextView tvServerName;
    public View layoutRemark;
    public TextView tvRemark;
    public EditText etRoleName;
    public EditText etServerName;
    public EditText etRoleId;
    public TextView tvRebateAmount;
    public TextView tvApplyTime;
    public EditText etRemark;
    public AlphaButton btnSubmit;
    public AlphaLinearLaoyut layoutOpenGame;

    public RebateInfo rebateInfo;
    /**
     * Stays null when no record id was passed; it is forwarded to the presenter as is.
     */
    public String recordId;
    public int optType;

    /**
     * Created in initView over scrollView, so presenter callbacks that use it rely on onCreate
     * having run.
     */
    public StateViewHelper loadingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData2();
        showMessage("申请返利");
        setViewClick(R.id.btn_service, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateLogin();
            }
        });

        initView();
    }

    public void navigateLogin() {
        JumpNavigator.openServiceCenter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_apply_rebate;
    }

    @Override
    public RebateSubmitPresenter createPresenter() {
        return new RebateSubmitPresenter(this);
    }

    @Override
    public void onBackClick() {
        // Hides the soft keyboard before the base class handles back, so it does not stay open
        // over the previous screen.
        hideSoftInputWithFocus(this);
        super.onBackClick();
    }

    public final void initView() {
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        tvGameName = (TextView) findViewById(R.id.tv_game_name);
        tvServerName = (TextView) findViewById(R.id.tv_user_name);
        layoutRemark = findViewById(R.id.layout_sub_account);
        tvRemark = (TextView) findViewById(R.id.tv_sub_account_remark);
        etRoleName = (EditText) findViewById(R.id.et_role_name);
        etServerName = (EditText) findViewById(R.id.et_server_name);
        etRoleId = (EditText) findViewById(R.id.et_role_id);
        tvRebateAmount = (TextView) findViewById(R.id.tv_amount);
        tvApplyTime = (TextView) findViewById(R.id.tv_order_no);
        etRemark = (EditText) findViewById(R.id.et_remark);
        btnSubmit = (AlphaButton) findViewById(R.id.btn_submit);
        layoutOpenGame = (AlphaLinearLaoyut) findViewById(R.id.layout_open_game);
        btnSubmit.setOnClickListener(this);
        layoutOpenGame.setOnClickListener(this);

        loadingHelper = new StateViewHelper(scrollView);

        if (rebateInfo != null) {
            tvGameName.setText(rebateInfo.getAppName());
            tvServerName.setText(rebateInfo.getUserName());
            if (rebateInfo.getSubAccountInfo() != null && !TextUtils.isEmpty(rebateInfo.getSubAccountInfo().getNickName())) {
                layoutRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(rebateInfo.getSubAccountInfo().getNickName());
            } else {
                layoutRemark.setVisibility(View.GONE);
            }

            tvApplyTime.setText(rebateInfo.getTimeStr());
            tvRebateAmount.setText(rebateInfo.getFormattedMoney() + "元");
            // The three editable fields fall back to an empty string when the source value is
            // missing; the role name also falls back when it is empty.
            etRoleName.setText(TextUtils.isEmpty(rebateInfo.getRoleName()) ? "" : rebateInfo.getRoleName());
            etServerName.setText(rebateInfo.getServerName() == null ? "" : rebateInfo.getServerName());
            etRoleId.setText(rebateInfo.getRoleId() != null ? rebateInfo.getRoleId() : "");
            // A needRole of 1 marks the role-id field as required in its hint, any other value as
            // optional; the same value-1 check blocks submission in onClick.
            etRoleId.setHint(rebateInfo.getNeedRole() == 1 ? "必填" : "没有可不填");
            etRemark.setText(rebateInfo.getRemark());
        }
    }

    public final void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            recordId = intent.getStringExtra(EXTRA_RECORD_ID);
            rebateInfo = intent.getParcelableExtra(EXTRA_DATA);
            // Defaults to 0 when the caller put no operation type.
            optType = intent.getIntExtra(EXTRA_OPT_TYPE, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnSubmit) {
            RebateRecordInfo applyVipCashRecord = new RebateRecordInfo();
            applyVipCashRecord.setRoleName(etRoleName.getText().toString());
            applyVipCashRecord.setServerName(etServerName.getText().toString());
            applyVipCashRecord.setRoleId(etRoleId.getText().toString());
            applyVipCashRecord.setRemark(etRemark.getText().toString());

            // Sub-account info is copied only when present, leaving the new record's field unset
            // otherwise.
            if (rebateInfo.getSubAccountInfo() != null) {
                applyVipCashRecord.setSubAccountInfo(rebateInfo.getSubAccountInfo());
            }

            // Validation runs after the record is built; with needRole 1 and a blank role id, a
            // toast appears and nothing is sent, so the user can correct the field and tap again.
            if (rebateInfo.getNeedRole() == 1 && TextUtils.isEmpty(etRoleId.getText().toString())) {
                ToastUtils.showShortToast("请填写返利角色ID");
                return;
            }

            // The order id comes from the incoming rebateInfo, not the form; the presenter gets it
            // together with the form values, optType and recordId.
            presenter.submitRebate(rebateInfo.getOrderId(), applyVipCashRecord, optType, recordId);
        } else if (v == layoutOpenGame && rebateInfo != null) {
            // Asks for the game to be opened by sending a local broadcast with the app id under
            // "appId"; the receiver of OPEN_GAME_ACTIVITY does the actual opening.
            Intent openAppIntent = new Intent(SDKActions.OPEN_GAME_ACTIVITY);
            openAppIntent.putExtra("appId", rebateInfo.getAppId());
            BroadcastHelper.sendLocal(openAppIntent);
        }
    }

    @Override
    public void onVipLoadFailed() {
        // Failure only removes the loading overlay; the form keeps the user's entries for another
        // attempt.
        loadingHelper.clearState();
    }

    @Override
    public void onRebateSubmitStarted() {
        loadingHelper.showLoading();
    }

    @Override
    public void onVipLoaded(VipInfo vipInfo) {
        // Success path: clear the overlay, toast, notify local listeners with
        // APPLY_REBATE_SUCCESS, then close.
        loadingHelper.clearState();
        showToast2("提交成功");
        BroadcastHelper.sendLocal(new Intent(SDKActions.APPLY_REBATE_SUCCESS));
        finish();
    }
}
