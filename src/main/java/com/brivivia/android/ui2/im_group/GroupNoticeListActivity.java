/*
 * Lists a group's notices through the shared list base class. A notice is marked read when it is
 * opened, and all notices are marked read from the title-bar action. readTime starts at the moment
 * the title bar is set up; after that only updateLastReadTime changes it, and only upward, using
 * the server's latest-notice time reported with each loaded page. The read-all action sends that
 * mark to the presenter and posts an event whose name includes the group id. The adapter is built
 * from groupId and insertTime, so both intent values must be set before createAdapter runs.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGroupNoticeListBinding;
import com.brivivia.android.ui2.im_group.adapter.GroupNoticeListAdapter;
import com.brivivia.android.ui2.im_group.bean.GroupNoticeExtInfo;
import com.brivivia.android.ui2.im_group.bean.GroupNoticeInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;

import app.common.AppUtils;

import java.lang.ref.SoftReference;

import app.util.ToastUtils;

import app.overlay.StateViewHelper;

import app.imgroup.GroupNoticePresenter;

import app.groupchat.GroupNoticeCache;

import app.util.EventBus;

import app.list.ListStateViews;

/**
 * <p>
 * 群公告 列表
 * </p>
 */
public class GroupNoticeListActivity extends BaseGroupListActivity<GroupNoticePresenter, GroupNoticeInfo>
        implements GroupNoticePresenter.GroupNoticeView {
    public static final String INTENT_GROUP_ID = "INTENT_GROUP_ID";
    public static final String INTENT_INSERT_TIME = "INTENT_INSERT_TIME";

    public AppActivityGroupNoticeListBinding binding;
    public String groupId;
    public GroupNoticeListAdapter noticeAdapter;
    /**
     * Millisecond timestamp used as the read-up-to mark for the whole group.
     */
    public long readTime;
    /**
     * Passed to the adapter; 0 when the intent lacks the extra.
     */
    public long insertTime;

    @Override
    public View createContentView() {
        binding = AppActivityGroupNoticeListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        groupId = getIntent().getStringExtra(INTENT_GROUP_ID);
        insertTime = getIntent().getLongExtra(INTENT_INSERT_TIME, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
    }

    public final void initTitleBar() {
        setPageName("群公告");
        // The local clock gives the starting mark; server times from loaded pages can move it
        // later.
        readTime = System.currentTimeMillis();
        binding.titleBar.ivRight.setVisibility(View.VISIBLE);
        binding.titleBar.ivRight.setImageResource(R.drawable.app_ic_group_notice_read_all);
        binding.titleBar.ivRight.setOnClickListener(this::markAllRead);
    }

    private void markAllRead(View v) {
        // The presenter gets the mark first, then the list redraws and the event is posted, with
        // the group id appended so the event name differs per group.
        presenter.updateNoticeTime(groupId, readTime);
        if (noticeAdapter != null) {
            noticeAdapter.notifyDataSetChanged();
        }
        ToastUtils.showShortToast("完成操作");
        EventBus.post("BUS_SET_ALL_NOTICE_READ_RESULT" + groupId);
    }

    @Override
    public void onItemClick2(int position, GroupNoticeInfo item) {
        if (item == null) {
            return;
        }
        // 设置已读
        GroupNoticeCache.getDefault().setGroupRead(groupId, item.getId(), true);
        // 跳转公告详情
        ActivityNavigator.openGroupNoticeDetail(groupId, item);
        // Redraws so the tapped row reflects the read flag just stored in the cache before the
        // detail screen opened.
        if (noticeAdapter != null) {
            noticeAdapter.notifyDataSetChanged();
        }
    }

    public void updateLastReadTime(long readTimeMillis) {
        // Keeps the later of the two marks: with readTime 5,000, a call with 4,000 is ignored and
        // a call with 6,000 replaces it.
        if (readTimeMillis > readTime) {
            readTime = readTimeMillis;
        }
    }

    @Override
    public void onLoadSuccess(PageResult<GroupNoticeInfo> result, boolean append) {
        super.onLoadSuccess(result, append);
        // Fallback mark used when there is no result or its ext cannot be parsed.
        long lastMessageTimeMillis = System.currentTimeMillis();
        // Any exception from parsing or reading ext is printed and the local time stays in use.
        // lastTime is taken as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms.
        try {
            if (result != null) {
                GroupNoticeExtInfo extInfo = GroupNoticeExtInfo.parse(result.getExt());
                // 时间取服务器的
                lastMessageTimeMillis = extInfo.getLastTime() * 1000L;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // 更新最新已读时间
        updateLastReadTime(lastMessageTimeMillis);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GroupNoticeInfo, ?> createAdapter() {
        // Kept in a field so markAllRead and onItemClick2 can refresh it; both check it for null
        // first.
        noticeAdapter = new GroupNoticeListAdapter(groupId, insertTime);
        return noticeAdapter;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new GroupNoticeEmptyView(this);
    }

    @Override
    public GroupNoticePresenter createPresenter() {
        return new GroupNoticePresenter(this, groupId);
    }

    /**
     * 状态布局
     */
    public static class GroupNoticeEmptyView extends ListStateViews<GroupNoticeInfo> {
        /**
         * A soft reference, so this decorator does not hold the activity strongly; once it is
         * cleared, createEmptyView falls back to the default empty view.
         */
        public final SoftReference<GroupNoticeListActivity> activityRef;

        public GroupNoticeEmptyView(GroupNoticeListActivity activity) {
            // Reads recyclerView and listCallback from the activity, so both must exist before
            // createDecorator is called.
            super(activity.recyclerView, activity.listCallback);
            activityRef = new SoftReference<>(activity);
            setEmptyText("暂无群公告");
        }

        @Override
        public View createEmptyView() {
            if (activityRef == null || activityRef.get() == null) {
                return super.createEmptyView();
            }
            // Built against the activity's recycler view, using this decorator's background colour
            // and empty text.
            View emptyView = StateViewHelper.StateViewBuilder.ofTypeWithBackground(1, getBackgroundColor())
                    .withParent(activityRef.get().recyclerView)
                    .withIcon(R.drawable.app_ic_group_chat_search_empty)
                    .withMessage(getEmptyText())
                    .build();
            // 调整空状态图标的尺寸
            try {
                // Resizes the icon to 120 x 90 dp. A missing icon is skipped; any exception, such
                // as missing layout params, is printed and the view is returned unresized.
                ImageView icon = emptyView.findViewById(R.id.ivStateIcon);
                if (icon != null) {
                    ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                    layoutParams.width = AppUtils.dpToPx(120.0F);
                    layoutParams.height = AppUtils.dpToPx(90.0F);
                    icon.setLayoutParams(layoutParams);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return emptyView;
        }
    }
}
