/*
 * Lists goods from a GoodsSearchList presenter and passes list events up to its host activity.
 * Refresh failure, class lists, load success and refresh success each call a FleaMarketActivity
 * method. That happens only while the fragment is alive and its activity is that type; otherwise
 * the event is not forwarded. HeaderHolder supplies the empty text and a custom error view for the
 * list. Clicking a row opens the detail page for the goods' app id and name.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.FleaMarketActivity;
import com.brivivia.android.ui.adapter.FleaMarketListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter2.GoodsSearchList;

import java.lang.ref.SoftReference;
import java.util.List;

public class FleaMarketListFragment extends BaseListFragment<GoodsSearchList, GoodsInfo> implements GoodsSearchList.GoodsSearchListener {
    public static FleaMarketListFragment newInstance(String pageName, String pageSource) {
        FleaMarketListFragment fragment = new FleaMarketListFragment();
        fragment.newArguments(pageName, pageSource);
        return fragment;
    }

    @Override
    public void onItemClick(int position, GoodsInfo data) {
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
    }

    @Override
    public void onAppSearched(int totalCount, String keyword) {
        // do nothing
    }

    @Override
    public void onRefreshFailed() {
        super.onRefreshFailed();
        // super runs first, so the base list handles the failure before the activity's
        // stopRefreshing is called.
        if (SdkUtils.isAlive(this) && getActivity() instanceof FleaMarketActivity) {
            ((FleaMarketActivity) getActivity()).stopRefreshing();
        }
    }

    @Override
    public void onClassListLoaded(List<ClassInfo> classList) {
        // The class list is not used here; it is passed to the activity as is.
        if (SdkUtils.isAlive(this) && getActivity() instanceof FleaMarketActivity) {
            ((FleaMarketActivity) getActivity()).onClassListLoaded(classList);
        }
    }

    @Override
    public void onLoadSuccess(PageResult<GoodsInfo> result, boolean clearData) {
        // The base class applies the page first, so refreshHeader runs against the updated list.
        super.onLoadSuccess(result, clearData);

        if (SdkUtils.isAlive(this) && getActivity() instanceof FleaMarketActivity) {
            ((FleaMarketActivity) getActivity()).refreshHeader();
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<GoodsInfo> result, boolean clearData) {
        super.onRefreshSuccess(result, clearData);

        if (SdkUtils.isAlive(this) && getActivity() instanceof FleaMarketActivity) {
            ((FleaMarketActivity) getActivity()).onRefreshDone();
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GoodsInfo, ?> createAdapter() {
        FleaMarketListAdapter adapter = new FleaMarketListAdapter(0);
        adapter.setShowPrice(true);
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setBackgroundResource(R.color.ppx_view_bg);
    }

    /**
     * Returns the current recyclerView field, or null while that field is null.
     */
    public RecyclerView findRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        return null;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.ppx_fragment_common_list_no_refresh;
    }

    @Override
    public GoodsSearchList getPresenter() {
        return presenter;
    }

    @Override
    public GoodsSearchList createPresenter() {
        return new GoodsSearchList(this);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Built here because HeaderHolder reads recyclerView and listCallback from the fragment,
        // so both must already be set.
        return new HeaderHolder(this);
    }

    /**
     * Holds the fragment only through a SoftReference. While the fragment is reachable it builds a
     * fragment-specific error view; otherwise it falls back to the default one.
     */
    public static class HeaderHolder extends ListStateViews<GoodsInfo> {
        public final SoftReference<FleaMarketListFragment> fragmentRef;

        public HeaderHolder(FleaMarketListFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            // The same text is reused as the error view's message.
            setEmptyText("暂无角色出售");
            this.fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public View createErrorView() {
            FleaMarketListFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return super.createErrorView();
            }
            // Builds a type-1 state view inside the list's RecyclerView, 400dp high after
            // AppUtils.dpToPx conversion, showing the empty text rather than a separate error
            // message.
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(fragment.recyclerView)
                    .withHeight(AppUtils.dpToPx(400f))
                    .withMessage(getEmptyText())
                    .build();
        }
    }

}
