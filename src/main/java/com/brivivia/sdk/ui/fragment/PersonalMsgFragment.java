/*
 * Lists personal messages in a paged list, with a header row that summarises the service-message
 * state. Behaviour differs between app mode, where SdkUtils.isFromAppFlag() is true, and SDK mode.
 * The presenter calls back onLoadSuccess, onRefreshSuccess and showSysMsgState. After the first
 * page or a refresh, the fragment records the first item's time and scrolls to the message passed
 * in arguments. ListStateProvider builds the header, empty and error views, writing the header's
 * views back into this fragment's fields for showSysMsgState to fill.
 */
package com.brivivia.sdk.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MessageInfo;
import com.brivivia.sdk.common.entity.MineMsgInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.SysMsgStateInfo;
import com.brivivia.android.ui2.home.helper.CenterLinearLayoutManager;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.data.loader.PersonalMsgLoader;
import com.brivivia.sdk.ui.adapter.PersonalMsgAdapter;

import java.lang.ref.SoftReference;
import java.util.List;

import app.list.ListStateViews;
import app.overlay.JumpNavigator;
import app.overlay.RedDotHelper;
import app.presenter.PersonalMessagePresenter;
import app.ui.ViewInflater;

public class PersonalMsgFragment extends BaseListFragment<PersonalMessagePresenter, MessageInfo> implements PersonalMessagePresenter.PersonalMessageView {
    public static final String KEY_MSG_INFO = "msginfo";
    public ImageView icon;
    public TextView titleView, contentView;

    /**
     * Target message to scroll to; stays null when the fragment was created without one.
     */
    public MineMsgInfo msgInfo = null;

    /**
     * Last state passed to showSysMsgState, read by the header click to save the system-message
     * time.
     */
    public SysMsgStateInfo stateInfo;

    public static PersonalMsgFragment newEmptyInstance() {
        return new PersonalMsgFragment();
    }

    /**
     * A null msgInfo leaves the fragment without arguments, so initArguments keeps msgInfo null
     * and no scroll target is used.
     */
    public static PersonalMsgFragment newInstance(MineMsgInfo msgInfo) {
        PersonalMsgFragment fragment = new PersonalMsgFragment();
        if (msgInfo != null) {
            Bundle args = fragment.newArguments("消息通知", null);
            args.putParcelable(KEY_MSG_INFO, msgInfo);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public PersonalMessagePresenter createPresenter() {
        return new PersonalMessagePresenter(this);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<MessageInfo, ?> createAdapter() {
        // The row click reads a JumpInfo from the clicked view's tag, so the adapter must tag its
        // clickable views; a null tag still reaches JumpNavigator, only without a page source.
        return new PersonalMsgAdapter(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpInfo jumpInfo = (JumpInfo) v.getTag();
                handleJump(jumpInfo);
            }
        }) {
            @Override
            public int getLayoutRes() {
                // App mode keeps the adapter's own row layout; SDK mode swaps in
                // item_personal_msg.
                if (SdkUtils.isFromAppFlag()) {
                    return super.getLayoutRes();
                } else {
                    return R.layout.item_personal_msg;
                }
            }
        };
    }

    /**
     * Stamps the current page source onto a non-null jump before handing it to JumpNavigator.
     */
    public void handleJump(JumpInfo jumpInfo) {
        if (jumpInfo != null) {
            jumpInfo.setLocalSource(getPageSource());
        }
        JumpNavigator.handleJump(jumpInfo);
    }

    @Override
    public void onItemClick(int pos, MessageInfo data) {

    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new ListStateProvider(this);
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            this.msgInfo = getArguments().getParcelable(KEY_MSG_INFO);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // App mode only paints the list white; SDK mode replaces the layout manager with
        // CenterLinearLayoutManager and uses the page background colour on the refresh layout.
        if (SdkUtils.isFromAppFlag()) {
            recyclerView.setBackgroundResource(android.R.color.white);
        } else {
            CenterLinearLayoutManager linearLayoutManager = new CenterLinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            refreshLayout.setBackgroundColor(getResources().getColor(R.color.page_background));
        }
    }

    @Override
    public void onLoadSuccess(PageResult<MessageInfo> data, boolean hasMore) {
        super.onLoadSuccess(data, hasMore);
        // Only a load that leaves the adapter on page 1 records the first message time and looks
        // for the scroll target; later pages skip both.
        if (listController.adapter.getPage() == 1) {
            List<MessageInfo> messageInfoList = data.getList();
            reportFirstMessage(messageInfoList);
            scrollToTargetMessage(messageInfoList);
        }
    }


    //记录第一条消息的时间
    public void reportFirstMessage(List<MessageInfo> messageInfoList) {
        if (messageInfoList != null && messageInfoList.size() > 0) {
            MessageInfo messageInfo = messageInfoList.get(0);
            if (SdkUtils.isFromAppFlag()) {
                SdkSettingCache.getInstance().setPersonalMsgLastTime(messageInfo.getTime());
            } else {
                RedDotHelper.saveShowTime(1, messageInfo.getTime());
            }
        }
    }

    //滚动到指定的消息
    public final void scrollToTargetMessage(List<MessageInfo> messageInfoList) {
        // A row matches when its string id equals the target's id as text, so a target id of 42
        // matches an item id "42". Matching runs only when the target's optype equals
        // PersonalMsgLoader.msgPage. The loop does not stop at a match, so with duplicate ids the
        // list ends at the last matching row.
        if (messageInfoList == null || messageInfoList.size() == 0) {
            return;
        }
        if (msgInfo == null) {
            return;
        }
        // Any exception, such as one from an item whose id is null, is printed and swallowed so
        // the load callback still completes.
        try {
            if (msgInfo.getOptype() == PersonalMsgLoader.msgPage) {
                for (int i = 0; i < messageInfoList.size(); i++) {
                    if (messageInfoList.get(i).getId().equals(String.valueOf(msgInfo.getId()))) {
                        recyclerView.scrollToPosition(i);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<MessageInfo> data, boolean hasMore) {
        // Unlike onLoadSuccess, a refresh records the time and looks for the scroll target without
        // checking the page number.
        super.onRefreshSuccess(data, hasMore);
        List<MessageInfo> messageInfoList = data.getList();
        reportFirstMessage(messageInfoList);
        scrollToTargetMessage(messageInfoList);
    }

    @Override
    public void showSysMsgState(SysMsgStateInfo msgStateInfo) {
        stateInfo = msgStateInfo;
        // The header views must already be bound by createHeaderView. The icon shows only for
        // state 1. A null state shows fixed placeholder text and clears the time, but leaves the
        // icon as it was.
        if (msgStateInfo != null) {
            contentView.setText(msgStateInfo.getTitle());
            titleView.setText(msgStateInfo.getTimeStr());
            icon.setVisibility(msgStateInfo.getState() == 1 ? View.VISIBLE : View.GONE);
        } else {
            contentView.setText("暂无收到服务消息");
            titleView.setText("");
        }
    }

    /**
     * Supplies the list's header, empty and error views. The fragment is held through a
     * SoftReference, and once that has been cleared each factory falls back to the base
     * implementation.
     */
    public static class ListStateProvider extends ListStateViews<MessageInfo> {
        public final SoftReference<PersonalMsgFragment> fragmentRef;

        public ListStateProvider(PersonalMsgFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            setListKey("暂无消息");
            fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public View createHeaderView() {
            final PersonalMsgFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createHeaderView();
            }
            View headerView = LayoutInflater.from(
                    fragment.getActivity()).inflate(SdkUtils.isFromAppFlag() ? R.layout.header_personal_msg_app : R.layout.header_personal_msg, null);

            // Inflating the header is what binds the fragment's icon, titleView and contentView,
            // so showSysMsgState depends on this having run.
            fragment.icon = headerView.findViewById(R.id.iv_state);
            fragment.titleView = headerView.findViewById(R.id.tv_msg_time);
            fragment.contentView = headerView.findViewById(R.id.tv_msg_title);
            // Tapping the header hides the state icon, saves the current state's time as the
            // system-message last time when there is one, and opens the service-message page.
            headerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment == null) {
                        return;
                    }
                    fragment.icon.setVisibility(View.GONE);
                    if (fragment.stateInfo != null) {
                        SdkSettingCache.getInstance().setSystemMsgLastTime(fragment.stateInfo.getTime());
                    }
                    fragment.openMsgPage();
                }
            });
            return headerView;
        }

        @Override
        public View createEmptyView() {
            final PersonalMsgFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createEmptyView();
            }
            View emptyView = ViewInflater.inflate(fragment.recyclerView, R.layout.footer_list_end);
            // Only a LinearLayout whose first child is a TextView gets the end-of-list text; any
            // other footer shape falls back to the default empty view.
            if (emptyView instanceof LinearLayout &&
                    (((LinearLayout) emptyView).getChildCount() > 0)
                    && ((LinearLayout) emptyView).getChildAt(0) instanceof TextView) {

                ((TextView) ((LinearLayout) emptyView).getChildAt(0)).setText("-到底了-");
                return emptyView;
            }
            return super.createEmptyView();
        }

        @Override
        public View createErrorView() {
            final PersonalMsgFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.createErrorView();
            }
            // App mode, or a fragment detached from its activity, uses the default error view;
            // otherwise SDK mode shows a thin divider in its place.
            if (SdkUtils.isFromAppFlag()) {
                return super.createErrorView();
            } else {
                if (fragment.getActivity() == null) {
                    return super.createErrorView();
                } else {
                    return fragment.createDividerView(fragment.getActivity());
                }
            }
        }
    }

    public void openMsgPage() {
        if (SdkUtils.isFromAppFlag()) {
            JumpNavigator.openServiceMsg();
        } else {
            JumpNavigator.openServiceMsgSdk();
        }
    }

    @NonNull
    public final View createDividerView(Context context) {
        // Builds a full-width line at least 0.5dp high with a 12dp left margin.
        View view = new View(context);
        view.setBackgroundColor(getContext().getResources().getColor(R.color.divider));
        view.setMinimumHeight(DeviceInfoUtils.dpToPx(0.5f));
        RelativeLayout.LayoutParams linearInfo = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linearInfo.leftMargin = DeviceInfoUtils.dpToPx(12.0f);
        view.setLayoutParams(linearInfo);
        return view;
    }
}
