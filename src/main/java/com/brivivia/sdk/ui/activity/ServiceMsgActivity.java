/*
 * Shows a paged list of service messages through BaseListActivity. The list is filled by a
 * PagedRequest built with request code 501 and the default message-page optype. Tapping an item's
 * inner view passes the JumpInfo stored in that view's tag to JumpNavigator, while a tap on the
 * row itself does nothing.
 */
package com.brivivia.sdk.ui.activity;

import android.view.View;

import androidx.annotation.Nullable;

import app.list.ListStateViews;
import app.list.PagedRequest;
import app.overlay.JumpNavigator;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.data.loader.PersonalMsgLoader;
import com.brivivia.sdk.ui.adapter.ServiceMsgAdapter;

/**
 * 服务消息
 */
public class ServiceMsgActivity extends BaseListActivity<PagedRequest<MessageInfo>, MessageInfo> {
    @Override
    public void initView() {
        super.initView();
        showMessage("服务消息");
        recyclerView.setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_msg;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<MessageInfo, ?> createAdapter() {
        return new ServiceMsgAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is expected to tag the clicked view with a JumpInfo; the cast fails
                // for any other tag type.
                JumpInfo jumpInfo = (JumpInfo) v.getTag();
                onJumpClick(jumpInfo);
            }
        });
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new MessageListPresenter(this);
    }

    @Override
    public void onItemClick2(int position, final MessageInfo data) {
    }

    public void onJumpClick(final JumpInfo data) {
        JumpNavigator.handleJump(data);
    }

    /**
     * Reads the owner's recyclerView and listCallback when constructed, so both must already be
     * set when createDecorator runs; it also sets the empty-list text.
     */
    public static class MessageListPresenter extends ListStateViews<MessageInfo> {
        public MessageListPresenter(ServiceMsgActivity owner) {
            super(owner.recyclerView, owner.listCallback);
            setEmptyText("暂无消息");
        }
    }

    @Override
    public PagedRequest<MessageInfo> createPresenter() {
        // The true flag and request code 501 go to PagedRequest unchanged; the optype parameter is
        // attached before the first page is loaded.
        PagedRequest<MessageInfo> presenter = new PagedRequest<>(this, MessageInfo.class, 501, true);
        presenter.putParam("optype", PersonalMsgLoader.defaultMsgPage);
        return  presenter;
    }

}
