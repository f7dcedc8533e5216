/*
 * Adapts the SDK's personal message screen for this app: it sends a page-view analytics event when
 * the fragment becomes visible, and sends jump requests and the message-page action through
 * ActivityNavigator.
 */
package com.brivivia.android.ui.fragment;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.ui.fragment.PersonalMsgFragment;

import analytics.AnalyticsEvents;

/**
 * 消息fragment
 */

public class MsgFragment extends PersonalMsgFragment {
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the change to visible is tracked; hiding the fragment sends no event.
        if (isVisibleToUser) {
            AnalyticsEvents.trackPage("OPEN_MSG_SYSTEM");
        }
    }

    public static MsgFragment newInstance() {
        return new MsgFragment();
    }

    @Override
    public void handleJump(JumpInfo jumpInfo) {
        ActivityNavigator.handleJump(jumpInfo);
    }

    @Override
    public void openMsgPage() {
        ActivityNavigator.openServiceMsg();
    }
}
