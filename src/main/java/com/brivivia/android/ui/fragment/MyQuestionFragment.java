/*
 * Shows a paged list of question-and-answer entries loaded by QaListPresenter, with a header that
 * displays the total count. The header provider inflates the header and hands its count TextView
 * back to the fragment. Each successful load or refresh then writes the result's total into that
 * view. Tapping an item opens that entry's detail page by its app id and entry id.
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
 * 我的提问
 */

public class MyQuestionFragment extends BaseListFragment<QaListPresenter, QaInfo> implements QaListPresenter.QaListView {
    /**
     * Set by QuestionHeaderProvider.createHeaderView and null until then, so updateCountText must
     * not run before the header is inflated.
     */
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

    public static MyQuestionFragment newInstance() {
        return new MyQuestionFragment();
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<QaInfo, ?> createAdapter() {
        return new MyQaListAdapter(1);
    }

    @Override
    public QaListPresenter createPresenter() {
        // Stays null when the fragment has no activity yet, so the presenter gets a null user id;
        // any other host than MyQaActivity makes the cast throw.
        String userId = null;
        MyQaActivity host = (MyQaActivity) getActivity();
        if (host != null) {
            userId = host.getQaUserId();
        }
        return new QaListPresenter(this, 1, userId);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new QuestionHeaderProvider(this);
    }

    @Override
    public void onItemClick(int position, QaInfo data) {
        ActivityNavigator.openQaDetail(data.getAppId(), data.getQaId());
    }

    public final void updateCountText(PageResult<QaInfo> data) {
        // Shows the result's total count rather than the number of items loaded so far.
        countView.setText(String.format("发起了 %d 次提问", data.getTotalNum()));
    }

    public static class QuestionHeaderProvider extends ListStateViews<QaInfo> {

        /**
         * Held weakly so the provider does not keep the fragment alive; once it is collected,
         * createHeaderView returns no header.
         */
        public final WeakReference<MyQuestionFragment> fragmentRef;

        public QuestionHeaderProvider(MyQuestionFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public View createHeaderView() {
            MyQuestionFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return null;
            }
            View v = View.inflate(getContext(), R.layout.app_view_header_my_qa, null);
            fragment.countView = v.findViewById(R.id.tv_count);
            return v;
        }
    }
}
