/*
 * Lists comment messages from CommentMsgListPresenter and opens each row's jump target on click. A
 * successful load of page 1, or any refresh, remembers the id of the first item in publishTime.
 * That id is written to SdkSettingCache only when the fragment next becomes visible, and then
 * cleared, so each remembered id is saved once.
 */
package com.brivivia.android.ui.fragment;

import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.CommentMsgInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.CommentMsgListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import analytics.AnalyticsEvents;

import app.presenter2.CommentMsgListPresenter;

import java.util.List;

public class CommentMsgFragment extends BaseListFragment<CommentMsgListPresenter, CommentMsgInfo> {

    /**
     * Pending id not yet saved. It is null before any load with items and after it has been saved.
     */
    public String publishTime;

    public static CommentMsgFragment newInstance() {
        return new CommentMsgFragment();
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<CommentMsgInfo, ?> createAdapter() {
        return new CommentMsgListAdapter();
    }

    @Override
    public CommentMsgListPresenter createPresenter() {
        return new CommentMsgListPresenter(this);
    }

    @Override
    public void onItemClick(int position, CommentMsgInfo item) {
        if (item != null) {
            ActivityNavigator.handleJump(item.getJumpInfo());
        }
    }

    @Override
    public void onLoadSuccess(PageResult<CommentMsgInfo> pageResult, boolean isClearData) {
        super.onLoadSuccess(pageResult, isClearData);
        // Only page 1 counts, so loading later pages keeps the id taken from the first page.
        if (this.adapter.getPage() == 1) {
            saveLastCommentId(pageResult.getList());
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<CommentMsgInfo> pageResult, boolean isClearData) {
        super.onRefreshSuccess(pageResult, isClearData);
        saveLastCommentId(pageResult.getList());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AnalyticsEvents.trackPage("OPEN_MSG_COMMENT_COMMUNION");
        }
        // Saving happens only here, so an id loaded while the fragment is already visible waits
        // until it becomes visible again.
        if (isVisibleToUser) {
            if (publishTime != null) {
                SdkSettingCache.getInstance().setCommentMsgLastId(publishTime);
                publishTime = null;
            }
        }
    }

    /**
     * A null or empty list keeps whatever id was already pending.
     */
    public final void saveLastCommentId(List<CommentMsgInfo> list) {
        if (list != null && list.size() > 0) {
            CommentMsgInfo info = list.get(0);
            this.publishTime = info.getId();
        }
    }
}
