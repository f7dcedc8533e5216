/*
 * Shows a side-panel list of rebate tasks (TaskInfo) backed by RebateListPresenter and
 * SdkAutoRebateListAdapter. The title and page name are set in onCreate. initView reveals a
 * history icon in the title bar that opens the rebate history screen. Tapping a row opens that
 * task's detail screen by id. EmptyViewCreator supplies the view shown when the list has no rows.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config.SdkContext;
import app.list.ListStateViews;
import app.overlay.JumpNavigator;
import app.presenter.RebateListPresenter;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.TaskInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.SdkAutoRebateListAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaImageView;

import java.lang.ref.SoftReference;

/**
 * 自动返利列表
 */
public class SdkAutoRebateListActivity extends BaseSideListActivity<RebateListPresenter, TaskInfo> implements RebateListPresenter.RebateListView, View.OnClickListener {

    /**
     * Assigned in initView; onClick compares against this instance, so it must be set before any
     * click arrives.
     */
    public AlphaImageView historyButton;

    @Override
    public void initView() {
        super.initView();

        // The base initView runs first, before this title-bar icon is looked up, shown and given
        // this activity as its click listener.
        historyButton = findViewById(R.id.iv_title_history);
        historyButton.setVisibility(View.VISIBLE);
        historyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Identity check: the activity is the listener only for this button, and any other view
        // passed in is ignored.
        if (view == historyButton){
            JumpNavigator.openAutoRebateHistory();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("申请返利");
        setPageName("申请返利");

    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<TaskInfo, ?> createAdapter() {
        return new SdkAutoRebateListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The empty state holds this activity through a soft reference inside EmptyViewCreator.
        return new EmptyViewCreator(this);
    }

    @Override
    public RebateListPresenter createPresenter() {
        return new RebateListPresenter(this);
    }

//==========================================


//辅助区域、其它类

//==========================================


    @Override
    public void onItemClick2(int position, TaskInfo data) {
        // Rows with null data are ignored; otherwise only the task id is passed to the detail
        // screen.
        if (data != null){
            JumpNavigator.openAutoRebateDetail(data.getId());
        }
    }

    public static class EmptyViewCreator extends ListStateViews<TaskInfo> {

        public final SoftReference<SdkAutoRebateListActivity> activityRef;

        public EmptyViewCreator(SdkAutoRebateListActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createEmptyView() {
            // There is no null check here: a cleared reference or any failure during inflation or
            // lookup is caught below and falls back to the base empty view.
            try {
                SdkAutoRebateListActivity activity = activityRef.get();
                LinearLayout parent = (LinearLayout) LayoutInflater.from(SdkContext.getAppContext())
                        .inflate(R.layout.view_rebate_list_empty, activity.recyclerView, false);
                TextView emptyTipText = (TextView) parent.findViewById(R.id.tv_empty_tip);
                emptyTipText.setText("暂无返利活动");
                return parent;
            } catch (Exception ignored) {
                return super.createEmptyView();
            }
        }

    }
}
