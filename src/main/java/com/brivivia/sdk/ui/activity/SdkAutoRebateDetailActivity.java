/*
 * Loads the detail of one auto-rebate activity, whose id is read from the intent. onCreate binds
 * the views, shows a loading state over the root layout and asks the presenter for the detail.
 * Either callback clears the loading state. On success the detail is rendered as HTML, and its
 * relation flag is stored as rebateType, which decides where the contact button leads.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.ActivityItemInfo;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.CustomerServiceUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import app.presenter.RebateDetailPresenter;

import app.overlay.StateViewHelper;
import app.overlay.JumpNavigator;

/**
 * 自动返利申请详情
 *
 */
public class SdkAutoRebateDetailActivity extends BaseSideTitleActivity<RebateDetailPresenter> implements
        RebateDetailPresenter.RebateDetailView, View.OnClickListener {

    public static final String EXTRA_REBATE_ID = "KEY_REBATE_ID";

    public String rebateId;

    public TextView contentText;

    public StateViewHelper loadingHelper;

    public AlphaButton contactButton;

    public int rebateType;

    public AlphaImageView historyButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_auto_rebate_detail;
    }

    /**
     * Reads rebateId after the base class's own intent handling; it is null when the extra is
     * absent and is passed to loadRebateDetail as is.
     */
    @Override
    public void getIntentData(){
        super.getIntentData();
        rebateId = getIntent().getStringExtra(EXTRA_REBATE_ID);
    }

    public final void initView() {

        historyButton = findViewById(R.id.btn_history);
        historyButton.setVisibility(View.VISIBLE);
        historyButton.setOnClickListener(this);

        contactButton = findViewById(R.id.btn_contact);
        contactButton.setOnClickListener(this);

        contentText = findViewById(R.id.tv_content);

        RelativeLayout rootLayout = findViewById(R.id.layout_root);
        loadingHelper = new StateViewHelper(rootLayout);
        // The loading state is shown at once and stays until one of the presenter callbacks clears
        // it.
        loadingHelper.showLoading();
    }

    @Override
    public void onClick(View v) {
        if (v == historyButton) {
            JumpNavigator.openAutoRebateHistory();
        } else if (v == contactButton) {
            // rebateType 1 opens WeChat. Any other value, including the default 0 before the
            // detail loads or after a failure, opens customer service.
            if (rebateType == 1) {
                SdkUtils.openWechat();
            } else {
                CustomerServiceUtils.openCustomerService();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("申请返利");
        setPageName("申请返利");

        initView();
        presenter.loadRebateDetail(rebateId);
    }

    @Override
    public RebateDetailPresenter createPresenter() {
        return new RebateDetailPresenter(this);
    }

    @Override
    public void onRebateDetailLoaded(ActivityItemInfo activityItemInfo) {
        loadingHelper.clearState();
        // An empty detail leaves the content text untouched, but rebateType is still updated from
        // the response.
        if (!TextUtils.isEmpty(activityItemInfo.getDetail())) {
            contentText.setText(Html.fromHtml(activityItemInfo.getDetail()));
        }
        rebateType = activityItemInfo.getIsRelation();
    }

    @Override
    public void onRebateDetailFailed(String failedMsg) {
        // On failure only the loading state is cleared, so rebateType keeps its default 0.
        loadingHelper.clearState();
    }
}
