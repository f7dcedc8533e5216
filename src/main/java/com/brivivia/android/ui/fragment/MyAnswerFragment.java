/*
 * Lists the answers of one user, whose id is read from the hosting MyQaActivity, under a header
 * that shows the total count. BaseListFragment builds the adapter, presenter and decorator from
 * the create methods; the decorator inflates the header and stores its count TextView in
 * countView, and each successful load or refresh rewrites that text from the page's total. Tapping
 * an item opens its Q&A detail.
 */
package com.brivivia.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.QaInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MyQaActivity;
import com.brivivia.android.ui.adapter.MyQaListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;

import app.list.ListStateViews;
import app.presenter2.QaListPresenter;

import java.lang.ref.WeakReference;

/**
 * 我的回答
 */
public class MyAnswerFragment extends BaseListFragment<QaListPresenter, QaInfo> implements QaListPresenter.QaListView {

    public TextView countView;

    @Override
    public void onLoadSuccess(PageResult<QaInfo> data, boolean isFromCache) {
        super.onLoadSuccess(data, isFromCache);
        updateCountText(data);
    }

    @Override
    public void onRefreshSuccess(PageResult<QaInfo> data, boolean isFromCache) {
        super.onRefreshSuccess(data, isFromCache);
        updateCountText(data);
    }

    public static MyAnswerFragment newInstance() {
        return new MyAnswerFragment();
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<QaInfo, ?> createAdapter() {
        // The value 2 is also given to QaListPresenter below; MyQuestionFragment uses 1 in both
        // places.
        return new MyQaListAdapter(2);
    }

    @Override
    public QaListPresenter createPresenter() {
        String userId = null;
        // The host must be a MyQaActivity or the cast throws ClassCastException; when the fragment
        // is detached, getActivity returns null and the presenter gets a null user id.
        MyQaActivity host = (MyQaActivity) getActivity();
        if (host != null) {
            userId = host.getQaUserId();
        }
        return new QaListPresenter(this, 2, userId);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new AnswerHeaderProvider(this);
    }

    @Override
    public void onItemClick(int position, QaInfo data) {
        ActivityNavigator.openQaDetail(data.getAppId(), data.getQaId());
    }

    public final void updateCountText(PageResult<QaInfo> data) {
        // For a total of 5 the text reads "共回答了 5 条问题"; countView is set only in createHeaderView,
        // so the header must exist before this runs.
        countView.setText(String.format("共回答了 %d 条问题", data.getTotalNum()));
    }

    public static class AnswerHeaderProvider extends ListStateViews<QaInfo> {

        /**
         * Weak so the provider, held by the list machinery, does not keep a destroyed fragment
         * alive; once cleared, createHeaderView returns no header.
         */
        public final WeakReference<MyAnswerFragment> fragmentRef;

        public AnswerHeaderProvider(MyAnswerFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public View createHeaderView() {
            MyAnswerFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }
            View v = View.inflate(getContext(), R.layout.app_view_header_my_qa, null);
            fragment.countView = v.findViewById(R.id.tv_count);
            return v;
        }
    }
}
