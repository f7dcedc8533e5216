/*
 * Shows a paged grid of one group's image and video messages. The group id comes from the fragment
 * arguments and is handed to both the adapter and the history presenter. The nested provider sets
 * the empty text and lays rows out in three columns. Items whose view type is -10000 take a whole
 * row, and all other items take one cell.
 */
package com.brivivia.android.ui2.im_group;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.ui2.im_group.adapter.SearchImageVideoMsgAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;

import java.lang.ref.SoftReference;

import app.imgroup.GroupHistoryHandler;

import app.list.ListStateViews;

/**
 * 图片与视频
 */
public class SearchImageVideoMsgFragment extends BaseListFragment<GroupHistoryHandler, IMMessageInfo>
        implements GroupHistoryHandler.GroupHistoryCallback {
    public String groupId;

    @Override
    public void initArguments() {
        // Both createAdapter and createPresenter read groupId, so the arguments must be read
        // first. Without arguments, groupId stays null.
        if (getArguments() != null) {
            this.groupId = getArguments().getString(SearchImageVideoMsgActivity.EXTRA_GROUP_ID);
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<IMMessageInfo, ?> createAdapter() {
        return new SearchImageVideoMsgAdapter(groupId);
    }

    /**
     * Taps are not handled at the fragment level.
     */
    @Override
    public void onItemClick(int pos, IMMessageInfo item) {

    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new SearchImageVideoLayoutProvider(this);
    }

    @Override
    public GroupHistoryHandler createPresenter() {
        return new GroupHistoryHandler(this, groupId);
    }

    public static class SearchImageVideoLayoutProvider extends ListStateViews<IMMessageInfo> {

        /**
         * A soft reference to the fragment. Once it is cleared, every item spans a full row.
         */
        public final SoftReference<SearchImageVideoMsgFragment> fragmentRef;

        public SearchImageVideoLayoutProvider(SearchImageVideoMsgFragment fragment) {
            super(SearchImageVideoMsgFragment.getRecyclerView(fragment),
                    getPageState(fragment));
            setEmptyText("暂无图片视频消息");
            fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public RecyclerView.LayoutManager createLayoutManager() {
            // Three columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (fragmentRef == null || fragmentRef.get() == null
                            || getAdapter(fragmentRef.get()) == null) {
                        // A full-row span is returned when the fragment or its adapter is
                        // unavailable.
                        return 3;
                    }
                    // items of view type -10000 span the full row
                    return getSpanAdapter(fragmentRef.get()).getItemViewType(position)
                            == -10000 ? layoutManager.getSpanCount() : 1;
                }
            });
            return layoutManager;
        }

        /**
         * Exposes the provider's fragment reference to static callers.
         */
        public static SoftReference getFragmentRef(SearchImageVideoLayoutProvider provider) {
            return provider.fragmentRef;
        }
    }

    /**
     * These static accessors expose the fragment's list view, data listener and adapter to the
     * provider. getAdapter and getSpanAdapter return the same adapter.
     */
    public static RecyclerView getRecyclerView(SearchImageVideoMsgFragment fragment) {
        return fragment.recyclerView;
    }

    public static ListController.DataListener getPageState(SearchImageVideoMsgFragment fragment) {
        return fragment.listCallback;
    }

    public static BaseRecyclerAdapter getAdapter(SearchImageVideoMsgFragment fragment) {
        return fragment.adapter;
    }

    public static BaseRecyclerAdapter getSpanAdapter(SearchImageVideoMsgFragment fragment) {
        return fragment.adapter;
    }
}
