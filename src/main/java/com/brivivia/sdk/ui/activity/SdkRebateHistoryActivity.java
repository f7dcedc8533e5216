/*
 * Lists the user's rebate application records in a paged list fed by RebateRecordPresenter and
 * drawn by SdkRebateHistoryAdapter. The nested RebateHistoryHeaderProvider supplies the empty-list
 * text and a header that shows HTML intro text from SdkGlobalConfig. Tapping a record opens its
 * detail page through JumpNavigator.
 */
package com.brivivia.sdk.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.RebateIntroInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.SdkRebateHistoryAdapter;

import app.list.ListStateViews;
import app.overlay.JumpNavigator;
import app.presenter.RebateRecordPresenter;

import java.lang.ref.SoftReference;

/**
 * 申请记录页面
 */
public class SdkRebateHistoryActivity extends
        BaseSideListActivity<RebateRecordPresenter, RebateRecordInfo>
        implements RebateRecordPresenter.RebateRecordView {

    /**
     * Set by RebateHistoryHeaderProvider when it inflates the header, not by the activity itself;
     * it stays null until the header is created.
     */
    public TextView introText;

    @Override
    @Nullable
    public BaseRecyclerAdapter<RebateRecordInfo, ?> createAdapter() {
        return new SdkRebateHistoryAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The list base class gets the empty text and header view from this provider.
        return new SdkRebateHistoryActivity.RebateHistoryHeaderProvider(this);
    }

    @Override
    public RebateRecordPresenter createPresenter() {
        return new RebateRecordPresenter(this);
    }


    @Override
    public void initView() {
        super.initView();
        setTitleText("申请记录");
        setVersionVisible(false);

        // 进入联系客服
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openServiceCenter();
            }
        });
    }

    @Override
    public void onItemClick2(int position, RebateRecordInfo rebateInfo) {
        // Passes the whole tapped record to the detail page, not just its position.
        JumpNavigator.openApplyDetail(rebateInfo);
    }

    public static class RebateHistoryHeaderProvider extends ListStateViews<RebateRecordInfo> {

        /**
         * Held as a SoftReference so the provider does not keep the activity reachable by itself;
         * when it has been cleared, createHeaderView falls back to the default header.
         */
        public final SoftReference<SdkRebateHistoryActivity> activityRef;

        public RebateHistoryHeaderProvider(SdkRebateHistoryActivity context) {
            // Reads recyclerView and listCallback from the activity at construction time, so the
            // provider binds to whatever those fields hold at that moment.
            super(context.recyclerView, context.listCallback);
            this.setEmptyText("暂无申请记录");
            activityRef = new SoftReference<>(context);
        }

        @Override
        public View createHeaderView() {
            SdkRebateHistoryActivity targetActivity = activityRef.get();
            if (targetActivity == null) {
                return super.createHeaderView();
            }
            View headerView = LayoutInflater.from(targetActivity).inflate(R.layout.view_rebate_history_header, null);
            targetActivity.introText = (TextView) headerView.findViewById(R.id.tv_rebate_intro);
            RebateIntroInfo introInfo = SdkGlobalConfig.getInstance().getRebateIntroInfo();
            // The intro row is shown, as HTML, only when the config object exists and its history
            // text is non-empty; otherwise the row is hidden and the header remains.
            if (null != introInfo && !TextUtils.isEmpty(introInfo.getHistory())) {
                targetActivity.introText.setVisibility(View.VISIBLE);
                targetActivity.introText.setText(Html.fromHtml(introInfo.getHistory()));
            } else {
                targetActivity.introText.setVisibility(View.GONE);
            }
            return headerView;
        }
    }
}
