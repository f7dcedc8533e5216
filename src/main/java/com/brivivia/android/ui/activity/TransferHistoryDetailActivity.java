/*
 * Shows one transfer-application record by its id. initView sets the title and service shortcut,
 * then asks the presenter to load the record. The presenter reports back through showLoading,
 * onDetailFailed or showDetail, which drive a StateViewHelper over the content layout. showDetail
 * maps the review status to an icon and texts, then fills the game, server and role fields from
 * the record.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.TransferHistoryDetailInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityTransferHistoryDetailBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.user.UserSession;
import com.bumptech.glide.Glide;

import app.common.TextViewHelper;

import app.model.TransferHistoryDetailResult;

import app.overlay.StateViewHelper;

import app.presenter2.TransferHistoryDetail;

// 转游申请记录详情
public class TransferHistoryDetailActivity extends BaseTitleActivity<TransferHistoryDetail> implements TransferHistoryDetail.TransferHistoryDetailView {

    /**
     * Intent extra key for the record id read in getIntentData.
     */
    public static final String EXTRA_ID = "KEY_ID";

    public AppActivityTransferHistoryDetailBinding binding;
    public StateViewHelper stateLayout;
    public String recordId;

    @Override
    public View createContentView() {
        binding = AppActivityTransferHistoryDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        // A missing extra leaves recordId null, which is passed unchanged to the presenter.
        recordId = getIntent().getStringExtra(EXTRA_ID);
    }

    public final void initView() {
        showMessage("详情");
        // The title-bar service icon opens the same service center as btn_service.
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openServiceCenter(TransferHistoryDetailActivity.this.getFullPageSource());
            }
        });

        // Loading, error and cleared states cover only the content layout, so the title bar stays
        // usable.
        stateLayout = new StateViewHelper(binding.layoutContent);
        presenter.loadDetail(recordId);
    }

    @Override
    public void showLoading() {
        stateLayout.showLoading();
    }

    @Override
    public void onDetailFailed() {
        stateLayout.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows loading again and reloads the same recordId.
                stateLayout.showLoading();
                presenter.loadDetail(recordId);
            }
        });
    }

    @Override
    public void showDetail(TransferHistoryDetailResult result) {
        // The overlay is cleared even when info turns out null, leaving the layout's default
        // content visible.
        stateLayout.clearState();

        TransferHistoryDetailInfo info = result.getInfo();
        if (info == null) {
            return;
        }

        // The 18103 record is a role transfer: the first game block shows the game moved into
        // (server, account, role name and id), the second the game moved out of (its server, the
        // transfer plan), and the last block the old role, its account id and the explain text.
        // Only statuses 0, 1 and 2 are handled. Any other value leaves the status icon and texts
        // as in the layout, while the rest is still bound.
        switch (info.getCheckStatus()) {
            case 0: {
                //审核中
                binding.ivStatus.setImageResource(R.drawable.app_ic_transfer_ongoing);
                binding.tvStatus.setText("审核中");
                binding.tvStatusTip.setText("提交后，将在7个工作日内回复");
                break;
            }
            case 1: {
                //已通过
                binding.ivStatus.setImageResource(R.drawable.app_ic_transfer_passed);
                binding.tvStatus.setText("审核通过");
                binding.tvStatusTip.setText("等待发放转游福利");
                break;
            }
            case 2: {
                //不通过
                binding.ivStatus.setImageResource(R.drawable.app_ic_transfer_failed);
                binding.tvStatus.setText("审核不通过");
                binding.tvStatusTip.setText("请联系官方客服咨询");
                // The reject-reason block is only made visible for status 2; it relies on the
                // layout default being hidden for other statuses.
                binding.layoutRejectReason.setVisibility(View.VISIBLE);
                binding.tvRejectReason.setText(info.getReason());
                break;
            }
        }
        // The creation time is shown as the raw string from the record.
        binding.tvApplyTime.setText(info.getCreateTime());
        // 图标
        Glide.with(binding.ivAppIcon.getContext())
                .load(info.getAppIcon())
                .placeholder(R.drawable.app_img_default_icon)
                .into(binding.ivAppIcon);

        // 标题
        binding.tvAppName.setText(info.getAppName());

        // 标签
        TextViewHelper.setTextHideIfEllipsized(binding.tvAppLabel, info.getSuffixLabel());

        // 分类
        binding.tvCategory.setText(info.getServerName());

        // The user name comes from the current session, not from the record.
        binding.tvUserName.setText(UserSession.getUserName());

        //大小
        binding.tvSize.setText(info.getAccount());

        //版本
        binding.tvVersion.setText(info.getRoleName());

        //联运
        binding.tvJointPlatform.setText(info.getRoleId());

        //推荐游戏图标
        Glide.with(binding.ivRecommendIcon.getContext())
                .load(info.getOutAppIcon())
                .placeholder(R.drawable.app_img_default_icon)
                .into(binding.ivRecommendIcon);

        //推荐游戏名称
        binding.tvRecommendName.setText(info.getOutAppName());

        // 推荐游戏标签
        TextViewHelper.setTextHideIfEllipsized(binding.tvRecommendLabel, info.getOutSuffixLabel());

        //推荐游戏分类
        binding.tvRecommendCategory.setText(info.getOutServerName());

        //推荐理由
        binding.tvRecommendReason.setText(info.getTransferPlanText());

        //姓名
        binding.tvContactName.setText(info.getOutRoleName());

        //电话
        binding.tvContactPhone.setText(info.getOutAltId());

        //微信
        binding.tvContactWechat.setText(info.getCopyrightText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses binding and presenter, so it runs only after super.onCreate.
        initView();
    }

    @OnClick({R.id.btn_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_service: {
                ActivityNavigator.openServiceCenter(getFullPageSource());
                break;
            }
        }
    }

    @Override
    public TransferHistoryDetail createPresenter() {
        // The activity passes itself as the presenter's view for the detail callbacks.
        return new TransferHistoryDetail(this);
    }
}
