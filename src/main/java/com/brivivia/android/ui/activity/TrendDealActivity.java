/*
 * Shows a list of goods in deal activity on top of the shared list base class. GoodsListPresenter3
 * supplies the data, TrendDealAdapter renders it, and TrendDealEmptyView provides the view shown
 * when the list has nothing to display. Tapping a valid item opens that goods' detail page.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter2.GoodsListPresenter3;

import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.TrendDealAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;

import java.lang.ref.SoftReference;

/**
 * 成交动态页
 */

public class TrendDealActivity extends BaseListActivity<GoodsListPresenter3, GoodsInfo>
        implements GoodsListPresenter3.GoodsListView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("成交动态");
    }

    @Override
    public void onItemClick2(int paramInt, GoodsInfo paramGoodsInfo) {
        // Both the goods id and the app id must be non-empty before navigating, even though only
        // the goods id and the page source are passed on. Null or incomplete items are ignored.
        if (paramGoodsInfo != null && !TextUtils.isEmpty(paramGoodsInfo.getGoodsId()) && !TextUtils.isEmpty(paramGoodsInfo.getAppId()))
            ActivityNavigator.openGoodsDetail(paramGoodsInfo.getGoodsId(), getFullPageSource());
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GoodsInfo, ?> createAdapter() {
        return new TrendDealAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The returned decorator controls the list's state views, and its error view carries the
        // "no deals" message.
        return new TrendDealEmptyView(this);
    }

    @Override
    public GoodsListPresenter3 createPresenter() {
        return new GoodsListPresenter3(this);
    }


    /**
     * 列表空数据页面
     */
    public static class TrendDealEmptyView extends ListStateViews<GoodsInfo> {

        /**
         * A soft reference lets the activity be reclaimed while this decorator is still
         * referenced. createErrorView must therefore handle a cleared reference.
         */
        public final SoftReference<TrendDealActivity> activityRef;

        public TrendDealEmptyView(TrendDealActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            // The message stored here is read back through getListKey when the custom error view
            // is built.
            setListKey("暂无成交的交易");
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createErrorView() {
            TrendDealActivity activity = activityRef.get();
            // If the activity has already been reclaimed, there is no recycler view to parent the
            // custom view to, so the base class's default error view is used instead.
            if (activity == null) {
                return super.createErrorView();
            }
            return StateViewHelper.StateViewBuilder
                    .ofType(1)
                    .withParent(activity.recyclerView)
                    .withMessage(getListKey())
                    .build();
        }

    }

}
