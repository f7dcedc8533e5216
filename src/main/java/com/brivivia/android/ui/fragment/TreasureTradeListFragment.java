/*
 * Lists the SeizeTreasureBaseInfo entries for one product and issue, loaded by
 * SeizeTreasureWinnerPresenter. It uses a layout without pull-to-refresh and custom error and
 * retry views from StateViewProvider. productId and openIssue travel through the arguments and are
 * read back when the presenter is created. The retry view reloads the list on tap when it is
 * empty.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.ui.adapter.TreasureTradeListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;

import app.common.AppUtils;

import app.list.ListStateViews;

import app.overlay.StateViewHelper;

import app.presenter2.SeizeTreasureWinnerPresenter;

import app.util.ToastUtils;

import java.lang.ref.WeakReference;

/**
 * 本期参与记录列表
 */
public class TreasureTradeListFragment
        extends BaseListFragment<SeizeTreasureWinnerPresenter, SeizeTreasureBaseInfo>
        implements SeizeTreasureWinnerPresenter.SeizeTreasureWinnerView {

    public int productId;
    public int openIssue;

    /**
     * The "productId" and "openIssue" keys must match the ones read in createPresenter.
     */
    public static TreasureTradeListFragment newInstance(int productId, int openIssue) {
        TreasureTradeListFragment fragment = new TreasureTradeListFragment();
        Bundle args = new Bundle();
        args.putInt("productId", productId);
        args.putInt("openIssue", openIssue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Lets a caller reload the list; does nothing while no presenter exists.
     */
    public void refreshList() {
        if (getPresenter() != null) {
            getPresenter().refresh();
        }
    }

    @Override
    public SeizeTreasureWinnerPresenter createPresenter() {
        // The ids are read here rather than in initArguments. With no arguments, both stay 0 and
        // the presenter is built with 0, 0.
        if (getArguments() != null) {
            try {
                productId = getArguments().getInt("productId");
                openIssue = getArguments().getInt("openIssue");
            } catch (Exception e) {
                ToastUtils.showShortToast("本期参与记录，参数错误");
            }
        }
        return new SeizeTreasureWinnerPresenter(this, productId, openIssue);
    }

    @Override
    public void onItemClick(int position, SeizeTreasureBaseInfo data) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.ppx_fragment_common_list_no_refresh;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<SeizeTreasureBaseInfo, ?> createAdapter() {
        return new TreasureTradeListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new StateViewProvider(this);
    }

    /**
     * A static class holding only a weak reference to the fragment, so the state views do not keep
     * the fragment alive.
     */
    public static class StateViewProvider extends ListStateViews<SeizeTreasureBaseInfo> {
        public final WeakReference<TreasureTradeListFragment> fragmentRef;

        public StateViewProvider(TreasureTradeListFragment fragment) {
            // recyclerView and listCallback are read once, at construction.
            super(fragment.recyclerView, fragment.listCallback);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public View createErrorView() {
            TreasureTradeListFragment fragment = fragmentRef.get();
            // If the fragment has been collected, the base class's error view is used instead.
            if (fragment == null) return super.createErrorView();
            // Type 1 view under the list, with 30 dp of top padding and a "no records" message.
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(fragment.recyclerView)
                    .withTopPadding(AppUtils.dpToPx(30.0f))
                    .withMessage("暂无夺宝记录")
                    .build();
        }

        @Override
        public View createRetryView() {
            // Falls back to createErrorView, which itself falls back to the base view when the
            // fragment is gone.
            if (fragmentRef.get() == null) return createErrorView();
            return StateViewHelper.StateViewBuilder.ofType(2)
                    .withMessage(getEmptyText())
                    .withTopPadding(AppUtils.dpToPx(30.0f))
                    .withClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (fragmentRef.get() == null) return;
                            // The tap triggers loadIfEmpty on the list controller; nothing happens
                            // if the fragment has been collected.
                            fragmentRef.get().listController.loadIfEmpty();
                        }
                    })
                    .build();
        }
    }
}
