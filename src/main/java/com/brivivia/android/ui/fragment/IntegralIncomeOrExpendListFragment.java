/*
 * Shows a paged list of point records in one direction, income or expenditure, chosen by an int
 * stored in the fragment arguments. newInstance writes that int, initArguments reads it back into
 * type, and createPresenter and createDecorator then use type. createPresenter turns it into the
 * request parameter, and createDecorator turns it into the header text. The request loads 15
 * records per page through the shared list base class. The nested header provider inflates a
 * header whose tip text matches the chosen direction.
 */
package com.brivivia.android.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.IntegralInfo;
import com.brivivia.android.ui.adapter.IntegralIncomeOrExpendListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;

import app.list.PagedRequest;
import app.list.ListStateViews;

import java.util.Map;

/**
 * 积分收入/支出列表界面
 */
public class IntegralIncomeOrExpendListFragment extends BaseListFragment<PagedRequest<IntegralInfo>, IntegralInfo> {
    // 积分收入
    public static final int TYPE_INCOME = 0;
    // 积分支出
    public static final int TYPE_EXPEND = 1;
    /**
     * Argument key shared by newInstance and initArguments.
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    /**
     * Stays income when there are no arguments or the bundle has no KEY_TYPE entry.
     */
    public int type = TYPE_INCOME;

    /**
     * The type is stored in the arguments bundle rather than only in a field. When the system
     * recreates a fragment it restores the arguments, but not plain fields.
     */
    public static IntegralIncomeOrExpendListFragment newInstance(int type) {
        IntegralIncomeOrExpendListFragment fragment = new IntegralIncomeOrExpendListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        super.initArguments();
        Bundle bundle = getArguments();
        // A fragment built without newInstance has no bundle, so type keeps its default.
        if (bundle != null) {
            type = bundle.getInt(KEY_TYPE, TYPE_INCOME);
        }
    }

    /**
     * Reads type, so the parameter is only correct once initArguments has run. Any value other
     * than TYPE_INCOME maps to 2. For example, TYPE_EXPEND (1) sends type=2, and TYPE_INCOME (0)
     * sends type=1.
     */
    @Override
    public PagedRequest<IntegralInfo> createPresenter() {
        // 接口的类型参数：收入为1，支出为2
        int paramType = type == TYPE_INCOME ? 1 : 2;
        Map<String, Object> data = new ArrayMap<>();
        data.put("type", paramType);
        PagedRequest<IntegralInfo> apiRequest = new PagedRequest<>(this, IntegralInfo.class, 11104, false);
        apiRequest.setParams(data);
        // Each page requests 15 records.
        apiRequest.setPageSize(15);
        return apiRequest;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<IntegralInfo, ?> createAdapter() {
        return new IntegralIncomeOrExpendListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // Passes type on so the header text matches the direction used by the request.
        return new IntegralHeaderProvider(recyclerView, listCallback, type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(int position, IntegralInfo itemInfo) {

    }

    /**
     * Supplies the list's header view. createHeaderView builds it when the ListStateViews base
     * asks for one.
     */
    public static class IntegralHeaderProvider extends ListStateViews<IntegralInfo> {
        /**
         * Copied at construction, so later changes to the fragment's type do not reach an existing
         * provider.
         */
        public final int type;

        public IntegralHeaderProvider(RecyclerView recyclerView, ListController.DataListener<IntegralInfo> listener, int type) {
            super(recyclerView, listener);
            this.type = type;
        }

        @SuppressLint("InflateParams")
        @Override
        public View createHeaderView() {
            // Inflated without a parent, so the root's XML layout params are not applied and the
            // list decides the placement.
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.app_view_header_integral_income_or_expend, null);
            TextView tipTextView = headView.findViewById(R.id.tv_tip);
            // Any type other than TYPE_INCOME gets the expenditure label.
            tipTextView.setText(type == TYPE_INCOME ? "积分收入" : "积分支出");
            return headView;
        }
    }
}
