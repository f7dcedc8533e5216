/*
 * Shows the user's alt accounts available for sale, in a list loaded by a generic PagedRequest for
 * OpAltAccountInfo. Rows use the shared SdkSubAccountCommonAdapter in mode 0. The nested
 * SellEmptyViewProvider replaces the empty state with a tappable link that jumps elsewhere and
 * records the jump. Tapping a row does nothing.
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
 * 出售小号
 */
public class SdkSellSubAccountActivity extends BaseSideListActivity<PagedRequest<OpAltAccountInfo>, OpAltAccountInfo> {

    @Nullable
    @Override
    public BaseRecyclerAdapter<OpAltAccountInfo, ?> createAdapter() {
        SdkSubAccountCommonAdapter subAccountAdapter = new SdkSubAccountCommonAdapter();
        // This is the same adapter the recycle screen uses with mode 1; mode 0 is used here.
        subAccountAdapter.setMode(0);
        return subAccountAdapter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("出售小号");
        setVersionVisible(false);
    }

    public static class SellEmptyViewProvider extends ListStateViews<OpAltAccountInfo> {

        /**
         * Held softly so the provider does not keep the activity reachable by itself; once
         * cleared, createEmptyView returns the default empty view.
         */
        public final SoftReference<SdkSellSubAccountActivity> activityRef;

        public SellEmptyViewProvider(SdkSellSubAccountActivity context) {
            super(context.recyclerView, context.listCallback);
            activityRef = new SoftReference<>(context);
        }

        @Override
        public View createEmptyView() {
            SdkSellSubAccountActivity targetActivity = activityRef.get();
            if (targetActivity == null) {
                return super.createEmptyView();
            }

            // Inflated with the app context and the list as parent, without attaching, so the
            // layout params fit the list.
            LinearLayout layout = (LinearLayout) LayoutInflater.from(SdkContext.getAppContext())
                    .inflate(R.layout.view_sub_account_empty,
                            targetActivity.recyclerView, false);
            // Unlike the recycle screen, the tip label is left with whatever text the layout
            // defines; only the link text is replaced.
            TextView jumpLabel = (TextView) layout.findViewById(R.id.tv_empty_jump);
            jumpLabel.setText(Html.fromHtml("<u>前往APP了解账号交易规则，立即前往>></u>"));
            // The whole layout is tappable. It builds a JumpInfo with type 42, hands it to
            // JumpNavigator, and then reports it to SdkEvents.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpInfo jumpInfo = new JumpInfo();
                    jumpInfo.setType(42);
                    JumpNavigator.handleJump(jumpInfo);
                    SdkEvents.trackSmallAccountJump(jumpInfo);
                }
            });
            return layout;
        }
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new SellEmptyViewProvider(this);
    }

    @Override
    public PagedRequest<OpAltAccountInfo> createPresenter() {
        // Requests OpAltAccountInfo rows with 816 and true, where the recycle screen passes 817.
        return new PagedRequest<>(this, OpAltAccountInfo.class, 816, true);
    }

    @Override
    public void onItemClick2(int position, OpAltAccountInfo altInfo) {

    }
}
