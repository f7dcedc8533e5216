/*
 * Shows a rebate application form that is pre-filled from a RebateInfo passed in the launching
 * Intent, and submits the edited values through RebateSubmitPresenter. onCreate reads the intent
 * extras before initView, because initView fills the fields from rebateInfo; when rebateInfo is
 * null the form stays blank and the submit button does nothing. The presenter reports back through
 * the view callbacks. onRebateSubmitStarted shows a loading state over the scroll view.
 * onVipLoaded clears it, shows a toast, sends a local APPLY_REBATE_SUCCESS broadcast and closes
 * the screen, while onVipLoadFailed only clears it.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.sdk.common.entity.VipInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import app.util.BroadcastHelper;

import app.presenter.RebateSubmitPresenter;

import app.overlay.StateViewHelper;
import app.overlay.JumpNavigator;

/**
 * 申请返利页
 *
 */
public class SdkApplyRebateActivity extends BaseSideTitleActivity<RebateSubmitPresenter> implements RebateSubmitPresenter.RebateSubmitView, View.OnClickListener {


    /**
     * Intent extra keys. The record id and operation type are never displayed; they are passed
     * unchanged to submitRebate.
     */
    public static final String EXTRA_RECORD_ID = "KEY_RECORD_ID";
    public static final String EXTRA_DATA = "KEY_DATA";
    public static final String EXTRA_OPT_TYPE = "KEY_OPT_TYPE";

    public String recordId;

    public RebateInfo rebateInfo;

    /**
     * Stays 0 when the launching intent has no EXTRA_OPT_TYPE.
     */
    public int optType;

    public ScrollView scrollView;

    public TextView nameText;

    public TextView subtitleText;

    public View referralContainer;
    public TextView referralText;

    public EditText accountEdit;

    public EditText roleEdit;

    public EditText extraEdit;

    public TextView moneyText;

    public TextView dateText;

    public EditText nameEdit;

    public AlphaButton submitButton;
    public AlphaLinearLaoyut helpLayout;

    public StateViewHelper loadingHelper;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_apply_rebate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initView, which reads rebateInfo to fill the form.
        readIntentData();
        setTitleText("申请返利");

        setVersionVisible(false);
        setViewClick(R.id.btn_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openServiceCenter();
            }
        });

        initView();
    }

    /**
     * Any missing extra leaves recordId or rebateInfo null and optType 0, and a null intent leaves
     * all three at their defaults.
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            recordId = intent.getStringExtra(EXTRA_RECORD_ID);
            rebateInfo = intent.getParcelableExtra(EXTRA_DATA);
            optType = intent.getIntExtra(EXTRA_OPT_TYPE, 0);
        }
    }

    public final void initView() {
        scrollView = findViewById(R.id.scroll_view);

        nameText = findViewById(R.id.tv_game_name);
        subtitleText = findViewById(R.id.tv_title);

        referralContainer = findViewById(R.id.layout_referral);
        referralText = findViewById(R.id.tv_referral);

        accountEdit = findViewById(R.id.et_account);
        roleEdit = findViewById(R.id.et_role_name);
        extraEdit = findViewById(R.id.et_role_id);

        moneyText = findViewById(R.id.tv_amount);
        dateText = findViewById(R.id.tv_time);

        nameEdit = findViewById(R.id.et_remark);

        submitButton = findViewById(R.id.btn_submit);
        helpLayout = findViewById(R.id.layout_help);

        submitButton.setOnClickListener(this);
        helpLayout.setOnClickListener(this);

        // Wraps the scroll view so the loading state covers the whole form during submission.
        loadingHelper = new StateViewHelper(scrollView);

        if (rebateInfo != null) {
            nameText.setText(rebateInfo.getAppName());
            subtitleText.setText(rebateInfo.getContent());

            // The referral row appears only when there is a sub-account with a non-empty nickname;
            // otherwise it is removed from the layout.
            if (rebateInfo.getSubAccountInfo() != null && !TextUtils.isEmpty(rebateInfo.getSubAccountInfo().getNickName())) {
                referralContainer.setVisibility(View.VISIBLE);
                referralText.setText(rebateInfo.getSubAccountInfo().getNickName());
            } else {
                referralContainer.setVisibility(View.GONE);
            }

            dateText.setText(rebateInfo.getTimeStr());
            // The currency suffix is appended to whatever getFormattedMoney returns, so "12.50" is
            // shown as "12.50元".
            moneyText.setText(rebateInfo.getFormattedMoney() + "元");

            // Missing role name, user name or role id values are shown as empty fields the user
            // can fill in.
            roleEdit.setText(TextUtils.isEmpty(rebateInfo.getRoleName()) ? "" : rebateInfo.getRoleName());
            accountEdit.setText(rebateInfo.getUserName() == null ? "" : rebateInfo.getUserName());
            extraEdit.setText(rebateInfo.getRoleId() == null ? "" : rebateInfo.getRoleId());
            // The hint marks the role id as required only when needRole is 1, which matches the
            // check done before submitting.
            extraEdit.setHint(rebateInfo.getNeedRole() == 1 ? "必填" : "没有可不填");

            nameEdit.setText(rebateInfo.getRemark());
        }

        // Keeps the filled form positioned at its top when it first opens.
        scrollView.scrollTo(0, 0);
    }


    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            //申请返利
            if (rebateInfo == null) {
                return;
            }
            // The record is built from the current field text, so any user edits are sent rather
            // than the original rebateInfo values.
            RebateRecordInfo rebateRecordInfo = new RebateRecordInfo();
            rebateRecordInfo.setAccount(accountEdit.getText().toString());
            rebateRecordInfo.setRoleName(roleEdit.getText().toString());
            rebateRecordInfo.setRoleId(extraEdit.getText().toString());
            rebateRecordInfo.setRemark(nameEdit.getText().toString());
            if (rebateInfo.getSubAccountInfo() != null) {
                rebateRecordInfo.setSubAccountInfo(rebateInfo.getSubAccountInfo());
            }

            // The role id is the only field validated, and only when needRole is 1. A blank role
            // id then stops the submit with a toast.
            if (rebateInfo.getNeedRole() == 1) {
                if (TextUtils.isEmpty(extraEdit.getText().toString())) {
                    showToastMessage("请填写返利角色ID");
                    return;
                }
            }

            // The order id comes from the passed rebateInfo and not from any editable field.
            presenter.submitRebate(rebateInfo.getOrderId(), rebateRecordInfo, optType, recordId);
        } else if (v == helpLayout) {
            JumpNavigator.openGameHd();
        }
    }


    @Override
    public RebateSubmitPresenter createPresenter() {
        return new RebateSubmitPresenter(this);
    }

    @Override
    public void onVipLoaded(VipInfo vipInfo) {
        loadingHelper.clearState();
        showToastMessage("提交成功");
        // The broadcast is sent before finish so that local receivers registered for
        // APPLY_REBATE_SUCCESS learn of the submission.
        BroadcastHelper.sendLocal(new Intent(SDKActions.APPLY_REBATE_SUCCESS));
        finish();
    }

    @Override
    public void onVipLoadFailed() {
        // On failure the screen stays open with the entered values intact, so the user can submit
        // again.
        loadingHelper.clearState();
    }

    @Override
    public void onRebateSubmitStarted() {
        loadingHelper.showLoading();
    }

    @Override
    public void onBackClick() {
        // Hides the soft keyboard before the screen is left.
        hideSoftInputWithFocus(this);
        super.onBackClick();
    }
}
