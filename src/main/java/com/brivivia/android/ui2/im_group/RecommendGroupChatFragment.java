/*
 * Shows a paged list of recommended group chats that the presenter loads. Tapping a group asks the
 * presenter to join it, and a successful join opens the chat carrying the group's id, name and
 * gift info. The head layout is shown after each successful page and hidden on failure or when the
 * first page is empty. Loading of visible items in the adapter is paused when the fragment is
 * hidden and rescheduled when it is shown or when recommendations arrive. The nested provider
 * supplies the empty text and an error view restyled with a larger icon.
 */
package com.brivivia.android.ui2.im_group;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ChatMessageInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui2.im_group.adapter.RecommendGroupChatAdapter;
import com.brivivia.android.ui2.im_group.bean.RecommendGroupChatInfo;
import com.brivivia.android.ui2.im_group.loader.IMGroupChatDL;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;

import app.common.AppUtils;

import java.lang.ref.SoftReference;
import java.util.List;

import app.util.ToastUtils;

import app.overlay.StateViewHelper;

import app.imgroup.RecommendGroupHandler;

import app.list.ListStateViews;

/**
 * 推荐群聊
 */
public class RecommendGroupChatFragment extends BaseListFragment<RecommendGroupHandler, RecommendGroupChatInfo>
        implements RecommendGroupHandler.RecommendGroupCallback, RecommendGroupChatAdapter.OnGroupClickListener {

    /**
     * Set in initViews, so it is null until then; showHeadLayout and hideHeadLayout check for
     * that.
     */
    public LinearLayout headLayout;
    public RecommendGroupChatAdapter groupChatAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_recommend_group_list;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        headLayout = rootView.findViewById(R.id.layout_head);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<RecommendGroupChatInfo, ?> createAdapter() {
        // Kept in a field so the visibility callbacks can reach the adapter. The fragment is
        // passed as the group click listener.
        groupChatAdapter = new RecommendGroupChatAdapter(recyclerView, this);
        return groupChatAdapter;
    }

    /**
     * Row clicks do nothing here; joining goes through onGroupClick instead.
     */
    @Override
    public void onItemClick(int position, RecommendGroupChatInfo item) {

    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new RecommendGroupChatEmptyProvider(this);
    }

    @Override
    public RecommendGroupHandler createPresenter() {
        return new RecommendGroupHandler(this);
    }

    @Override
    public void onJoinSuccess(IMGroupChatDL.JoinGroupChatBusInfo obj) {
        // A null result is treated as a network failure and only shows a toast.
        if (obj == null) {
            ToastUtils.showShortToast("网络异常，稍后再试");
            return;
        }
        ChatMessageInfo chatMessageInfo = new ChatMessageInfo();
        // The group id becomes the chat id and the group name becomes the sender name; gift info
        // rides along to the chat screen.
        chatMessageInfo.setChatId(obj.getGroupProfileInfo().getGroupId());
        chatMessageInfo.setSenderName(obj.getGroupProfileInfo().getName());
        chatMessageInfo.setGift(obj.getGiftInfo());
        ActivityNavigator.openImChat(chatMessageInfo);
    }

    @Override
    public void dispatchInvisible() {
        super.dispatchInvisible();
        if (groupChatAdapter != null) {
            // Stops per-item loading while the list is off screen.
            groupChatAdapter.requestPauseVisibleItems();
        }
    }

    @Override
    public void dispatchVisible(boolean initView, boolean lazyLoad) {
        super.dispatchVisible(initView, lazyLoad);
        if (groupChatAdapter != null) {
            // Restarts per-item loading for the rows now on screen.
            groupChatAdapter.scheduleLoadVisibleItems();
        }
    }

    @Override
    public void onGroupClick(RecommendGroupChatInfo info) {
        // The presenter may not exist yet, in which case the click is dropped.
        if (presenter != null) {
            presenter.joinGroupChat(info);
        }
    }

    @Override
    public void onJoinFailed(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onRefreshSuccess(PageResult<RecommendGroupChatInfo> list, boolean isLocalData) {
        super.onRefreshSuccess(list, isLocalData);
        // The head is shown first and then hidden only for an empty first page. For example, page
        // 1 with 0 items hides it, while page 2 with 0 items leaves it visible.
        showHeadLayout();
        if (list != null && list.getList().size() <= 0 && list.getPage() == 1) {
            hideHeadLayout();
        }
    }

    @Override
    public void onLoadSuccess(PageResult<RecommendGroupChatInfo> list, boolean isLocalData) {
        super.onLoadSuccess(list, isLocalData);
        // Same rule as on refresh: only an empty page 1 hides the head.
        showHeadLayout();
        if (list != null && list.getList().size() <= 0 && list.getPage() == 1) {
            hideHeadLayout();
        }
    }

    @Override
    public void onRecommendGroupsLoaded(List<RecommendGroupChatInfo> list) {
        // The delivered list is not used; the callback only reschedules loading for the visible
        // rows.
        if (groupChatAdapter != null) {
            groupChatAdapter.scheduleLoadVisibleItems();
        }
    }

    @Override
    public void onLoadFailed2(int pageState) {
        super.onLoadFailed2(pageState);
        // Any failed load hides the head along with the list content.
        hideHeadLayout();
    }

    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        hideHeadLayout();
    }

    public final void hideHeadLayout() {
        if (headLayout != null) {
            headLayout.setVisibility(View.GONE);
        }
    }

    public final void showHeadLayout() {
        if (headLayout != null) {
            headLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These static accessors let the nested provider read the fragment's list view and data
     * listener. getEmptyRecyclerView returns the same RecyclerView as getRecyclerView.
     */
    public static RecyclerView getRecyclerView(RecommendGroupChatFragment fragment) {
        return fragment.recyclerView;
    }

    public static ListController.DataListener getPageState(RecommendGroupChatFragment fragment) {
        return fragment.listCallback;
    }

    public static RecyclerView getEmptyRecyclerView(RecommendGroupChatFragment fragment) {
        return fragment.recyclerView;
    }

    public static class RecommendGroupChatEmptyProvider extends ListStateViews<RecommendGroupChatInfo> {

        /**
         * A soft reference, so the provider does not hold the fragment strongly. If it has been
         * cleared, createErrorView falls back to the default view.
         */
        public final SoftReference<RecommendGroupChatFragment> fragmentRef;

        public RecommendGroupChatEmptyProvider(RecommendGroupChatFragment fragment) {
            super(RecommendGroupChatFragment.getRecyclerView(fragment), getPageState(fragment));
            this.fragmentRef = new SoftReference<>(fragment);
            setEmptyText("还未添加过群聊");
        }

        @Override
        public View createErrorView() {
            if (fragmentRef != null && fragmentRef.get() != null) {
                // The error view is built like the empty state: parented to the fragment's list,
                // with the group-search-empty icon and the empty text as its message.
                View view = StateViewHelper.StateViewBuilder.ofTypeWithBackground(1, getBackgroundColor())
                        .withParent(getEmptyRecyclerView(fragmentRef.get()))
                        .withIcon(R.drawable.app_ic_group_chat_search_empty)
                        .withMessage(getEmptyText())
                        .build();
                // The icon is resized to 120 by 90 dp. A missing icon view is skipped, and other
                // failures are printed while the view is still returned.
                try {
                    ImageView imageView = view.findViewById(R.id.emptyIcon);
                    if (imageView != null) {
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = AppUtils.dpToPx(120.0f);
                        layoutParams.height = AppUtils.dpToPx(90.0f);
                        imageView.setLayoutParams(layoutParams);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return view;
            }
            // Used when the fragment is gone or was never set.
            return super.createErrorView();
        }
    }
}
