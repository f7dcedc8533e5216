/*
 * Shows the user's alt accounts that can be recycled, in a list loaded by a generic PagedRequest
 * for OpAltAccountInfo. Rows use the shared SdkSubAccountCommonAdapter in mode 1. The nested
 * RecycleEmptyViewProvider replaces the empty state with a tip and a tappable link that jumps
 * elsewhere and records the jump. Tapping a row does nothing.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OpAltAccountInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.SdkSubAccountCommonAdapter;

import app.config.SdkContext;
import app.list.ListStateViews;
import app.list.PagedRequest;
import app.overlay.JumpNavigator;
import app.report.SdkEvents;

import java.lang.ref.SoftReference;

/**
 * 回收小号
 */
public class SdkRecycleSubAccountActivity extends BaseSideListActivity<PagedRequest<OpAltAccountInfo>, OpAltAccountInfo> {
    @Nullable
    @Override
    public BaseRecyclerAdapter<OpAltAccountInfo, ?> createAdapter() {
        SdkSubAccountCommonAdapter subAccountAdapter = new SdkSubAccountCommonAdapter();
        // The adapter is shared with the sell screen, which sets mode 0; this screen uses mode 1.
        subAccountAdapter.setMode(1);
        return subAccountAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("回收小号");
        setVersionVisible(false);
    }

    public static class RecycleEmptyViewProvider extends ListStateViews<OpAltAccountInfo> {

        /**
         * Held softly so the provider does not keep the activity reachable by itself; once
         * cleared, createEmptyView returns the default empty view.
         */
        public final SoftReference<SdkRecycleSubAccountActivity> activityRef;

        public RecycleEmptyViewProvider(SdkRecycleSubAccountActivity context) {
            // Takes the activity's recyclerView and listCallback when it is built, as the base
            // list class requires.
            super(context.recyclerView, context.listCallback);
            activityRef = new SoftReference<>(context);
        }

        @Override
        public View createEmptyView() {
            SdkRecycleSubAccountActivity targetActivity = activityRef.get();
            if (targetActivity == null) {
                return super.createEmptyView();
            }

            // Inflated with the app context and the list as parent, with attachToRoot false, so it
            // gets the parent's layout params without being added to it here.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(SdkContext.getAppContext())
                    .inflate(R.layout.view_sub_account_empty,
                            targetActivity.recyclerView, false);
            TextView tipLabel = (TextView) layout.findViewById(R.id.tv_empty_tip);
            TextView jumpLabel = (TextView) layout.findViewById(R.id.tv_empty_jump);

            tipLabel.setText("您暂无可回收的小号");
            jumpLabel.setText(Html.fromHtml("<u>前往APP了解小号回收规则，立即前往>></u>"));
            // The whole empty layout is the click target. It builds a JumpInfo with type 63, hands
            // it to JumpNavigator, and then reports the same JumpInfo to SdkEvents.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpInfo jumpInfo = new JumpInfo();
                    jumpInfo.setType(63);
                    JumpNavigator.handleJump(jumpInfo);
                    SdkEvents.trackSmallAccountJump(jumpInfo);
                }
            });
            return layout;
        }
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new RecycleEmptyViewProvider(this);
    }

    @Override
    public PagedRequest<OpAltAccountInfo> createPresenter() {
        // Builds the list request for OpAltAccountInfo rows, passing 817 and true; the sell screen
        // passes 816 with the same item class.
        return new PagedRequest<>(this, OpAltAccountInfo.class, 817, true);
    }

    @Override
    public void onItemClick2(int position, OpAltAccountInfo altInfo) {

    }
}
