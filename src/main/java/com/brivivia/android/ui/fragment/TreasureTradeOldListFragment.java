/*
 * Shows the list of past draw results for one treasure product and issue. newInstance stores
 * productId and openIssue in the fragment arguments, and createPresenter reads them back to build
 * the presenter. createAdapter and createDecorator supply the adapter and the state views that the
 * list base class uses. The nested factory holds the fragment only weakly and reaches its
 * recycler, load listener and list controller through the static accessors at the end of the
 * class.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter2.SeizeTreasureRecordPresenter;
import app.util.ToastUtils;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.ui.adapter.TreasureTradeOldListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;

import java.lang.ref.WeakReference;

/**
 * 往期揭晓列表
 */
public class TreasureTradeOldListFragment extends BaseListFragment<SeizeTreasureRecordPresenter, SeizeTreasureBaseInfo> implements SeizeTreasureRecordPresenter.SeizeTreasureRecordView {

    /**
     * Filled from the arguments in createPresenter, so it holds its default of 0 until then, and
     * also when no arguments were set.
     */
    public int productId;//夺宝商品id
    public int openIssue;//期数

    /**
     * Puts both ids in the arguments Bundle under the same keys that createPresenter reads, so the
     * values are still there when the fragment is re-created from its arguments.
     */
    public static TreasureTradeOldListFragment newInstance(int productId,int openIssue) {
        TreasureTradeOldListFragment mFragment = new TreasureTradeOldListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putInt("openIssue", openIssue);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    /**
     * Does nothing until createPresenter has run and getPresenter returns a presenter.
     */
    public void refresh() {
        if (getPresenter() != null) {
            getPresenter().refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records a page-open analytics event each time the fragment becomes visible, passing the
        // "appId" argument string as the page id.
        if (isVisibleToUser) {
            AnalyticsEvents.trackPageWithId("OPEN_GAME_DETAIL_WELFARE", this.getArguments().getString("appId"));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ppx_fragment_common_list_no_refresh;
    }


    @Override
    public SeizeTreasureRecordPresenter createPresenter() {
        // With no arguments the try block is skipped and the presenter is still built from the
        // current field values (0 and 0 on a new instance); an exception while reading only shows
        // a toast, so the presenter is built either way.
        if (getArguments() != null) {
            try {
                productId = getArguments().getInt("productId");
                openIssue = getArguments().getInt("openIssue");
            } catch (Exception e) {
                ToastUtils.showShortToast("往期揭晓记录，参数错误");
            }
        }
        return new SeizeTreasureRecordPresenter(this,productId,openIssue);
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<SeizeTreasureBaseInfo, ?> createAdapter() {
        return new TreasureTradeOldListAdapter();
    }

    /**
     * Tapping a row has no effect in this list.
     */
    @Override
    public void onItemClick(int position, SeizeTreasureBaseInfo item) {

    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new TreasureTradeOldListFragment.TreasureTradeStateFactory(this);
    }

    /**
     * Holds the fragment through a WeakReference so the state views don't keep it alive; every
     * method checks for a cleared reference before touching the fragment.
     */
    public static class TreasureTradeStateFactory extends ListStateViews<SeizeTreasureBaseInfo> {
        public final WeakReference<TreasureTradeOldListFragment> fragmentRef;

        public TreasureTradeStateFactory(TreasureTradeOldListFragment frag) {
            super(TreasureTradeOldListFragment.getRecycler(frag), TreasureTradeOldListFragment.getLoadHelper(frag));
            fragmentRef = new WeakReference<>(frag);
        }

        /**
         * Builds a type-2 state view showing the empty text, with a tap that asks the list
         * controller to load again when the list is empty. When the fragment is gone it falls back
         * to this class's createErrorView, which in turn falls back to the base version.
         */
        @Override
        public View createRetryView() {
            if (fragmentRef.get() == null) {
                return createErrorView();
            }
            return StateViewHelper.StateViewBuilder.ofType(2)
                    .withMessage(getEmptyText())
                    .withTopPadding(AppUtils.dpToPx(30.0F))
                    .withClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click can come after the fragment was collected, so the
                            // reference is checked again at click time.
                            if (fragmentRef.get() == null) {
                                return;
                            }
                            TreasureTradeOldListFragment.getListController(fragmentRef.get()).loadIfEmpty();
                        }
                    }).build();
        }

        /**
         * Builds a type-1 state view attached to the fragment's RecyclerView, with a fixed message
         * and no click handler.
         */
        @Override
        public View createErrorView() {
            if (fragmentRef.get() == null) {
                return super.createErrorView();
            }
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(TreasureTradeOldListFragment.getListView(fragmentRef.get()))
                    .withTopPadding(AppUtils.dpToPx(30.0F))
                    .withMessage("暂无夺宝记录")
                    .build();
        }
    }

    /**
     * These static accessors let the nested factory read base-class fields; getRecycler and
     * getListView both return the same recyclerView field.
     */
    public static RecyclerView getRecycler(TreasureTradeOldListFragment f) {
        return f.recyclerView;
    }

    public static ListController.DataListener getLoadHelper(TreasureTradeOldListFragment f) {
        return f.listCallback;
    }

    public static RecyclerView getListView(TreasureTradeOldListFragment f) {
        return f.recyclerView;
    }

    public static ListController getListController(TreasureTradeOldListFragment f) {
        return f.listController;
    }
}
