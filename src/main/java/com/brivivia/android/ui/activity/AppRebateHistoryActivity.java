/*
 * Lists the user's past rebate applications through BaseListActivity, with RebateHistoryAdapter
 * drawing the rows and RebateListPresenter loading them. Tapping a row opens the detail screen for
 * that record. EmptyViewCreator serves as the list decorator: it sets the empty-list text and
 * builds a header that shows the history intro from SdkGlobalConfig as HTML, and it stores the
 * intro view back into the activity.
 */
package com.brivivia.android.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.list.ListStateViews;
import app.presenter2.RebateListPresenter;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.RebateIntroInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.RebateHistoryAdapter;

import java.lang.ref.SoftReference;

/**
 * 已申请历史返利列表
 */
public class AppRebateHistoryActivity extends BaseListActivity<RebateListPresenter, RebateRecordInfo>
        implements RebateListPresenter.RebateListView {

    /**
     * Assigned by EmptyViewCreator.createHeaderView, so it stays null until the header is built.
     */
    public TextView introView;

    @Nullable
    @Override
    public BaseRecyclerAdapter<RebateRecordInfo, ?> createAdapter() {
        return new RebateHistoryAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The decorator's constructor reads recyclerView and listCallback from this activity, so
        // both must exist when createDecorator is called.
        return new EmptyViewCreator(this);
    }

    @Override
    public void onItemClick2(int position, RebateRecordInfo data) {
        ActivityNavigator.openRebateApplyDetail(data);
    }

    @Override
    public RebateListPresenter createPresenter() {
        return new RebateListPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        showMessage("申请记录");
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.openServiceCenter(getPageName());
            }
        });
    }

    public static class EmptyViewCreator extends ListStateViews<RebateRecordInfo> {

        /**
         * Held softly so the decorator does not keep the activity reachable; once cleared, the
         * header falls back to the base class version.
         */
        public final SoftReference<AppRebateHistoryActivity> activityRef;

        public EmptyViewCreator(AppRebateHistoryActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            setEmptyText("暂无申请记录");
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            AppRebateHistoryActivity activity = activityRef.get();
            // With the activity gone there is no context to inflate from, so the default header is
            // used.
            if (activity == null) {
                return super.createHeaderView();
            }
            View headerView = LayoutInflater.from(activity).inflate(R.layout.view_rebate_history_header, null);
            activity.introView = headerView.findViewById(R.id.tv_intro);
            RebateIntroInfo rebateIntroInfo = SdkGlobalConfig.getInstance().getRebateIntroInfo();
            // The intro shows only when the global config has a non-empty history text, which is
            // rendered as HTML; otherwise the intro view is removed from the layout.
            if (rebateIntroInfo != null && !TextUtils.isEmpty(rebateIntroInfo.getHistory())) {
                activity.introView.setVisibility(View.VISIBLE);
                activity.introView.setText(Html.fromHtml(rebateIntroInfo.getHistory()));
            } else {
                activity.introView.setVisibility(View.GONE);
            }
            return headerView;
        }
    }
}
