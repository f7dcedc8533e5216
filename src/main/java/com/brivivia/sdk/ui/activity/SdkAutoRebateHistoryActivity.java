/*
 * Shows a side-panel list of GameRoleInfo records with the title text set in initView and the
 * version label hidden. BaseSideListActivity wires it up through three factories: the adapter, the
 * RelationListPresenter, and EmptyViewCreator for the empty state. The presenter reports a
 * relation mode through onRelationLoaded, which stores it in the public mode field. The empty view
 * reads that field when tapped to choose between WeChat and customer service.
 */
package com.brivivia.sdk.ui.activity;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config.SdkContext;
import app.list.ListStateViews;
import app.presenter.RelationListPresenter;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.GameRoleInfo;
import com.brivivia.sdk.common.utils.CustomerServiceUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.SdkAutoRebateHistoryAdapter;

import java.lang.ref.SoftReference;

public class SdkAutoRebateHistoryActivity extends BaseSideListActivity<RelationListPresenter, GameRoleInfo> implements RelationListPresenter.RelationListView {

    /**
     * Stays 0 until onRelationLoaded runs; only the value 1 sends an empty-view tap to WeChat, and
     * any other value, including this default, opens customer service.
     */
    public int mode ;

    @Override
    public void initView() {
        super.initView();
        setTitleText("申请记录");
        setVersionVisible(false);
    }

    @Override
    public void onRelationLoaded(int mode) {
        this.mode = mode;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GameRoleInfo, ?> createAdapter() {
        return new SdkAutoRebateHistoryAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The list's empty state comes from EmptyViewCreator, which reaches this activity only
        // through a soft reference.
        return new EmptyViewCreator(this);
    }

    @Override
    public RelationListPresenter createPresenter() {
        return new RelationListPresenter(this);
    }

//==========================================
//辅助区域、其它类
//==========================================

    @Override
    public void onItemClick2(int position, GameRoleInfo data) {
    }

    /**
     * Built from the activity's recycler view and list callback, and holds the activity softly
     * rather than strongly.
     */
    public static class EmptyViewCreator extends ListStateViews<GameRoleInfo> {
        public final SoftReference<SdkAutoRebateHistoryActivity> activityRef;

        public EmptyViewCreator(SdkAutoRebateHistoryActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createEmptyView() {
            SdkAutoRebateHistoryActivity activity = activityRef.get();
            // If the soft reference has been cleared, the base class's empty view is returned
            // instead of the custom layout.
            if (activity == null) return super.createEmptyView();
            // The view is inflated with the application context; passing the recycler view with
            // attachToRoot false supplies layout params without adding the view to it.
            LinearLayout parent = (LinearLayout) LayoutInflater.from(SdkContext.getAppContext())
                    .inflate(R.layout.view_rebate_history_empty, activity.recyclerView, false);
            TextView emptyTipText = (TextView) parent.findViewById(R.id.tv_empty_tip);
            TextView contactServiceText = (TextView) parent.findViewById(R.id.tv_contact_service);
            emptyTipText.setText("暂无可申请记录，如又疑问");
            contactServiceText.setText(Html.fromHtml("<u>请联系客服</u>"));
            // The whole layout is clickable, not just the underlined link text. The mode is read
            // at tap time, so a mode delivered after this view was built still picks the target.
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activity.mode == 1){
                        SdkUtils.openWechat();
                    }else {
                        CustomerServiceUtils.openCustomerService();
                    }
                }
            });
            return parent;
        }
    }
}
